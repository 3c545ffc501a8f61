/*
 * Collects a flow for TorrentViewModel. Kind 0 copies each server's name into filterState; any
 * other kind treats each value as a server id and switches to it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ServerSwitchHandler(
  private val viewModel: TorrentViewModel,
  private val kind: Byte,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (kind == 0.toByte()) {
      // A null config clears the name.
      val config = value as ServerConfig?
      viewModel.filterState.update {
        it.copy(serverName = config?.serverName)
      }
    } else {
      switchServer((value as Number).toInt())
    }
  }

  suspend fun switchServer(serverId: Int) {
    // The running job is cancelled before the state reset, and the new job launched last replaces
    // it in activeJob.
    viewModel.activeJob?.cancel()
    viewModel.filterState.update {
      it.copy(dataLoading = true, data = null, searchQuery = "")
    }
    val preferences: AppPreferences = viewModel.preferences.data.first()
    viewModel.applyServerViewPrefs(preferences, serverId)
    viewModel.activeJob =
      viewModel.viewModelScope.launch(block = ActiveServerBlock(viewModel, null, 3))
  }
}
