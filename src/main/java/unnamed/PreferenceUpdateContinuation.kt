package unnamed

import java.io.Serializable

/**
 * Holds two suspend transfer calls: variant 0 uploads bytes, variant 1 posts a string. They are the
 * repository's two adds (MagnifierController.uploadTorrent and addTorrentFromString), with the
 * captured values in the order of those calls: variant 0 the file's bytes, save path (endpoint)
 * and category (hash); variant 1 the link (endpoint), save path (hash) and category (payload).
 */
class PreferenceUpdateContinuation : suspend () -> Any? {
    // Selects which of the merged lambda bodies runs.
    val variant: Byte
    val repository: TorrentViewModel
    val endpoint: String?
    val hash: String?

    // Raw bytes for variant 0, a string for variant 1.
    val payload: Serializable?
    val priorityParam: Boolean?
    val encoded: Boolean?
    val tags: List<String>?

    constructor(
        repository: TorrentViewModel,
        data: ByteArray?,
        endpoint: String?,
        hash: String?,
        priorityParam: Boolean?,
        encoded: Boolean?,
        tags: List<String>?
    ) {
        variant = 0
        this.repository = repository
        payload = data
        this.endpoint = endpoint
        this.hash = hash
        this.priorityParam = priorityParam
        this.encoded = encoded
        this.tags = tags
    }

    constructor(
        repository: TorrentViewModel,
        endpoint: String?,
        hash: String?,
        payload: String?,
        priorityParam: Boolean?,
        encoded: Boolean?,
        tags: List<String>?
    ) {
        variant = 1
        this.repository = repository
        this.endpoint = endpoint
        this.hash = hash
        this.payload = payload
        this.priorityParam = priorityParam
        this.encoded = encoded
        this.tags = tags
    }

    override suspend fun invoke(): Any? {
        val transport = repository.repository
        when (variant.toInt()) {
            0 -> {
                val data = payload as ByteArray
                return transport.uploadTorrent(data, endpoint, hash, this.priorityParam, encoded, tags)
            }
            else -> {
                val text = payload as String?
                return transport.addTorrentFromString(endpoint!!, hash, text, this.priorityParam, encoded, tags, false)
            }
        }
    }
}
