/*
 * Polls the repository in an endless loop inside a cold flow and exposes the latest result as a
 * StateFlow. Each pass emits either the info or a formatted error from one Result, then waits an
 * interval read afresh from preferences.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import dev.acamol.qbit.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** What the transfer overview shows: the server's [info], or the reason it could not be read ([error]). */
data class TransferInfoState(@JvmField val info: GlobalTransferInfo?, @JvmField val error: String?)

/**
 * The server overview's view model: the active server's transfer info (GlobalTransferInfo, the
 * WebUI's transfer/info), read again each sync interval of the app's settings while the overview
 * shows; null until the first answer.
 */
class TransferInfoViewModel(
    private val repository: TorrentRepository,
    private val preferences: AppPrefsStore,
    application: Application,
) : BaseViewModel(application) {

    val state: StateFlow<TransferInfoState?> = flow {
        while (true) {
            val result = repository.getTransferInfo()
            emit(
                TransferInfoState(
                    result.getOrNull(),
                    result.exceptionOrNull()?.let { errorMessage(getString(R.string.status_load_transfer_info_failure), it) },
                )
            )
            // The interval is read on every pass, so a changed setting applies from the next wait.
            delay(preferences.preferences().first().syncIntervalMs)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
}
