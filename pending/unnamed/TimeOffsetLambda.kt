/*
 * Shifts a packed start vector by an offset measured, synced and committed through the holder's
 * clock.
 */
package unnamed

suspend fun timeOffset(holder: SuspendHolder, start: PackedVector): PackedVector {
    val t2 = holder.clock.measure(start)
    val delta1 = start - t2
    val t4 = holder.sync(delta1)
    val offset = holder.clock.commit(delta1 - t4, t4)
    return start - (t4 - offset)
}
