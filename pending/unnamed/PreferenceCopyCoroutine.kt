/*
 * Returns a copy of the preferences with one field set to amount: the sync interval when variant
 * is 0, otherwise the recent limit.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences

class PreferenceCopyCoroutine(val amount: Int, val variant: Byte) : suspend (AppPreferences) -> AppPreferences {

    override suspend fun invoke(preferences: AppPreferences): AppPreferences {
        return if (variant.toInt() == 0) {
            preferences.copy(syncIntervalMinutes = amount)
        } else {
            preferences.copy(recentLimit = amount)
        }
    }
}
