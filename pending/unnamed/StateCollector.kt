/*
 * Pointer-input loop that waits on the main pass without end, launching a CollectAction on the
 * scope for event type 4 and resetting the switch controller for type 5.
 */
package unnamed

internal class StateCollector(
    private val scope: CoroutineScope,
    private val switchController: SwitchController,
) : suspend (SequenceState) -> Unit {

    override suspend fun invoke(collector: SequenceState) {
        val pass = EventPass.Main
        while (true) {
            val event = collector.awaitEvent(pass)
            // Only events whose first change has pointer type 2 are handled
            if (event.changes[0].pointerType == 2) {
                when (event.eventType) {
                    4 -> {
                        val lambda = CollectAction(switchController, null, 2)
                        // The action is launched, not awaited, so the loop goes straight back to
                        // waiting for the next event.
                        scope.launch(block = lambda)
                    }
                    5 -> switchController.reset()
                }
            }
        }
    }
}
