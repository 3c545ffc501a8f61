/*
 * Runs one suspending step that wraps scope in a CollectorAction and passes it to the collector's
 * collect. invoke builds a fresh copy through create and starts it with Unit. The first pass
 * through invokeSuspend sets started before collect, so a later resume only rethrows a failure and
 * ends with Unit.
 */
package unnamed

class SuspendingCollector(
    @JvmField val collector: FlowCollector2,
    @JvmField val scope: CollectorScope,
    completion: Resumable?,
    @JvmField val mode: Byte
) : CoroutineLambda(2, completion), Invokable2 {
    @JvmField
    var started = false

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val t = UnitValue.INSTANCE
        val taskScope = receiver as TaskScope
        val continuation = completion as Resumable
        return when (mode.toInt()) {
            0 -> (create(continuation, taskScope) as SuspendingCollector).invokeSuspend(t)
            else -> (create(continuation, taskScope) as SuspendingCollector).invokeSuspend(t)
        }
    }

    override fun create(completion: Resumable, value: Any?): Resumable {
        // mode is narrowed to 0 or 1, so any nonzero value becomes 1.
        return SuspendingCollector(collector, this.scope, completion, if (mode.toInt() == 0) 0.toByte() else 1.toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        if (started) {
            when {
                started -> Results.throwOnFailure(result)
                else -> {
                    ErrorLog.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return unit
        }

        Results.throwOnFailure(result)
        // Mode 0 gives the action kind 1, and any other mode gives kind 3.
        val collectorScope = CollectorAction(this.scope, if (mode.toInt() == 0) 1.toByte() else 3.toByte())
        // started is set before collect because collect may suspend and later resume this object,
        // which must then take the early branch.
        started = true
        val outcome = collector.collect(collectorScope, this)
        // The suspension marker is passed up unchanged so the caller suspends; any other outcome
        // is dropped in favour of Unit.
        return if (outcome === SuspendState.COROUTINE_SUSPENDED) outcome else unit
    }
}
