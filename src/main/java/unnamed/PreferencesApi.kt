package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.json.JsonObject

/** The server's preferences, /api/v2/app/preferences. */
object PreferencesApi {
    suspend fun fetchPreferences(client: QbitTorrentClient): JsonObject =
        client.httpClient.get(client.config.baseUrl + "/api/v2/app/preferences").body()
}
