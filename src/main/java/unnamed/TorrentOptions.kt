/*
 * A mutable options holder whose lists and map start empty, its nullable options null and
 * stopAtMetadata false until a caller fills them.
 */
package unnamed

/** What [QbitTorrentClient.addTorrents] sends to the add endpoint. */
class TorrentOptions {
    val urls = mutableListOf<String>()
    val files = mutableListOf<String>()
    val torrentContents = mutableMapOf<String, ByteArray>()
    var savePath: String? = null
    var category: String? = null
    val tags = mutableListOf<String>()
    var paused: Boolean? = null
    var autoTmm: Boolean? = null
    var stopAtMetadata = false
}
