/*
 * Runs one of two suspend bodies chosen by variant and reads its inputs from the first, second and
 * third fields. Kind 1 opens a backup file from a content Uri and decodes its JSON envelope. It
 * checks the format tag and the iteration count, decrypts the payload with AES-GCM under a key
 * derived from the password, and returns the decoded ConfigBackup. Kind 7 reads a file from a Uri
 * string and returns the lowercase hex SHA-1 of the byte range that readInfo reports, or null when
 * reading or parsing fails. The argument passed to invoke is never read, and any other kind throws
 * UnsupportedOperationException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import dev.acamol.qbit.R
import java.io.InputStream
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

// Several suspend lambdas share this class; `variant` selects which body runs. Kinds 1 (reading a
// backup file) and 7 (the info hash of a .torrent file that another app opened) are built; the other
// kinds and constructors (another version's export dialog, category colours, a navigation
// transition, the add dialog's collectors of another version) wait in
// pending/unnamed/BackupCoroutine.2.kt.
class BackupCoroutine : suspend (Any?) -> Any? {
    val variant: Byte
    var first: Any? = null
    val second: Any?
    var third: Any? = null

    /**
     * This form leaves first null, which is enough for kind 7 because it reads only second and
     * third; kind 1 casts first to ServerConfigRepository, so it must be built with the
     * four-argument constructor.
     */
    constructor(captured: Any?, capturedLast: Any?, kind: Byte) {
        variant = kind
        third = captured
        second = capturedLast
    }

    constructor(capturedFirst: Any?, captured: Any?, capturedLast: Any?, kind: Byte) {
        variant = kind
        first = capturedFirst
        third = captured
        second = capturedLast
    }

    override suspend fun invoke(param: Any?): Any? {
        when (variant.toInt()) {
            1 -> {
                // In kind 1, first holds the repository, third the backup file's Uri, and second
                // the password.
                val manager = first as ServerConfigRepository
                val json = manager.json
                val context = manager.context
                // A null stream from the resolver becomes a BackupException with a localized
                // message instead of a null dereference.
                val stream: InputStream = context.contentResolver.openInputStream(third as Uri)
                    ?: throw BackupException(ComposeHelper.spliterator.localizeContext(context).getString(R.string.error_could_not_open_file))
                val bytes = stream.use { it.readBytes() }
                // Any decoding failure, whether malformed JSON or missing fields, is reported as
                // not a backup file rather than passing on the serializer's exception.
                val backup = try {
                    json.decodeFromString(
                        BackupFile.serializer(),
                        bytes.decodeToString(),
                    )
                } catch (ex: Exception) {
                    throw BackupException(ComposeHelper.spliterator.localizeContext(context).getString(R.string.error_not_a_backup_file))
                }
                if (backup.format != "captain-qbit-backup") {
                    throw BackupException(ComposeHelper.spliterator.localizeContext(context).getString(R.string.error_not_a_backup_file))
                }
                // The payload is AES-GCM encrypted with a key derived from the password
                val passwordChars = (second as String).toCharArray()
                val decrypted: ByteArray
                try {
                    // Flag 2 is Base64.NO_WRAP, so the salt, IV and ciphertext must be stored
                    // without line breaks.
                    val salt = Base64.decode(backup.salt, 2)
                    val iv = Base64.decode(backup.iv, 2)
                    val cipherText = Base64.decode(backup.data, 2)
                    val iterations = backup.iterations
                    // Only counts from 1 to 1,000,000 are accepted; for example, 0 and 1,000,001
                    // are both rejected before any key derivation runs.
                    if (1 > iterations || iterations >= 1000001) {
                        throw BackupException("This file isn't a Captain qBit backup")
                    }
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    // Mode 2 is Cipher.DECRYPT_MODE and the tag is 128 bits. A wrong password or
                    // altered data makes doFinal throw, and that exception is not caught here.
                    cipher.init(2, BackupCrypto.deriveKey(passwordChars, salt, iterations), GCMParameterSpec(128, iv))
                    decrypted = cipher.doFinal(cipherText)
                } finally {
                    Arrays.fill(passwordChars, 0, passwordChars.size, '\u0000')
                }
                val payload = json.decodeFromString(
                    ConfigBackup.serializer(),
                    decrypted.decodeToString(),
                )
                // A backup that decrypts correctly but lists no servers is still rejected.
                if (payload.servers.isEmpty()) {
                    throw BackupException(ComposeHelper.spliterator.localizeContext(context).getString(R.string.error_backup_no_servers))
                }
                return payload
            }
            7 -> {
                val context = third as Context
                val uriString = second as String
                // A failed read becomes null through runCatching, and a null stream also yields
                // null, so both cases end in the null return below.
                val readResult = runCatching {
                    context.contentResolver.openInputStream(Uri.parse(uriString))?.use { it.readBytes() }
                }
                val bytes: ByteArray? = readResult.getOrNull()
                if (bytes != null) {
                    try {
                        // SHA-1 over the byte range the parser reports, as a hex string
                        val range = AlertBuilder(bytes, 6.toByte()).readInfo()
                        if (range != null) {
                            val start = (range.first as Number).toInt()
                            val end = (range.second as Number).toInt()
                            val digest = MessageDigest.getInstance("SHA-1")
                            digest.update(bytes, start, end - start)
                            val hash = digest.digest()
                            // Each byte is printed as two lowercase hex digits, so the 20-byte
                            // SHA-1 gives a 40-character string.
                            return hash.joinToString("", transform = { "%02x".format(it) })
                        }
                    } catch (ignored: Exception) {
                    }
                }
                return null
            }
            else -> throw UnsupportedOperationException("kind $variant")
        }
    }
}
