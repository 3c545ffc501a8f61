/*
 * Runs as the server form's launched effect, copying one loaded ServerConfig into the form's
 * mutable field and switch states. It reads configState, which stays null until ConfigViewModel's
 * load finishes. It writes configLoaded last, so a later run, with the same config or a newer one,
 * leaves the user's edits alone.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import dev.welteria.qbit.data.models.ServerConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The server form's load effect: once the edited server has loaded, its settings fill the fields,
 * one time only.
 */
class ConfigLoadEffect(
    private val configState: State<*>,
    private val configLoaded: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val host: MutableState<Any?>,
    private val port: MutableState<Any?>,
    private val path: MutableState<Any?>,
    private val username: MutableState<Any?>,
    private val password: MutableState<Any?>,
    private val scheme: MutableState<Any?>,
    private val basicAuthEnabled: MutableState<Any?>,
    private val basicAuthUsername: MutableState<Any?>,
    private val basicAuthPassword: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = configState.value as ServerConfig? ?: return
        if (configLoaded.value as Boolean) return
        name.value = config.serverName
        host.value = config.baseUrl
        // A missing port becomes an empty field, which submit accepts and ApplySettingsTask saves
        // back as null.
        port.value = config.port?.toString() ?: ""
        // The path field takes the path without its leading slash, which the form adds back.
        path.value = config.path?.removePrefix("/") ?: ""
        username.value = config.username
        password.value = config.password
        scheme.value = config.connectionType.name
        // Basic auth counts as on whenever a username is stored, even without a password; a
        // missing part then shows as empty text.
        basicAuthEnabled.value = config.basicAuthUsername != null
        basicAuthUsername.value = config.basicAuthUsername ?: ""
        basicAuthPassword.value = config.basicAuthPassword ?: ""
        configLoaded.value = true
    }
}
