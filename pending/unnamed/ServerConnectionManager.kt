package unnamed

import android.util.Base64
import android.util.Log
import dev.welteria.qbit.data.models.ConfigStatus
import dev.welteria.qbit.data.models.ServerConfig
import java.util.Locale
import java.util.concurrent.CancellationException

class ServerConnectionManager(
    @JvmField val context: AppContainer,
    @JvmField val repository: AppPrefsStore,
    scope: t10,
) : TorrentSourceRepository {
    @JvmField var client: TorrentUploader? = null

    @JvmField var currentConfig: ClientSettings? = null

    @JvmField val statusChannel: xf4 =
        yf4.a(
            0,
            2,
            xy.DROP_OLDEST,
        )

    @JvmField val statusFlow: dl3 = dl3(statusChannel)

    @JvmField val connectMutex: zr2 = zr2()

    /**
     * Initializers run in textual order, so checkMutex below is assigned only after this launch
     * call returns.
     */
    init {
        wv.R(scope, null, null, StartupTask(this, null, 0), 3)
    }

    @JvmField val checkMutex: zr2 = zr2()

    fun fetchStatus(continuation: il0): Any? = wv.W(is0.h, FetchStatusTask(this, null, 2), continuation)

    fun checkConnection(
        i: Int,
        continuation: jl0,
    ): Any? {
        var index = i
        val frame: CheckConnectionContinuation =
            if (continuation is CheckConnectionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                CheckConnectionContinuation(this, continuation)
            }
        var result = frame.result
        val suspended = en0.COROUTINE_SUSPENDED
        val mutex: zr2
        // Label 0 locks checkMutex, 1 resumes after the lock and 2 resumes after
        // CheckConnectionTask. index and mutex live in the frame because locals do not survive
        // suspension.
        if (frame.label != 0 && frame.label != 1) {
            if (frame.label != 2) {
                vn.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            mutex = frame.mutex
            // Every exit after the lock, normal or thrown, unlocks the mutex with mutex.f(null).
            try {
                kk0.N(result)
            } catch (e: Throwable) {
                mutex.f(null)
                throw e
            }
        } else {
            if (frame.label != 0) {
                index = frame.index
                mutex = frame.mutex
                kk0.N(result)
            } else {
                kk0.N(result)
                mutex = checkMutex
                frame.mutex = mutex
                frame.index = index
                frame.label = 1
                if (mutex.d(frame) == suspended) {
                    return suspended
                }
            }
            try {
                frame.mutex = mutex
                frame.index = index
                frame.label = 2
                result = wv.W(is0.h, CheckConnectionTask(this, index, null), frame)
            } catch (e: Throwable) {
                mutex.f(null)
                throw e
            }
            if (result == suspended) {
                return suspended
            }
        }
        val connected =
            try {
                result as Boolean
            } catch (e: Throwable) {
                mutex.f(null)
                throw e
            }
        mutex.f(null)
        return connected
    }

    fun updateClient(settings: ClientSettings): TorrentUploader? {
        val cipher: CredentialCipher = CredentialCipher.INSTANCE
        val sameSettings = iy1.l(currentConfig, settings)
        // The client is reused only for equal settings where one exists or there is nothing to
        // build. Equal settings whose earlier build failed are built again.
        if (sameSettings && (client != null || settings.config == null)) return client else {
            client?.close()
            client = null
        }
        // Stored before building, so later calls compare against these settings even if the build
        // fails.
        currentConfig = settings
        var created: TorrentUploader? = null
        val config: ServerConfig? = settings.config
        if (config != null) {
            val result: Any =
                try {
                    val port = config.port
                    var path = ""
                    val portSuffix = if (port != null) ":${config.port}" else ""
                    val configuredPath = config.path
                    if (configuredPath != null) {
                        path = configuredPath
                    }
                    // Basic auth is set only when both its username and password are non-empty.
                    val basicAuth: t43? =
                        if (!config.basicAuthUsername.isNullOrEmpty() &&
                            !config.basicAuthPassword.isNullOrEmpty()
                        ) {
                            t43(
                                config.basicAuthUsername,
                                cipher.decrypt(
                                    config.basicAuthPassword,
                                ) ?: config.basicAuthPassword,
                            )
                        } else {
                            null
                        }
                    val pinnedCertificate = config.pinnedCertificate
                    // Flag 2 is Base64.NO_WRAP.
                    val certificate = if (pinnedCertificate != null) Base64.decode(pinnedCertificate, 2) else null
                    val baseUrl = "${config.connectionType.toString().lowercase(Locale.ROOT)}://${config.baseUrl}$portSuffix$path"
                    val username = config.username
                    // If decryption returns null, the stored value is used as is.
                    val password =
                        cipher.decrypt(
                            config.password,
                        ) ?: config.password
                    // The API key has no such fallback and stays null when decryption returns
                    // null.
                    val apiKey = cipher.decrypt(config.apiKey)
                    val timeout =
                        fj0.d0(
                            settings.timeoutMillis,
                            j11.MILLISECONDS,
                        )
                    val setup = ClientConfigurer(basicAuth, certificate, 13)
                    val clientConfig = ap1()
                    setup.f(clientConfig)
                    val engineSetup = clientConfig.d
                    val engineConfig = yy2()
                    engineConfig.a = ly2(1)
                    engineSetup.f(engineConfig)
                    val engine = bz2(engineConfig)
                    val httpClient = so1(engine, clientConfig, true)
                    TorrentUploader(baseUrl, username, password, apiKey, timeout, httpClient, gx0.a)
                } catch (e: Throwable) {
                    e71(e)
                }
            if (result is e71) {
                val error = result.a
                // Cancellation propagates, while any other failure is logged instead of thrown.
                if (error is CancellationException) throw error
                Log.e(um3.a(ServerConnectionManager::class.java).d(), result.a.toString())
            }
            created = hl0.D(result) as TorrentUploader?
        }
        client = created
        // Status is emitted only when the settings changed or a client was built, so a repeated
        // failing build of equal settings emits nothing.
        if (!sameSettings || created != null) {
            statusChannel.r(
                if (config == null) {
                    ConfigStatus.DOES_NOT_EXIST
                } else {
                    ConfigStatus.EXISTS
                },
            )
        }
        return client
    }

    fun emitStatus(
        i: Int,
        continuation: vr4,
    ): Any? {
        val result = wv.W(is0.h, EmitStatusTask(this, i, null), continuation)
        if (result == en0.COROUTINE_SUSPENDED) {
            return result
        }
        // The task's value is dropped, so callers get Unit unless the call suspends.
        return lc5.a
    }

    fun observeStatus(): z91 {
        val configs = (context as ConfigSource).observeConfig()
        val preferences = repository.observePreferences()
        val distinctPreferences =
            vq3.b0(
                MappedFlow(
                    preferences,
                    1,
                ),
            )
        val combiner = SettingsCombiner(3, null)
        return vq3.b0(
            cb1(
                configs,
                distinctPreferences,
                combiner,
                0,
            ),
        )
    }
}
