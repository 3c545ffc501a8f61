package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.Cookie
import io.ktor.http.parameters
import io.ktor.http.parseServerSetCookieHeader
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelineContext

// Marks a request repeated after a re-login, so a second refusal stands instead of looping.
private val retriedRequest = AttributeKey<Unit>("QBittorrentRetry")

suspend fun loginFlow(service: QBittorrentAuthenticator, scope: HttpClient, context: PipelineContext<Any, HttpRequestBuilder>) {
    val request = context.context

    // Requests to the login endpoint, and a repeated request, pass through untouched
    if (request.url.pathSegments.lastOrNull() == "login" || request.attributes.contains(retriedRequest)) {
        return
    }
    // With an API key (servers from 5.2) every request carries the key and no session is needed.
    service.config.apiKey?.let {
        request.headers[HttpHeaders.Authorization] = "Bearer $it"
        return
    }

    // Log in first unless the request already carries a session cookie
    val cookies: List<Cookie> = request.headers.getAll("Set-Cookie")?.map { parseServerSetCookieHeader(it) } ?: emptyList()
    // Reads cookies from Set-Cookie request headers; any cookie named SID skips the upfront login.
    if (cookies.none { it.name == "SID" }) {
        service.authenticate(scope)
    }

    val call = context.proceed() as HttpClientCall
    // Servers before 5.x answer a missing or expired session with 403, later ones with 401.
    if (call.response.status != HttpStatusCode.Unauthorized && call.response.status != HttpStatusCode.Forbidden) return
    // The refusal replaces the stored login reply, so the login below is not skipped as cached.
    service.sessionState.value = call.response

    // If re-login fails, the refused call stands as the result and nothing is retried.
    if (!service.authenticate(scope)) return

    // Repeat the original request after a successful re-login
    val retried = HttpRequestBuilder().apply {
        // takeFrom copies the original request, so the retry keeps its url and headers.
        takeFrom(request)
        attributes.put(retriedRequest, Unit)
    }.let { HttpStatement(it, scope).execute().call }
    context.proceedWith(retried)
}

/** Logs in with the configured credentials; the server answers "Ok." and sets the SID cookie. */
suspend fun performLogin(client: HttpClient, config: ClientConfig): HttpResponse =
    client.submitForm(
        config.baseUrl + "/api/v2/auth/login",
        parameters {
            append("username", config.username)
            append("password", config.password)
        },
    )
