/*
 * Decodes the torrents map of the sync data from JSON, copying each key into its entry as a "hash"
 * field before TorrentInfoSerializer reads the entry. Encoding goes through a plain map serializer
 * from String to TorrentInfo. Decoding works only with a JSON decoder; any other decoder makes the
 * cast throw.
 */
package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The sync data's torrents, keyed by hash. Their entries carry no "hash" of their own, so each
 * entry takes its key as its hash.
 */
object TorrentMapSerializer : kotlinx.serialization.KSerializer<Map<String, TorrentInfo>> {
    private val map = MapSerializer(String.serializer(), TorrentInfoSerializer)

    override val descriptor = map.descriptor

    override fun deserialize(decoder: Decoder): Map<String, TorrentInfo> {
        val json = decoder as JsonDecoder
        // The key is put first and the entry's own fields after it, so an entry that does carry a
        // "hash" keeps its own over the key.
        return json.decodeJsonElement().jsonObject.mapValues { (hash, entry) ->
            json.json.decodeFromJsonElement(TorrentInfoSerializer, JsonObject(mapOf("hash" to JsonPrimitive(hash)) + entry.jsonObject))
        }
    }

    override fun serialize(encoder: Encoder, value: Map<String, TorrentInfo>) = map.serialize(encoder, value)
}
