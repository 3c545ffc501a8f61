package unnamed

/**
 * The one-time notice after an upgrade from an older version (VersionCheckCoroutine): whether it
 * is [shown], and the saved servers it names, which the upgrade kept.
 */
data class UpgradeNotice(val shown: Boolean = false, val servers: List<*> = emptyList<Any>())
