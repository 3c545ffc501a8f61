/*
 * A Ktor client plugin that keeps one qBittorrent login session. authenticate reuses the cached
 * login response while it still reads as success. Otherwise it logs in again under a mutex and
 * caches the new response. install registers an interceptor that runs loginFlow at the Before
 * phase of each request.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield

class QBittorrentAuthenticator {
    lateinit var config: ClientConfig

    val loginMutex = Mutex()

    val sessionState = MutableStateFlow<HttpResponse?>(null)

    /**
     * The mutex lets only one caller log in at a time. The finally block releases it even on the
     * early cached return or when the login throws.
     */
    suspend fun authenticate(client: HttpClient): Boolean {
        loginMutex.lock()
        val response =
            try {
                val cached = sessionState.value
                if (cached != null && isLoginSuccessful(cached)) {
                    return true
                }
                performLogin(client, config).also { sessionState.value = it }
            } finally {
                loginMutex.unlock(null)
            }
        yield()
        // The response is checked after the lock is released, using the local value rather than
        // the shared state.
        return isLoginSuccessful(response)
    }

    suspend fun isLoginSuccessful(result: HttpResponse): Boolean {
        if (!result.status.isSuccess()) {
            return false
        }
        // Success needs a 2xx status and a body equal to "ok." ignoring case. Any other body
        // returns false.
        return result.bodyAsText(Charsets.UTF_8).equals("ok.", true)
    }

    companion object : HttpClientPlugin<QBittorrentAuthenticator, QBittorrentAuthenticator> {
        override val key: AttributeKey<QBittorrentAuthenticator> =
            AttributeKey(
                "QBittorrentAuth",
                TypeInfo(
                    QBittorrentAuthenticator::class,
                    try {
                        typeOf<QBittorrentAuthenticator>()
                    } catch (t: Throwable) {
                        null
                    },
                ),
            )

        /**
         * The block must set config, because authenticate reads this lateinit field.
         */
        override fun prepare(block: QBittorrentAuthenticator.() -> Unit) = QBittorrentAuthenticator().apply(block)

        // Runs before the cookies are added, so a retried request takes the new session cookie.
        override fun install(plugin: QBittorrentAuthenticator, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) { loginFlow(plugin, scope, this) }
        }
    }
}
