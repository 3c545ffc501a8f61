package unnamed

import android.content.Context
import android.net.Uri
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The backup's repository: reads a .cqb file (BackupCoroutine kind 1), writes one
 * (ConfigWriteBlock), and imports a backup's servers (ServerConfigReindexer) and preferences into
 * the saved servers and the app preferences. Another version's members (refreshing through a
 * RepositoryTask, decrypting the credentials of servers with an API key) wait in
 * pending/unnamed/ServerConfigRepository.2.kt.
 */
class ServerConfigRepository(
    val context: Context,
    val settings: AppContainer,
    val dataSource: AppPrefsStore,
    val cacheStore: ServerConnectionManager,
) {
    // The format of the file and of the backup inside it.
    val json: Json by lazy { JsonConfig.json }

    /**
     * Restores the groups of [enabledKeys] that the backup holds, and its category colours when
     * [disabledKeys] is set; [key] maps the backup's server ids to the saved ones.
     */
    suspend fun updatePreferences(
        config: ConfigBackup,
        enabledKeys: Set<SettingsSection>,
        disabledKeys: Boolean,
        key: Map<Int, Int>,
    ) {
        val mergedKeys = SettingsSection.keysOf(config).intersect(enabledKeys)
        val prefs: AppPreferences? = config.preferences
        val importedPrefs: AppPreferences? = config.privacyPreferences
        val colors = config.categoryColors ?: prefs?.categoryColors
        // Colors come from the config, else from its prefs, and are applied only when disabledKeys
        // is true.
        val applyColors = disabledKeys && colors != null
        // && binds tighter than ||, so colors to apply are enough to write even with no keys or
        // prefs.
        if (mergedKeys.isNotEmpty() && (prefs != null || importedPrefs != null) || applyColors) {
            dataSource.updateData {
                prefsFilterCoroutine(it, prefs, importedPrefs, LinkedHashSet(mergedKeys), applyColors, config, colors ?: emptyMap(), key)
            }
        }
    }

    suspend fun processUri(uri: Uri, value: String): Any? {
        return withContext(Dispatchers.IO) { BackupCoroutine(this@ServerConfigRepository, uri, value, 1.toByte()).invoke(this) }
    }

    /** Imports [configs] of [backup] (ServerConfigReindexer), with the chosen groups and colours. */
    suspend fun importConfigs(mode: ImportMode, configs: List<ServerConfig>, backup: ConfigBackup, sections: Set<SettingsSection>, colors: Boolean): ReindexResult =
        withContext(Dispatchers.IO) { ServerConfigReindexer(mode, ArrayList(configs), this@ServerConfigRepository, backup, sections, colors).reindex() }

    companion object {
        @JvmStatic
        fun buildServerKey(config: ServerConfig): String {
            val name = config.serverName.trim()
            val base = config.baseUrl.trim().trimEnd('/')
            val port = config.port?.toString() ?: ""
            val path = config.path?.trim() ?: ""
            return listOf(name, base, port, path).joinToString(" ").lowercase()
        }
    }
}
