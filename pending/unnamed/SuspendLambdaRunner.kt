/*
 * Runs one of two resumable steps against a z83 scope, chosen by kind. Kind 0 proceeds through the
 * scope; if that throws anything but cancellation, it builds an empty response and proceeds again.
 * Kind 1 hands the scope's parts to a yg1 handler and passes any non-null g23 it returns to the
 * scope's e. d builds a fresh runner for each invocation, and s moves label through 0, 1 and 2,
 * saving scope before each call that may suspend so that a resumed run finds it again.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendLambdaRunner(
    @JvmField val payload: Any?,
    completion: il0?,
    @JvmField val kind: Byte,
) :
    vr4(3, completion),
    wg1 {
    /**
     * Resume point: 0 on the first run, 1 while the first call is pending, 2 while the final call
     * is pending; any other value ends s with null after vn.r.
     */
    @JvmField var label: Byte = 0

    @JvmField var scope: z83? = null

    override fun d(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (kind.toInt()) {
            0 ->
                SuspendLambdaRunner(payload as so1, p3 as il0, 0)
                    .apply { scope = p1 as z83 }
                    .s(lc5.a)

            else ->
                SuspendLambdaRunner(payload as yg1, p3 as il0, 1)
                    .apply { scope = p1 as z83 }
                    .s(lc5.a)
        }

    override fun s(resumeResult: Any?): Any? {
        val unit = lc5.a
        val runPayload = payload
        val suspended = en0.COROUTINE_SUSPENDED
        val coroutineScope = scope
        val step = label.toInt()
        when (kind.toInt()) {
            0 -> {
                // Failures of the pipeline are turned into an empty fallback response
                val error: Throwable =
                    if (step != 0) {
                        if (step != 1) {
                            if (step == 2) {
                                kk0.N(resumeResult)
                                return unit
                            }
                            vn.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Anything kk0.N throws for the resumed result goes to the fallback below,
                        // as a throw at step 0 does; cancellation is rethrown instead of being
                        // answered.
                        try {
                            kk0.N(resumeResult)
                            return unit
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            e
                        }
                    } else {
                        kk0.N(resumeResult)
                        try {
                            scope = coroutineScope
                            label = 1
                            if (coroutineScope!!.d(this) == suspended) {
                                return suspended
                            }
                            return unit
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            e
                        }
                    }
                val status = pr1("", -1)
                val requestTime = cr0.b(null)
                val body = zk3.J(byteArrayOf())
                // The fallback reuses the call context of the scope's tq1 and hands the error to
                // call.f.f with a51.g. It then passes a uo1 of the payload, the call and the empty
                // response to the scope's f before proceeding.
                val call = coroutineScope!!.f as tq1
                val callContext = call.e
                val responseData = er1(status, requestTime, sl1.b, mq1.g, body, callContext)
                call.f.f(a51.g, error)
                coroutineScope.f(uo1(runPayload as so1, call.b(), responseData))
                // scope is cleared and label set to 2 before the last proceed, so a resume lands
                // in the step-2 branch and returns at once.
                scope = null
                label = 2
                if (coroutineScope.d(this) == suspended) {
                    return suspended
                }
                return unit
            }

            else -> {
                val result: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            kk0.N(resumeResult)
                            return unit
                        }
                        vn.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kk0.N(resumeResult)
                    result = resumeResult
                } else {
                    kk0.N(resumeResult)
                    val handler = runPayload as yg1
                    val sender = h85()
                    val callContext = coroutineScope!!.f
                    val subject = coroutineScope.b()
                    val attribute = (coroutineScope.f as tq1).f.e(ao3.a) as da5
                    scope = coroutineScope
                    label = 1
                    result = handler.g(sender, callContext, subject, attribute, this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                // A null result, from the handler or from resume, ends the run without calling the
                // scope's e.
                val ll = result as g23? ?: return unit
                scope = null
                label = 2
                if (coroutineScope!!.e(this, ll) != suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
