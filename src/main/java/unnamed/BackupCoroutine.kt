package unnamed

import android.content.Context
import android.net.Uri
import java.security.MessageDigest

// Several suspend lambdas share this class; `variant` selects which body runs. Kind 7 (the info hash
// of a .torrent file that another app opened) is built; the other kinds and constructors (backup
// import and export, category colours, a navigation transition, the add dialog's collectors of
// another version) wait in pending/unnamed/BackupCoroutine.2.kt.
class BackupCoroutine : suspend (Any?) -> Any? {
    /**
     * The meaning of first, second and third depends on variant, so the casts in invoke must match
     * the constructor that built the instance.
     */
    val variant: Byte
    var first: Any? = null
    val second: Any?
    var third: Any? = null

    /**
     * This constructor leaves first null, so it only suits variants that read just second and
     * third.
     */
    constructor(captured: Any?, capturedLast: Any?, kind: Byte) {
        variant = kind
        third = captured
        second = capturedLast
    }

    override suspend fun invoke(param: Any?): Any? {
        when (variant.toInt()) {
            7 -> {
                val context = third as Context
                val uriString = second as String
                // A read failure or a null stream yields null instead of throwing.
                val readResult = runCatching {
                    context.contentResolver.openInputStream(Uri.parse(uriString))?.use { it.readBytes() }
                }
                val bytes: ByteArray? = readResult.getOrNull()
                if (bytes != null) {
                    try {
                        // SHA-1 over the byte range the parser reports, as a hex string
                        val range = AlertBuilder(bytes, 6.toByte()).readInfo()
                        // The hash covers bytes [start, end). A null range or any exception, such
                        // as indices outside the array, leads to returning null.
                        if (range != null) {
                            val start = (range.first as Number).toInt()
                            val end = (range.second as Number).toInt()
                            val digest = MessageDigest.getInstance("SHA-1")
                            digest.update(bytes, start, end - start)
                            val hash = digest.digest()
                            return hash.joinToString("", transform = { "%02x".format(it) })
                        }
                    } catch (ignored: Exception) {
                    }
                }
                return null
            }
            else -> throw UnsupportedOperationException("kind $variant")
        }
    }
}
