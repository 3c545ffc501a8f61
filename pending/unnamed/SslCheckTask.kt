package unnamed

import android.content.Context
import android.widget.Toast
import java.security.cert.X509Certificate
import java.util.Locale

class SslCheckTask(
    val sender: ExclusiveRunner,
    val endpoint: String,
    val api: ServerCheckModel,
    val store: ThemeColors,
    val protocolState: StateHolder,
    val customHostEnabled: StateHolder,
    val customHost: StateHolder,
    val customPort: StateHolder,
    val loading: StateHolder,
    val host: StateHolder,
    val port: StateHolder,
    val user: StateHolder,
    val secret: StateHolder,
    val key: StateHolder,
    val cert: StateHolder,
    val context: Context,
    val errorFormat: String,
    val certErrorFormat: String,
    val hostChecker: u41,
    val hostName: String,
    val certState: StateHolder,
    val timeoutState: StateHolder,
    val verifyFlag: StateHolder
) : ValueSink {

    /**
     * Every setting is read from the state holders at call time, so it reflects the latest input.
     */
    suspend fun checkServer(request: CheckRequest) {
        val protocol = (protocolState.getValue() as String).lowercase(Locale.ROOT)
        val hostOverride = if (isEnabled(customHostEnabled)) {
            val value = customHost.getValue() as String
            // An empty override field counts as no override.
            if (value.length == 0) null else value
        } else {
            null
        }
        val portOverride = if (customHostEnabled.getValue() as Boolean) {
            val value = customPort.getValue() as String
            if (value.length == 0) null else value
        } else {
            null
        }
        // Mode 0 starts a connection check. Mode 1 saves the settings and skips the check
        // entirely.
        when (request.mode.ordinal) {
            0 -> loading.setValue(true)
            1 -> {
                // hand the settings to a background task
                val timeout = timeoutState.getValue() as String
                val userValue = user.getValue() as String
                val hostValue = host.getValue() as String
                val portValue = port.getValue() as String
                val secretValue = secret.getValue() as String
                val keyValue = key.getValue() as String
                val certBytes = cert.getValue() as ByteArray?
                val verify = verifyFlag.getValue() as Boolean
                // The save runs on the io dispatcher without being awaited, so the screen closes
                // before the save finishes.
                scopeOf(api).launchTask(
                    context = Dispatch.io,
                    block = ApplySettingsTask(
                        api, userValue, hostValue, protocol, timeout, portValue, secretValue, keyValue,
                        hostOverride, portOverride, certBytes, verify, null
                    )
                )
                store.events.send(CloseScreen)
                return
            }
            else -> throw NoWhenBranchMatchedException()
        }
        sender.showMessage(endpoint)
        val url = buildUrl(host, port, protocolState, user)
        val result = api.checkConnection(
            url,
            secret.getValue() as String?,
            key.getValue() as String?,
            hostOverride,
            portOverride,
            cert.getValue() as ByteArray?
        )
        if (result !is FailedResult) {
            Toast.makeText(context, String.format(errorFormat, result as String?), Toast.LENGTH_LONG).show()
            loading.setValue(false)
            return
        }
        val error = result.error
        // Only an untrusted-certificate error goes on to fetch the certificate. Every other
        // failure just reports the formatted error.
        if (errorKindOf(error) != ErrorKind.SSL_UNTRUSTED_CERTIFICATE) {
            sender.showMessage(String.format(certErrorFormat, describeError(error, hostChecker, hostName)))
            loading.setValue(false)
            return
        }
        // fetch the server certificate for an untrusted-certificate failure
        val portNumber = (host.getValue() as String).toIntOrNull() ?: 443
        val certificate = api.fetchCertificate(user.getValue() as String?, portNumber)
        if (certificate !is FailedResult) {
            // certState holds the fetched certificate, presumably so it can be shown to the user.
            certState.setValue(certificate as X509Certificate?)
        } else {
            sender.showMessage(String.format(certErrorFormat, describeError(error, hostChecker, hostName)))
        }
        // loading is cleared on every path that reaches the end of the check, whether it succeeded
        // or failed.
        loading.setValue(false)
    }

    override suspend fun emit(value: Any?) {
        checkServer(value as CheckRequest)
    }
}
