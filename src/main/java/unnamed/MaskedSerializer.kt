/*
 * Generic kotlinx serializer for models whose constructors take presence bitmasks. Subclasses list
 * their elements once, and the descriptor, decoding and encoding all index that same list.
 * Decoding fills a values array and sets one mask bit for each field seen, then hands both to
 * create. Encoding asks values for the model's fields in the same order. The protected readers
 * turn absent primitives into zero values for create.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Reads and writes a WebUI model whose constructor takes presence masks, one bit for each element
 * in order (32 to a mask), as the models' generated serializers do. An optional element is left
 * out when it holds its default.
 */
abstract class MaskedSerializer<T>(serialName: String, private val elements: List<Element>) : KSerializer<T> {
    class Element(val name: String, val serializer: KSerializer<*>, val optional: Boolean = false, val default: Any? = null)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(serialName) {
            for (e in elements) element(e.name, e.serializer.descriptor, isOptional = e.optional)
        }

    /** Builds the model from the masks and the values read (null where absent). */
    abstract fun create(masks: IntArray, values: Array<Any?>): T

    /** The model's values in element order. */
    abstract fun values(value: T): List<Any?>

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T =
        decoder.decodeStructure(descriptor) {
            val values = arrayOfNulls<Any?>(elements.size)
            // One Int for each 32 elements, rounded up: 9 elements need one mask and 33 need two.
            val masks = IntArray((elements.size + 31) / 32)
            while (true) {
                val i = decodeElementIndex(descriptor)
                if (i == CompositeDecoder.DECODE_DONE) break
                // An index outside the element list throws instead of writing past the values
                // array.
                if (i !in elements.indices) throw SerializationException("An unknown field for index $i")
                // The previous value is passed in, so a repeated field decodes again over it.
                values[i] = decodeSerializableElement(descriptor, i, elements[i].serializer as KSerializer<Any?>, values[i])
                // For example, element 35 sets bit 3 of masks[1].
                masks[i / 32] = masks[i / 32] or (1 shl (i % 32))
            }
            create(masks, values)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: T) =
        encoder.encodeStructure(descriptor) {
            values(value).forEachIndexed { i, v ->
                val e = elements[i]
                // Required elements are always written. An optional one is written when the format
                // asks for defaults or when it differs from its default; full_update false is
                // dropped, while true is written.
                if (!e.optional || shouldEncodeElementDefault(descriptor, i) || v != e.default) {
                    encodeSerializableElement(descriptor, i, e.serializer as KSerializer<Any?>, v)
                }
            }
        }

    // Absent primitives are passed as zero; the model's constructor rejects them by their mask.
    protected fun Array<Any?>.long(i: Int) = this[i] as Long? ?: 0L
    protected fun Array<Any?>.int(i: Int) = this[i] as Int? ?: 0
    protected fun Array<Any?>.float(i: Int) = this[i] as Float? ?: 0f
    protected fun Array<Any?>.bool(i: Int) = this[i] as Boolean? ?: false
    @Suppress("UNCHECKED_CAST")
    protected fun <V> Array<Any?>.obj(i: Int) = this[i] as V
}
