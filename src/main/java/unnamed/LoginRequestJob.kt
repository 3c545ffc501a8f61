/*
 * Runs as a suspending lambda that tests a server connection from form state. It sets a loading
 * flag, reads the auth, address and credential states, calls checkConnection with them and the
 * byte array, then shows a long toast on success or a snackbar on failure before clearing the
 * flag.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoginRequestJob(
  private val repository: ConfigViewModel,
  private val bytes: ByteArray,
  private val loadingState: MutableState<Any?>,
  private val authEnabledState: MutableState<Any?>,
  private val authUsernameState: MutableState<Any?>,
  private val authPasswordState: MutableState<Any?>,
  private val schemeState: MutableState<Any?>,
  private val hostState: MutableState<Any?>,
  private val portState: MutableState<Any?>,
  private val pathState: MutableState<Any?>,
  private val usernameState: MutableState<Any?>,
  private val passwordState: MutableState<Any?>,
  private val context: Context,
  private val format: String,
  private val shortRunner: SnackbarHostState,
  private val failureFormat: String,
  private val onDone: (Throwable) -> String?,
  private val errorText: String,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The flag is set before any suspension, so loading shows for the whole check.
    loadingState.value = true
    // With auth on, an empty username or password becomes null instead of an empty string; with
    // auth off both are null whatever the fields hold.
    val authUsername =
      if (ServerSettingsKt.unwrapBoolean(authEnabledState)) (authUsernameState.value as String).ifEmpty { null }
      else null
    val authPassword =
      if (authEnabledState.value as Boolean) (authPasswordState.value as String).ifEmpty { null }
      else null
    val url = ServerSettingsKt.buildUrl(portState, pathState, schemeState, hostState)
    val username = usernameState.value as String
    val password = passwordState.value as String
    val result = repository.checkConnection(url, username, password, authUsername, authPassword, bytes)

    // format and failureFormat each take one argument: the success message, or the describeError
    // text built from the error, onDone and errorText.
    result.onSuccess { message ->
      Toast.makeText(context, format.format(message), Toast.LENGTH_LONG).show()
    }
    result.onFailure { error ->
      val message =
        failureFormat.format(describeError(error, onDone, errorText))
      // showSnackbar suspends until the snackbar is dismissed or times out, so the loading flag
      // cleared below stays true while it is shown.
      shortRunner.showSnackbar(message)
    }
    loadingState.value = false
  }
}
