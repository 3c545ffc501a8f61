/*
 * Picks a job by type: 0 awaits source as a pass; other values treat source as a Boolean callback
 * for events.
 */
package unnamed

class FlowCollectorJob(
    private val type: Byte,
    private val source: Any
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: EventScope): Any? {
        return when (type.toInt()) {
            0 -> EventScopes.awaitPass(scope, source as EventPass)
            else -> {
                // Reports every event to the callback until the scope is cancelled.
                while (true) {
                    // Events are read at the initial pass; the callback gets true when an event
                    // fails its check.
                    val event = scope.awaitEvent(EventPass.Initial)
                    (source as (Boolean) -> Unit)(!EventChecks.test(event))
                }
            }
        }
    }
}
