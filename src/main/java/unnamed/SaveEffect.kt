/*
 * Handles the server form's requests by collecting the view model's checkRequests flow with one
 * SslCheckTask. That task gets the form's MutableState holders, the texts to show, the snackbar
 * host, the navigator and the context. It is handed the holders themselves rather than their
 * values, so each request sees what the form holds at that moment. The continuation argument is
 * accepted but not kept.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The server form's request effect: every request of its buttons is carried out by SslCheckTask. */
class SaveEffect(
    private val viewModel: ConfigViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val checkingText: String,
    private val navigator: AppNavigator,
    private val scheme: MutableState<Any?>,
    private val basicAuthEnabled: MutableState<Any?>,
    private val basicAuthUsername: MutableState<Any?>,
    private val basicAuthPassword: MutableState<Any?>,
    private val testing: MutableState<Any?>,
    private val port: MutableState<Any?>,
    private val path: MutableState<Any?>,
    private val host: MutableState<Any?>,
    private val username: MutableState<Any?>,
    private val password: MutableState<Any?>,
    private val pinnedCertificate: MutableState<Any?>,
    private val context: Context,
    private val versionText: String,
    private val testFailedText: String,
    private val messageHandler: (Throwable) -> String?,
    private val errorText: String,
    private val certificate: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val certificateCleared: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Invoked as a suspend function with the effect's scope; it returns only when the collection
     * below ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The same SslCheckTask handles every request the flow emits, one after another. Because
        // it shares the form's MutableState objects, writing to them (for example testing or
        // certificate) updates the form directly.
        viewModel.checkRequests.collect(
            SslCheckTask(
                snackbarHostState, checkingText, viewModel, navigator, scheme, basicAuthEnabled, basicAuthUsername, basicAuthPassword, testing,
                port, path, host, username, password, pinnedCertificate, context, versionText, testFailedText, messageHandler, errorText,
                certificate, name, certificateCleared,
            ),
        )
    }
}
