package unnamed

import android.content.Context
import android.widget.Toast

class LoginRequestJob(
  private val repository: ServerRepository,
  private val bytes: ByteArray,
  private val loadingState: kr2,
  private val authEnabledState: kr2,
  private val authUsernameState: kr2,
  private val authPasswordState: kr2,
  private val schemeState: kr2,
  private val hostState: kr2,
  private val portState: kr2,
  private val pathState: kr2,
  private val usernameState: kr2,
  private val passwordState: kr2,
  private val apiKeyState: kr2,
  private val context: Context,
  private val format: String,
  private val shortRunner: gj4,
  private val failureFormat: String,
  private val titleText: String,
  private val onDone: Function1<*, *>,
  private val errorText: String
) {
  suspend fun run() {
    ConfigForm.setLoading(loadingState, true)
    // Auth credentials are sent only when auth is enabled. An empty field becomes null rather than
    // an empty string.
    val authUsername =
      if (ConfigForm.isEnabled(authEnabledState)) (authUsernameState.value as String).ifEmpty { null }
      else null
    val authPassword =
      if (authEnabledState.value as Boolean) (authPasswordState.value as String).ifEmpty { null }
      else null
    val url = ConfigForm.buildUrl(schemeState, hostState, portState, pathState)
    val username = usernameState.value as String
    val password = passwordState.value as String
    // The API key is trimmed and dropped if empty. The username and password are passed untrimmed.
    val apiKey = (apiKeyState.value as String).trim().ifEmpty { null }
    val result = repository.connect(url, username, password, apiKey, authUsername, authPassword, bytes)

    result.onSuccess { message ->
      Toast.makeText(context, format.format(message), Toast.LENGTH_LONG).show()
    }
    result.onFailure { error ->
      val message =
        failureFormat.format(ConfigForm.describeError(titleText, onDone, errorText, apiKeyState, error))
      gj4.b(shortRunner, message)
    }
    // Loading is switched off only after the success or failure message has been handed off.
    ConfigForm.setLoading(loadingState, false)
  }
}
