/*
 * Fetches the two server versions once, in init, over the active client, then publishes them with
 * loading cleared.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The About page's view model: the app's own version, and the active server's qBittorrent and
 * Web API versions, asked for once the page opens ([state] is loading until they answer; a server
 * that can't be reached leaves both null).
 */
class InfoViewModel(private val repository: MagnifierController, application: Application) : AndroidViewModel(application) {
  private val _state = MutableStateFlow(VersionState(null, null, true))
  val state: StateFlow<VersionState> = _state

  /** The app's version name and code, as "1.2.3 (21)". */
  val appVersion: String = application.packageManager.getPackageInfo(application.packageName, 0).let {
    "${it.versionName} (${it.longVersionCode})"
  }

  init {
    viewModelScope.launch {
      // runCatching also catches cancellation, so it is rethrown to let viewModelScope cancel the
      // fetch instead of publishing a failure.
      val versions = runCatching {
        val client = repository.getActiveClient()
        // Both calls share one client, and the API version is requested only after the app version
        // has answered.
        ServerApi.getVersion(client) to ServerApi.getApiVersion(client)
      }.onFailure { if (it is CancellationException) throw it }.getOrNull()
      // Any failure, whether getting the client or either call, leaves both versions null; loading
      // always ends false.
      _state.value = VersionState(versions?.first, versions?.second, false)
    }
  }
}
