package unnamed

import dev.welteria.qbit.data.models.AppPreferences

/** The whole app preferences as one emission of PreferenceFlowMapper (index 9). */
class PreferencesSnapshot(@JvmField val preferences: AppPreferences)
