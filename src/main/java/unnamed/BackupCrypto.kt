/*
 * Derives the AES key for backup files from a passphrase with PBKDF2, using the salt and round
 * count stored alongside the encrypted data.
 */
package unnamed

import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** The key of a .cqb file: PBKDF2 with HMAC-SHA256 over the passphrase, an AES-256 key. */
object BackupCrypto {
    const val FORMAT = "captain-qbit-backup"

    /** The rounds an export uses; an import takes the file's count, from 1 to 1,000,000. */
    const val ITERATIONS = 600_000

    @JvmStatic
    fun deriveKey(passphrase: CharArray, salt: ByteArray, iterations: Int): SecretKey {
        val spec = PBEKeySpec(passphrase, salt, iterations, 256)
        try {
            val bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
            return SecretKeySpec(bytes, "AES")
        } finally {
            // Clearing the password in finally wipes the spec's own copy of the passphrase even
            // when derivation throws. The caller's array is left to the caller.
            spec.clearPassword()
        }
    }
}
