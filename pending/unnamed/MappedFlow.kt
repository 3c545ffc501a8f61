/*
 * Adapts a FlowSource to a FlowSink. Single loads pass straight to the delegate, bulk loads are
 * rewritten per item, and close does nothing, so the delegate is never closed here.
 */
package unnamed

class MappedFlow(
    private val delegate: FlowSource,
) : FlowSink {
    override suspend fun load(request: RequestBody, item: Item): Any? {
        return delegate.load(request, item)
    }

    override fun close() {
    }

    override suspend fun loadAll(request: RequestBody): List<Item> {
        // Each item is copied with its third property cleared.
        return delegate.loadAll(request).map {
            it.copy(
                it.component1(), it.component2(), null, it.component4(), it.component5(),
                it.component6(), it.component7(), it.component8(), it.component9(), it.component10()
            )
        }
    }
}
