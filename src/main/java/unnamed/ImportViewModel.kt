/*
 * Holds the backup screen's shared state and its import pipeline. readBackup opens a job and
 * queues the request; ImportJob consumes the request and publishes an offer through events; apply
 * then launches the chosen import from pendingImport. Both server flows read the same AppContainer
 * source and are shared eagerly from construction. The version check is launched from init, so it
 * runs once per view model.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.ConfigStatus
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * MainActivity's view model (its homeViewModel), and the backup screen's. [uiState] is null until
 * the saved servers have been read, then tells whether there is one; MainActivity hands a VIEW
 * intent on only after that. [importing] is true while an import of a backup (.cqb) is open
 * (ImportJob): one that another app opened, or one picked on the backup screen. The import reads
 * the file with the passphrase of [requests], offers its contents ([events]' ImportAction), and
 * [apply] imports what was chosen; exports run from the backup screen (ConfigExportCoroutine).
 * At its start it checks the version the app last ran as (VersionCheckCoroutine): after an upgrade
 * from an older one, [notice] shows once (MainActivity's).
 */
class ImportViewModel(@JvmField val configs: AppContainer, @JvmField val preferencesStore: AppPrefsStore, @JvmField val repository: ServerConfigRepository) : ViewModel() {
    /**
     * Eager sharing starts reading at construction. Null means the servers are not read yet, and
     * an empty list gives DOES_NOT_EXIST.
     */
    val uiState: StateFlow<ConfigStatus?> =
        configs.getServerConfigs()
            .map { if (it.isEmpty()) ConfigStatus.DOES_NOT_EXIST else ConfigStatus.EXISTS }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The saved servers, which the export dialog offers. */
    @JvmField val servers: StateFlow<List<ServerConfig>> = configs.getServerConfigs().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Keeps a second ImportJob from starting; ImportJob resets it to false when it ends.
     */
    @JvmField val importing = MutableStateFlow(false)

    /** The file and passphrase for the open import; a later one replaces one not yet read. */
    @JvmField val requests = Channel<Pair<Uri, String>>(Channel.CONFLATED)

    /** The messages and the import dialog for the screen (or MainActivity) to show. */
    @JvmField val events = MutableSharedFlow<UiAction>(extraBufferCapacity = 8)

    /** The backup that the import dialog offers, until it is imported. */
    @JvmField var pendingImport: ConfigBackup? = null

    fun getString(id: Int, vararg args: Any): String = repository.context.getString(id, *args)

    /** Reads the backup [uri] with [passphrase], opening an import (as MainActivity does) unless one is open. */
    fun readBackup(uri: Uri, passphrase: String) {
        // While importing is true, the request is only queued on the channel.
        if (!importing.value) {
            importing.value = true
            viewModelScope.launch(block = ImportJob(this, null, 0))
        }
        // A conflated channel accepts this by replacing any unread request, and the job suspends
        // on receive until one arrives.
        requests.trySend(uri to passphrase)
    }

    /** Imports the servers [serverIds] of the offered backup, with [sections] and the colours when [colors] is set. */
    fun apply(serverIds: Set<Int>, sections: Set<SettingsSection>, colors: Boolean, mode: ImportMode) {
        // Without an offered backup, the call does nothing.
        val backup = pendingImport ?: return
        viewModelScope.launch(block = importSelectedConfigs(backup, this, sections, colors, mode, serverIds))
    }

    /**
     * For example, a merge that imported 3 and skipped 2 fills status_import_merged with 3 and 2,
     * while a replace reports only the imported count.
     */
    fun describeImport(result: ReindexResult): String =
        if (result.replaced) getString(R.string.status_import_replaced, result.imported)
        else getString(R.string.status_import_merged, result.imported, result.skipped)

    @JvmField val notice = MutableStateFlow(UpgradeNotice())

    init {
        viewModelScope.launch { VersionCheckCoroutine(this@ImportViewModel).invoke() }
    }

    fun dismissNotice() {
        // Copies the notice so its other fields stay; only shown is cleared.
        notice.value = notice.value.copy(shown = false)
    }
}
