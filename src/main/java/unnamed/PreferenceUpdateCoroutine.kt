package unnamed

import dev.welteria.qbit.data.models.AppPreferences

class PreferenceUpdateCoroutine(
    private val value: Long,
    private val caseIndex: Byte,
) {
    fun update(target: Any?): Any {
        // The byte picks which slot gets value: 1 fills the 24th
        // AppPreferences component of the older layout (eventPollIntervalMs), 2 the 23rd
        // (statusRefreshIntervalMs), and any other index the 25th (syncIntervalMs).
        when (caseIndex.toInt()) {
            // Kind 0 (a scroll fling decayer, library code) waits in PreferenceUpdateCoroutine.2.kt.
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
