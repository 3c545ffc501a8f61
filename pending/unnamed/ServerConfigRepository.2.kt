/*
 * Moves a refresh onto the IO dispatcher through a RepositoryTask. A companion helper turns a
 * ServerConfig's stored credentials back into usable values by decoding and then decrypting each
 * one into a copy.
 */
package unnamed

// More of ServerConfigRepository (src/main/java/unnamed/ServerConfigRepository.kt), from another
// version of the app: a refresh through a RepositoryTask, and the decryption of a backup's server
// credentials (CredentialCodec) with an apiKey. This version's saved servers keep their passwords as
// typed and have no API key, and its backups are encrypted as a whole (AES-GCM); nothing calls these,
// and RepositoryTask and CredentialCodec are not in the first commit.

import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerConfigRepository {
    /**
     * Runs on Dispatchers.IO.
     */
    suspend fun refreshPreferences(): Any? {
        // withContext suspends the caller until the task completes and returns the task's result
        // as is.
        return withContext(Dispatchers.IO, RepositoryTask(this, null, 1))
    }

    companion object {
        @JvmStatic
        fun decryptCredentials(config: ServerConfig): ServerConfig {
            // One shared codec handles all three fields.
            val codec = CredentialCodec.shared
            // A password that fails to decode throws IllegalArgumentException; the optional fields
            // just stay null.
            val password = requireNotNull(codec.decode(config.password))
            val basicAuthPassword = codec.decode(config.basicAuthPassword)
            val apiKey = codec.decode(config.apiKey)
            // copy keeps every other field as in the input, and the input config itself is not
            // changed.
            return config.copy(
                password = codec.decrypt(password),
                basicAuthPassword = basicAuthPassword?.let { codec.decrypt(it) },
                apiKey = apiKey?.let { codec.decrypt(it) },
            )
        }
    }
}
