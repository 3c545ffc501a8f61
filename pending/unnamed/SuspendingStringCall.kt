/*
 * Runs one query on the repository's client for key and returns the answer boxed in a ResultBox.
 * Mode 0 calls query and any other mode calls queryAlternate. invoke builds a fresh copy via
 * create and runs it with Unit. started is set before the query, so a resume after suspension
 * unboxes the delivered ResultBox and boxes its value again.
 */
package unnamed

class SuspendingStringCall(
    @JvmField val repository: RequestHolder,
    @JvmField val key: String,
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
            0 -> (create(continuation, taskScope) as SuspendingStringCall).invokeSuspend(t)
            else -> (create(continuation, taskScope) as SuspendingStringCall).invokeSuspend(t)
        }
    }

    override fun create(completion: Resumable, value: Any?): Resumable {
        // mode is narrowed to 0 or 1, so any nonzero value becomes 1.
        return SuspendingStringCall(repository, key, completion, if (mode.toInt() == 0) 0.toByte() else 1.toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            val v = when {
                !started -> {
                    ErrorLog.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                else -> {
                    // A failed result is rethrown first; otherwise the resumed result is cast to
                    // ResultBox for its value.
                    Results.throwOnFailure(result)
                    (result as ResultBox).value
                }
            }
            return ResultBox(v)
        }

        Results.throwOnFailure(result)
        val client = repository.client
        started = true
        val res = if (mode.toInt() == 0) client.query(key, this) else client.queryAlternate(key, this)
        // The suspension marker is returned unwrapped; only an answer given at once is boxed.
        if (res === SuspendState.COROUTINE_SUSPENDED) {
            return res
        }
        return ResultBox(res)
    }
}
