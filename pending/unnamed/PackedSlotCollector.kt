package unnamed

/** 0x8080808080808080: the high bit of every control byte in a metadata word. */
private const val CONTROL_HIGH_BITS = -9187201950435737472L

/**
 * Iterates the occupied slots of a map or set backed by packed control bytes,
 * yielding entries, keys, elements or values depending on [variant].
 */
internal class PackedSlotCollector(
    private val source: Any,
    private val variant: Byte,
) {

    /**
     * Variants 0 and 1 read a map, 2 a set, and any other value a values view; a source of the
     * wrong wrapper type fails the cast on first use.
     */
    fun iterator(): Iterator<Any?> = kotlin.sequences.iterator<Any?> {
        when (variant.toInt()) {
            0 -> {
                val owner = source as MapWrapper
                forEachFullSlot(owner.map.metadata) { index ->
                    val map = owner.map
                    // Each full slot yields a fresh entry built from the key and value stored at
                    // the same index.
                    yield(SlotEntry(map.keys[index], map.values[index], 1.toByte()))
                }
            }
            1 -> {
                val map = (source as MapWrapper).map
                val keys = map.keys
                forEachFullSlot(map.metadata) { index ->
                    yield(keys[index])
                }
            }
            2 -> {
                val set = (source as SetWrapper).set
                val elements = set.elements
                forEachFullSlot(set.metadata) { index ->
                    yield(elements[index])
                }
            }
            else -> {
                val map = (source as ValuesWrapper).map as SlotMap
                val values = map.values
                forEachFullSlot(map.metadata) { index ->
                    yield(values[index])
                }
            }
        }
    }
}

/**
 * Calls [block] with the index of every full slot. Each metadata word packs eight
 * control bytes; a control byte below 0x80 marks a full slot.
 */
private inline fun forEachFullSlot(metadata: LongArray, block: (Int) -> Unit) {
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    for (i in 0..lastIndex) {
        var word = metadata[i]
        // words whose slots are all empty or deleted are skipped
        if (((word.inv() shl 7) and word and CONTROL_HIGH_BITS) != CONTROL_HIGH_BITS) {
            // the last word only holds the remaining slots
            val slotCount = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until slotCount) {
                // The lowest byte is the control byte for slot j, because the word shifts right by
                // eight after each slot.
                if ((word and 0xffL) < 128L) {
                    // Slot index is word index times eight plus the byte position, so byte 3 of
                    // word 2 gives slot 19.
                    block((i shl 3) + j)
                }
                word = word shr 8
            }
            // Only the last word has fewer than eight slots, so this ends the walk once that word
            // has been scanned.
            if (slotCount != 8) return
        }
    }
}
