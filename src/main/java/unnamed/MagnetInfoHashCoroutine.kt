/*
 * Finds a torrent info hash and then either warns that the torrent is already known or opens a
 * dialog. Magnet links are parsed in place, and other input is resolved by BackupCoroutine on the
 * IO dispatcher. The hash is checked against the torrent keys in the view model's filter state.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun emulate(
    isMagnet: Boolean,
    input: String,
    viewModel: TorrentViewModel,
    context: Context,
    duplicateMessage: String,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
    thirdState: MutableState<Any?>
) {
    var hash: String? = null
    if (isMagnet) {
        // The flags make the match case-insensitive, and the captured hash runs up to the next
        // ampersand.
        val prop: Pattern = Pattern.compile("xt=urn:btih:([^&]+)", 2 or 64)
        val matcher = prop.matcher(input)
        val group = if (matcher.find()) matcher.group(1) else null
        if (group != null) {
            // Only the two encodings of a 160-bit hash are accepted, 32 Base32 characters or 40
            // hex digits; any other length leaves hash null.
            when (group.length) {
                32 -> {
                    // Base32 info hash: decode it to lowercase hex.
                    val builder = StringBuilder()
                    val digits = group.uppercase(Locale.ROOT).trimEnd('=')
                    var buffer = 0
                    var bitCount = 0
                    var valid = true
                    for (ch in digits) {
                        val value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(ch)
                        if (value < 0) {
                            valid = false
                            break
                        }
                        buffer = buffer shl 5 or value
                        val next = bitCount + 5
                        if (next >= 8) {
                            // This equals next minus 8. After two characters, 10 bits are pending,
                            // 8 are emitted, and 2 remain.
                            bitCount -= 3
                            builder.append(String.format("%02x", buffer shr bitCount and 0xff))
                        } else {
                            bitCount = next
                        }
                    }
                    // A character outside the alphabet discards the partial output, so the link is
                    // treated as having no hash.
                    if (valid) hash = builder.toString()
                }
                40 -> hash = group.lowercase(Locale.ROOT)
            }
        }
    } else hash = withContext(Dispatchers.IO) { BackupCoroutine(context, input, 7).invoke(this) } as String?
    val filtersMap = viewModel.filterState.value.data?.torrents?.keys.orEmpty()
    when {
        // A null hash never counts as a duplicate.
        hash != null && hash in filtersMap -> Toast.makeText(context, duplicateMessage, Toast.LENGTH_SHORT).show()
        isMagnet -> showDialog(firstState, secondState, thirdState, input, null, 0x10)
        else -> showDialog(firstState, secondState, thirdState, null, input, 8)
    }
}
