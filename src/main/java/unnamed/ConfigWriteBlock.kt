/*
 * Serializes the chosen servers and preferences into a ConfigBackup and encrypts that JSON with a
 * key derived from the passphrase. It then writes the result through the content resolver as a
 * JSON BackupFile. The salt, IV and iteration count travel unencrypted inside BackupFile so that
 * the reader can derive the same key; only the backup itself is encrypted.
 */
package unnamed

import android.net.Uri
import android.util.Base64
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerConfig
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope

/**
 * Writes a backup to [destination]: the ConfigBackup of [configs], [preferences] (the groups
 * [filters], whose names it records; the privacy group also as the privacy preferences) and
 * [colors], as JSON encrypted with AES-GCM under the key of [passphrase] with a random salt and IV,
 * in a BackupFile. The reverse of BackupCoroutine kind 1.
 */
class ConfigWriteBlock(
    private val configs: List<ServerConfig>,
    private val preferences: AppPreferences?,
    private val filters: Set<SettingsSection>,
    private val colors: Map<String, Int>?,
    private val exporter: ServerConfigRepository,
    private val passphrase: String,
    private val destination: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // autoCategoryColors is left at its null default, and the group names keep the iteration
        // order of filters.
        val backup = ConfigBackup(
            configs,
            preferences,
            filters.mapTo(LinkedHashSet()) { it.name },
            colors,
            if (SettingsSection.PRIVACY in filters) preferences else null,
        )
        val plain = exporter.json.encodeToString(ConfigBackup.serializer(), backup).encodeToByteArray()
        val random = SecureRandom()
        val salt = ByteArray(16).also { random.nextBytes(it) }
        // Twelve bytes is the usual GCM IV length; both values are drawn fresh for every backup.
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val passwordChars = passphrase.toCharArray()
        val cipherText = try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // doFinal appends the 128-bit tag to the ciphertext, so a wrong passphrase or an
            // altered file fails on decryption instead of yielding garbage.
            cipher.init(Cipher.ENCRYPT_MODE, BackupCrypto.deriveKey(passwordChars, salt, BackupCrypto.ITERATIONS), GCMParameterSpec(128, iv))
            cipher.doFinal(plain)
        } finally {
            // The char copy of the passphrase is zeroed even when key derivation or encryption
            // throws.
            Arrays.fill(passwordChars, '\u0000')
        }
        val file = BackupFile(
            BackupCrypto.FORMAT,
            Base64.encodeToString(salt, Base64.NO_WRAP),
            Base64.encodeToString(iv, Base64.NO_WRAP),
            BackupCrypto.ITERATIONS,
            Base64.encodeToString(cipherText, Base64.NO_WRAP),
        )
        val context = exporter.context
        // "wt" truncates a file that the picker hands back with older content.
        val stream = context.contentResolver.openOutputStream(destination, "wt")
            ?: throw BackupException(ComposeHelper.spliterator.localizeContext(context).getString(R.string.error_could_not_open_file))
        // use closes the stream even when the write throws.
        stream.use { it.write(exporter.json.encodeToString(BackupFile.serializer(), file).encodeToByteArray()) }
    }
}
