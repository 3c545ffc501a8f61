/*
 * Holds two server preferences as nullable flows: load reads both, and each setter writes through
 * MagnifierController and then reads both again through TorrentRepository.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The Server tab's view model (route serverOverview): the preferences stored on the active server
 * that the first commit's server section offers, automatic torrent management by default and
 * torrent queueing (null while loading, or when the server can't be read). Each change is sent to
 * the server and read back.
 */
class ServerPreferencesViewModel(private val torrents: TorrentRepository, private val repository: MagnifierController) : ViewModel() {
  @JvmField val autoTmmDefault = MutableStateFlow<Boolean?>(null)
  @JvmField val queueing = MutableStateFlow<Boolean?>(null)

  /** Reads the preferences from the server. */
  fun load() {
    viewModelScope.launch { reload() }
  }

  private suspend fun reload() {
    // getOrNull turns a failed read into null, which the screen can't tell apart from loading.
    autoTmmDefault.value = torrents.getAutoTmmEnabled().getOrNull()
    queueing.value = torrents.getQueueingEnabled().getOrNull()
  }

  fun setAutoTmmDefault(enabled: Boolean) {
    viewModelScope.launch {
      // The read that follows shows what the server holds after the write, whether or not the
      // change took effect.
      repository.setAutoTmmEnabled(enabled)
      reload()
    }
  }

  fun setQueueing(enabled: Boolean) {
    viewModelScope.launch {
      repository.setQueueingEnabled(enabled)
      reload()
    }
  }
}
