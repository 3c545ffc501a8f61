/*
 * Lists the navigation targets. A marker interface ties together singletons for screens that need
 * nothing and classes for screens that need an argument. The singletons are single instances, so a
 * handler can match them directly. The three classes carry a server id, a feed name, or a rule
 * name that may be null.
 */
package unnamed

/**
 * Where the app is asked to go. Screens and MainActivity emit these through [AppNavigator], and
 * NavigationRoutes.navigateTo turns each into a route of the NavHost graph.
 */
interface NavigationDestination

object ServerDestination : NavigationDestination

object HomeServerDestination : NavigationDestination

object ReturnToServerDestination : NavigationDestination

object ServersDestination : NavigationDestination

object VersionDestination : NavigationDestination

object ServerOverviewDestination : NavigationDestination

object SpeedLimitsDestination : NavigationDestination

object PrivacySettingsDestination : NavigationDestination

object NotificationSettingsDestination : NavigationDestination

object AppearanceSettingsDestination : NavigationDestination

object TorrentCardSettingsDestination : NavigationDestination

object SyncSettingsDestination : NavigationDestination

object BackupSettingsDestination : NavigationDestination

object SearchDestination : NavigationDestination

object SearchPluginsDestination : NavigationDestination

object RssDestination : NavigationDestination

/**
 * Asks to go back one screen rather than to a named route; the log top bar's back button emits it.
 */
object NavigateUpDestination : NavigationDestination

/**
 * Carries the server id the config route needs.
 */
class ServerConfigDestination(@JvmField val serverId: Int) : NavigationDestination

/**
 * Carries the feed whose articles to show; serverExists emits it for a pending RSS path.
 */
class RssArticlesDestination(@JvmField val feedName: String) : NavigationDestination

/**
 * The rule name may be null.
 */
class RssRuleEditorDestination(@JvmField val ruleName: String?) : NavigationDestination
