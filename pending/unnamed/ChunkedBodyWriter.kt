/*
 * Writes emitted values to an output channel as one stream, serializing each through the
 * converter's format and charset and putting the separator bytes between elements, so each emit
 * call appends one element and flushes.
 */
package unnamed

import java.nio.charset.Charset

class ChunkedBodyWriter(
    val sink: OutputChannel,
    val chunks: ByteSeparator,
    val converter: SerializationConverter,
    val value: KSerializer<Any?>,
    val charset: Charset,
) : EffectHandler {
    var chunkIndex = 0

    override suspend fun emit(value: Any?): Any? {
        val index = chunkIndex
        chunkIndex = index + 1
        // The counter wraps negative after Int.MAX_VALUE emits, and that emit throws, after
        // chunkIndex has already been advanced.
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        // Every element after the first is preceded by the separator
        if (index > 0) {
            val separator = chunks.bytes
            Common.writeBytes(sink, separator, separator.size)
        }

        val bytes = CharsetEncoding.encode(converter.format.encodeToString(this.value, value), charset)
        Common.writeBytes(sink, bytes, bytes.size)
        sink.flush()
        return Unit
    }
}
