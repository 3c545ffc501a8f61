/*
 * Handles server preferences. It merges labels and category colors into one update sent through
 * the API client, and it runs loading and URI import as tasks on the IO scheduler. The companion
 * holds pure helpers: one builds a normalised lookup key from a server config, and one returns a
 * copy of the config with its stored passwords decoded.
 */
package unnamed

import android.content.Context
import android.net.Uri

import dev.welteria.qbit.data.models.ServerConfig

import java.util.Locale

class ServerPreferencesRepository(
    val context: Context,
    val preferencesStore: ConnectionTypeMapper,
    val apiClient: ApiClient,
    val dispatcher: SessionManager,
) {
    val serializer = lazyFrom(InitializerLambda(14))

    /** Saves the merged labels and category colors when there is something to store. */
    suspend fun updatePreferences(
        syncRequest: PreferencesUpdateRequest,
        preferenceBody: Set<String>,
        updateServerPreferences: Boolean,
        deletedTags: Map<String, String>?,
    ) {
        // Empty request labels fall back to the full default label set, but only when app
        // preferences are present. Otherwise they stay empty.
        val currentLabels =
            syncRequest.labels.ifEmpty {
                if (syncRequest.appPreferences != null) DefaultLabels.all.toSet() else emptySet()
            }
        val updatedPreferenceLabels = currentLabels + preferenceBody
        val appPrefs = syncRequest.appPreferences
        val tags = syncRequest.categoryColors ?: appPrefs?.categoryColors
        val saveServerPreferences = updateServerPreferences && tags != null
        // && binds before ||. An update is sent when labels exist alongside app preferences, or
        // whenever server saving was requested and colors were found.
        if (updatedPreferenceLabels.isNotEmpty() && appPrefs != null || saveServerPreferences) {
            val updatedPrefs =
                PreferencesUpdate(
                    appPrefs,
                    updatedPreferenceLabels,
                    saveServerPreferences,
                    tags,
                    deletedTags,
                    null,
                )
            (apiClient as StoreUpdater).update(updatedPrefs)
        }
    }

    suspend fun loadPreferences(): Any? =
        switchContext(IoScheduler.instance, RepositoryTask(this, null, 0))

    suspend fun addTorrentFromUri(
        data: Uri,
        priority: String,
    ): Any? =
        switchContext(IoScheduler.instance, UriImportTask(this, data, priority, null, 0))

    companion object {
        fun buildServerKey(config: ServerConfig): String {
            val name = config.serverName.trim()
            val host = config.baseUrl.trim().trimEnd('/')
            val port = config.port?.toString().orEmpty()
            val path = config.path?.trim().orEmpty()
            return listOf(name, host, port, path)
                .joinToString(" ")
                .lowercase(Locale.ROOT)
        }

        fun withDecodedPasswords(config: ServerConfig): ServerConfig {
            val password = toTextOrNull(decodeSecret(config.password))
            val basicAuthPassword = toTextOrNull(decodeSecret(config.basicAuthPassword))
            // The main password keeps its stored value when decoding yields null. In that case
            // basicAuthPassword becomes null.
            return config.copy(
                password = password ?: config.password,
                basicAuthPassword = basicAuthPassword,
            )
        }
    }
}
