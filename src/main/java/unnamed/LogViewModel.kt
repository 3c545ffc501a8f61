/*
 * Holds the server-log screen's state and starts its loads. LogState is the immutable snapshot the
 * screen renders. LogViewModel publishes it through a StateFlow, whose mutable side uiState is
 * replaced by the loader. Each load runs PreferencesUpdater kind 0 in viewModelScope, so it is
 * cancelled together with the view model.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * What the log screen shows: the server's log [lines], whether they load for the first time
 * ([isLoading]) or anew ([isRefreshing]), and the reason the last load failed ([error]).
 */
data class LogState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val lines: List<LogEntry> = emptyList(),
    @JvmField val error: String? = null,
)

/**
 * The log screen's view model (the first commit's LogViewModel and LogsViewModel): the active
 * server's log, loaded by PreferencesUpdater kind 0 from [logsSource] when the screen opens and
 * on each [load] (refresh) after.
 */
class LogViewModel(@JvmField val logsSource: TorrentRepository, application: Application) : BaseViewModel(application) {

    /**
     * Public so the loader can replace the snapshot; it starts in the loading state with no lines.
     */
    @JvmField
    val uiState = MutableStateFlow(LogState())
    val state: StateFlow<LogState> = uiState.asStateFlow()

    init {
        // The first load starts during construction with refresh false, so the screen opens
        // showing the progress indicator.
        load(false)
    }

    /** Loads the log again; [refresh] keeps the lines shown meanwhile. */
    fun load(refresh: Boolean) {
        viewModelScope.launch { PreferencesUpdater(this@LogViewModel, refresh, null, 0).invoke(this) }
    }
}
