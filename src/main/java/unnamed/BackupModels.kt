/*
 * Data types for backup export and import: the serialised shape of the encrypted file, the
 * import's mode and result, an error that carries a user-facing message, and the actions the view
 * model sends to the backup screen.
 */
package unnamed

import kotlinx.serialization.Serializable

/** How an import treats the saved servers: adds the new ones to them, or takes their place. */
enum class ImportMode { MERGE, REPLACE }

/** What an import did: servers added, servers skipped as already saved, and whether it replaced them. */
data class ReindexResult(val imported: Int, val skipped: Int, val replaced: Boolean)

/**
 * A .cqb file: the JSON of a ConfigBackup, encrypted with AES-GCM under a key derived from the
 * passphrase (BackupCrypto.deriveKey with [salt] and [iterations]); salt, IV and cipher text in
 * Base64.
 */
@Serializable
data class BackupFile(val format: String, val salt: String, val iv: String, val iterations: Int, val data: String)

/** A backup that can't be read, with the message to show. */
class BackupException(message: String) : Exception(message)

/** What the backup's view model tells its screen: a message, or the import's choices to offer. */
sealed interface UiAction

/**
 * Because UiAction is sealed, a when over an action can cover these three cases without an else
 * branch.
 */
class SuccessMessage(@JvmField val message: String) : UiAction

class ErrorMessage(@JvmField val message: String) : UiAction

/** The import dialog for [backup]; [existingIds] are its servers that are already saved. */
class ImportAction(@JvmField val backup: ConfigBackup, @JvmField val existingIds: Set<Int>) : UiAction
