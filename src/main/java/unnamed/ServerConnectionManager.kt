package unnamed

import android.util.Base64
import android.util.Log
import dev.welteria.qbit.data.models.ConfigStatus
import dev.welteria.qbit.data.models.ServerConfig
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.basicAuth
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** The saved server a client is built for (null when there is none), and its sync interval. */
data class ClientSettings(@JvmField val config: ServerConfig?, @JvmField val timeoutMillis: Long)

class ServerConnectionManager(
    @JvmField val context: AppContainer,
    @JvmField val repository: AppPrefsStore,
    scope: CoroutineScope,
) {
    @JvmField var client: QbitTorrentClient? = null

    @JvmField var currentConfig: ClientSettings? = null

    @JvmField val statusChannel: MutableSharedFlow<ConfigStatus> =
        MutableSharedFlow(
            0,
            2,
            BufferOverflow.DROP_OLDEST,
        )

    @JvmField val statusFlow: SharedFlow<ConfigStatus> = statusChannel.asSharedFlow()

    @JvmField val connectMutex: Mutex = Mutex()

    /**
     * Initializers run in textual order, so checkMutex below is assigned only after this launch
     * call returns.
     */
    init {
        // Follows the active server: each change of the saved servers, the active id or the sync
        // interval builds the client anew.
        scope.launch { observeStatus().collect { connectMutex.withLock { updateClient(it) } } }
    }

    @JvmField val checkMutex: Mutex = Mutex()

    /** The client of the active server, built first when it has none yet. */
    suspend fun fetchStatus(): QbitTorrentClient? =
        withContext(Dispatchers.IO) { connectMutex.withLock { updateClient(observeStatus().first()) } }

    /** Deletes the saved server [i] unless it is the last one; true when it was deleted. */
    suspend fun canDeleteServer(i: Int): Boolean {
        val index = i
        // Every exit after the lock, normal or thrown, unlocks the mutex.
        return checkMutex.withLock {
            withContext(Dispatchers.IO) {
                if (context.getServerConfigs().first().size <= 1) {
                    false
                } else {
                    context.deleteConfig(index)
                    true
                }
            }
        }
    }

    fun updateClient(settings: ClientSettings): QbitTorrentClient? {
        val sameSettings = currentConfig == settings
        // The client is reused only for equal settings where one exists or there is nothing to
        // build. Equal settings whose earlier build failed are built again.
        if (sameSettings && (client != null || settings.config == null)) return client else {
            client?.close()
            client = null
        }
        // Stored before building, so later calls compare against these settings even if the build
        // fails.
        currentConfig = settings
        var created: QbitTorrentClient? = null
        val config: ServerConfig? = settings.config
        if (config != null) {
            val result: Result<QbitTorrentClient> =
                try {
                    Result.success(createClient(config, settings.timeoutMillis))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            if (result.isFailure) {
                val error = result.exceptionOrNull()
                // Cancellation propagates, while any other failure is logged instead of thrown.
                if (error is CancellationException) throw error
                Log.e(ServerConnectionManager::class.simpleName, error.toString())
            }
            created = result.getOrNull()
        }
        client = created
        // Status is emitted only when the settings changed or a client was built, so a repeated
        // failing build of equal settings emits nothing.
        if (!sameSettings || created != null) {
            statusChannel.tryEmit(
                if (config == null) {
                    ConfigStatus.DOES_NOT_EXIST
                } else {
                    ConfigStatus.EXISTS
                },
            )
        }
        return client
    }

    companion object {
        /** Builds the client of a saved server; [timeoutMillis] is its sync interval. */
        @JvmStatic
        fun createClient(config: ServerConfig, timeoutMillis: Long): QbitTorrentClient {
            val port = config.port
            var path = ""
            val portSuffix = if (port != null) ":${config.port}" else ""
            val configuredPath = config.path
            if (configuredPath != null) {
                path = configuredPath
            }
            // Basic auth is set only when both its username and password are non-empty.
            val basicAuth: Pair<String, String>? =
                if (!config.basicAuthUsername.isNullOrEmpty() &&
                    !config.basicAuthPassword.isNullOrEmpty()
                ) {
                    // The saved servers hold their credentials as typed.
                    Pair(config.basicAuthUsername, config.basicAuthPassword)
                } else {
                    null
                }
            val pinnedCertificate = config.pinnedCertificate
            // Flag 2 is Base64.NO_WRAP.
            val certificate = if (pinnedCertificate != null) Base64.decode(pinnedCertificate, 2) else null
            val baseUrl = "${config.connectionType.toString().lowercase(Locale.ROOT)}://${config.baseUrl}$portSuffix$path"
            val username = config.username
            val password = config.password
            // The saved servers of this version hold no API key: the WebUI session is used.
            val apiKey: String? = null
            val timeout = timeoutMillis.milliseconds
            val httpClient = buildHttpClient(basicAuth, certificate)
            return QbitTorrentClient(baseUrl, username, password, apiKey, timeout, httpClient, Dispatchers.IO)
        }

        /** The HTTP client of a server: its basic auth, if any, and its pinned certificate, if any. */
        @JvmStatic
        fun buildHttpClient(basicAuth: Pair<String, String>?, certificate: ByteArray?): HttpClient =
            HttpClient(OkHttp) {
                if (basicAuth != null) {
                    defaultRequest { basicAuth(basicAuth.first, basicAuth.second) }
                }
                if (certificate != null) {
                    engine { trustPinned(certificate) }
                }
            }

        /**
         * Trusts the pinned certificate besides the system's trusted ones: a chain whose server
         * certificate is the pinned one passes, and host names are checked against it no further.
         */
        private fun OkHttpConfig.trustPinned(certificate: ByteArray) {
            val pinned = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(certificate)) as X509Certificate
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            val system = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val trust =
                object : X509TrustManager by system {
                    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                        if (chain.firstOrNull() != pinned) system.checkServerTrusted(chain, authType)
                    }
                }
            val ssl = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
            config {
                sslSocketFactory(ssl.socketFactory, trust)
                hostnameVerifier { host, session -> session.peerCertificates.firstOrNull() == pinned || HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session) }
            }
        }
    }

    /** The active saved server (null when there is none). */
    val currentServer: Flow<ServerConfig?>
        get() = observeStatus().map { it.config }

    /** Drops the active server's client, so that the next use builds it anew. */
    suspend fun reconnect() {
        connectMutex.withLock {
            client?.close()
            client = null
        }
        fetchStatus()
    }

    /** Waits for the active server's client and, while it syncs, its first main data or error. */
    suspend fun awaitReady() {
        val sync = fetchStatus()?.mainDataSync ?: return
        combine(sync.stateFlow, sync.triggerFlow) { state, failure -> state.first != null || state.second != null || failure != null }.first { it }
    }

    /** Makes the saved server [i] the active one. */
    suspend fun emitStatus(i: Int) {
        withContext(Dispatchers.IO) { repository.updateData { it.copy(activeServerId = i) } }
        // The task's value is dropped, so callers get Unit.
    }

    fun observeStatus(): Flow<ClientSettings> {
        val configs = context.getServerConfigs()
        val preferences = repository.preferences()
        val distinctPreferences =
            preferences.map { it.activeServerId to it.syncIntervalMs }.distinctUntilChanged()
        // If the active id matches no server, the first server is used.
        return combine(
            configs,
            distinctPreferences,
        ) { list, (activeId, interval) ->
            ClientSettings(list.firstOrNull { it.configId == activeId } ?: list.firstOrNull(), interval)
        }.distinctUntilChanged()
    }
}
