/*
 * For each input, builds streamed content with the decoder and the element type taken from
 * typeInfo when the charset is UTF-8 and the target type is Flow, and forwards exactly one value,
 * possibly null, to upstream.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset

class CharsetDecodingFlow(private val upstream: FlowCollector<Any?>, private val decoder: ic0, private val charset: Charset, private val typeInfo: TypeInfo, private val typeArg: Any?) : FlowCollector<Any?> {

    override suspend fun emit(input: Any?) {
        // The cast runs before the charset check, so an input of another type throws
        // ClassCastException even where null would be emitted.
        val extension = input as hp1
        // Only UTF-8 flows get streamed content, everything else yields null
        val content = if (charset == Charsets.UTF_8 && typeInfo.type == Flow::class) {
            val elementTypeInfo = qe0.f(typeInfo)
            val serializer = xe0.O(extension.a.b, elementTypeInfo)
            vy(db(extension, typeArg, serializer, charset, null, 5), kc0.b(decoder, charset))
        } else {
            null
        }
        upstream.emit(content)
    }
}
