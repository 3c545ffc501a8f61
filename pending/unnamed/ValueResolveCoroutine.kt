package unnamed

class ValueResolveCoroutine(
    private val holder: RequestHolder,
    private val flag: Boolean,
) {
    suspend fun resolve(): ResultBox {
        // Fails with IllegalArgumentException when the holder has no key, before the repository is
        // called.
        val key = requireNotNull(holder.key())
        val state = holder.repository.setTorrentState(key, flag)
        return ResultBox(state)
    }
}
