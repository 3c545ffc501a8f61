/*
 * Calls the server's RSS web API for a QbitTorrentClient by appending a fixed path under
 * /api/v2/rss to client.config.baseUrl. Calls that change state build a form with
 * ParametersBuilder, send it with submitForm (a form-encoded POST in Ktor by default) and return
 * the response body as text. Read calls build a GET with HttpRequestBuilder, turn a non-success
 * status into ApiException, and then decode the typed body. The preference getters read one key
 * from PreferencesApi.fetchPreferences and fall back to a default. The functions hold no state of
 * their own, so they can be called in any order.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

abstract class ApiUtils(@JvmField val kind: Byte) {

    companion object {
        /**
         * This form function checks no status itself and returns whatever body text the server
         * sends, success or not.
         */
        @JvmStatic
        suspend fun markItemAsRead(client: QbitTorrentClient, s: String, s1: String?): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/markAsRead"
            val params = ParametersBuilder()
            params.append("itemPath", s)
            // The articleId field is sent only when s1 is non-null.
            if (s1 != null) params.append("articleId", s1)
            val form = params.build()
            val response = httpClient.submitForm(url, form)
            return response.bodyAsText()
        }

        /**
         * Both itemPath and destPath are required, so each request carries exactly two form
         * fields.
         */
        @JvmStatic
        suspend fun moveItem(client: QbitTorrentClient, s: String, s1: String): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/moveItem"
            val params = ParametersBuilder()
            params.append("itemPath", s)
            params.append("destPath", s1)
            val form = params.build()
            val response = httpClient.submitForm(url, form)
            return response.bodyAsText()
        }

        /**
         * Sends the single itemPath field; the result is the raw response text.
         */
        @JvmStatic
        suspend fun refreshItem(client: QbitTorrentClient, s: String): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/refreshItem"
            val params = ParametersBuilder()
            params.append("itemPath", s)
            val form = params.build()
            val response = httpClient.submitForm(url, form)
            return response.bodyAsText()
        }

        /**
         * This endpoint names its field path, not itemPath as markAsRead, moveItem and refreshItem
         * do.
         */
        @JvmStatic
        suspend fun removeItem(client: QbitTorrentClient, s: String): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/removeItem"
            val params = ParametersBuilder()
            params.append("path", s)
            val form = params.build()
            val response = httpClient.submitForm(url, form)
            return response.bodyAsText()
        }

        /**
         * The rule is chosen only by its name; the form carries no rule definition.
         */
        @JvmStatic
        suspend fun removeRule(client: QbitTorrentClient, s: String): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/removeRule"
            val params = ParametersBuilder()
            params.append("ruleName", s)
            val form = params.build()
            val response = httpClient.submitForm(url, form)
            return response.bodyAsText()
        }

        /**
         * The url field is always sent, and path only when s1 is non-null, so a null s1 omits the
         * field entirely.
         */
        @JvmStatic
        suspend fun addFeed(client: QbitTorrentClient, s: String, s1: String?): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/addFeed"
            val po = ParametersBuilder()
            po.append("url", s)
            if (s1 != null) po.append("path", s1)
            val y = po.build()
            val response = httpClient.submitForm(url, y)
            return response.bodyAsText()
        }

        /**
         * The form carries only the folder path.
         */
        @JvmStatic
        suspend fun addFolder(client: QbitTorrentClient, s: String): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/addFolder"
            val po = ParametersBuilder()
            po.append("path", s)
            val y = po.build()
            val response = httpClient.submitForm(url, y)
            return response.bodyAsText()
        }

        /**
         * Returns the parsed feed tree, not a raw body, so callers get whatever
         * FeedTreeParser.parseEntries builds.
         */
        @JvmStatic
        suspend fun fetchItems(client: QbitTorrentClient): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/items"
            val request = HttpRequestBuilder()
            request.url.takeFrom(url)
            // Ktor turns the Boolean into the query text withData=true on the request URL.
            request.parameter("withData", true)
            request.method = HttpMethod.Get
            val response = HttpStatement(request, httpClient).execute()
            // Error handling runs before any decoding, so the body is never decoded as JSON on a
            // failed status.
            if (!response.status.isSuccess()) {
                // A cause stored in the call attributes under ApiException.causeKey takes
                // priority, so the underlying failure is rethrown in place of the HTTP body.
                val cause = response.call.attributes.getOrNull(ApiException.causeKey)
                if (cause != null) throw ApiException(cause)
                // With no stored cause, the body is read as UTF-8 text and passed to ApiException
                // together with the response.
                val body = response.bodyAsText(Charsets.UTF_8) as String
                throw ApiException(response, body)
            }
            if (JsonObject::class != String::class) {
                val call = response.call
                val type = JsonObject::class
                var kType: KType? = null
                try {
                    // If typeOf throws, kType stays null and TypeInfo is built from the class
                    // alone.
                    kType = typeOf<JsonObject>()
                } catch (e: Throwable) {}
                // bodyNullable returns null for a null body, which the next check turns into an
                // explicit NullPointerException.
                val result = call.bodyNullable(TypeInfo(type, kType))
                if (result == null) {
                    throw NullPointerException("null cannot be cast to non-null type kotlinx.serialization.json.JsonObject")
                }
                // Parsing starts from the empty string as the root path of the tree.
                return FeedTreeParser.parseEntries(result as JsonObject, "")
            }
            val result = response.bodyAsText(Charsets.UTF_8)
            if (result == null) {
                throw NullPointerException("null cannot be cast to non-null type kotlinx.serialization.json.JsonObject")
            }
            return FeedTreeParser.parseEntries(result as JsonObject, "")
        }

        /**
         * Same GET and error flow as fetchItems, but the single query parameter is ruleName and
         * the result is returned as a map, not parsed further.
         */
        @JvmStatic
        suspend fun fetchMatchingArticles(client: QbitTorrentClient, s: String): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/matchingArticles"
            val request = HttpRequestBuilder()
            request.url.takeFrom(url)
            // For example, s = "Shows" gives the query ?ruleName=Shows, encoded by Ktor's URL
            // builder.
            request.parameter("ruleName", s)
            request.method = HttpMethod.Get
            val response = HttpStatement(request, httpClient).execute()
            if (!response.status.isSuccess()) {
                val cause = response.call.attributes.getOrNull(ApiException.causeKey)
                if (cause != null) throw ApiException(cause)
                val body = response.bodyAsText(Charsets.UTF_8) as String
                throw ApiException(response, body)
            }
            if (Map::class != String::class) {
                val call = response.call
                val type = Map::class
                var kType: KType? = null
                try {
                    kType = typeOf<Map<String, List<String>>>()
                } catch (e: Throwable) {}
                // The decoded value is cast only to Map<*, *>, so the String and List element
                // types are not checked at this point.
                val result = call.bodyNullable(TypeInfo(type, kType))
                if (result != null) return result as Map<*, *>
                throw NullPointerException("null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>")
            }
            val result = response.bodyAsText(Charsets.UTF_8)
            if (result != null) return result as Map<*, *>
            throw NullPointerException("null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>")
        }

        /**
         * The rule object is sent as a JSON string inside a form field, not as a JSON request
         * body.
         */
        @JvmStatic
        suspend fun setRule(client: QbitTorrentClient, s: String, rule: RssRule): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/setRule"
            val params = ParametersBuilder()
            params.append("ruleName", s)
            // JsonConfig.json is used so the ruleDef text follows that shared Json configuration.
            val json = JsonConfig.json
            params.append("ruleDef", json.encodeToString(RssRule.serializer(), rule))
            val form = params.build()
            val response = httpClient.submitForm(url, form)
            return response.bodyAsText()
        }

        /**
         * A GET with no query parameters; failures go through the same ApiException path as
         * fetchItems.
         */
        @JvmStatic
        suspend fun fetchRules(client: QbitTorrentClient): Any? {
            val httpClient = client.httpClient
            val url = client.config.baseUrl + "/api/v2/rss/rules"
            val request = HttpRequestBuilder()
            request.url.takeFrom(url)
            request.method = HttpMethod.Get
            val response = HttpStatement(request, httpClient).execute()
            if (!response.status.isSuccess()) {
                val cause = response.call.attributes.getOrNull(ApiException.causeKey)
                if (cause != null) throw ApiException(cause)
                val body = response.bodyAsText(Charsets.UTF_8) as String
                throw ApiException(response, body)
            }
            if (Map::class != String::class) {
                val call = response.call
                val type = Map::class
                var kType: KType? = null
                try {
                    kType = typeOf<Map<String, RssRule>>()
                } catch (e: Throwable) {}
                val result = call.bodyNullable(TypeInfo(type, kType))
                // Entries are cast unchecked to Map<*, *>; RssRule values are typed only as far as
                // the deserializer decoded them.
                if (result != null) return result as Map<*, *>
                throw NullPointerException("null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, qbittorrent.models.RssRule>")
            }
            val result = response.bodyAsText(Charsets.UTF_8)
            if (result != null) return result as Map<*, *>
            throw NullPointerException("null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, qbittorrent.models.RssRule>")
        }

        /**
         * Each call fetches the whole preferences object again; nothing is cached between calls.
         */
        @JvmStatic
        suspend fun getMaxArticlesPerFeed(client: QbitTorrentClient): Any? {
            val prefs = PreferencesApi.fetchPreferences(client) as JsonObject
            // For example, a value of 100 gives content "100" and returns 100; a missing key, JSON
            // null (content "null") or non-numeric text all give 50. A non-primitive value makes
            // jsonPrimitive throw.
            val element = prefs.get("rss_max_articles_per_feed") as JsonElement?
            val intValue = element?.let { it.jsonPrimitive.content }?.toIntOrNull() ?: 50
            return intValue
        }

        /**
         * Same lookup as getMaxArticlesPerFeed for rss_refresh_interval, with 30 as the default
         * when the key is absent or not an integer.
         */
        @JvmStatic
        suspend fun getRefreshInterval(client: QbitTorrentClient): Any? {
            val prefs = PreferencesApi.fetchPreferences(client) as JsonObject
            val element = prefs.get("rss_refresh_interval") as JsonElement?
            val intValue = element?.let { it.jsonPrimitive.content }?.toIntOrNull() ?: 30
            return intValue
        }

        /**
         * Reads the rss_processing_enabled flag through PreferencesApi.getFlag, which fetches and
         * interprets the preference.
         */
        @JvmStatic
        suspend fun getRssProcessingEnabled(client: QbitTorrentClient): Boolean =
            PreferencesApi.getFlag(client, "rss_processing_enabled")

        /**
         * Reads the rss_auto_downloading_enabled flag through the same PreferencesApi.getFlag path
         * as getRssProcessingEnabled.
         */
        @JvmStatic
        suspend fun getRssAutoDownloadingEnabled(client: QbitTorrentClient): Boolean =
            PreferencesApi.getFlag(client, "rss_auto_downloading_enabled")
    }
}
