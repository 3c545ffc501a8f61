/*
 * Copies one group of preference fields at a time from one AppPreferences into another, so an
 * import can restore chosen groups and leave the rest as they were. Each entry lists its own
 * fields in copy, and keysOf works out which entries a backup covers. Folding copy over those
 * entries onto a target restores just those groups.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences

/**
 * The groups of app preferences that a backup carries (by name, in ConfigBackup.preferenceGroups)
 * and that an import restores, each one chosen on its own.
 */
enum class SettingsSection {
    APPEARANCE,
    NOTIFICATIONS,
    FILTERS,
    PRIVACY;

    /** [target] with this group's preferences taken from [source]. */
    fun copy(target: AppPreferences, source: AppPreferences): AppPreferences =
        when (this) {
            // Every field not named in a branch keeps target's value. For example, restoring only
            // APPEARANCE from a backup with notifications off leaves the current notification
            // settings untouched.
            APPEARANCE -> target.copy(
                themeMode = source.themeMode,
                languageTag = source.languageTag,
                dynamicColors = source.dynamicColors,
                compactTorrentList = source.compactTorrentList,
                showServerOverview = source.showServerOverview,
                torrentCardDetails = source.torrentCardDetails,
            )
            // Both quiet-hours bounds are copied together with the alert mode, so a restored
            // window never mixes one bound from each side.
            NOTIFICATIONS -> target.copy(
                statusNotification = source.statusNotification,
                statusRefreshIntervalMs = source.statusRefreshIntervalMs,
                eventPollIntervalMs = source.eventPollIntervalMs,
                notifyOnComplete = source.notifyOnComplete,
                notifyOnChecked = source.notifyOnChecked,
                notifyOnAdded = source.notifyOnAdded,
                notifySkipOwnAdds = source.notifySkipOwnAdds,
                notifyIgnoreRssAdds = source.notifyIgnoreRssAdds,
                notifyOnNewRssArticles = source.notifyOnNewRssArticles,
                eventAlertMode = source.eventAlertMode,
                quietHoursStartMinutes = source.quietHoursStartMinutes,
                quietHoursEndMinutes = source.quietHoursEndMinutes,
            )
            // Each server's sort and filters, by server id.
            FILTERS -> target.copy(serverViewPrefs = source.serverViewPrefs)
            // PRIVACY carries the app lock's switch, its timeout and its screen-off rule alongside
            // the recents and screenshot settings.
            PRIVACY -> target.copy(
                appLockEnabled = source.appLockEnabled,
                appLockTimeoutMs = source.appLockTimeoutMs,
                appLockOnScreenOff = source.appLockOnScreenOff,
                hideInRecents = source.hideInRecents,
                blockScreenshots = source.blockScreenshots,
            )
        }

    /**
     * keysOf matches names exactly, keeps enum order through the LinkedHashSet and drops unknown
     * names. For preferenceGroups ["PRIVACY", "X"] it gives {PRIVACY}. For ["X"] or an empty list
     * it gives all four groups when preferences is present, and none otherwise.
     */
    companion object {
        /**
         * The groups a backup holds: those it names, or, when it names none, every group if it has
         * preferences and none if it has not.
         */
        @JvmStatic
        fun keysOf(backup: ConfigBackup): Set<SettingsSection> =
            entries.filterTo(LinkedHashSet()) { it.name in backup.preferenceGroups }
                .ifEmpty { if (backup.preferences != null) entries.toSet() else emptySet() }
    }
}
