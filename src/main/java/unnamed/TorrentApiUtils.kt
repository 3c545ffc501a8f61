/*
 * Calls a torrent Web API's tracker endpoints for one torrent, identified by its hash, using the
 * client's Ktor HttpClient and base URL. Adding, editing and removing trackers post URL-encoded
 * forms and return the raw response text without checking status. Listing sends a GET and
 * deserializes a tracker list only on success.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.ParametersBuilder
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun addTrackers(
    client: QbitTorrentClient,
    s: String,
    list: List<String>
): Any? {
    val form = ParametersBuilder()
    form.append(
        "hash",
        s
    )
    // This endpoint takes URLs separated by newlines, so a list of two URLs becomes "a\nb". An
    // empty list sends an empty urls value.
    form.append(
        "urls",
        list.joinToString("\n")
    )

    val parameters = form.build()
    val http = client.httpClient
    val url = client.config.baseUrl + "/api/v2/torrents/addTrackers"
    // With Ktor's defaults, submitForm sends a POST with the parameters URL-encoded in the request
    // body.
    val response = http.submitForm(url, parameters)

    return response.bodyAsText()
}

suspend fun editTracker(
    client: QbitTorrentClient,
    hash: String,
    origUrl: String,
    newUrl: String
): Any? {
    val http = client.httpClient
    val url = client.config.baseUrl + "/api/v2/torrents/editTracker"
    val form = ParametersBuilder()
    form.append("hash", hash)
    form.append("origUrl", origUrl)
    form.append("url", origUrl)
    form.append("newUrl", newUrl)
    val parameters = form.build()
    val response = http.submitForm(url, parameters)

    return response.bodyAsText()
}

suspend fun getTrackers(
    client: QbitTorrentClient,
    s: String
): List<TorrentTracker>? {
    var list: List<TorrentTracker>? = null

    val http = client.httpClient
    val url = client.config.baseUrl + "/api/v2/torrents/trackers"
    val request = HttpRequestBuilder()
    request.url.takeFrom(url)
    request.parameter("hash", s)

    request.method = HttpMethod.Get
    val statement = HttpStatement(request, http)
    val response = statement.execute()
    // Only a 2xx status is deserialized; every other status leaves list null.
    if (response.status.isSuccess()) {
        val call = response.call
        val type = List::class
        // The element type stays null when reflection cannot build it
        val elementType: KType? = try {
            typeOf<List<TorrentTracker>>()
        } catch (e: Throwable) {
            null
        }
        // Pairs the raw List class with the full generic type so the content converter can decode
        // TorrentTracker elements.
        val typeInfo = TypeInfo(type, elementType)
        list = call.bodyNullable(typeInfo) as List<TorrentTracker>?
    } else if (response.status != HttpStatusCode.NotFound) {
        // On a failure other than 404 the body is read as text and discarded, so the result is
        // still null.
        response.bodyAsText()
    }

    return list
}

suspend fun removeTrackers(
    client: QbitTorrentClient,
    s: String,
    list: List<String>
): Any? {
    val form = ParametersBuilder()
    form.append(
        "hash",
        s
    )
    // Removal joins URLs with a pipe instead, so a list of two URLs becomes "a|b".
    form.append(
        "urls",
        list.joinToString("|")
    )

    val parameters = form.build()
    val http = client.httpClient
    val url = client.config.baseUrl + "/api/v2/torrents/removeTrackers"
    val response = http.submitForm(url, parameters)

    return response.bodyAsText()
}
