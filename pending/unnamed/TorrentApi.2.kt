/*
 * Mixes Compose UI helpers with standalone utilities. SnackbarHost reads the runner's current
 * snackbar, starts a keyed effect for it, then hands the same snackbar to SnackbarPane.
 * SnackbarPane keeps one remembered list of keyed items that persists across recompositions.
 * rememberNodeTree keeps a node composition alive for the caller's content. TorrentApi holds
 * independent helpers: fitPolynomial relies on dotProduct, and readByteArray delegates to the
 * BufferedSource extension readByteArrayExact, which like indexOfByte works on the source's
 * segmented buffer.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.acamol.qbit.R
import java.io.EOFException
import kotlin.math.sqrt

/**
 * Because the effect is remembered on the snackbar and the environment, a new SnackbarEffect is
 * built, and the launched effect restarts, whenever either one changes.
 */
@Composable
fun SnackbarHost(
    runner: ExclusiveRunner,
    modifier: Modifier = Modifier,
    content: PanelContentProvider = ContentBuilderDefault,
) {
    val data = runner.currentSnackbar.value
    val environment = CompositionLocals.hostService.current
    val effect = remember(data, environment) { SnackbarEffect(data, environment, null, 18.toByte()) }
    Effects.launched(effect, data)
    SnackbarPane(runner.currentSnackbar.value, modifier)
}

@Composable
fun SnackbarPane(snackbar: SnackbarData?, modifier: Modifier = Modifier) {
    val content = ContentBuilderDefault
    val pane = stringResource(R.string.m3c_snackbar_pane_title)
    // The holder is created once per composition and shared by every later pass, so the item list
    // survives recompositions. Each new item's transition also receives it.
    val paneHolder = remember {
        PaneHolder().apply {
            currentKey = Any()
            items = ArrayList()
        }
    }
    val items = paneHolder.items
    // The pane is rebuilt only when the shown snackbar changes; the new Any() at the start makes
    // the first pass always rebuild.
    if (snackbar != paneHolder.currentKey) {
        paneHolder.currentKey = snackbar
        val keys = ArrayList<SnackbarData?>(items.size)
        for (index in 0 until items.size) {
            keys.add(items[index].key as SnackbarData?)
        }
        // Worked example: with items [A] and snackbar B the keys become [A, B], so B is drawn
        // after A. With snackbar null they become [A, null] and only A keeps an item.
        val keysWithCurrent = ArrayList(keys)
        // The current snackbar is added to the existing keys so earlier items can stay for their
        // transitions.
        if (!keysWithCurrent.contains(snackbar)) {
            keysWithCurrent.add(snackbar)
        }
        items.clear()
        val presentKeys = ArrayList<SnackbarData>(keysWithCurrent.size)
        for (index in 0 until keysWithCurrent.size) {
            val itemKey = keysWithCurrent[index]
            // Null keys are dropped, so no snackbar means no pane item.
            if (itemKey != null) {
                presentKeys.add(itemKey)
            }
        }
        for (index in 0 until presentKeys.size) {
            val itemKey = presentKeys[index]
            items.add(
                PaneItem(
                    itemKey,
                    LambdaCache.rememberLambda(-1952400805, PaneItemTransition(itemKey, snackbar, paneHolder, pane)),
                )
            )
        }
    }
    Box(modifier) {
        // The recompose scope is stored on every pass of the Box content, so the holder always
        // refers to the scope that drew the current items.
        paneHolder.scope = currentRecomposeScope
        for (index in 0 until items.size) {
            val item = items[index]
            val itemKey = item.key as SnackbarData?
            val transition = item.transition
            // Keying by snackbar keeps each item's composition state tied to that snackbar while
            // the list changes.
            key(itemKey) {
                transition(LambdaCache.rememberLambda(-1893791890, PaneItemContent(itemKey, 0.toByte())))
            }
        }
    }
}

/**
 * Returns a tree that wraps the applier's root. It stays the same object for as long as the
 * applier is remembered, while the content is set again on every recomposition.
 */
@Composable
fun rememberNodeTree(content: ComposableContent): NodeTree {
    val applier = remember { NodeApplier() }
    val parentContext = ComposeRuntime.rememberContext()
    // A new composition is created only if the applier or the parent context changes. The
    // disposable effect is keyed on it and disposes the old one.
    val composition = remember(applier, parentContext) { NodeComposition(parentContext, applier) }
    composition.setContent(LambdaCache.rememberLambda(848311981, NodeTreeContent(content, 3.toByte())))
    val disposer = remember(composition) { CompositionDisposer(composition, 8.toByte()) }
    // The composition is disposed when it leaves composition or is replaced.
    Effects.disposable(composition, disposer)
    return remember(applier) { NodeTree(applier.root) }
}

object TorrentApi {
    const val BASE_INDEX = 0
    const val MEDIUM_SIZE = 6
    const val SMALL_SIZE = 5
    const val LARGE_SIZE = 9
    const val XL_SIZE = 10

    const val MASK_LOW_NIBBLE = 0xF

    // Lowercases ASCII letters directly and defers to Character.toLowerCase for other characters
    fun toAsciiLowerCase(s: String): String {
        fun lower(c: Char): Char = when {
            c in 'A'..'Z' -> c + 32
            c.code < 128 -> c
            else -> Character.toLowerCase(c)
        }

        // Finds the first character that lowercasing would change; when none exists, the input
        // string is returned as is with no copy.
        var first = -1
        for (index in 0 until s.length) {
            val c = s[index]
            if (lower(c) != c) {
                first = index
                break
            }
        }
        if (first == -1) return s
        val builder = StringBuilder(s.length)
        // The prefix before that index is already lowercase, so it is copied in bulk.
        builder.append(s, 0, first)
        for (index in first until s.length) {
            builder.append(lower(s[index]))
        }
        return builder.toString()
    }

    /**
     * Least-squares fit of a polynomial of degree up to 2 through vector points, with x taken from
     * matrix and y from singularValues, written into resultVector lowest term first.
     */
    fun fitPolynomial(matrix: FloatArray, singularValues: FloatArray, vector: Int, resultVector: FloatArray) {
        // Zero points leave nothing to fit, so the call is rejected.
        if (vector == 0) InputErrors.illegalArgument("At least one point must be provided")
        // The degree is capped at 2 and at one less than the point count: one point gives a
        // constant, two points a line.
        val degree = (3 - 1).coerceAtMost(vector - 1)
        val size = degree + 1

        // Row term holds x to the power term for each point, so row 0 is all ones.
        val inputMatrix = Array(size) { FloatArray(vector) }
        for (pointIndex in 0 until vector) {
            inputMatrix[0][pointIndex] = 1f
            for (term in 1 until size) {
                inputMatrix[term][pointIndex] = inputMatrix[term - 1][pointIndex] * matrix[pointIndex]
            }
        }

        val orthogonalVectors = Array(size) { FloatArray(vector) }
        val orthogonalVectorsMat = Array(size) { FloatArray(size) }

        // Gram-Schmidt turns the rows into an orthonormal basis Q and fills the upper-triangular
        // R, where R[row][col] is Q row dotted with input row col.
        for (row in 0 until size) {
            val currentVector = orthogonalVectors[row]
            // Each input row is copied before projection so inputMatrix stays intact for the R
            // entries computed below.
            System.arraycopy(inputMatrix[row], 0, currentVector, 0, vector)
            for (prevRow in 0 until row) {
                val dotProductResult = dotProduct(currentVector, orthogonalVectors[prevRow])
                for (i in 0 until vector) {
                    // Classical projection: the current vector has its component along each
                    // earlier orthonormal vector removed, using that vector's dot product.
                    currentVector[i] -= orthogonalVectors[prevRow][i] * dotProductResult
                }
            }
            // The norm is floored at 1e-6 so points with repeated x give no division by zero here.
            val dotProdInvNorm = sqrt(dotProduct(currentVector, currentVector))
                .coerceAtLeast(1e-6f)
            val invNorm = 1f / dotProdInvNorm
            for (i in 0 until vector) {
                currentVector[i] *= invNorm
            }
            val orthogonalMatrixRow = orthogonalVectorsMat[row]
            for (col in 0 until size) {
                // Entries below the diagonal are zero by construction, so back-substitution never
                // reads them.
                orthogonalMatrixRow[col] = if (col < row) {
                    0f
                } else {
                    dotProduct(currentVector, inputMatrix[col])
                }
            }
        }

        // Back-substitution solves R * coefficients = Q * y from the highest term down, since each
        // row needs only the terms above it.
        for (row in size - 1 downTo 0) {
            // Q row dotted with the y values is the right-hand side for this row before the known
            // higher terms are subtracted.
            var sum = dotProduct(orthogonalVectors[row], singularValues)
            val currentRow = orthogonalVectorsMat[row]
            for (col in degree downTo row + 1) {
                sum -= currentRow[col] * resultVector[col]
            }
            resultVector[row] = sum / currentRow[row]
        }
    }

    /**
     * Rounds up to a power of two with a floor of 4: 5 gives 8, 8 stays 8, and 1, 2 or 3 give 4.
     */
    fun nextPowerOfTwo(x: Int): Int {
        var v = x
        // Decrementing first keeps an exact power of two from doubling; the shifts then copy the
        // top set bit into every lower bit.
        v--
        v = v or (v ushr 1)
        v = v or (v ushr 2)
        v = v or (v ushr 4)
        v = v or (v ushr 8)
        v = v or (v ushr 16)
        return if (v < 4) 4 else v + 1
    }

    /**
     * Sums over a's length, so b must be at least as long as a.
     */
    fun dotProduct(a: FloatArray, b: FloatArray): Float {
        var s = 0f
        for (i in a.indices) s += a[i] * b[i]
        return s
    }

    // Converts the value, read as unsigned, to a double
    fun Long.toUnitDouble(): Double {
        // Splits the value so the top 53 bits and low 11 bits are each non-negative, which reads a
        // negative Long as unsigned: -1 gives 2^64 - 1 as a double.
        return (this ushr 11) * 2048.0 + (this and 0x7ffL)
    }

    /**
     * Example: appending "a" to an empty builder and then "b" gives "a+b". Any text already in the
     * builder from elsewhere also gets a '+' before the part.
     */
    fun appendPlusSeparated(builder: StringBuilder, part: String) {
        // The '+' goes only between parts, so the first part has no leading separator.
        if (builder.length > 0) {
            builder.append('+')
        }
        builder.append(part)
    }

    /**
     * Keeps the cache's two sample histories and lastTime in step with a stream of events. Starts
     * reset everything, non-end events add samples, and end events may reset after a long gap.
     */
    fun resetSegmentCache(
        similarityState: SegmentState,
        info: SegmentInfo,
        sampleRate: Long,
    ) {
        val cache = similarityState.segmentCache as SegmentCache
        val prevGlobal = cache.global
        val prevLocal = cache.local

        // isNew holds the event's time, not a flag. It is also the value compared against and
        // stored in lastTime.
        val isSeek = SegmentUtils.startsSegment(info)
        val isNew = info.time

        // A segment start throws away both sample histories and the last time, so no earlier
        // samples mix with the new segment.
        if (isSeek) {
            prevLocal.samples.fill(null)
            prevLocal.index = 0
            prevGlobal.samples.fill(null)
            prevGlobal.index = 0
            cache.lastTime = 0L
        }

        // The historical samples go in before the current one, keeping the cache in time order.
        if (!SegmentUtils.endsSegment(info)) {
            val segments = info.history ?: emptyList()
            for (segment in segments) {
                // Each stored position is combined with sampleRate through ScaleUtils.plus, the
                // same way as the current event's position just below.
                cache.add(segment.time, ScaleUtils.plus(segment.position, sampleRate))
            }
            cache.add(isNew, ScaleUtils.plus(info.position, sampleRate))
        }

        // Both histories are cleared when more than 40 time units passed since the last event
        if (SegmentUtils.endsSegment(info) && isNew - cache.lastTime > 40L) {
            prevLocal.samples.fill(null)
            prevLocal.index = 0
            prevGlobal.samples.fill(null)
            prevGlobal.index = 0
            cache.lastTime = 0L
        }

        // Runs on every path, so the time of the latest event is kept even right after a reset.
        cache.lastTime = isNew
    }

    /**
     * Because -1 is negative, this method never reaches the read-everything mode of
     * readByteArrayExact.
     */
    fun readByteArray(source: BufferedSource, byteCount: Int): ByteArray? {
        // A negative count is reported and null returned rather than reading.
        if (byteCount.toLong() < 0L) {
            ErrorLog.illegalArgument("byteCount ($byteCount) < 0")
            return null
        }
        return source.readByteArrayExact(byteCount)
    }
}

/**
 * Walks up from the view through its parents and returns the first owner found in the view tag; it
 * returns null once a parent is not a View.
 */
fun findViewModelStoreOwner(view: View): ModelStoreOwner? {
    var current: View? = view
    while (current != null) {
        // A tag of any other type is treated the same as no tag, because of the safe cast.
        val owner = current.getTag(R.id.view_tree_view_model_store_owner) as? ModelStoreOwner
        if (owner != null) return owner
        val parent: ViewParent? = ViewTreeParents.parentOf(current)
        current = parent as? View
    }
    return null
}

/**
 * Returns the absolute index of the first matching byte, counted from the start of the buffer, or
 * -1 when there is none.
 */
fun BufferedSource.indexOfByte(
    needle: Byte,
    endIndex: Long = Long.MAX_VALUE,
): Long {
    // Searches from index 0 up to but excluding endIndex; an endIndex of 0 finds nothing, and a
    // negative one is an error.
    if (0L <= endIndex) {
        if (0L != endIndex) {
            var offset = 0L
            // Each pass asks for at least one more byte than already searched, so the buffer grows
            // until the byte is found, endIndex is reached or the source runs dry.
            while (offset < endIndex && this.request(1L + offset)) {
                val currentBuffer = this.buffer
                // The search stops at whichever comes first, endIndex or the bytes buffered so
                // far.
                val upperBound = minOf(endIndex, this.buffer.size)
                val effectiveEnd = minOf(upperBound, currentBuffer.size)
                BoltIconCache.checkBounds(currentBuffer.size, offset, effectiveEnd)

                val foundAt: Long = run search@{
                    val head = currentBuffer.head
                    // An offset already at the end means the newly loaded data added nothing past
                    // what was searched.
                    if (offset == effectiveEnd || head == null) return@search -1L
                    var base = currentBuffer.size
                    // The segment holding the offset is found from whichever end of the buffer is
                    // nearer, so long buffers are not walked through in full.
                    if (base - offset < offset) {
                        // Closer to the end: walk back from the tail to the segment holding the offset
                        var seg = currentBuffer.tail
                        while (seg != null && base > offset) {
                            // Segment sizes are subtracted until base is at or before the offset,
                            // which leaves base as the buffer index of the segment holding it.
                            base -= (seg.limit - seg.pos).toLong()
                            if (base <= offset) break
                            seg = seg.prev
                        }
                        if (base != -1L) {
                            while (effectiveEnd > base) {
                                val current = seg!!
                                // The in-segment range is relative to the segment: its start is
                                // clamped to 0 and its end to the segment's size. A hit is turned
                                // back into a buffer index by adding base.
                                val found = HttpUtil.indexOfInSegment(
                                    current,
                                    needle,
                                    maxOf((offset - base).toInt(), 0),
                                    minOf(current.size(), (effectiveEnd - base).toInt()),
                                )
                                if (found != -1) return@search base + found
                                base += current.size().toLong()
                                seg = current.next
                                // The scan ends when there is no next segment or the next segment
                                // would start at or past the end of the searched range.
                                if (seg == null || base >= effectiveEnd) return@search -1L
                            }
                            ErrorLog.illegalState("Check failed.")
                            return 0L
                        }
                    } else {
                        // Closer to the start: walk forward from the head
                        base = 0L
                        var seg: Segment? = head
                        // Example: with two 8192-byte segments and an offset of 10000, the first
                        // segment ends at 8192, so base becomes 8192. The second ends at 16384, so
                        // the search starts 1808 bytes into it.
                        while (seg != null) {
                            val segmentEnd = (seg.limit - seg.pos).toLong() + base
                            if (segmentEnd > offset) break
                            seg = seg.next
                            base = segmentEnd
                        }
                        if (base != -1L) {
                            while (effectiveEnd > base) {
                                val current = seg!!
                                val found = HttpUtil.indexOfInSegment(
                                    current,
                                    needle,
                                    maxOf((offset - base).toInt(), 0),
                                    minOf(current.size(), (effectiveEnd - base).toInt()),
                                )
                                if (found != -1) return@search base + found
                                base += current.size().toLong()
                                seg = current.next
                                if (seg == null || base >= effectiveEnd) return@search -1L
                            }
                            ErrorLog.illegalState("Check failed.")
                            return 0L
                        }
                    }
                    -1L
                }

                if (foundAt != -1L) return foundAt
                // Bytes already searched are skipped on the next pass once more data has been
                // loaded.
                offset = this.buffer.size
            }
        }
        // Reached for an endIndex of 0, or when the source runs out before a match.
        return -1L
    }
    val prefix: String
    val suffix: String
    if (endIndex < 0L) {
        prefix = "startIndex (0) and endIndex ("
        suffix = ") should be non negative"
    } else {
        prefix = "startIndex (0) is not within the range [0..endIndex("
        suffix = "))"
    }
    // Reached only for a negative endIndex. The message includes the value that was passed.
    ErrorLog.illegalArgument(prefix + endIndex + suffix)
    return 0L
}

fun BufferedSource.readByteArrayExact(byteCount: Int): ByteArray {
    var count = byteCount
    // A count of -1 means read everything: the requested length doubles until the source ends, or
    // fails when the data can no longer fit in one array.
    if (count == -1) {
        // The first request asks for Int.MAX_VALUE bytes. Each further pass doubles the request
        // while the buffer is still smaller than an array can hold.
        var length = Int.MAX_VALUE.toLong()
        while (this.buffer.size < Int.MAX_VALUE && this.request(length)) {
            length *= 2L
        }
        check(this.buffer.size < Int.MAX_VALUE) { "Can't create an array of size ${this.buffer.size}" }
        // In this mode the whole buffered amount becomes the array size.
        count = this.buffer.size.toInt()
    } else {
        // Fails if the source ends before count bytes are buffered, so the loop below reads only
        // buffered data.
        this.require(count.toLong())
    }
    val result = ByteArray(count)
    val buf = this.buffer
    // Checks the target range 0 until count against the array size before any bytes are copied.
    BoltIconCache.checkBounds(count.toLong(), 0L, count.toLong())
    var offset = 0
    while (offset < count) {
        // A read can return fewer bytes than asked for, so the loop goes on until the array is
        // full.
        val bytesRead = buf.read(result, offset, count)
        if (bytesRead == -1) {
            throw EOFException("Source exhausted before reading $count bytes. Only $bytesRead bytes were read.")
        }
        offset += bytesRead
    }
    return result
}
