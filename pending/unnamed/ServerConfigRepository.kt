package unnamed

import android.content.Context
import android.net.Uri
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerConfigRepository(
    val context: Context,
    val settings: AppContainer,
    val dataSource: AppPrefsStore,
    val cacheStore: ServerConnectionManager,
) {
    val lazyCache: Lazy<Any?> = lazy(InstanceFactory(3))

    suspend fun updatePreferences(
        config: ServerBackup,
        enabledKeys: Set<String>,
        disabledKeys: Boolean,
        key: Map<String, Any>?,
    ) {
        val mergedKeys = SharedUtils.keysOf(config).union(enabledKeys)
        val prefs: AppPreferences? = config.prefs
        val importedPrefs: AppPreferences? = config.importedPrefs
        val colors = config.categoryColors ?: prefs?.categoryColors
        // Colors come from the config, else from its prefs, and are applied only when disabledKeys
        // is true.
        val applyColors = disabledKeys && colors != null
        // && binds tighter than ||, so colors to apply are enough to write even with no keys or
        // prefs.
        if (mergedKeys.isNotEmpty() && (prefs != null || importedPrefs != null) || applyColors) {
            dataSource.updateData(
                PreferencesApplyTask(prefs, importedPrefs, mergedKeys, applyColors, config, colors, key, null),
            )
        }
    }

    /**
     * Runs on Dispatchers.IO.
     */
    suspend fun refreshPreferences(): Any? {
        return withContext(Dispatchers.IO, RepositoryTask(this, null, 1))
    }

    suspend fun processUri(uri: Uri, value: String): Any? {
        return withContext(Dispatchers.IO, UriTask(this, uri, value, null, 1))
    }

    companion object {
        @JvmStatic
        fun buildServerKey(config: ServerConfig): String {
            val name = config.serverName.trim()
            val base = config.baseUrl.trim().trimEnd('/')
            val port = config.port?.toString() ?: ""
            val path = config.path?.trim() ?: ""
            return listOf(name, base, port, path).joinToString(" ").lowercase()
        }

        @JvmStatic
        fun decryptCredentials(config: ServerConfig): ServerConfig {
            val codec = CredentialCodec.shared
            // A password that fails to decode throws IllegalArgumentException; the optional fields
            // just stay null.
            val password = requireNotNull(codec.decode(config.password))
            val basicAuthPassword = codec.decode(config.basicAuthPassword)
            val apiKey = codec.decode(config.apiKey)
            return config.copy(
                password = codec.decrypt(password),
                basicAuthPassword = basicAuthPassword?.let { codec.decrypt(it) },
                apiKey = apiKey?.let { codec.decrypt(it) },
            )
        }
    }
}
