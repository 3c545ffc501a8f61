/*
 * Decides whether the paged set held by owner.a should be filled to limit or emptied to zero, asks
 * owner.f for that size, and reports the choice to callback.f. Each invocation through e builds a
 * fresh copy with q and runs s on it. That copy stores its decision in pendingLoad and sets label
 * before calling owner.f, so a run that suspends there resumes straight into the callback with the
 * same value.
 */
package unnamed

class PrefetchSuspendLambda(
    @JvmField val owner: dz3,
    @JvmField val limit: Int,
    @JvmField val callback: rg1,
    completion: il0?,
) : vr4(2, completion),
    vg1 {
    @JvmField var pendingLoad: Boolean = false

    @JvmField var label: Boolean = false

    override fun e(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val coroutineScope = p1 as dn0
        return (q(p2 as il0, coroutineScope) as PrefetchSuspendLambda).s(lc5.a)
    }

    override fun q(
        p1: il0,
        p2: Any?,
    ): il0 = PrefetchSuspendLambda(owner, limit, callback, p1)

    override fun s(resumeResult: Any?): Any? {
        val pagingManager = owner.a
        val resumed = label
        if (resumed) {
            if (!resumed) {
                vn.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val shouldLoad = pendingLoad
            kk0.N(resumeResult)
            callback.f(shouldLoad)
        } else {
            kk0.N(resumeResult)
            if (!owner.h.b()) {
                val cachedItems = pagingManager.j()
                // Integer halving: with limit 10, a count of 6 gives true and target 10, while a
                // count of 5 gives false and target 0.
                val shouldLoad = cachedItems > limit / 2
                val targetSize = if (shouldLoad) limit else 0
                // When the count already equals the target, no resize is requested, but the
                // callback still runs.
                if (pagingManager.j() != targetSize) {
                    pendingLoad = shouldLoad
                    label = true
                    val result =
                        owner.f(
                            targetSize,
                            wl4(7, null),
                            this,
                        )
                    val suspended = en0.COROUTINE_SUSPENDED
                    if (result == suspended) {
                        return suspended
                    }
                }
                callback.f(shouldLoad)
            }
        }
        return lc5.a
    }
}
