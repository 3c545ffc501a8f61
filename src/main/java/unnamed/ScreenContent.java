/*
 * Maps a route's kind byte to the composable that draws that route, so one class serves every
 * destination of the navigation graph. invoke runs whenever the route composes and passes the
 * navigator and composer through. Only the torrent-details case reads the back-stack entry itself;
 * the other screens leave route arguments to their view models. invoke returns Unit in every case.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of a route in the NavHost graph (ActionFunction kind 16); kind picks the screen:
 * 0 home, 1 backupSettings, 2 rss, 3 search, 4 searchPlugins, 5 rssArticles, 6 rssRuleEditor,
 * 7 servers, 8 config, 9 torrentDetails, 10 server, 11 settings, 12 version, 13 speedLimits.
 * A screen joins here when its files come into the build; until then its route shows nothing.
 * Home is where the app starts and stays while no server is saved (MainActivity moves on to the
 * torrent list once one exists), so it shows the server form, adding the first server.
 */
public final class ScreenContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final AppNavigator navigator;
    /**
     * Fixed at construction, so one instance always draws the same route.
     */
    public final byte kind;

    public ScreenContent(AppNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // kind is a byte, so any value outside 0–13 (including negatives) reaches the default
        // branch.
        switch (kind) {
            case 0:
            // Home and config compose the same form, so the two routes differ only in what the
            // view model finds in the entry.
            case 8:
                // The form's view model takes the route's serverId from the entry; home has none,
                // which adds a server.
                ServerSettingsKt.ServerSettingsScreen(navigator, null, composer, 0);
                break;
            case 3:
                SearchScreensKt.SearchScreen(navigator, composer);
                break;
            case 4:
                SearchScreensKt.SearchPluginsScreen(navigator, composer);
                break;
            case 1:
                BackupSettingsKt.BackupSettingsScreen(navigator, null, composer, 0);
                break;
            case 7:
                ServersScreenKt.ServersScreen(navigator, null, composer, 0);
                break;
            case 9:
                // The details screen's view model takes the same hash from the entry's arguments.
                String hash = entry.getArguments() != null ? entry.getArguments().getString("torrentHash") : null;
                // A missing arguments bundle or a missing torrentHash key both become an empty
                // hash, because DetailsArgs is given a non-null string.
                RadioItem.showTorrentDetailsScreen(new DetailsArgs(hash != null ? hash : "", navigator), null, composer, 0);
                break;
            case 10:
                // The "server" route (kind 10) draws the torrent list.
                TorrentActionsKt.torrentListScreen(navigator, null, composer, 0);
                break;
            case 11:
                SettingsPagesKt.SettingsHub(navigator, composer, 0);
                break;
            case 12:
                SettingsPagesKt.VersionScreen(navigator, composer, 0);
                break;
            case 13:
                ComposeHelpers.showSpeedLimits(navigator, null, composer, 0);
                break;
            case 2:
                RssFeedsScreenKt.rssFeedsScreen(navigator, null, composer, 0);
                break;
            case 5:
                // The view models take the route's itemPath and ruleName from the entry.
                TorrentActionsKt.rssScreen(navigator, null, null, composer, 0);
                break;
            case 6:
                FolderGroupingDefaults.folderGroupingScreen(navigator, null, composer, 0);
                break;
            // An unmapped kind composes nothing but still returns Unit, so its route shows an
            // empty destination instead of failing.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
