/*
 * Emits positions from bitSet: first every entry of words, then index + i for each bit i set in
 * size, then index + 64 + i for each bit i set in word.
 */
package unnamed

class BitSetIterationCoroutine(
    val bitSet: BitSetHolder,
) : suspend (FlowCollectorLike) -> Unit {

    override suspend fun invoke(collector: FlowCollectorLike) {
        val words = bitSet.words
        if (words != null) {
            for (word in words) {
                collector.emit(word)
            }
        }
        val sizeBits = bitSet.size
        if (sizeBits != 0L) {
            for (i in 0 until 64) {
                if ((sizeBits and (1L shl i)) != 0L) {
                    collector.emit(bitSet.index + i)
                }
            }
        }
        val lowBits = bitSet.word
        // A zero word has no set bits, so its loop is skipped.
        if (lowBits == 0L) return
        // The second word covers the 64 positions after the first one
        for (i in 0 until 64) {
            if (((1L shl i) and lowBits) != 0L) {
                collector.emit(bitSet.index + i + 64L)
            }
        }
    }
}
