/*
 * Classifies a message body as encoded, text, binary or empty, logs profile-installation results,
 * and describes itself as a key for kinds 11 and 16. detectContent reads from the body channel, so
 * the bytes it samples are consumed, and it must rebuild the content from them. The companion maps
 * Java TLS protocol names to versions and tests strings for emptiness.
 */
package unnamed

import android.app.Application
import android.util.Log

class ProfileInstallerCallback(val kind: Byte) : InstallResultCallback, ContextKey, ExtrasKey, AttributeStore, SharedKey {

    suspend fun detectContent(
        length: Long?,
        contentType: ContentTypeInfo?,
        headers: MessageHeaders,
        body: ByteChannelSource
    ): Any {
        // Any content encoding makes the body opaque, and the body is not read.
        if (headers.hasEncoding()) {
            return OpaqueContent("encoded", length)
        }
        if (contentType != null) {
            val type = contentType.type
            // Text types, and application subtypes found in the text list after lowercasing, skip
            // sampling and read the whole body.
            if (type == "text" ||
                (type == "application" && ContentTypes.TEXT_SUBTYPES.contains(contentType.subtype.lowercase()))
            ) {
                val packet = ChannelReads.readRemaining(body) as PacketBuffer
                return TextContent(packet, ContentTypes.charsetOf(contentType) ?: CharsetDefaults.FALLBACK)
            }
        }
        val charset = if (contentType != null) {
            ContentTypes.charsetOf(contentType) ?: CharsetDefaults.FALLBACK
        } else {
            CharsetDefaults.FALLBACK
        }
        val buffer = ByteArray(1024)
        // Samples at most 1024 bytes; a count below 1, such as 0 for an empty body, returns empty
        // content.
        val firstChunkSize = ChannelReads.readAvailable(body, buffer, 1024)
        if (firstChunkSize < 1) {
            return EmptyContent.INSTANCE
        }
        val firstChunk = PacketBuffer()
        firstChunk.write(firstChunkSize, buffer)
        var isBinary = false
        var text = ""
        try {
            text = Decoding.decode(charset.newDecoder(), firstChunk)
        } catch (e: MalformedInput) {
            isBinary = true
        }
        if (!isBinary) {
            var lastCharIndex = -1
            // Counts characters, so lastCharIndex ends at text.length - 1, or stays -1 for an
            // empty string.
            text.forEach { lastCharIndex++ }
            // A replacement character anywhere but the last position marks the chunk as binary.
            for (index in 0 until text.length) {
                if (text[index] == '\ufffd' && index != lastCharIndex) {
                    isBinary = true
                    break
                }
            }
        }
        if (isBinary) {
            return OpaqueContent("binary", length)
        }
        // The sampled bytes were already taken from the channel, so the text is rebuilt from the
        // buffer followed by the rest of the body.
        val copy = PacketBuffer()
        copy.write(firstChunkSize, buffer)
        copy.writePacket(ChannelReads.readRemaining(body) as Packet)
        val textCharset = if (contentType != null) ContentTypes.charsetOf(contentType) else null
        return TextContent(copy, textCharset ?: CharsetDefaults.FALLBACK)
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun clear() {}

    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with data as the attached throwable; every other
        // code, including unmapped ones with an empty message, is logged at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun putAll(map: Map<*, *>?) {}

    override fun toMap(): Map<*, *>? {
        return null
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // The hash is written in hexadecimal; for example, hashCode 255 gives
            // "CreationExtras.Key@ff" followed by the class name in angle brackets.
            11 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" +
                ClassRefs.of(StoreOwner::class.java).displayName() + ">"
            16 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" +
                ClassRefs.of(Application::class.java).displayName() + ">"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun tlsVersionForName(javaName: String): TlsProtocolVersion {
            // Any name other than the five listed throws IllegalArgumentException.
            return when (javaName) {
                "TLSv1.3" -> TlsProtocolVersion.TLS_1_3
                "TLSv1.2" -> TlsProtocolVersion.TLS_1_2
                "TLSv1.1" -> TlsProtocolVersion.TLS_1_1
                "TLSv1" -> TlsProtocolVersion.TLS_1_0
                "SSLv3" -> TlsProtocolVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        @JvmStatic
        fun isNonEmpty(s: String): Boolean {
            return s.length > 0
        }
    }
}
