/*
 * Returns a copy of the given AppPreferences with allowedTabs and refreshInterval taken from this
 * object and every other field kept.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences

class PreferencesCopyCoroutine(
    val allowedTabs: Int,
    val refreshInterval: Int,
) : suspend (AppPreferences) -> AppPreferences {

    override suspend fun invoke(preferences: AppPreferences): AppPreferences {
        return preferences.copy(
            allowedTabs = allowedTabs,
            refreshInterval = refreshInterval,
        )
    }
}
