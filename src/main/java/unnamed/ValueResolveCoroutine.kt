/*
 * Sends the flag as the state of the view model's current torrent, and throws before any call if
 * the hash is null.
 */
package unnamed

class ValueResolveCoroutine(
    private val holder: TorrentDetailsViewModel,
    private val flag: Boolean,
) {
    suspend fun resolve(): Result<Unit> {
        val key = requireNotNull(holder.torrentHash)
        return holder.repository.setTorrentState(key, flag)
    }
}
