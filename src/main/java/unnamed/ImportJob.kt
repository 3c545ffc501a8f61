package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ImportViewModel's jobs; kind 0 imports the backup (.cqb) that MainActivity was opened with.
 * The import itself (reading the file, the passphrase, merging or replacing the saved servers and
 * preferences) is the backup job's, whose files still wait in pending/ (ConfigImportContinuation,
 * ServerConfigReindexer, PrefsFilterCoroutine ...); until they come, the job only ends the import.
 */
class ImportJob(
    private val viewModel: ImportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.importing.value = false
    }
}
