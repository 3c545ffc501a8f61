package unnamed

import android.util.Log
import dev.welteria.qbit.data.models.ServerConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SessionManager(
    private val configRepository: AppContainer,
    private val settings: AppPrefsStore,
    scope: CoroutineScope,
) : SessionController {
    // The client handed out last, read by the repository when it drops a torrent's peer sync.
    var session: QbitTorrentClient? = null
        private set
    private val commandChannel = MutableSharedFlow<Any>()
    private val sessionFlow = commandChannel.asSharedFlow()
    private val mutex = Mutex()

    // The saved server whose client the session is.
    private var sessionServerId: Int? = null

    init {
        // A switch of the active server drops a session of another server, so the next call
        // connects to the active one.
        scope.launch {
            settings.preferences().map { it.activeServerId }.distinctUntilChanged().drop(1).collect {
                // Checked under the lock, so a session just opened for the new server stays.
                mutex.withLock {
                    if (sessionServerId != getActiveServer()?.configId) {
                        session?.let {
                            it.scope.cancel()
                            it.httpClient.close()
                        }
                        session = null
                    }
                }
            }
        }
    }

    /**
     * Failures are logged and turned into null, but cancellation is rethrown so cancelling the
     * caller is not swallowed as a failed connection.
     */
    override suspend fun connect(): QbitTorrentClient? {
        val result = runCatching { openSession() }
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            if (error is CancellationException) {
                throw error
            }
            Log.e(SessionManager::class.simpleName, error.toString())
        }
        return result.getOrNull()
    }

    /**
     * The lock makes concurrent callers share one client: once a session exists it is returned as
     * is and never rebuilt.
     */
    override suspend fun openSession(): QbitTorrentClient? = mutex.withLock {
        session ?: withContext(Dispatchers.IO) {
            // Builds a client for the active server and keeps it as the current session
            val config = getActiveServer() ?: return@withContext null
            ServerConnectionManager.createClient(config, settings.preferences().first().syncIntervalMs).also {
                session = it
                sessionServerId = config.configId
            }
        }
    }

    override suspend fun getActiveServer(): ServerConfig? {
        val servers = configRepository.getServerConfigs().first()
        if (servers.isEmpty()) {
            return null
        }
        val activeId = settings.preferences().first().activeServerId
        // If the stored id matches no server, the first server is used.
        return servers.firstOrNull { it.configId == activeId } ?: servers.first()
    }

    override suspend fun setActiveServer(serverId: Int) {
        // Disconnecting first makes the next openSession build a client for the newly chosen
        // server.
        disconnect()
        settings.updateData { it.copy(activeServerId = serverId) }
    }

    override suspend fun disconnect() {
        mutex.withLock {
            session?.let {
                it.scope.cancel()
                it.httpClient.close()
            }
            // Cleared under the lock so a concurrent openSession cannot hand out the closed
            // client.
            session = null
        }
    }
}
