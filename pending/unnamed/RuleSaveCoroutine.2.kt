/*
 * Calls client.h with the fallback and always passes the outcome through t43 with true. Any
 * Throwable is turned into an al3 instead, and that includes a result that fails the cast to mm4.
 */
package unnamed

// More of RuleSaveCoroutine (src/main/java/unnamed/RuleSaveCoroutine.kt), whose rule save is built:
// a request with a fallback failure code (pq0, fq0, mm4, al3), which nothing in the build calls.

class RequestWithFallbackCoroutine(val client: pq0, val fallback: fq0, val fallbackFlag: Boolean) {

    suspend fun invoke(): Any {
        val result: mm4 = try {
            client.h(true, fallback) as mm4
        } catch (t: Throwable) {
            // The failure code comes from the fallback
            al3(t, (fallback.e(fallbackFlag) as Number).toInt())
        }
        return t43(result, true)
    }
}
