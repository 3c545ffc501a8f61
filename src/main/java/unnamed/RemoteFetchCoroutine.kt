/*
 * Adds a torrent from a URL string and returns the add result. When TorrentParser finds no id in
 * the link and the view model allows direct fetching, the file is downloaded on the IO dispatcher
 * and uploaded as bytes. Otherwise, or when the download or parse yields null, the URL is added as
 * a string. Both paths reserve before adding.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteFetchCoroutine(
    val url: String,
    val repository: TorrentViewModel,
    val type: String?,
    val extra: String?,
    val flagA: Boolean?,
    val flagB: Boolean?,
    val tags: List<String>?,
) : suspend () -> Result<Any?> {

    override suspend fun invoke(): Result<Any?> {
        val linkId = TorrentParser.idFromLink(url)
        if (linkId == null && repository.canFetchDirectly()) {
            // Download the file and add it from its bytes when that works
            val bytes = withContext(Dispatchers.IO, IoTask(url, null, 6)) as ByteArray?
            val parsed = if (bytes != null) TorrentParser.parse(bytes) else null
            if (bytes != null && parsed != null) {
                // The reservation is keyed by the parsed hash, because no id could be read from
                // the link itself.
                val reservation = repository.reserve(parsed.hash)
                val result = repository.repository.uploadTorrent(bytes, type, extra, flagA, flagB, tags)
                // The reservation is released only when the add failed.
                if (result.isFailure) {
                    repository.release(reservation)
                }
                return result
            }
        }
        // On a fallback from the direct path, linkId is null, so reserve receives null here.
        val reservation = repository.reserve(linkId)
        val result = repository.repository.addTorrentFromString(url, type, extra, flagA, flagB, tags, false)
        if (result.isFailure) {
            repository.release(reservation)
        }
        return result
    }
}
