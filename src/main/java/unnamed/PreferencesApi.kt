/*
 * Reads and writes the server's own preferences through the client's HTTP client and its
 * configured base URL. A read returns the whole JSON object, and a write sends only the keys to
 * change, as one form field named json. getFlag fetches the whole object for a single key, e.g.
 * {"dht":true} gives true for "dht".
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.parameters
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The server's preferences, /api/v2/app/preferences. */
object PreferencesApi {
    /**
     * The response is decoded straight into a JsonObject, so every key the server sends is kept.
     */
    suspend fun fetchPreferences(client: QbitTorrentClient): JsonObject =
        client.httpClient.get(client.config.baseUrl + "/api/v2/app/preferences").body()

    /** Changes the given preferences; the others stay. */
    suspend fun setPreferences(client: QbitTorrentClient, preferences: JsonObject) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/app/setPreferences",
            parameters { append("json", JsonConfig.json.encodeToString(JsonObject.serializer(), preferences)) },
        ).bodyAsText()

    /** A boolean preference; missing or not a boolean is false. */
    suspend fun getFlag(client: QbitTorrentClient, key: String): Boolean =
        fetchPreferences(client)[key]?.jsonPrimitive?.booleanOrNull ?: false
}
