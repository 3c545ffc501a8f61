/*
 * Declares suspend calls for the active saved server: reading or switching it, connecting or
 * opening a session (either may yield no client), and disconnecting.
 */
package unnamed

import dev.welteria.qbit.data.models.ServerConfig

/** Hands out the client of the active saved server and switches the active server. */
interface SessionController {
    suspend fun connect(): QbitTorrentClient?

    suspend fun openSession(): QbitTorrentClient?

    suspend fun getActiveServer(): ServerConfig?

    suspend fun setActiveServer(serverId: Int)

    suspend fun disconnect()
}
