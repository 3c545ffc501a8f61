/*
 * Reads a pointer event with eu4.a and goes on only when its type i is 1 or 3. It then waits on
 * pointerScope.j for the delay from pointerScope.g().c(). If that throws pa3, the callback starts
 * undispatched in scope, and a() is called on the event from eu4.i. The finally completes the
 * deferred, but the early return happens before the try and skips it.
 */
package unnamed

suspend fun syncRetryCoroutine(pointerScope: bs4, scope: dn0, callback: f25) {
    val deferred = tm4.a(false)
    var delayMillis = pointerScope.g().c()
    var transitionState = oa3.Initial
    val result = eu4.a(pointerScope, 1)
    val resultType = (result as va3).i

    if (resultType.toInt() != 1 && resultType.toInt() != 3) {
        return
    }
    try {
        try {
            val cached = wt(transitionState, null, 0.toByte())
            pointerScope.j(delayMillis, cached)
        } catch (pa: pa3) {
            // Timed out: start the callback and wait for the pointer to be released
            val tasks = xt(deferred, callback, null, 0.toByte())
            wv.R(scope, null, gn0.UNDISPATCHED, tasks, 1)
            val up = eu4.i(pointerScope, transitionState) as va3?
            up?.a()
        }
    } finally {
        deferred.l(null, false)
    }
}
