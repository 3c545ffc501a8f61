package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of a route in the NavHost graph (ActionFunction kind 16) whose screen also gets the
 * NavHostController; kind picks the screen: 0 torrentCardSettings, 1 syncSettings,
 * 2 serverOverview, 3 privacySettings, 4 notificationSettings, 5 appearanceSettings.
 * A screen joins here when its files come into the build; until then its route shows nothing.
 */
public final class HostScreenContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final AppNavigator navigator;
    public final NavHostController navController;
    public final byte kind;

    public HostScreenContent(AppNavigator navigator, NavHostController navController, byte kind) {
        this.navigator = navigator;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (kind) {
            case 0:
                SettingsPagesKt.TorrentCardSettings(navigator, navController, entry, composer, 0);
                break;
            case 1:
                SettingsPagesKt.SyncSettings(navigator, navController, entry, composer, 0);
                break;
            case 2:
                SettingsPagesKt.ServerSettings(navigator, composer, 0);
                break;
            case 3:
                SettingsPagesKt.PrivacySettings(navigator, navController, entry, composer, 0);
                break;
            case 4:
                SettingsPagesKt.NotificationSettings(navigator, navController, entry, composer, 0);
                break;
            case 5:
                SettingsPagesKt.AppearanceSettings(navigator, navController, entry, composer, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
