/*
 * Runs a holder's transition chosen by kind at a given scale, and scrolls a semantics node by an
 * amount through its scroll-by-offset action, returning the consumed second value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scaleSetup(holder: ScaleHolder, scale: Float, kind: Byte) {
    // Kind 0 selects the primary transition; every other kind selects the secondary one.
    val target = if (kind.toInt() == 0) holder.primaryTransition else holder.secondaryTransition
    if (target == null) return
    // The fallback flag overrides the holder's own mode.
    val mode = if (holder.useFallbackMode) FadeMode.fallback else holder.mode
    target.run(scale, mode)
}

suspend fun scrollByAmount(target: ScrollTarget, amount: Float): Float {
    val action = checkNotNull(target.node.semantics.config.getOrNull(ScrollActions.scrollByOffset))
    target.node.semantics.require(ScrollProperties.scrollState)
    // packs (0, amount) into one long: first value in the high 32 bits, second in the low 32 bits
    val packed = (0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL)
    val consumed = action(PackedOffset(packed))
    // Only the low 32 bits are read back, so the consumed first value is dropped.
    return Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
}
