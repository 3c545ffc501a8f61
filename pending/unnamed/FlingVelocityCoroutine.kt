/*
 * Packs x's bits into the high 32 bits and y's into the low 32 of one long, then passes it to
 * xg4.h0 with node.W.
 */
package unnamed

suspend fun flingVelocityCoroutine(node: pz3, x: Float, y: Float) {
    val packed = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    xg4.h0(node.W, packed)
}
