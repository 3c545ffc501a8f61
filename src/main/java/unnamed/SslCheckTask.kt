/*
 * Collects `CheckRequest` values and either tests the configured server or saves the settings,
 * depending on the request mode. In mode 0, a URL is built from the form states, the connection is
 * checked and the outcome is reported. On an untrusted-certificate failure, the server certificate
 * is fetched into `certState` instead. In mode 1, an `ApplySettingsTask` is launched on the IO
 * dispatcher and a navigate-up event is emitted at once. `loading` is cleared on every exit of the
 * check path, but mode 1 does not touch it.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import java.security.cert.X509Certificate
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SslCheckTask(
    val sender: SnackbarHostState,
    val endpoint: String,
    val api: ConfigViewModel,
    val store: AppNavigator,
    val protocolState: MutableState<Any?>,
    val basicAuthEnabled: MutableState<Any?>,
    val basicAuthUsername: MutableState<Any?>,
    val basicAuthPassword: MutableState<Any?>,
    val loading: MutableState<Any?>,
    val port: MutableState<Any?>,
    val path: MutableState<Any?>,
    val host: MutableState<Any?>,
    val username: MutableState<Any?>,
    val password: MutableState<Any?>,
    val cert: MutableState<Any?>,
    val context: Context,
    val errorFormat: String,
    val certErrorFormat: String,
    val hostChecker: (Throwable) -> String?,
    val hostName: String,
    val certState: MutableState<Any?>,
    val name: MutableState<Any?>,
    val certificateCleared: MutableState<Any?>
) : FlowCollector<Any?> {

    suspend fun checkServer(request: CheckRequest) {
        val protocol = (protocolState.value as String).lowercase(Locale.ROOT)
        // Both overrides are used only when basic auth is enabled; an empty string becomes null,
        // so "" and disabled behave the same.
        val hostOverride = if (ServerSettingsKt.unwrapBoolean(basicAuthEnabled)) {
            val value = basicAuthUsername.value as String
            if (value.length == 0) null else value
        } else {
            null
        }
        val portOverride = if (basicAuthEnabled.value as Boolean) {
            val value = basicAuthPassword.value as String
            if (value.length == 0) null else value
        } else {
            null
        }
        when (request.mode.ordinal) {
            0 -> loading.value = true
            1 -> {
                // hand the settings to a background task
                val timeout = name.value as String
                // The current state values are read here, before launching, so the task gets these
                // values even if the form changes later.
                val userValue = host.value as String
                val hostValue = port.value as String
                val portValue = path.value as String
                val secretValue = username.value as String
                val keyValue = password.value as String
                val certBytes = cert.value as ByteArray?
                val verify = certificateCleared.value as Boolean
                api.viewModelScope.launch(
                    context = Dispatchers.IO,
                    block = ApplySettingsTask(
                        api, userValue, hostValue, protocol, timeout, portValue, secretValue, keyValue,
                        hostOverride, portOverride, certBytes, verify, null
                    )
                )
                // Navigation is emitted right after the launch and does not wait for the task to
                // finish.
                store.events.emit(NavigateUpDestination)
                return
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // `showSnackbar` suspends until the snackbar is dismissed, so the connection check starts
        // only after that.
        sender.showSnackbar(endpoint)
        val url = ServerSettingsKt.buildUrl(port, path, protocolState, host)
        val result = api.checkConnection(
            url,
            username.value as String?,
            password.value as String?,
            hostOverride,
            portOverride,
            cert.value as ByteArray?
        )
        if (result.isSuccess) {
            // The success value is formatted into `errorFormat` and shown as a long toast.
            Toast.makeText(context, String.format(errorFormat, result.getOrNull()), Toast.LENGTH_LONG).show()
            loading.value = false
            return
        }
        // A failed `Result` always carries an exception here, because success returned above.
        val error = result.exceptionOrNull()!!
        if (classifyError(error) != ErrorType.SSL_UNTRUSTED_CERTIFICATE) {
            sender.showSnackbar(String.format(certErrorFormat, describeError(error, hostChecker, hostName)))
            loading.value = false
            return
        }
        // fetch the server certificate for an untrusted-certificate failure
        val portNumber = (port.value as String).toIntOrNull() ?: 443
        val certificate = api.fetchCertificate(host.value as String, portNumber)
        if (certificate.isSuccess) {
            certState.value = certificate.getOrNull() as X509Certificate?
        } else {
            // If fetching the certificate fails, the snackbar reports the original connection
            // error, not the fetch error.
            sender.showSnackbar(String.format(certErrorFormat, describeError(error, hostChecker, hostName)))
        }
        loading.value = false
    }

    override suspend fun emit(value: Any?) {
        // Any value that is not a `CheckRequest` fails the cast with a `ClassCastException`.
        checkServer(value as CheckRequest)
    }
}
