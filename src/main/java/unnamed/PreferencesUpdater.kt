package unnamed

import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * Merged suspend bodies; kind picks one: 0 loads the server log into a LogViewModel, 1 sets the
 * add-torrent flags of the preferences it is given. Kind 2 (copying a text field's selection,
 * compose-foundation's) waits in PreferencesUpdater.2.kt.
 */
class PreferencesUpdater : suspend (Any?) -> Any? {
    val kind: Byte
    var subject: Any? = null
    val localPassword: Boolean
    var localPasswordConfirm: Boolean = false

    constructor(localPasswordConfirm: Boolean, localPassword: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?) {
        kind = 1
        this.localPasswordConfirm = localPasswordConfirm
        this.localPassword = localPassword
    }

    override suspend fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val localPassword = this.localPassword
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val viewModel = subject as LogViewModel
                val uiState = viewModel.uiState
                // Marks loading before the fetch; localPassword here marks a refresh, which keeps
                // the lines shown.
                uiState.update { current -> current.copy(isLoading = !localPassword, isRefreshing = localPassword, error = null) }
                val logsSource = viewModel.logsSource
                val fetched = logsSource.getLog()
                // A failure result keeps the current logs and only clears loading and sets an
                // error message.
                val failed = fetched.isFailure
                if (!failed) {
                    val logs = fetched.getOrThrow()
                    uiState.update { LogState(false, false, logs, null) }
                }
                if (failed) {
                    val error = fetched.exceptionOrNull()!!
                    uiState.update { current ->
                        current.copy(
                            isLoading = false,
                            isRefreshing = false,
                            error = viewModel.errorMessage(viewModel.getString(R.string.status_load_logs_failure), error)
                        )
                    }
                }
                return unit
            }
            1 -> {
                // Kind 1 takes its subject from the invoke argument, the preferences to copy.
                subject = p1
                val preferences = subject as AppPreferences
                // Returns a copy with both flags set; the original preferences are not changed.
                return preferences.copy(addTorrentAutoTmm = localPasswordConfirm, addTorrentPaused = localPassword)
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }

    constructor(subject: Any?, localPassword: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?, kind: Byte) {
        this.kind = kind
        this.subject = subject
        this.localPassword = localPassword
    }
}
