/*
 * Top-level helpers for byte channels, a timeout watchdog, Compose effects and remembered state,
 * Android matrices, channel creation and timestamp parsing. The byte readers share one pattern:
 * wait with awaitContent when the read buffer is empty, recheck isClosedForRead, then move bytes
 * capped by a count. readLineTo relies on appendLineBytes, appendPending and skipLineEnding, which
 * share its pending buffer and consumed counter. scheduleTimeout and awaitTimeout share the
 * WatchdogTimeout heap, its condition and its head node: scheduling inserts and signals, while
 * awaitTimeout waits on the root and removes it once due. The Compose helpers read composer slots
 * in a fixed order and replace a remembered entry only when a key changes or the slot is still
 * empty.
 */
package unnamed

// More of TorrentActions (src/main/java/unnamed/TorrentActions.kt), whose torrent list screen is
// built. This piece holds the rest of the decompiled file:
// - the library code that the decompiler merged into it, which the real libraries or the UI
//   stand-in hold: okio's watchdog, ktor's byte-channel reads and HTTP date parsing, coroutines'
//   channel factory and distinct flow, compose-ui's local reads, matrices and element lookup,
//   activity-compose's result launcher, the Compose runtime's effects and coroutine scope, animation
//   vectors and material3 constants (the screens call the real ones through RuntimeCalls and the
//   stand-in instead);
// - the app's RSS screen (rssScreen, articleItem, findFeed, lambda10, lambda11) and log screen
//   (logScreen, logLineItem), the clipboard copier (rememberCopyAction) and a torrent's tracker list
//   (trackerList) are built in TorrentActions.kt.

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Matrix
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerConfig

import java.io.EOFException
import java.io.IOException
import java.security.cert.X509Certificate
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.min

/**
 * It starts null, and no function here writes it.
 */
@JvmField
var cachedIcon: IconVector? = null

/**
 * Every component is positive infinity, so any finite float compares below each of them; the
 * negative set further down is the mirror case.
 */
@JvmField
val infinityVector1 = Vector1(Float.POSITIVE_INFINITY)

@JvmField
val infinityVector2 = Vector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

@JvmField
val infinityVector3 = Vector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

@JvmField
val infinityVector4 = Vector4(
    Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY
)

@JvmField
val negativeInfinityVector1 = Vector1(Float.NEGATIVE_INFINITY)

@JvmField
val negativeInfinityVector2 = Vector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

@JvmField
val negativeInfinityVector3 = Vector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

@JvmField
val negativeInfinityVector4 = Vector4(
    Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY
)

// Composable singleton lambdas, numbered in creation order.
@JvmField
val lambda1 = ComposableLambda(-661495776, false, SingletonLambdas(1))

@JvmField
val lambda2 = ComposableLambda(-260202543, false, SingletonLambdas(2))

@Suppress("unused")
private val lambda3 = ComposableLambda(-503498963, false, ExtraSingletonLambdas(12))

@JvmField
val lambda4 = ComposableLambda(835282008, false, SingletonLambdas(3))

@JvmField
val lambda5 = ComposableLambda(1091363081, false, SingletonLambdas(4))

/**
 * From here the bodies come from MoreSingletonLambdas, selected by the index passed in, so
 * lambda12 uses index 12 of that class.
 */
@JvmField
val lambda6 = ComposableLambda(401097796, false, MoreSingletonLambdas(6))

@JvmField
val lambda7 = ComposableLambda(-2075103959, false, MoreSingletonLambdas(7))

@JvmField
val lambda8 = ComposableLambda(355646506, false, MoreSingletonLambdas(8))

@JvmField
val lambda9 = ComposableLambda(457587044, false, MoreSingletonLambdas(9))

@JvmField
val lambda12 = ComposableLambda(-489265739, false, MoreSingletonLambdas(12))

@JvmField
val lock = Any()

@JvmField
val sentinel = Sentinel()

/**
 * Index i holds 10^i for i in 0..9, which is every power of ten an Int can hold. 10^10 would
 * overflow.
 */
@JvmField
val powersOfTen = intArrayOf(1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000)

/**
 * The positions come in adjacent pairs with one index skipped between pairs, which is the layout
 * of two-digit fields split by single characters; parseTwoDigits reads one such pair.
 */
@JvmField
val digitPositions = intArrayOf(1, 2, 4, 5, 7, 8, 10, 11, 13, 14)

@JvmField
val colonPositions = intArrayOf(3, 6)

/**
 * The pairs 1-2, 4-5 and 7-8 sit around colonPositions 3 and 6, so index 0 comes before the first
 * pair.
 */
@JvmField
val offsetDigitPositions = intArrayOf(1, 2, 4, 5, 7, 8)

/**
 * It has zero length, so one shared instance is enough.
 */
@JvmField
val emptyStackTrace = arrayOf<StackTraceElement>()

@JvmField
val disabledColorRole = ColorRole.OnSurfaceVariant

@JvmField
val disabledAlpha = 0.38f

/**
 * The node must be attached, because locals are read from its layout node's map.
 */
fun currentValueOf(node: LocalConsumerNode, local: CompositionKey): Any? {
    if (!(node as ModifierNode).node.isAttached) {
        Preconditions.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    // The value comes from the layout node's map, so the node sees whatever was provided where its
    // layout node sits in the composition, and UiKit.read looks the key up there.
    val map = LayoutNodes.requireLayoutNode(node).localMap as LocalMap
    return UiKit.read(map, local)
}

/**
 * Returns how many bytes were actually skipped. This is less than max only if the channel closes
 * first, and 0 when max <= 0. Example: max 10, with 4 bytes buffered and then close, returns 4.
 */
suspend fun discard(channel: ByteChannel, max: Long): Long {
    var remaining = max
    while (remaining > 0L && !channel.isClosedForRead()) {
        val buffer = channel.readBuffer()
        if (buffer.size.toInt() == 0) {
            // The result of awaitContent is ignored because the loop condition rechecks
            // isClosedForRead before the next pass.
            channel.awaitContent(1)
        }
        // The skip is capped at what is buffered, so it never blocks on bytes that have not
        // arrived.
        val count = min(remaining, SourceUtils.remaining(channel.readBuffer()))
        SourceUtils.skip(channel.readBuffer(), count)
        remaining -= count
    }
    return max - remaining
}

/**
 * The wrapper is removed so the continuation sees the real cause. The cause is also thrown, so the
 * caller unwinds as well.
 */
fun resumeWithFailure(continuation: Continuation<Any?>, error: Throwable) {
    var cause = error
    if (cause is WrappedException) {
        // Only one level is removed, so a WrappedException nested inside another stays wrapped.
        cause = cause.wrapped
    }
    continuation.resumeWith(Result.failure(cause))
    throw cause
}

/**
 * A StateDataFlow or a DistinctFlow is returned unchanged. Only other flows get a new DistinctFlow
 * around them.
 */
fun distinctFlow(flow: DataFlow): DataFlow {
    if (flow is StateDataFlow) {
        return flow
    }
    if (flow is DistinctFlow) {
        return flow
    }
    return DistinctFlow(flow)
}

/**
 * Values below 10 get a leading '0' in builder, and the number itself goes to target. With one
 * builder for both, 7 becomes "07" and 42 stays "42".
 */
fun appendTwoDigits(builder: StringBuilder, target: StringBuilder, value: Int) {
    if (value < 10) {
        (builder as Appendable).append('0')
    }
    // Values of 100 or more are written in full, so 123 stays "123".
    target.append(value)
}

/**
 * Follows WrappedElement.inner until a DirectElement is reached. Any other element type gives
 * null.
 */
fun findTarget(element: Element): Target? {
    if (element is DirectElement) {
        return element.target
    }
    if (element is WrappedElement) {
        // Each wrapper adds one level of recursion, so the depth equals how deeply elements are
        // nested.
        return findTarget(element.inner)
    }
    return null
}

/**
 * The watchdog thread starts the first time a timeout is scheduled and runs as a daemon, so it
 * never keeps the process alive.
 */
fun scheduleTimeout(timeout: WatchdogTimeout) {
    // head also serves as the sign that the thread exists: it is set before the thread starts, so
    // every later call skips this block.
    if (WatchdogTimeout.head == null) {
        WatchdogTimeout.head = WatchdogTimeout()
        val thread: Thread = Watchdog("Okio Watchdog")
        thread.isDaemon = true
        thread.start()
    }
    // now is read once, so all three branches measure from the same instant.
    val now = System.nanoTime()
    val timeoutNanos = timeout.timeoutNanos
    val hasDeadline = timeout.hasDeadline
    // When both a timeout and a deadline are set, the earlier one wins. Example: a 5 s timeout
    // with a deadline 2 s away gives timeoutAt = now + 2 s.
    if (timeoutNanos != 0L && hasDeadline) {
        timeout.timeoutAt = min(timeoutNanos, timeout.deadlineNanoTime() - now) + now
    } else if (timeoutNanos != 0L) {
        timeout.timeoutAt = now + timeoutNanos
    } else {
        // Scheduling with neither a timeout nor a deadline is a caller error.
        if (!hasDeadline) {
            throw AssertionError()
        }
        // deadlineNanoTime() is already an absolute nanoTime value, so now is not added here,
        // unlike the branches above.
        timeout.timeoutAt = timeout.deadlineNanoTime()
    }
    val queue = WatchdogTimeout.queue
    // The queue is a heap with its root at index 1 (awaitTimeout reads array[1]). So index size
    // must exist, and the array doubles once size reaches its length. Example: length 8 with 7
    // entries becomes 16 before index 8 is used.
    val size = queue.size + 1
    queue.size = size
    @Suppress("UNCHECKED_CAST")
    val array = queue.array as Array<WatchdogTimeout?>
    if (size == array.size) {
        val grown = arrayOfNulls<WatchdogTimeout>(size * 2)
        array.copyInto(grown)
        queue.array = grown
    }
    // siftUp starts from the new last slot and moves timeout toward the root by timeoutAt, leaving
    // its final slot in timeout.index for the check below.
    queue.siftUp(size, timeout)
    // Only a new root is earlier than what the watchdog is waiting on, so only then is it woken to
    // recompute its wait.
    if (timeout.index == 1) {
        WatchdogTimeout.condition.signal()
    }
}

/**
 * Reads one line into [out], stopping at LF, CRLF or (when [allowBareCr] is set) a lone CR.
 * Returns the number of line bytes consumed, or -1 when the channel is already closed.
 */
suspend fun readLineTo(
    channel: ByteChannel,
    out: Appendable,
    limit: Long,
    allowBareCr: Boolean,
    requireLineEnd: Boolean
): Long {
    // Line bytes are counted in consumed, but the terminator bytes are never counted. -1 is
    // returned only when the channel is closed before any byte of the line is seen. Example: with
    // limit 5, "hello\n" returns 5 and the LF is skipped.
    val source = channel.readBuffer()
    if (source.exhausted()) {
        channel.awaitContent(1)
    }
    if (channel.isClosedForRead()) {
        return -1L
    }
    // pending collects raw line bytes once a line spans more than one read. The finally block
    // decodes them in one go, so text that straddles two chunks is decoded as a whole rather than
    // piece by piece.
    val consumed = ByteCounter()
    val pending = BufferRef()
    try {
        while (consumed.value < limit && !channel.isClosedForRead()) {
            val remaining = limit - consumed.value
            // The LF search only looks within the bytes still allowed by limit. A terminator just
            // past the limit is handled after the loop.
            val lfIndex = SourceOps.indexOf(source, 10, remaining, 2)
            val crIndex: Long
            if (!allowBareCr) {
                crIndex = -1L
            } else {
                // The CR search stops before the LF, so a line ended by LF is not split at a CR
                // that comes later in the buffer.
                val end: Long
                if (lfIndex == -1L) {
                    // source.buffer.size - 1 is the last buffered index, so the CR search never
                    // looks past what is buffered, and taking the min with remaining keeps it
                    // inside the limit.
                    end = min(remaining, source.buffer.size - 1L)
                } else if (lfIndex == 0L) {
                    // An LF at index 0 leaves no byte before it, so no CR can end the line first.
                    end = 0L
                } else {
                    end = lfIndex - 1L
                }
                crIndex = SourceOps.indexOf(source, 13, end, 2)
            }
            // A bare CR ends the line only when allowBareCr is set. Otherwise crIndex stays -1 and
            // CR is treated as ordinary data.
            if (crIndex >= 0L) {
                // The bytes before the CR become line text, and then only the CR itself is
                // skipped.
                appendLineBytes(pending, out, source, consumed, crIndex)
                SourceUtils.skip(source, 1L)
                return consumed.value
            }
            // An LF at index 0 ends an empty line or a line whose bytes were taken on earlier
            // passes. Only the LF is skipped.
            if (lfIndex == 0L) {
                SourceUtils.skip(source, 1L)
                return consumed.value
            }
            if (lfIndex > 0L) {
                // A CR directly before the LF is dropped from the line text, so "ab\r\n" and
                // "ab\n" both yield "ab".
                var crLength = 0L
                if (source.buffer.get(lfIndex - 1L) == 13.toByte()) {
                    crLength = 1L
                }
                appendLineBytes(pending, out, source, consumed, lfIndex - crLength)
                SourceUtils.skip(source, crLength + 1L)
                return consumed.value
            }
            // This runs when no terminator is within reach, so everything buffered (up to the
            // limit) belongs to the line.
            val count = min(remaining, source.buffer.size)
            val lastIndex = count - 1L
            // A CR as the last buffered byte may be the first half of a CRLF split across reads.
            // skipLineEnding waits for the next byte before deciding.
            if (source.buffer.get(lastIndex) == 13.toByte()) {
                // The bytes before the CR go to the line, and the CR stays at index 0 of source,
                // which skipLineEnding requires.
                appendLineBytes(pending, out, source, consumed, lastIndex)
                if (skipLineEnding(source, channel, allowBareCr)) {
                    return consumed.value
                }
                // The CR turned out not to end the line, so it is kept as line content after the
                // bytes before it.
                appendPending(pending, source, consumed, 1L)
            } else {
                appendPending(pending, source, consumed, count)
            }
            // The loop leaves only once the limit is reached, the channel closes, or no more
            // content can arrive.
            if (consumed.value < limit && SourceUtils.remaining(source) == 0L) {
                if (!channel.awaitContent(1)) {
                    break
                }
            }
        }
        if (consumed.value == 0L && channel.isClosedForRead()) {
            return -1L
        }
        // From here on, no terminator was found within limit bytes.
        val total = consumed.value
        // consumed can only grow by amounts capped at the remaining limit, so exceeding it means
        // the counting above is inconsistent.
        if (total > limit) {
            val message = "Consumed bytes exceed the limit: " + consumed.value + " > " + limit +
                ". It's an implementation bug, please report it."
            throw IllegalStateException(message.toString())
        }
        // A line exactly limit bytes long is accepted only if the very next byte starts a
        // terminator. Anything else means the line is too long.
        if (total == limit) {
            // With an unbounded limit, reaching it means the line can never be terminated within
            // range.
            if (limit == Long.MAX_VALUE) {
                throw LineTooLongException("Max line length exceeded")
            }
            if (SourceUtils.remaining(source) == 0L) {
                if (!channel.awaitContent(1)) {
                    throw EOFException("Unexpected end of stream after reading " + consumed.value + " bytes")
                }
            }
            // Index 0 now holds the byte right after the limit-length line.
            val next = source.buffer.get(0L)
            if (next == 10.toByte()) {
                SourceUtils.skip(source, 1L)
                return consumed.value
            }
            if (next == 13.toByte() && skipLineEnding(source, channel, allowBareCr)) {
                return consumed.value
            }
            throw LineTooLongException("Line exceeds limit of " + limit + " bytes")
        }
        // This is the end of the stream without a terminator. It is an error only when the caller
        // demands a line ending; otherwise the partial line is returned.
        if (requireLineEnd) {
            throw EOFException("Unexpected end of stream after reading " + total + " bytes")
        }
        return total
    } finally {
        // This runs on every exit, including exceptions, so bytes already taken from the channel
        // still reach out. They are appended after any text written to out directly.
        val pendingBuffer = pending.value
        if (pendingBuffer != null) {
            val buffer = pendingBuffer as Buffer
            out.append(TextReader.readString(buffer, buffer.size))
        }
    }
}

@Throws(IOException::class)
fun appendLineBytes(pending: BufferRef, out: Appendable, source: Source, consumed: ByteCounter, count: Long) {
    // Once a pending buffer exists, every later byte must go through it. Writing straight to out
    // would put the newer bytes before the older pending ones.
    if (pending.value == null) {
        if (count > 0L) {
            // Makes sure count bytes are buffered before they are decoded.
            source.require(count)
            // readString takes count bytes out of the buffer, so source moves past them as
            // consumed grows.
            out.append(TextReader.readString(source.buffer, count))
            consumed.value += count
        }
        return
    }
    appendPending(pending, source, consumed, count)
}

/**
 * Bytes are counted as consumed when moved into pending, not when decoded.
 */
fun appendPending(pending: BufferRef, source: Source, consumed: ByteCounter, count: Long) {
    if (count > 0L) {
        var target = pending.value
        if (target == null) {
            target = Buffer()
            pending.value = target
        }
        (target as Buffer).write(source, count)
        consumed.value += count
    }
}

/**
 * Precondition: the CR is at position 0 of source. The result is true when CRLF (two bytes) or,
 * with allowBareCr, a lone CR (one byte) was skipped. On false, nothing is skipped.
 */
suspend fun skipLineEnding(source: Source, channel: ByteChannel, allowBareCr: Boolean): Boolean {
    // awaitContent(2) can fail when the channel closes after the CR. The CR is then judged on its
    // own.
    if (SourceUtils.remaining(source) >= 2L || channel.awaitContent(2)) {
        if (source.buffer.get(1L) == 10.toByte()) {
            SourceUtils.skip(source, 2L)
            return true
        }
    }
    // This is reached when only the CR is known, either because the channel closed after it or
    // because the byte after it is not LF.
    if (allowBareCr) {
        SourceUtils.skip(source, 1L)
        return true
    }
    return false
}

fun walkParentsForHint(info: EditorInfo, connection: InputConnection?, view: TextView) {
    if (connection != null && info.hintText == null) {
        var parent: ViewParent? = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * Any parse failure gives null instead of an exception. Only the RFC 1123 form, with day name,
 * day, month, year, time and zone, is accepted.
 */
fun parseHttpDate(value: String): Instant? {
    return runCatching { Instant.from(DateTimeFormatter.RFC_1123_DATE_TIME.parse(value)) }.getOrNull()
}

/**
 * Returns null when predicate accepts the character at index, and a failure result otherwise.
 * index must be within text.
 */
fun expectChar(text: String, expected: String, index: Int, predicate: Function1<Any?, Any?>): ParseResult? {
    val actual = text[index]
    // The predicate gets the Char as Any? and must return a Boolean, or the cast throws.
    if (predicate(actual) as Boolean) {
        return null
    }
    return parseFailure(text, "Expected " + expected + ", but got '" + actual + "' at position " + index)
}

/**
 * The input is cut to 64 characters in the message, so a huge input does not produce a huge
 * message.
 */
fun parseFailure(text: String, message: String): ParseResult {
    // Example: a message "Expected digit, but got 'x' at position 2" with input "12x" becomes that
    // message followed by: when parsing an Instant from "12x".
    return ParseResult(
        27,
        StringBuilder(message).append(" when parsing an Instant from \"").append(truncate(text, 64)).append('"')
            .toString(), text, false
    )
}

/**
 * Nothing is validated, so the caller must ensure both characters are digits. "07" gives 7, but a
 * non-digit gives a value outside 0..99.
 */
fun parseTwoDigits(text: String, index: Int): Int {
    val tens = (text[index] - '0') * 10
    // It also reads text[index + 1], so index must leave room for two characters.
    return text[index + 1] - '0' + tens
}

/**
 * The bytes are read from a peek, so nothing is consumed. The result is null if the channel is
 * closed or fewer than count bytes ever arrive.
 */
suspend fun peekBytes(channel: ByteChannel, count: Int): ByteSequence? {
    if (channel.isClosedForRead()) {
        return null
    }
    if (channel.awaitContent(count)) {
        val bytes = SourceOps.readByteArray(channel.readBuffer().peek(), count)
        return ByteSequence(bytes)
    }
    return null
}

/**
 * Returns -1 only when the channel is closed. It returns 0 when nothing could be read, and
 * otherwise the number of bytes copied into destination from index 0.
 */
suspend fun readAvailable(channel: ByteChannel, destination: ByteArray, end: Int): Int {
    if (channel.isClosedForRead()) {
        return -1
    }
    if (channel.readBuffer().exhausted()) {
        // Only one wait happens. The close check after it tells a closed channel (-1) apart from
        // an open one that has nothing yet.
        channel.awaitContent(1)
    }
    if (channel.isClosedForRead()) {
        return -1
    }
    // end is the end index in destination, so at most end bytes are copied starting at index 0.
    val read = channel.readBuffer().readAtMostTo(destination, 0, end)
    // readAtMostTo gives -1 for an empty buffer. The channel is still open here, so that is
    // reported as 0.
    return if (read != -1) read else 0
}

/**
 * Drains until the channel closes. If it closed with a cause, that cause is thrown, so a failed
 * stream is not mistaken for a normal end.
 */
suspend fun readRemaining(channel: ByteChannel): Buffer {
    val result = Buffer()
    while (!channel.isClosedForRead()) {
        // Each pass moves everything buffered so far and then waits for more. The loop ends only
        // at close, so a stream that never closes never returns.
        result.transferFrom(channel.readBuffer())
        channel.awaitContent(1)
    }
    val cause = channel.closedCause()
    if (cause != null) {
        throw cause
    }
    return result
}

/**
 * Only the shortfall is taken when more is buffered, so bytes past count stay in the channel for
 * the next reader.
 */
suspend fun readExact(channel: ByteChannel, count: Int): Buffer {
    val packet = Buffer()
    while (packet.size < count) {
        if (channel.readBuffer().exhausted()) {
            channel.awaitContent(1)
        }
        if (channel.isClosedForRead()) {
            break
        }
        val available = SourceUtils.remaining(channel.readBuffer())
        val required = count.toLong()
        // If more than the shortfall is buffered, only the shortfall is read, and then packet.size
        // equals count. Example: count 10, 6 held and 8 available reads 4.
        if (available > required - packet.size) {
            channel.readBuffer().readTo(packet, required - packet.size)
            continue
        }
        // Everything buffered fits within count, so all of it moves.
        channel.readBuffer().transferTo(packet)
    }
    // An early close shows up here as too few bytes.
    if (packet.size < count) {
        throw EOFException("Not enough data available, required " + count + " bytes but only " + packet.size + " available")
    }
    return packet
}

/**
 * Takes at most max bytes. Example: max 10 with 4 buffered takes 4 (6 left), then with 8 buffered
 * takes 6 and stops.
 */
suspend fun readUpTo(channel: ByteChannel, max: Long): Buffer {
    val packet = Buffer()
    var remaining = max
    while (!channel.isClosedForRead()) {
        var next = 0L
        if (remaining <= 0L) {
            break
        }
        // next is what stays owed after taking everything buffered. In the else branch next stays
        // 0, so the loop stops on its next check.
        if (remaining >= SourceUtils.remaining(channel.readBuffer())) {
            next = remaining - SourceUtils.remaining(channel.readBuffer())
            channel.readBuffer().transferTo(packet)
        } else {
            channel.readBuffer().readTo(packet, remaining)
        }
        // The wait also runs after the final chunk, so the call can wait for one more byte or a
        // close before it returns.
        channel.awaitContent(1)
        remaining = next
    }
    packet.buffer
    return packet
}

/**
 * Like readRemaining, the channel is read to its end and a close cause is rethrown.
 */
suspend fun readRemainingPacket(channel: ByteChannel): Buffer {
    val result = Buffer()
    while (!channel.isClosedForRead()) {
        result.transferFrom(channel.readBuffer())
        channel.awaitContent(1)
    }
    val cause = channel.closedCause()
    if (cause != null) {
        throw cause
    }
    result.buffer
    return result
}

fun rememberLauncher(
    contract: ActivityContract,
    onResult: Function1<*, *>,
    composer: Composer,
    changed: Int
): Launcher {
    States.rememberUpdatedState(contract, composer)
    val currentOnResult = States.rememberUpdatedState(onResult, composer)
    // With no inputs, the saved key is generated once and then only restored.
    val inputs = arrayOf<Any?>()
    var keyFactory = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    // The key factory is remembered once so rememberSaveable always gets the same factory. The
    // saved key then survives recreation.
    if (keyFactory === empty) {
        keyFactory = SaveableKeyFactory(2)
        composer.updateRememberedValue(keyFactory)
    }
    val key = Saveables.rememberSaveable(inputs, keyFactory as Function0<*>, composer, 48) as String
    // An owner provided through the composition local takes priority. Otherwise the context chain
    // is unwrapped through ContextWrapper.baseContext until an owner is found.
    var owner = composer.consume(ResultLocals.LocalRegistryOwner) as RegistryOwner?
    if (owner == null) {
        // The two branches use different group keys, so the composer can tell which path ran.
        composer.startReplaceGroup(1213380307)
        var context: Context? = composer.consume(AndroidLocals.LocalContext) as Context
        while (context is ContextWrapper) {
            if (context is RegistryOwner) {
                owner = context
                break
            }
            context = context.baseContext
        }
    } else {
        composer.startReplaceGroup(1213379439)
    }
    // This closes whichever replace group was started above.
    composer.endGroup(false)
    if (owner != null) {
        val registry = owner.registry()
        // Each rememberedValue call reads the next slot, so the holder, launcher, registration and
        // effect must be read in this fixed order on every composition.
        var holder = composer.rememberedValue()
        if (holder === empty) {
            holder = LauncherHolder()
            composer.updateRememberedValue(holder)
        }
        val launcherHolder = holder as LauncherHolder
        var launcher = composer.rememberedValue()
        // The launcher wraps the holder and is remembered once, so callers get the same Launcher
        // across recompositions even when the registration is rebuilt.
        if (launcher === empty) {
            launcher = Launcher(launcherHolder)
            composer.updateRememberedValue(launcher)
        }
        val result = launcher as Launcher
        // The registration is rebuilt whenever the holder, registry, key, contract or latest
        // callback changes.
        val invalid = composer.changedInstance(launcherHolder) or composer.changedInstance(registry) or
            composer.changed(key) or composer.changedInstance(contract) or composer.changed(currentOnResult)
        var registration = composer.rememberedValue()
        if (invalid || registration === empty) {
            registration = LauncherRegistration(launcherHolder, registry, key, contract, currentOnResult, 0)
            composer.updateRememberedValue(registration)
        }
        val effectBody = registration as Function1<*, *>
        // The effect is keyed only on registry, key and contract. currentOnResult is a remembered
        // state, so a new callback changes its value without restarting the effect.
        val effectInvalid = composer.changed(registry) or composer.changed(key) or composer.changed(contract)
        var effect = composer.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = DisposableEffectEntry(effectBody)
            composer.updateRememberedValue(effect)
        }
        return result
    }
    // This is reached only when no owner came from the local or the context chain.
    error("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
}

/**
 * Math.round would map NaN to 0, so NaN is rejected instead. Halves round up: 2.5f gives 3 and
 * -2.5f gives -2.
 */
fun roundToIntOrThrow(value: Float): Int {
    if (!value.isNaN()) {
        return Math.round(value)
    }
    throw IllegalArgumentException("Cannot round NaN value.")
}

fun floatAnimatable(value: Float): AnimatedValue {
    return AnimatedValue(value, Material.floatConverter, 0.01f, 8)
}

/**
 * Math.round(NaN) would give 0, so NaN is rejected rather than silently becoming 0.
 */
fun roundToLongOrThrow(value: Double): Long {
    if (!value.isNaN()) {
        return Math.round(value)
    }
    throw IllegalArgumentException("Cannot round NaN value.")
}

/** Binary search over the offsets for `position + 1`; returns the match or its insertion point. */
fun indexFor(table: IndexTable, position: Int): Int {
    // The search runs over the first entries.size offsets, and offsets must be sorted ascending.
    // Example: offsets [0, 5, 10] with position 6 look for 7, miss, and return the insertion point
    // 2.
    val offsets = table.offsets
    val target = position + 1
    var high = table.entries.size - 1
    var low = 0
    var mid: Int
    while (true) {
        if (low > high) {
            // -low - 1 encodes a miss as a negative value. inv() below turns it back into low.
            mid = -low - 1
            break
        }
        // ushr 1 halves the sum as an unsigned value, so a sum past Int.MAX_VALUE still gives the
        // right midpoint.
        mid = (low + high) ushr 1
        val value = offsets[mid]
        if (value < target) {
            low = mid + 1
            continue
        }
        // value equals target here, so mid is the exact match.
        if (value <= target) {
            break
        }
        high = mid - 1
    }
    if (mid >= 0) {
        return mid
    }
    return mid.inv()
}

fun borderStroke(width: Float, color: Long): Stroke {
    return Stroke(width, SolidFill(color))
}

/** Loads a 4x4 matrix into an android [Matrix], restoring the array afterwards. */
fun applyToMatrix(matrix: Matrix, values: FloatArray) {
    // values is a column-major 4x4 array, and the android Matrix takes nine row-major 3x3 values.
    // The z row and z column are dropped: translation comes from indices 12 and 13, and
    // perspective from 3, 7 and 15.
    val m00 = values[0]
    val m01 = values[1]
    val m02 = values[2]
    val m03 = values[3]
    val m10 = values[4]
    val m11 = values[5]
    val m12 = values[6]
    val m13 = values[7]
    val m20 = values[8]
    val m30 = values[12]
    val m31 = values[13]
    val m33 = values[15]
    // Example: an identity 4x4 array yields the 3x3 identity, since values[0], [5] and [15] are 1
    // and the other entries read are 0.
    values[0] = m00
    values[1] = m10
    values[2] = m30
    values[3] = m01
    values[4] = m11
    values[5] = m31
    values[6] = m03
    values[7] = m13
    values[8] = m33
    matrix.setValues(values)
    // Only the first nine entries were overwritten, so restoring those leaves values exactly as
    // the caller passed it.
    values[0] = m00
    values[1] = m01
    values[2] = m02
    values[3] = m03
    values[4] = m10
    values[5] = m11
    values[6] = m12
    values[7] = m13
    values[8] = m20
}

/**
 * Bit 1 of defaults resets capacity to 0, and bit 2 resets the policy to SUSPEND. They stand for
 * omitted arguments.
 */
fun createChannel(capacity: Int, defaults: Int, onOverflow: OverflowPolicy?): BufferedChannel {
    var size = capacity
    var policy = onOverflow
    // Example: createChannel(5, 1, DROP_OLDEST) ignores the 5 and builds a zero-size request, and
    // with that policy it becomes ConflatedChannel(1, DROP_OLDEST).
    if ((defaults and 1) != 0) {
        size = 0
    }
    val suspend = OverflowPolicy.SUSPEND
    if ((defaults and 2) != 0) {
        policy = suspend
    }
    // The special capacities are handled as follows. -2 uses ChannelDefaults.CAPACITY. -1 is the
    // conflated case named in the error below. 0 has no buffer. Int.MAX_VALUE is unbounded and
    // ignores the overflow policy.
    if (size != -2) {
        if (size != -1) {
            if (size != 0) {
                if (size != Int.MAX_VALUE) {
                    if (policy == suspend) {
                        return BufferedChannel(size, null)
                    }
                    // Negative sizes other than -1 and -2 also reach these branches and are passed
                    // on as given.
                    return ConflatedChannel(size, policy, null)
                }
                return BufferedChannel(Int.MAX_VALUE, null)
            }
            // A zero-size channel that must not suspend needs one slot to drop into, so it becomes
            // a one-element ConflatedChannel.
            if (policy == suspend) {
                return BufferedChannel(0, null)
            }
            return ConflatedChannel(1, policy, null)
        }
        // The conflated capacity allows only the default policy, and maps it to one slot that
        // keeps the newest value.
        if (policy == suspend) {
            return ConflatedChannel(1, OverflowPolicy.DROP_OLDEST, null)
        }
        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
    }
    if (policy == suspend) {
        return BufferedChannel(ChannelDefaults.CAPACITY, null)
    }
    // -2 with a non-default policy gets one slot instead of the default capacity.
    return ConflatedChannel(1, policy, null)
}

/** Reads an android [Matrix] into a 4x4 matrix array. */
fun readFromMatrix(matrix: Matrix, values: FloatArray) {
    // This is the inverse of applyToMatrix. The nine 3x3 values are spread into the 4x4 layout,
    // and the z row and column are set to identity (values[10] = 1, the rest 0).
    matrix.getValues(values)
    // Example: a translation of (5, 7) in the android Matrix ends up at values[12] = 5 and
    // values[13] = 7.
    val scaleX = values[0]
    val skewX = values[1]
    val transX = values[2]
    val skewY = values[3]
    val scaleY = values[4]
    val transY = values[5]
    val persp0 = values[6]
    val persp1 = values[7]
    val persp2 = values[8]
    values[0] = scaleX
    values[1] = skewY
    values[2] = 0.0f
    values[3] = persp0
    values[4] = skewX
    values[5] = scaleY
    values[6] = 0.0f
    values[7] = persp1
    values[8] = 0.0f
    values[9] = 0.0f
    values[10] = 1.0f
    values[11] = 0.0f
    values[12] = transX
    values[13] = transY
    values[14] = 0.0f
    values[15] = persp2
}

fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
    // The entry is replaced only when key changes, so the effect is not torn down on every
    // recomposition.
    val invalid = composer.changed(key)
    var entry = composer.rememberedValue()
    if (invalid || entry === ComposerConstants.EMPTY) {
        entry = DisposableEffectEntry(effect)
        composer.updateRememberedValue(entry)
    }
}

/**
 * The channel is consumed only when the peeked bytes equal the expected ones. On a mismatch it is
 * left untouched.
 */
suspend fun skipIfMatches(channel: ByteChannel, bytes: ByteSequence): Boolean {
    val peeked = peekBytes(channel, bytes.data.size)
    // A null peek, from a closed channel or too few bytes, also counts as a mismatch.
    if (peeked != bytes) {
        return false
    }
    // discard gets exactly the compared length, so only the matched bytes are consumed.
    discard(channel, bytes.data.size.toLong())
    return true
}

fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) {
    // Both keys are checked with `or`, so changed() runs for each key every time.
    val invalid = composer.changed(key1) or composer.changed(key2)
    var entry = composer.rememberedValue()
    if (invalid || entry === ComposerConstants.EMPTY) {
        entry = DisposableEffectEntry(effect)
        composer.updateRememberedValue(entry)
    }
}

/**
 * The whole remaining stream is held in memory before being copied to the array.
 */
suspend fun readRemainingBytes(channel: ByteChannel): ByteArray {
    val buffer = readRemaining(channel)
    // The full buffer size is read out, so the array holds every byte received up to the close.
    return SourceOps.readByteArray(buffer, buffer.size.toInt())
}



fun animatedContent(changed: Int, content: Function0<*>, composer: Composer, modifier: UiModifier, visible: Boolean) {
    composer.startRestartGroup(-391915178)
    // Each parameter gets a two-bit slot: bits 1-2 for visible, 4-5 for modifier and 7-8 for
    // content. The higher value is chosen when changed() reports a change, and the caller's bits
    // are merged in.
    val dirty = (if (composer.changed(visible)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16) or
        (if (composer.changedInstance(content)) 256 else 128)
    // 146 is 0x92, meaning visible, modifier and content all reported unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The dirty bits of visible and modifier are forwarded, so animatedVisibility can skip
        // using this caller's change information.
        UiKit.animatedVisibility(
            visible, modifier, null, null, null,
            ComposeKit.rememberLambda(-13880786, VisibleContent(content, 0), composer), composer,
            (dirty and 0xe) or 0x30000 or (dirty and 0x70), 28
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart scope reruns this function with the same arguments when it is invalidated
        // without its caller recomposing.
        scope.updateBlock = VisibilityScope(changed, content, modifier, visible)
    }
}

fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) {
    // The context is read on every call, but only a new entry captures it.
    val context = composer.effectCoroutineContext
    // The effect entry is replaced, and so restarted, only when key changes.
    val invalid = composer.changed(key)
    var effect = composer.rememberedValue()
    if (invalid || effect === ComposerConstants.EMPTY) {
        effect = LaunchedEffectEntry(context, block)
        composer.updateRememberedValue(effect)
    }
}

fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
    val context = composer.effectCoroutineContext
    // Both keys are checked with `or`, so changed() runs for each of them every time.
    val invalid = composer.changed(key1) or composer.changed(key2)
    var effect = composer.rememberedValue()
    if (invalid || effect === ComposerConstants.EMPTY) {
        effect = LaunchedEffectEntry(context, block)
        composer.updateRememberedValue(effect)
    }
}

fun launchedEffect(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) {
    val context = composer.effectCoroutineContext
    var invalid = false
    for (key in keys) {
        // `or` is used instead of `||` so changed() is called for every key on every pass, not
        // just up to the first change.
        invalid = invalid or composer.changed(key)
    }
    val effect = composer.rememberedValue()
    // If no key changed and an entry exists, the running effect is left alone.
    if (!invalid && effect !== ComposerConstants.EMPTY) {
        return
    }
    composer.updateRememberedValue(LaunchedEffectEntry(context, block))
}

fun sideEffect(effect: Function0<*>, composer: Composer) {
    // The effect is pushed as an operation with the effect as its argument, to run after the
    // changes are applied, not during composition.
    val operations = composer.changeListWriter.changeList.operations
    operations.push(Operation.SIDE_EFFECT)
    OperationArgs.setObject(operations, 0, effect)
}




/**
 * Returns null when the caller should call again, head when the queue stayed empty for the whole
 * idle period, and otherwise the node that is due.
 */
@Throws(InterruptedException::class)
fun awaitTimeout(): WatchdogTimeout? {
    val queue = WatchdogTimeout.queue
    @Suppress("UNCHECKED_CAST")
    val node = (queue.array as Array<WatchdogTimeout?>)[1]
    if (node == null) {
        val start = System.nanoTime()
        // A signal from scheduleTimeout can end the wait early, so both the emptiness of the root
        // and the elapsed time are checked again.
        WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS)
        @Suppress("UNCHECKED_CAST")
        if ((queue.array as Array<WatchdogTimeout?>)[1] == null &&
            System.nanoTime() - start >= WatchdogTimeout.idleTimeoutNanos
        ) {
            return WatchdogTimeout.head
        }
        return null
    }
    val now = System.nanoTime()
    val waitNanos = node.timeoutAt - now
    // The root holds the earliest timeoutAt, so waiting for it covers every other node. A signal
    // from scheduleTimeout cuts the wait short when an earlier node arrives.
    if (waitNanos > 0L) {
        WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
        return null
    }
    queue.remove(node)
    // The node is taken out of the heap before it is returned, so the same timeout cannot fire
    // twice.
    node.state = 2
    return node
}

fun withElement(modifier: UiModifier, spec: ElementSpec): UiModifier {
    return modifier.then(NodeElement(spec))
}

fun combineFlows(
    continuation: Continuation<Any?>,
    collector: Collector,
    arrayFactory: Function0<*>,
    transform: Function3<*, *, *, *>,
    flows: Array<DataFlow>
): Any? {
    // CombineBlock receives every argument. This function only starts it and relays whether it
    // suspended.
    val block = CombineBlock(null, collector, arrayFactory, transform, flows)
    val coroutine = ScopedCoroutine(continuation, continuation.context)
    val result = Undispatched.startOrReturn(coroutine, true, coroutine, block)
    // A suspension from the started coroutine is passed up as COROUTINE_SUSPENDED, so the caller
    // suspends too. An immediate finish returns Unit.
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}

/**
 * Returns the number of bytes copied, which is at most limit. Each chunk is flushed as soon as it
 * is written.
 */
suspend fun copyTo(channel: ByteChannel, destination: WriteChannel, limit: Long): Long {
    var remaining = limit
    try {
        while (!channel.isClosedForRead() && remaining > 0L) {
            if (channel.readBuffer().exhausted()) {
                channel.awaitContent(1)
            }
            // Example: limit 100 with 30 buffered copies 30 and leaves 70 for the next pass.
            val count = min(remaining, SourceUtils.remaining(channel.readBuffer()))
            channel.readBuffer().readTo(destination.writeBuffer(), count)
            remaining -= count
            destination.flush()
        }
    } catch (cause: Throwable) {
        // On failure, the source is cancelled and the destination is closed with the same cause
        // before rethrowing, so neither side waits forever.
        channel.cancel(cause)
        Dialogs.closeWithCause(destination, cause)
        throw cause
    } finally {
        // This flush runs on every exit, including after the catch has closed the destination.
        destination.flush()
    }
    return limit - remaining
}

fun createScope(composer: Composer): UiScope {
    // The scope takes the composer's effect context, so coroutines launched in it run in that
    // context.
    val context = composer.effectCoroutineContext
    return CompositionScope(context)
}
