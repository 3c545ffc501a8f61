/*
 * Builds new preferences from current by copying each listed section from a source, in the
 * iteration order of categories. PRIVACY comes from privacyPrefs and every other section from
 * sourcePrefs. FILTERS also re-keys server view prefs through filters. With resumeState, category
 * colours are replaced and auto colours are trimmed to the new colour keys.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerViewPrefs

suspend fun prefsFilterCoroutine(
    current: AppPreferences,
    sourcePrefs: AppPreferences?,
    privacyPrefs: AppPreferences?,
    categories: LinkedHashSet<SettingsSection>,
    resumeState: Boolean,
    serverBackup: ConfigBackup,
    colors: Map<String, Int>,
    filters: Map<Int, Int>
): AppPreferences {
    var result: AppPreferences = current

    // With both sources null the loop is skipped, and current reaches the colour step unchanged.
    if (sourcePrefs != null || privacyPrefs != null) {
        for (key in categories) {
            if (key == SettingsSection.PRIVACY) {
                if (privacyPrefs != null) {
                    result = key.copy(result, privacyPrefs)
                }
                continue
            }
            if (sourcePrefs == null) {
                continue
            }
            if (key == SettingsSection.FILTERS && filters.isNotEmpty()) {
                // Keep only the view prefs of servers that have a mapping, re-keyed by the mapped id
                val serverViewPrefs: Map<Int, ServerViewPrefs> = sourcePrefs.serverViewPrefs
                val destination = ArrayList<Pair<Int, ServerViewPrefs>>()
                for ((id, value) in serverViewPrefs) {
                    // Servers without a mapping are dropped: view prefs {3: a, 5: b} with filters
                    // {3: 7} give {7: a}. If two ids map to one number, toMap keeps the later
                    // pair.
                    val number = filters[id]
                    if (number != null) {
                        destination.add(Pair(number, value))
                    }
                }
                val map1 = destination.toMap()
                // The result on the right still holds its value from before this assignment, and
                // remapped entries override its entries on equal keys.
                result = key.copy(result, sourcePrefs).copy(
                    serverViewPrefs = result.serverViewPrefs + map1
                )
            } else {
                result = key.copy(result, sourcePrefs)
            }
        }
    }

    if (resumeState) {
        val f = serverBackup.autoCategoryColors
        var effective: Set<String>? = f
        // The backup's own auto colours win when set. Otherwise those of its preferences are
        // used, then an empty set when both are null.
        if (f == null) {
            effective = serverBackup.preferences?.autoCategoryColors
        }
        result = result.copy(
            categoryColors = colors,
            autoCategoryColors = (effective ?: emptySet()).intersect(colors.keys)
        )
    }

    return result
}
