/*
 * Carries one import from request to offer. The view model sets importing, then this job waits on
 * the requests channel, decodes the file and emits the offer. Any failure, including a result that
 * isn't a ConfigBackup, becomes an error event, and importing is cleared in every outcome so a
 * later readBackup can start a new job.
 */
package unnamed

import dev.acamol.qbit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * ImportViewModel's jobs; kind 0 is an open import of a backup (.cqb): it waits for the file and
 * its passphrase (the passphrase dialog's), reads the backup and offers its contents (the import
 * dialog, ImportAction: the servers that are already saved are marked); a file that can't be read
 * ends it with a message. The import of what was chosen is ImportViewModel.apply's.
 */
class ImportJob(
    private val viewModel: ImportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val (uri, passphrase) = viewModel.requests.receive()
            val backup = viewModel.repository.processUri(uri, passphrase) as ConfigBackup
            // Saved servers are matched by buildServerKey, not by id, so a backup server counts as
            // saved when its key equals a saved one's.
            val saved = viewModel.repository.settings.getServerConfigs().first().mapTo(HashSet()) { ServerConfigRepository.buildServerKey(it) }
            // Set before the event is emitted, so apply finds the backup once the dialog answers.
            viewModel.pendingImport = backup
            viewModel.events.emit(ImportAction(backup, backup.servers.filter { ServerConfigRepository.buildServerKey(it) in saved }.mapTo(HashSet()) { it.configId }))
        } catch (e: Exception) {
            // Cancellation is rethrown rather than reported as a failed import.
            if (e is CancellationException) throw e
            viewModel.events.emit(ErrorMessage(viewModel.getString(R.string.status_import_failed, e.message ?: viewModel.getString(R.string.unknown_error))))
        } finally {
            viewModel.importing.value = false
        }
    }
}
