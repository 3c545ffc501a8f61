/*
 * Holds two suspend bodies, chosen by mode: 0 refreshes the primaryChannel of owner's scanState,
 * and any other mode refreshes the secondaryChannel. invoke builds a copy through create and runs
 * it. create ignores the scope argument and turns every non-zero mode into 1.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs one of the refresh operations of [owner]'s scan state, chosen by [mode].
 */
class StateRefresher(
    val owner: StateOwner,
    completion: CoroutineContinuation?,
    val mode: Byte,
) : CoroutineLambda(2, completion), TwoArgFunction {

    /**
     * Tells the first pass, which calls refresh, apart from a resumption, which only checks the
     * result.
     */
    var started = false

    override fun invoke(value: Any?, completion: Any?): Any? {
        val mode = this.mode
        val scope = value as LaunchScope?
        val continuation = completion as CoroutineContinuation?
        return when (mode.toInt()) {
            0 -> (create(continuation, scope) as StateRefresher).invokeSuspend(Unit)
            else -> (create(continuation, scope) as StateRefresher).invokeSuspend(Unit)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (mode.toInt()) {
            0 -> StateRefresher(owner, completion, 0)
            else -> StateRefresher(owner, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scanState = owner.scanState
                    // started is set before refresh, so the resumption takes the other path
                    // instead of calling refresh a second time.
                    started = true
                    if (scanState.primaryChannel.refresh(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Unit is returned both when refresh finishes without suspending and after a
                // resumption.
                return Unit
            }

            else -> {
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scanState = owner.scanState
                    started = true
                    if (scanState.secondaryChannel.refresh(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
