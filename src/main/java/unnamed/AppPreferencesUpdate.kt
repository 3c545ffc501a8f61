package unnamed

import dev.welteria.qbit.data.models.AppPreferences
import kotlin.coroutines.Continuation

// One class carries several lambda bodies; kind selects which one runs. Kinds 9 to 12 (a
// notification toggle with its rebaseline flag, which the notification settings set) are built;
// the others wait in AppPreferencesUpdate.2.kt.
class AppPreferencesUpdate(
  /** Kinds 9 to 12 copy it into their notification toggle. */
  var flag: Boolean,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  val kind: Byte,
) : suspend (AppPreferences) -> AppPreferences {

  override suspend fun invoke(preferences: AppPreferences): AppPreferences {
    // Returns a copy and leaves the AppPreferences passed in unchanged. Kind 9 turns new-torrent
    // notifications on or off, 10 checked, 11 completed, 12 (and any other) new RSS articles.
    when (kind.toInt()) {
        9 -> {
            val enabled = flag
            return preferences.copy(
                notifyOnAdded = enabled,
                notifAddedRebaseline = enabled || preferences.notifAddedRebaseline,
            )
        }
        10 -> {
            val enabled = flag
            return preferences.copy(
                notifyOnChecked = enabled,
                notifCheckedRebaseline = enabled || preferences.notifCheckedRebaseline,
            )
        }
        11 -> {
            val enabled = flag
            return preferences.copy(
                notifyOnComplete = enabled,
                notifCompleteRebaseline = enabled || preferences.notifCompleteRebaseline,
            )
        }
        else -> {
            val enabled = flag
            return preferences.copy(
                notifyOnNewRssArticles = enabled,
                notifRssRebaseline = enabled || preferences.notifRssRebaseline,
            )
        }
    }
  }
}
