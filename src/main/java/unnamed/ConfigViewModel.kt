/*
 * Backs the server form. Field handlers and submit keep one ConfigState flow of validity and error
 * flags: submit replaces it whole, and the per-field handlers copy it in part. A fully valid
 * submit becomes a CheckRequest for the screen. While handling that request, the screen can call
 * checkConnection and fetchCertificate. ApplySettingsTask then builds the ServerConfig from the
 * form and the loaded configState and writes it through AppContainer.
 */
package unnamed

import android.util.Base64
import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model of the server form (route "config?serverId="): the server being edited (none
 * when serverId is -1, which adds a server), the form's validation flags, and the requests of
 * its two buttons, which the screen's SslCheckTask carries out: test the connection, or save.
 */
class ConfigViewModel(
    @JvmField val configs: AppContainer,
    savedState: SavedStateHandle,
) : ViewModel() {
    @JvmField val textChecks = TextChecks()
    @JvmField val addressPatterns = AddressPatterns()
    @JvmField val portPatterns = PortPatterns()

    /**
     * A missing serverId argument counts as -1, so the form then adds a new server.
     */
    private val serverId: Int = savedState.get<Int>("serverId") ?: -1

    @JvmField val isEditing: Boolean = serverId != -1

    /**
     * At first only the scheme flag is true and no error flag is set, so a fresh form shows no
     * errors before its first submit.
     */
    @JvmField val state = MutableStateFlow(ConfigState(false, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false))

    /** The server being edited, once loaded; null while adding one. */
    @JvmField val configState = MutableStateFlow<ServerConfig?>(null)

    /** What the buttons ask for; the screen collects it. */
    @JvmField val checkRequests = MutableSharedFlow<CheckRequest>(extraBufferCapacity = 1)

    init {
        // The load runs in viewModelScope and is cancelled with the view model. Until it returns,
        // configState is null and ApplySettingsTask would take a new id and position, so a save
        // has to come after it.
        if (isEditing) viewModelScope.launch { configState.value = configs.getServerConfig(serverId) }
    }

    fun onBasicAuthUsernameChanged(text: String) {
        // isValid rejects only blank text, so a username of spaces is invalid while any visible
        // character passes.
        val valid = TextChecks.isValid(text)
        state.update { ConfigState.copy(it, false, false, false, false, false, false, false, false, false, false, false, false, false, valid, false, !valid, false, KEEP_ALL and (0x4000 or 0x10000).inv()) }
    }

    fun onBasicAuthPasswordChanged(text: String) {
        val valid = TextChecks.isValid(text)
        state.update { ConfigState.copy(it, false, false, false, false, false, false, false, false, false, false, false, false, false, false, valid, false, !valid, KEEP_ALL and (0x8000 or 0x20000).inv()) }
    }

    fun onConnectionTypeChanged() {
        // Choosing a connection type sets the scheme flag valid and clears its error; these are
        // the two fields whose mask bits, 0x20 and 0x800, are cleared from KEEP_ALL.
        state.update { ConfigState.copy(it, false, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, KEEP_ALL and (0x20 or 0x800).inv()) }
    }

    fun setUseBasicAuth(enabled: Boolean) {
        state.update { ConfigState.copy(it, false, false, false, false, false, false, false, false, false, false, false, false, enabled, false, false, false, false, KEEP_ALL and 0x2000.inv()) }
    }

    /**
     * Checks every field; with all of them valid the request goes to the screen, else the invalid
     * fields show their errors. The basic auth fields count only while basic auth is on.
     */
    fun submit(name: String, host: String, port: String, scheme: String, username: String, password: String, basicAuth: Boolean, basicAuthUsername: String, basicAuthPassword: String, mode: CheckMode) {
        val nameValid = TextChecks.isValid(name)
        val schemeValid = TextChecks.isValid(scheme)
        // The IP form is tried first, and either pattern must match the whole string, so a scheme,
        // path or port typed into the host fails.
        val hostValid = AddressPatterns.ALTERNATE.matcher(host).matches() || AddressPatterns.PRIMARY.matcher(host).matches()
        // An empty port is allowed. The regex's alternatives split 0 to 65535 by leading digits,
        // so "65535" passes and "65536" or "08080" fails.
        val portValid = port.isEmpty() || PortPatterns.PATTERN.matcher(port).matches()
        val usernameValid = TextChecks.isValid(username)
        val passwordValid = TextChecks.isValid(password)
        val basicUsernameValid = !basicAuth || TextChecks.isValid(basicAuthUsername)
        val basicPasswordValid = !basicAuth || TextChecks.isValid(basicAuthPassword)
        // The whole state is replaced, so every error flag reflects this check and none is left
        // from earlier keystrokes. Each error flag is the inverse of its validity flag.
        state.value = ConfigState(
            nameValid, hostValid, portValid, usernameValid, passwordValid, schemeValid, !nameValid, !hostValid, !portValid, !usernameValid,
            !passwordValid, !schemeValid, basicAuth, basicUsernameValid, basicPasswordValid, !basicUsernameValid, !basicPasswordValid,
        )
        if (nameValid && hostValid && portValid && schemeValid && usernameValid && passwordValid && basicUsernameValid && basicPasswordValid) {
            // The flow has no replay and one buffer slot, so tryEmit never suspends. A request is
            // lost when no collector is active, and dropped while an earlier one still waits in
            // the buffer.
            checkRequests.tryEmit(CheckRequest(mode))
        }
    }

    /**
     * Logs in to the server at [url] with these credentials (basic auth and the pinned
     * [certificate] if given) and asks its version: the version, or why it failed.
     */
    suspend fun checkConnection(url: String, username: String?, password: String?, basicAuthUsername: String?, basicAuthPassword: String?, certificate: ByteArray?): Result<String> {
        // Basic auth is sent only when both parts are given; a username without a password sends
        // none.
        val basicAuth = if (basicAuthUsername != null && basicAuthPassword != null) Pair(basicAuthUsername, basicAuthPassword) else null
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // A client is built just for this check from the basic auth pair and the optional
                // certificate; null login credentials are sent as empty strings.
                val client = QbitTorrentClient(url, username ?: "", password ?: "", null, Duration.ZERO, ServerConnectionManager.buildHttpClient(basicAuth, certificate), Dispatchers.IO)
                try {
                    ServerApi.getVersion(client)
                } finally {
                    client.close()
                }
            }
        }
        val error = result.exceptionOrNull()
        // runCatching also catches cancellation, so it is rethrown here to let the calling
        // coroutine stop. Every other failure comes back in the Result, where classifyError can
        // sort it.
        if (error is CancellationException) throw error
        return result
    }

    /** The certificate that the server at [address]:[port] presents, trusted or not. */
    suspend fun fetchCertificate(address: String, port: Int): Result<X509Certificate> {
        val result =
            runCatching {
                withContext(Dispatchers.IO) { readServerCertificate(address, port) }
            }
        val error = result.exceptionOrNull()
        // Cancellation is rethrown so the caller's coroutine still stops. Every other failure is
        // returned inside the Result.
        if (error is CancellationException) {
            throw error
        }
        return result
    }

    private companion object {
        /** A ConfigState.copy mask that keeps every field. */
        const val KEEP_ALL = 0x3FFFF
    }
}

enum class CheckMode { TEST, SAVE }

/** A button's request: test the connection, or save the server. */
class CheckRequest(@JvmField val mode: CheckMode)

/**
 * The save: the form's server joins the configs table, under its own id and position when it is
 * edited, else under the next ones. A newly trusted [certificate] is pinned; without one, the
 * edited server keeps its pin unless [certificateCleared].
 */
class ApplySettingsTask(
    private val viewModel: ConfigViewModel,
    private val host: String,
    private val port: String,
    private val protocol: String,
    private val name: String,
    private val path: String,
    private val username: String,
    private val password: String,
    private val basicAuthUsername: String?,
    private val basicAuthPassword: String?,
    private val certificate: ByteArray?,
    private val certificateCleared: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val configs = viewModel.configs
        val existing = viewModel.configState.value
        // A new certificate wins even when certificateCleared is also set. A new server with
        // neither gets no pin, since existing is null.
        val pinned = when {
            certificate != null -> Base64.encodeToString(certificate, Base64.NO_WRAP)
            certificateCleared -> null
            else -> existing?.pinnedCertificate
        }
        // The path is stored with the leading slash that ConfigLoadEffect strips, so "api" is
        // saved as "/api" and an empty path as null; a port that is not a number is saved as null.
        // The protocol is uppercased with Locale.ROOT so the enum lookup does not depend on the
        // device locale. A name with no matching ConnectionType makes valueOf throw.
        val config = ServerConfig(
            existing?.configId ?: (configs.maxConfigId() + 1), name, host, port.toIntOrNull(), if (path.isEmpty()) null else "/$path",
            username, password, ConnectionType.valueOf(protocol.uppercase(Locale.ROOT)), basicAuthUsername, basicAuthPassword,
            existing?.position ?: (configs.maxPosition() + 1), pinned,
        )
        configs.saveConfigs(listOf(config))
    }
}

/** The check of the name and credential fields: some text that is not blank. */
class TextChecks {
    companion object {
        @JvmStatic
        fun isValid(text: String): Boolean = text.isNotBlank()
    }
}

/** The host field's forms: a domain name, or an IP address. */
class AddressPatterns {
    companion object {
        /**
         * Both are Android's patterns; IP_ADDRESS covers dotted IPv4 only.
         */
        @JvmField val PRIMARY: Pattern = Patterns.DOMAIN_NAME

        @JvmField val ALTERNATE: Pattern = Patterns.IP_ADDRESS
    }
}

/** The port field's form: a number from 0 to 65535. */
class PortPatterns {
    companion object {
        /**
         * The alternatives cover up to four digits, then 10000–59999, 60000–64999, 65000–65499,
         * 65500–65529 and 65530–65535. Leading zeros pass only within four digits, so "0080" is
         * accepted.
         */
        @JvmField val PATTERN: Pattern = Pattern.compile("[0-9]{1,4}|[1-5][0-9]{4}|6[0-4][0-9]{3}|65[0-4][0-9]{2}|655[0-2][0-9]|6553[0-5]")
    }
}
