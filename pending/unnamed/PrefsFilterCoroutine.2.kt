/*
 * Completes a pending fetch. When a request exists and inProgress is true, repository.y is called
 * once. A w40 result goes to output, an e71 failure is shown as a long Toast through fj0.w, and
 * inProgress ends false.
 */
package unnamed

// More of PrefsFilterCoroutine.kt (src/main/java/unnamed/PrefsFilterCoroutine.kt, which restores a
// backup's preference groups): the certificate fetch of another version of the server form (hb4,
// x40, w40, kr2), which nothing in this version calls.

import android.content.Context
import android.widget.Toast

suspend fun runPendingRequest(
    request: x40?,
    repository: hb4,
    inProgress: kr2,
    output: kr2,
    context: Context,
    formatter: rg1,
    fallback: String
) {
    // Nothing runs unless a request exists and inProgress is true.
    if (request == null || !(inProgress.value as Boolean)) {
        return
    }
    val result: Any? = repository.y(request)
    // A failure is recognised only as an e71 result; any other value is cast to w40.
    val failed = result is e71
    if (!failed) {
        output.value = result as w40
    }
    if (failed) {
        Toast.makeText(context, fj0.w((result as e71).a, formatter, fallback), Toast.LENGTH_LONG).show()
    }
    // Cleared on both success and failure, so a failed request does not stay in progress.
    inProgress.value = false
}
