/*
 * Works as a resumable sequence generator: invoke makes a fresh scanner over the same source, and
 * invokeSuspend runs it. Each pass saves its iterator, chunk, index and offset, emits the offset
 * to the scope and suspends. The next resumption adds 6 to both counters and carries on scanning.
 * The sequence ends when the chunk iterator runs out.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Yields every offset of [source], walking its chunks in steps of 6,
 * whose slot is not -1.
 */
class RowScanner(
    val source: ChunkedTable,
    completion: CoroutineContinuation?,
) : RestrictedCoroutineLambda(2, completion), TwoArgFunction {

    var rowIterator: Iterator<*>? = null
    var currentRow: IntArray? = null
    var offset = 0
    var index = 0
    var started = false
    var collector: CoroutineContinuation? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as SequenceBuilderScope?
        return (create(completion as CoroutineContinuation?, scope) as RowScanner).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val scanner = RowScanner(source, completion)
        // The builder scope arrives as the create argument and is kept in collector, which
        // invokeSuspend reads as its scope.
        scanner.collector = value as CoroutineContinuation?
        return scanner
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = collector as SequenceBuilderScope?
        val source = this.source
        var index: Int
        var offset: Int
        var row: IntArray
        val iterator: Iterator<*>
        if (started) {
            index = this.index
            offset = this.offset
            row = currentRow!!
            iterator = rowIterator!!
            CoroutineSupport.throwOnFailure(result)
            // Continue after the offset yielded last time.
            index += 6
            offset += 6
        } else {
            CoroutineSupport.throwOnFailure(result)
            iterator = source.chunks.iterator()
            offset = 0
            index = 0
            row = IntArray(0)
        }
        while (true) {
            // index resets for each chunk, but offset keeps counting across chunks. With chunks of
            // 12 and 6 ints, the checks run at offsets 0 and 6, then at offset 12 with index 0 in
            // the second chunk. An empty chunk is skipped at once.
            if (index >= row.size) {
                if (!iterator.hasNext()) {
                    return Unit
                }
                row = iterator.next() as IntArray
                index = 0
                continue
            }
            if (source.slotAt(offset) != -1) {
                break
            }
            index += 6
            offset += 6
        }
        // All the state is stored before emit, so the resumption continues from this offset.
        collector = scope
        rowIterator = iterator
        currentRow = row
        this.offset = offset
        this.index = index
        started = true
        scope!!.emit(this, offset)
        return COROUTINE_SUSPENDED
    }
}
