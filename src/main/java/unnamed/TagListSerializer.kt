/*
 * Converts between the comma-joined tag string and a list of tag names, encoded as one string
 * primitive.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A torrent's tags, which the WebUI sends as one string: "a, b". No tags is an empty string. */
object TagListSerializer : KSerializer<List<String>> {
    override val descriptor = PrimitiveSerialDescriptor("qbittorrent.models.Tags", PrimitiveKind.STRING)

    /**
     * Splitting "a, b,,c " gives ["a", " b", "", "c "]; trimming and dropping the empty parts
     * yields [a, b, c], and "" yields an empty list.
     */
    override fun deserialize(decoder: Decoder): List<String> =
        decoder.decodeString().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * Joining with ", " writes [a, b] as "a, b", which reads back as the same list; an empty list
     * writes "".
     */
    override fun serialize(encoder: Encoder, value: List<String>) = encoder.encodeString(value.joinToString(", "))
}
