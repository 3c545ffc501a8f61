/*
 * Suspends until e() on the given yc3 source completes.
 */
package unnamed

suspend fun awaitSourceCoroutine(source: yc3) {
    source.e()
}
