/*
 * Fetches one torrent from any saved server through a short-lived client: the server's config is
 * looked up, one main-data sync is made, and the torrent is read from the result by its hash.
 */
package unnamed

import java.util.concurrent.CancellationException

/** A torrent's info on a saved server, which need not be the active one. */
class TorrentInfoFetcher(private val servers: ServerConnectionManager) {
    /**
     * A missing server, a missing torrent and a failed sync all end as a failed Result, while a
     * cancellation is rethrown so that the calling coroutine still stops.
     */
    suspend fun fetch(hash: String, serverId: Int): Result<TorrentInfo> =
        runCatching {
            val config = servers.context.getServerConfig(serverId) ?: error("No saved server $serverId")
            val client = ServerConnectionManager.createClient(config, 0)
            try {
                (client.mainDataSync.fetch() as MainData).torrents[hash] as TorrentInfo? ?: error("No torrent $hash")
            } finally {
                // The client is closed even when the sync or the lookup throws.
                client.close()
            }
        }.onFailure { if (it is CancellationException) throw it }
}
