/*
 * Converts HTTP bodies to and from objects with a JSON codec, first offering the work to each
 * extension converter and falling back to the codec itself. decode reads the whole channel into a
 * packet, tries the converters in list order and returns the first non-null result; otherwise it
 * decodes the packet's text with a serializer found for the target type. render asks the
 * converters for the first non-null outgoing content and otherwise encodes the value as text
 * content. Both are resumable suspend functions that keep their arguments in the frame across
 * suspension.
 */
package unnamed

import java.nio.charset.Charset
import java.util.ArrayList

class ResponseParser(
    @JvmField val format: JsonCodec
) {
    /**
     * Holds one ExtensionConverter per entry in SerializationExtensions.providers, each built on
     * this parser's format; an empty provider list leaves only the codec fallback.
     */
    @JvmField
    val converters: ArrayList<Any?>

    init {
        val providers = SerializationExtensions.providers
        val destination = ArrayList<Any?>()
        for (provider in providers) {
            destination.add(ExtensionConverter(format))
        }
        converters = destination
    }

    fun decode(charset: Charset?, typeInfo: TypeInfo?, channel: ByteReadChannel?, continuation: ContinuationFrame?): Any? {
        // Reuse the caller's frame when its label carries the restart flag.
        val frame: DecodeContinuation =
            if (continuation is DecodeContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                DecodeContinuation(this, continuation)
            }
        var result = frame.result
        val label = frame.label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        val packet: Packet?
        val targetCharset: Charset?
        val targetType: TypeInfo?
        if (label != 0 && label != 1) {
            if (label != 2) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            iterator = frame.iterator
            packet = frame.packet
            targetType = frame.typeInfo
            targetCharset = frame.charset
            ResultUtils.throwOnFailure(result)
            if (result != null) {
                return result
            }
        } else {
            var charsetValue = charset
            var typeValue = typeInfo
            if (label != 0) {
                typeValue = frame.typeInfo
                charsetValue = frame.charset
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                frame.charset = charset
                frame.typeInfo = typeInfo
                frame.label = 1
                // The full body is read before any converter runs, so every converter is given the
                // same packet.
                result = ChannelReading.readRemaining(channel, frame)
                if (result === suspended) {
                    return suspended
                }
            }
            packet = result as Packet?
            iterator = converters.iterator()
            targetCharset = charsetValue
            targetType = typeValue
        }
        while (iterator.hasNext()) {
            val converter = iterator.next() as ExtensionConverter
            // Each converter gets its own PacketView over the same packet.
            val view = PacketView(packet)
            frame.charset = targetCharset
            frame.typeInfo = targetType
            frame.packet = packet
            frame.iterator = iterator
            // Everything needed to continue the loop is stored before the call, since deserialize
            // may suspend.
            frame.label = 2
            result = converter.deserialize(targetCharset, targetType, view, frame)
            if (result === suspended) {
                return suspended
            }
            if (result == null) {
                continue
            }
            return result
        }
        val format = this.format
        // Reached when no converter produced a result; the serializer comes from the declared type
        // in the codec's module.
        val serializer = SerializerLookup.serializerFor(format.serializersModule, targetType)
        try {
            return format.decodeFromString(serializer, TextReading.readText(packet, targetCharset, 2))
        } catch (e: Throwable) {
            // Any decoding error becomes a WrappedException whose message starts with "Illegal
            // input: " and which keeps the cause.
            throw WrappedException("Illegal input: " + e.message, e)
        }
    }

    fun render(contentType: ContentType?, charset: Charset?, typeInfo: TypeInfo?, value: Any?, continuation: ContinuationFrame?): Any? {
        val format = this.format
        val module = format.serializersModule
        // Reuse the caller's frame when its label carries the restart flag.
        val frame: EncodeContinuation =
            if (continuation is EncodeContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                EncodeContinuation(this, continuation)
            }
        var result = frame.result
        val label = frame.label
        var targetContentType = contentType
        val targetValue: Any?
        val targetType: TypeInfo?
        val targetCharset: Charset?
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            targetValue = frame.value
            targetType = frame.typeInfo
            targetCharset = frame.charset
            val savedContentType = frame.contentType
            ResultUtils.throwOnFailure(result)
            targetContentType = savedContentType
        } else {
            ResultUtils.throwOnFailure(result)
            // The converters are exposed as a flow and mapped through serialization, and the first
            // non-null content wins; an empty list yields null.
            val converterFlow = IterableFlow(this.converters, 1.toByte())
            targetType = typeInfo
            val serialized = SerializeFlow(converterFlow, contentType, charset, typeInfo, value)
            val predicate = NotNullPredicate(2, null, 2.toByte())
            frame.contentType = contentType
            frame.charset = charset
            frame.typeInfo = typeInfo
            frame.value = value
            frame.label = 1
            result = CoroutineUtils.firstOrNull(serialized, predicate, frame)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
            targetCharset = charset
            targetValue = value
        }
        val content = result as OutgoingContent?
        if (content != null) {
            return content
        }
        val serializer: ValueSerializer = try {
            SerializerLookup.serializerFor(module, targetType)
        } catch (me: MissingSerializerException) {
            SerializerLookup.guessSerializer(targetValue, module)
        }
        val text = format.encodeToString(serializer, targetValue)
        // The content type carries the charset given to render.
        return TextContent(text, ContentTypeUtils.withCharset(targetContentType, targetCharset))
    }
}
