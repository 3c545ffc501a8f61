package unnamed

import dev.welteria.qbit.data.models.AppPreferences

class PreferenceUpdateCoroutine(
    private val value: Long,
    private val caseIndex: Byte,
) {
    fun update(target: Any?): Any {
        // The byte picks which slot gets value: 0 updates FlingDecayer state, 1 fills the 24th
        // AppPreferences component of the older layout (eventPollIntervalMs), 2 the 23rd
        // (statusRefreshIntervalMs), and any other index the 25th (syncIntervalMs).
        when (caseIndex.toInt()) {
            0 -> {
                val holder = target as FlingDecayer
                // The update ends with the literal 1, and the case returns Unit instead of a new
                // object.
                holder.state.update(holder.state.scope, value, 1)
                return Unit
            }

            // AppPreferences is copied, not mutated; the caller must keep the returned instance or
            // the change is lost.
            1 -> return with(target as AppPreferences) {
                copy(eventPollIntervalMs = value)
            }

            2 -> return with(target as AppPreferences) {
                copy(statusRefreshIntervalMs = value)
            }

            else -> return with(target as AppPreferences) {
                copy(syncIntervalMs = value)
            }
        }
    }
}
