/*
 * Turns what the add dialog is given into torrent data. TorrentParser reads a magnet link's info
 * hash, or a .torrent file's hash, name and files. readUriBytes and IoTask fetch bytes from a
 * content URI or a web URL, and FetchMetadataTask has the server resolve a magnet link into its
 * file list. Failures become null or a message rather than exceptions.
 */
package unnamed

import android.content.Context
import android.net.Uri
import dev.acamol.qbit.R
import java.net.URL
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The add dialog's reading of torrents, which the first commit calls under several names
 * (TorrentParser, UrlParser, MagnetParser, MagnetValidator, MagnetPatterns): a magnet link's info
 * hash, and a .torrent file's info hash, name and files, read with AlertBuilder's bencode reader.
 */
object TorrentParser {
    /** Group 1 is a magnet link's info hash, 40 hex digits or 32 Base32 characters. */
    @JvmField
    val HASH_REGEX = Regex("xt=urn:btih:([^&]+)", RegexOption.IGNORE_CASE)

    /**
     * The hash is not checked here: any non-empty value after xt=urn:btih: passes, and idFromLink
     * may still reject it.
     */
    @JvmStatic
    fun isMagnetLink(link: String): Boolean = link.startsWith("magnet:?", true) && HASH_REGEX.containsMatchIn(link)

    /** The info hash of a magnet link in lower-case hex; null for any other link. */
    @JvmStatic
    fun idFromLink(link: String): String? {
        val raw = HASH_REGEX.find(link)?.groupValues?.get(1) ?: return null
        // A 40-character hash is lower-cased and must be all hex digits, else null.
        if (raw.length == 40) return raw.lowercase().takeIf { hash -> hash.all { it in "0123456789abcdef" } }
        if (raw.length != 32) return null
        // Base32 decoding: each character adds 5 bits, and whenever 8 or more are held, the top
        // byte is written as two hex digits. Two characters give 10 bits, which is one byte with 2
        // bits left over. 32 characters give 160 bits, exactly 20 bytes or 40 hex digits.
        val hex = StringBuilder()
        var buffer = 0L
        var bits = 0
        for (c in raw.uppercase()) {
            val digit = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c)
            // A character outside the alphabet, such as 0 or 1, rejects the whole link.
            if (digit < 0) return null
            buffer = buffer shl 5 or digit.toLong()
            bits += 5
            if (bits >= 8) {
                bits -= 8
                hex.append("%02x".format(buffer shr bits and 0xff))
            }
        }
        return hex.toString()
    }

    /**
     * The info hash (SHA-1 of the bencoded info dictionary), name and files of .torrent [bytes]; a
     * single-file torrent has one file named after the torrent. Null for bytes that aren't one.
     */
    @JvmStatic
    fun parse(bytes: ByteArray): ParsedTorrent? = try {
        val reader = AlertBuilder(bytes, 6.toByte())
        // Gives the offsets of the bencoded info dictionary, or null without one; the SHA-1 covers
        // the bytes from the first offset up to the second.
        val range = reader.readInfo()
        if (range == null) null else {
            val start = range.first as Int
            val digest = MessageDigest.getInstance("SHA-1").apply { update(bytes, start, range.second as Int - start) }.digest()
            var name = ""
            var length = 0L
            var files: List<ParsedFile>? = null
            // Reading restarts one byte past the dictionary's opening d and takes key after key
            // until its closing e, skipping keys it does not use.
            reader.size = start + 1
            while (bytes[reader.size] != 'e'.code.toByte()) {
                when (reader.readString()) {
                    "name" -> name = reader.readString()
                    "length" -> length = readInt(reader)
                    "files" -> files = readFiles(reader)
                    else -> reader.skipValue()
                }
            }
            // The digest's 20 bytes become 40 lower-case hex digits, the same form idFromLink
            // returns.
            ParsedTorrent(digest.joinToString("") { "%02x".format(it) }, name, files ?: listOf(ParsedFile(name, length)))
        }
    } catch (e: RuntimeException) {
        null
    }

    private fun readInt(reader: AlertBuilder): Long {
        val bytes = reader.data as ByteArray
        // A bencoded integer reads i, digits, e. For i42e with the i at offset 10, the digits are
        // at 11 and 12, and the reader moves to 14.
        val end = (reader.size until bytes.size).first { bytes[it] == 'e'.code.toByte() }
        val value = String(bytes, reader.size + 1, end - reader.size - 1, Charsets.US_ASCII).toLong()
        reader.size = end + 1
        return value
    }

    /** The "files" list: each entry's path segments joined with "/", and its length. */
    private fun readFiles(reader: AlertBuilder): List<ParsedFile> {
        val bytes = reader.data as ByteArray
        val files = ArrayList<ParsedFile>()
        // Each increment steps over one delimiter: the list's l, each entry's d, a path list's l
        // and e, each entry's closing e, and finally the list's e.
        reader.size++
        while (bytes[reader.size] != 'e'.code.toByte()) {
            var path = ""
            var length = 0L
            reader.size++
            while (bytes[reader.size] != 'e'.code.toByte()) {
                when (reader.readString()) {
                    "length" -> length = readInt(reader)
                    "path" -> {
                        val segments = ArrayList<String>()
                        reader.size++
                        while (bytes[reader.size] != 'e'.code.toByte()) segments += reader.readString()
                        reader.size++
                        path = segments.joinToString("/")
                    }
                    else -> reader.skipValue()
                }
            }
            reader.size++
            files += ParsedFile(path, length)
        }
        reader.size++
        return files
    }
}

/** The bytes behind [uri] (a picked or opened .torrent file); null when it can't be read. */
fun readUriBytes(context: Context, uri: Uri): ByteArray? =
    runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()

/** Downloads [url] (kind 6, the add dialog's .torrent link); null when that fails. */
class IoTask(
    private val url: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> ByteArray? {
    // Any failure, from a malformed URL to a broken connection, gives null; the stream is read
    // whole into memory.
    override suspend fun invoke(scope: CoroutineScope): ByteArray? =
        runCatching { URL(url).openStream().use { it.readBytes() } }.getOrNull()
}

/**
 * Fetches the files of the add dialog's magnet [link] (MagnetLinkTask): the server adds it to stop
 * once its metadata is in, and its files go into the view model's files state. It leaves the server
 * again unless the dialog adds it (TorrentViewModel.cancelPendingLoad). A torrent that the list
 * holds already is left alone.
 */
class FetchMetadataTask(
    private val viewModel: TorrentViewModel,
    private val link: String,
    private val hash: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.filesState
        // The hash is kept before the add, so that a dialog closed meanwhile removes the torrent.
        if (hash !in viewModel.torrentHashes()) viewModel.activeHash = hash
        // activeHash is null here when the torrent was already listed and no hash was set, so no
        // add is sent.
        val error = when {
            viewModel.activeHash == null -> R.string.torrent_already_exists
            viewModel.repository.addTorrentFromString(link, null, null, null, null, null, true).isFailure -> R.string.files_unavailable
            else -> null
        }
        // On either error the hash is cleared and no files are fetched.
        if (error != null) viewModel.activeHash = null
        val files = if (error == null) viewModel.fetchWithRetry(hash) else null
        val message = if (files == null) viewModel.getString(error ?: R.string.files_unavailable) else null
        // The files state is written only when it already holds a value. Null files come with a
        // message: the error above, or the unavailable one when the fetch gave nothing.
        state.value = state.value?.let { FileSelectionUiState.copy(it, files?.let { list -> ArrayList(list) }, message, null, 8) }
    }
}
