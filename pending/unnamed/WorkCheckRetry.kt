/*
 * Logs the error, waits min(ec5.b, 30000 × attempt), e.g. 90000 for attempt 3 when ec5.b is
 * larger, then always returns true.
 */
package unnamed

suspend fun checkWorkRetry(e: Throwable, attempt: Long): Boolean {
        ye2.g().e(ec5.a, "Cannot check for unfinished work", e)
        val delay = Math.min(ec5.b, 30000L * attempt)
        fj0.o(delay)
        return true
    }
