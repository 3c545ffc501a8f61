/*
 * Implements three suspend lambdas in one class, picked by switchIndex: case 0 runs a stored
 * SuspendBlock, case 1 pairs a ConfigStatus with a Boolean, and case 2 runs a ClosableScopeLambda
 * inside an open ClosableScope's context. Each invoke call builds a fresh instance, copies its
 * arguments into the state and invoked fields, and starts it through invokeSuspend(Unit). In cases
 * 0 and 2 the invoked field marks a body that has started, so a later resume only checks the
 * result instead of running the body again.
 */
package unnamed

import dev.welteria.qbit.data.models.ConfigStatus

class ConfigStatusLambda : ContinuationImpl, TriFunction {

    /**
     * Cases 0 and 2 set this before starting their work so a resume takes the result path; case 1
     * uses it to carry its Boolean argument instead.
     */
    @JvmField
    var invoked = false

    @JvmField
    val switchIndex: Byte

    /**
     * Holds the SuspendBlock in case 0, the ConfigStatus in case 1 and the ClosableScope in case
     * 2; invokeSuspend casts it back per case.
     */
    @JvmField
    var state: Any? = null

    constructor(block: SuspendBlock?, completion: Continuation2?) : super(3, completion) {
        switchIndex = 0
        state = block
    }

    constructor(arity: Int, completion: Continuation2?, switchIndex: Byte) : super(arity, completion) {
        this.switchIndex = switchIndex
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (switchIndex.toInt()) {
            0 -> {
                // Case 0 ignores its first two arguments and reuses the block stored in this
                // instance.
                val completion = p3 as Continuation2?
                return ConfigStatusLambda(state as SuspendBlock?, completion).invokeSuspend(unit)
            }
            1 -> {
                val status = p1 as ConfigStatus?
                val value = p2 as Boolean
                val completion = p3 as Continuation2?
                val lambda = ConfigStatusLambda(3, completion, 1.toByte())
                lambda.state = status
                lambda.invoked = value
                return lambda.invokeSuspend(unit)
            }
            else -> {
                val scope = p1 as ClosableScope?
                val completion = p3 as Continuation2?
                val lambda = ConfigStatusLambda(3, completion, 2.toByte())
                lambda.state = scope
                return lambda.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (switchIndex.toInt()) {
            0 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val block = state as SuspendBlock
                    // Marked before execute so that, if the block suspends, the resume returns
                    // Unit after rethrowing any failure rather than running the block twice.
                    this.invoked = true
                    if (block.execute(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val status = state as ConfigStatus?
                val value = invoked
                ResultUtils.throwOnFailure(result)
                // A call with a status and true returns Pair(status, true).
                return Pair(status, value)
            }
            else -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = state as ClosableScope
                    this.invoked = true
                    // A closed scope fails with an error instead of switching context.
                    if (!scope.closed.get()) {
                        // Whatever withContext returns, the lambda's value or the suspend marker,
                        // becomes this case's result.
                        var outcome = CoroutineUtils.withContext(scope.context, ClosableScopeLambda(scope, null, 1.toByte()), this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    }
                    error("This scope has already been closed.")
                }
            }
        }
    }
}
