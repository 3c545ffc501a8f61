/*
 * Coroutine body that collects whatever observeOwner.updates() returns into a new ListUpdate built
 * from the list state and mode.
 */
package unnamed

internal class ObserveJob(
    private val observeOwner: ObserveOwner,
    private val items: ListState,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loader = observeOwner.updates()
        loader.collect(ListUpdate(items, mode))
    }
}
