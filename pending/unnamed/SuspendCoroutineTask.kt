/*
 * Three coroutine bodies over host and index, chosen by caseIndex. Case 0 calls host.i and
 * afterwards hands host.j(index) to host.t with 0.0f and true. Case 1 and every other index call
 * l43.g with host and index. Each body has one suspension point, so started alone tells a first
 * run from a resume. e() and q() build a fresh instance with the same host, index and caseIndex,
 * and the argument is cast but not read.
 */
package unnamed

class SuspendCoroutineTask(
    val host: rs0,
    val index: Int,
    completion: il0?,
    val caseIndex: Byte,
) : vr4(
    2,
    completion
), vg1 {
    var started = false

    override fun e(p1: Any?, p2: Any?): Any? {
        return when (caseIndex.toInt()) {
            // Case 0 casts its argument to az3? and the others cast to dn0?, so a mismatched
            // argument fails here before any work is done.
            0 -> (q(p2 as il0?, p1 as az3?) as SuspendCoroutineTask).s(lc5.a)
            1 -> (q(p2 as il0?, p1 as dn0?) as SuspendCoroutineTask).s(lc5.a)
            else -> (q(p2 as il0?, p1 as dn0?) as SuspendCoroutineTask).s(lc5.a)
        }
    }

    override fun q(
        completion: il0?,
        value: Any?
    ): il0 {
        return when (caseIndex.toInt()) {
            0 -> SuspendCoroutineTask(host, index, completion, 0)
            1 -> SuspendCoroutineTask(host, index, completion, 1)
            else -> SuspendCoroutineTask(host, index, completion, 2)
        }
    }

    override fun s(result: Any?): Any? {
        val suspended = en0.COROUTINE_SUSPENDED
        var a: Any? = lc5.a
        when (caseIndex.toInt()) {
            0 -> {
                if (started) {
                    when {
                        started -> kk0.N(result)
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                } else {
                    kk0.N(result)
                    started = true
                    // If host.i suspends, host.t runs only when the task is resumed.
                    if (host.i(this) == suspended) {
                        return suspended
                    }
                }
                // Reached both after host.i returns directly and after a resume, since the started
                // branch falls through to here.
                host.t(host.j(index), 0.0f, true)
                return a
            }
            1 -> {
                if (started) {
                    when {
                        started -> kk0.N(result)
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            a = null
                        }
                    }
                } else {
                    kk0.N(result)
                    started = true
                    // Case 1 and the else branch make the same l43.g call; its result is not kept,
                    // and Unit is returned unless it suspended.
                    if (l43.g(host, index, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            else -> {
                if (started) {
                    when {
                        started -> kk0.N(result)
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            a = null
                        }
                    }
                } else {
                    kk0.N(result)
                    started = true
                    if (l43.g(host, index, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
        }
    }

}
