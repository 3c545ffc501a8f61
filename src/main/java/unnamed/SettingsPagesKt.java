/*
 * Builds each settings page as a Compose function. Each one fetches its view model, collects the
 * preference flows it shows, and hands a rows lambda to page, which wraps them in a Scaffold with
 * a title bar and a scrolling column. Dialogs are driven by remembered Boolean flags that open and
 * close flip, and choiceDialog and IntervalSettingItem are composed after page, outside its
 * Scaffold, only while their flag is true. Every change goes straight to a view model setter
 * wrapped by setter, and every move between pages goes through the navigator's events. The
 * remember helper stores a value in the composer's next slot, so each function must call remember,
 * rememberFlag and the launchers in the same order on every composition.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.AppPreferences;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The settings screens, which the first commit names but doesn't hold: the hub (route "settings",
 * its content SettingsSections) and the pages its rows open (HostScreenContent: appearance, torrent
 * card details, sync, privacy, notifications), on the view model the pages share
 * (NavigationRoutes.rememberSettingsViewModel). Their rows are SettingsUiKt's.
 */
public abstract class SettingsPagesKt {
    /** How long the app may stay in the background before it locks again; -1 has no limit. */
    public static final List LOCK_TIMEOUT_OPTIONS = CollectionsKt.listOf(new Pair[]{new Pair(0L, R.string.lock_timeout_immediately),
            new Pair(30000L, R.string.interval_30_seconds), new Pair(60000L, R.string.interval_1_minute),
            new Pair(300000L, R.string.interval_5_minutes), new Pair(-1L, R.string.lock_timeout_never)});

    /** The hub: a row for each page, with the active server, blocked notifications and the lock. */
    public static void SettingsHub(AppNavigator navigator, Composer composer, int changed) {
        // The restart group pairs with endRestartGroup below; the scope it yields lets Compose
        // re-run the hub alone when a state it read changes.
        composer = composer.startRestartGroup(-1106514921);
        // The hub takes PreferenceRepository from the current ViewModelStoreOwner itself, rather
        // than through rememberSettingsViewModel as the pages do.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        PreferenceRepository viewModel = (PreferenceRepository) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), owner,
                null, HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0), extras, composer, 0, 0);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        State activeServer = SnapshotStateKt.collectAsState(viewModel.activeServer, null, composer, 0, 1);
        PreferencesSnapshot snapshot = (PreferencesSnapshot) SnapshotStateKt.collectAsState(viewModel.snapshot, null, composer, 0, 1).getValue();
        // Remembered once, so the check runs only on the first composition. Below API level 37 the
        // banner starts hidden; from 37 on it starts hidden only if ACCESS_LOCAL_NETWORK is
        // granted (0 is PackageManager.PERMISSION_GRANTED). After that, only the launcher's result
        // changes it.
        MutableState bannerHidden = remember(composer, () -> SnapshotStateKt.mutableStateOf(Build.VERSION.SDK_INT < 37
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_LOCAL_NETWORK") == 0, SnapshotStateKt.structuralEqualityPolicy()));
        // A denied request sets the flag false, so the banner stays; a grant hides it for as long
        // as this remembered state lives.
        ActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> {
                    bannerHidden.setValue(granted);
                    return Unit.INSTANCE;
                }, composer, 0);
        String serverName = null;
        boolean notificationsBlocked = false;
        boolean lockEnabled = false;
        // The active server arrives as a list, and only its first element names the server. A null
        // or empty list leaves serverName null.
        List active = (List) activeServer.getValue();
        if (active != null && !active.isEmpty()) {
            serverName = ((ServerConfig) active.get(0)).getServerName();
        }
        // Until the first snapshot arrives, SettingsSections gets false for both the blocked flag
        // and the lock.
        if (snapshot != null) {
            AppPreferences prefs = snapshot.preferences;
            // As the notification page shows: some notification is on, yet the system blocks them.
            notificationsBlocked = !NotificationManagerCompat.from(context).areNotificationsEnabled() && (prefs.getStatusNotification()
                    || prefs.getNotifyOnComplete() || prefs.getNotifyOnChecked() || prefs.getNotifyOnNewRssArticles());
            lockEnabled = prefs.getAppLockEnabled();
        }
        // Built anew on each composition with the values just computed; it becomes the Scaffold's
        // content below.
        SettingsSections content = new SettingsSections(launcher, serverName, navigator, notificationsBlocked, lockEnabled, bannerHidden, activeServer);
        ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1294063170, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
            AppBarKt.TopAppBar((c2, ch2) -> {
                TextKt.Text(StringResources_androidKt.stringResource(R.string.settings_label, c2, 0), null, c2, 0);
                return Unit.INSTANCE;
            }, null, null, null, c, 0, 0);
            return Unit.INSTANCE;
        }, composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1541760823, true, content, composer, 54), composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                SettingsHub(navigator, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Appearance: theme, language, dynamic colours, the compact list and the card's details. */
    public static void AppearanceSettings(AppNavigator navigator, NavHostController navController, NavBackStackEntry entry, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1711201385);
        // The pages get their shared PreferenceRepository from rememberSettingsViewModel, given
        // the nav controller and this entry.
        PreferenceRepository viewModel = NavigationRoutes.rememberSettingsViewModel(navController, entry, composer);
        State themeMode = SnapshotStateKt.collectAsState(viewModel.themeMode, null, composer, 0, 1);
        State dynamicColors = SnapshotStateKt.collectAsState(viewModel.dynamicColors, null, composer, 0, 1);
        State compact = SnapshotStateKt.collectAsState(viewModel.compactTorrentList, null, composer, 0, 1);
        PreferencesSnapshot snapshot = (PreferencesSnapshot) SnapshotStateKt.collectAsState(viewModel.snapshot, null, composer, 0, 1).getValue();
        String languageTag = snapshot != null ? snapshot.preferences.getLanguageTag() : "";
        // These are two independent dialog flags, and their order fixes which remembered slot each
        // one takes.
        MutableState themeDialog = rememberFlag(composer);
        MutableState languageDialog = rememberFlag(composer);
        page(navigator, R.string.appearance_section_title, composer, (scope, c, ch) -> {
            SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.theme_label, c, 0),
                    optionLabel(SettingsUiKt.THEME_OPTIONS, themeMode.getValue(), c), open(themeDialog), c, 0, 0);
            SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.language_label, c, 0),
                    optionLabel(SettingsUiKt.LANGUAGE_OPTIONS, languageTag, c), open(languageDialog), c, 0, 0);
            // Dynamic colours come with Android 12 (API 31).
            c.startReplaceGroup(Build.VERSION.SDK_INT >= 31 ? -441752702 : -441439416);
            if (Build.VERSION.SDK_INT >= 31) {
                // The trailing 8 marks the fourth argument as defaulted, so the false passed there
                // is not used and SwitchSettingItem's own default applies. The privacy lock switch
                // passes a mask of 0 and so has its enabled value honoured.
                SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(R.string.dynamic_colors_label, c, 0), (Boolean) dynamicColors.getValue(),
                        StringResources_androidKt.stringResource(R.string.dynamic_colors_subtitle, c, 0), false, setter(viewModel::setDynamicColors), c, 0, 8);
            }
            c.endReplaceGroup();
            SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(R.string.compact_list_label, c, 0), (Boolean) compact.getValue(),
                    StringResources_androidKt.stringResource(R.string.compact_list_subtitle, c, 0), false, setter(viewModel::setCompactTorrentList), c, 0, 8);
            SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.torrent_card_details_title, c, 0),
                    StringResources_androidKt.stringResource(R.string.torrent_card_details_subtitle, c, 0), () -> {
                        // Navigation is emitted as an event for the navigator instead of calling
                        // the nav controller here.
                        navigator.events.tryEmit(TorrentCardSettingsDestination.INSTANCE);
                        return Unit.INSTANCE;
                    }, c, 0, 0);
            return Unit.INSTANCE;
        });
        // The dialogs are composed after page, outside its Scaffold. The cast requires every
        // THEME_OPTIONS value to be an Integer, and optionLabel matches with equals, so a stored
        // value of another type would show the fallback label.
        choiceDialog(themeDialog, R.string.theme_label, SettingsUiKt.THEME_OPTIONS, themeMode.getValue(), value -> viewModel.setThemeMode((Integer) value), composer);
        // Language values are String tags, cast back before they reach setLanguageTag.
        choiceDialog(languageDialog, R.string.language_label, SettingsUiKt.LANGUAGE_OPTIONS, languageTag, value -> viewModel.setLanguageTag((String) value), composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                AppearanceSettings(navigator, navController, entry, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Torrent card details: ContentLambda's card settings (kind 8) on the shared view model. */
    public static void TorrentCardSettings(AppNavigator navigator, NavHostController navController, NavBackStackEntry entry, Composer composer, int changed) {
        composer = composer.startRestartGroup(1180541922);
        PreferenceRepository viewModel = NavigationRoutes.rememberSettingsViewModel(navController, entry, composer);
        State details = SnapshotStateKt.collectAsState(viewModel.cardDetails, null, composer, 0, 1);
        State compact = SnapshotStateKt.collectAsState(viewModel.compactTorrentList, null, composer, 0, 1);
        // Every TorrentCardDetail lands in exactly one of the two lists, in entry order: those in
        // EXCLUDED_DETAILS go to mainFields and all others to extraFields.
        List mainFields = CollectionsKt.filter(TorrentCardDetail.getEntries(), it -> TorrentCardDetails.EXCLUDED_DETAILS.contains(it));
        List extraFields = CollectionsKt.filter(TorrentCardDetail.getEntries(), it -> !TorrentCardDetails.EXCLUDED_DETAILS.contains(it));
        // ContentLambda kind 8 receives both lists with the view model and the two collected
        // states, and builds the rows from them.
        page(navigator, R.string.torrent_card_details_title, composer, new ContentLambda(mainFields, extraFields, viewModel, details, compact, (byte) 8));
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                TorrentCardSettings(navigator, navController, entry, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** A card detail's switch on the card settings page (the card shows the detail while it is on). */
    public static void CardDetailRow(TorrentCardDetail detail, Set shown, PreferenceRepository viewModel, Composer composer, int changed) {
        // Keyed by the detail's ordinal, so each detail's switch keeps its own group wherever it
        // appears in the list.
        composer.startReplaceGroup(detail.ordinal());
        SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(TorrentCardDetails.getDetailLabelRes(detail), composer, 0),
                shown.contains(detail), null, false, (Function1<Boolean, Unit>) on -> {
                    viewModel.setCardDetail(detail, on);
                    return Unit.INSTANCE;
                }, composer, 0, 8);
        composer.endReplaceGroup();
    }

    /** Sync: how often the torrent list asks the server for changes. */
    public static void SyncSettings(AppNavigator navigator, NavHostController navController, NavBackStackEntry entry, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1599227147);
        PreferenceRepository viewModel = NavigationRoutes.rememberSettingsViewModel(navController, entry, composer);
        State syncInterval = SnapshotStateKt.collectAsState(viewModel.syncIntervalMs, null, composer, 0, 1);
        MutableState dialog = rememberFlag(composer);
        page(navigator, R.string.sync_section_title, composer, (scope, c, ch) -> {
            SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.torrent_list_refresh_interval_label, c, 0),
                    SettingsUiKt.intervalLabel((Long) syncInterval.getValue(), c), open(dialog), c, 0, 0);
            return Unit.INSTANCE;
        });
        // The interval item exists only while the flag is true; close(dialog) sets the flag back
        // to false, which removes the item on the next composition.
        composer.startReplaceGroup(-5872060);
        if ((Boolean) dialog.getValue()) {
            SettingsUiKt.IntervalSettingItem(StringResources_androidKt.stringResource(R.string.torrent_list_refresh_interval_label, composer, 0),
                    StringResources_androidKt.stringResource(R.string.torrent_list_refresh_interval_description, composer, 0), (Long) syncInterval.getValue(),
                    setter(viewModel::setSyncIntervalMs), close(dialog), composer, 24576);
        }
        composer.endReplaceGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                SyncSettings(navigator, navController, entry, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Privacy: the app lock (only where the device has a screen lock to unlock with), how long the
     * app may stay in the background before it locks, locking when the screen turns off, hiding the
     * app's preview in recents and blocking screenshots. The lock and the windows follow the stored
     * preferences (BiometricAuthenticator's session and window privacy).
     */
    public static void PrivacySettings(AppNavigator navigator, NavHostController navController, NavBackStackEntry entry, Composer composer, int changed) {
        composer = composer.startRestartGroup(626806012);
        PreferenceRepository viewModel = NavigationRoutes.rememberSettingsViewModel(navController, entry, composer);
        PreferencesSnapshot snapshot = (PreferencesSnapshot) SnapshotStateKt.collectAsState(viewModel.snapshot, null, composer, 0, 1).getValue();
        // Before the first snapshot, a fresh AppPreferences supplies its defaults, so the rows
        // show those until the stored values arrive.
        AppPreferences prefs = snapshot != null ? snapshot.preferences : new AppPreferences();
        // Asked on every composition, so a screen lock added or removed elsewhere is picked up
        // whenever the page recomposes.
        boolean deviceSecure = viewModel.isDeviceSecure();
        MutableState timeoutDialog = rememberFlag(composer);
        page(navigator, R.string.privacy_section_title, composer, (scope, c, ch) -> {
            // The switch is enabled while the device is secure or the lock is already on. With no
            // screen lock but the lock on, it stays usable so it can be turned off, shown under
            // the unavailable subtitle.
            SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(R.string.app_lock_label, c, 0), prefs.getAppLockEnabled(),
                    StringResources_androidKt.stringResource(deviceSecure ? R.string.app_lock_subtitle : R.string.app_lock_unavailable, c, 0),
                    deviceSecure || prefs.getAppLockEnabled(), setter(viewModel::setAppLockEnabled), c, 0, 0);
            // Keys 1 and 2 keep the timeout and screen-off rows' slots apart from the empty
            // branch.
            c.startReplaceGroup(prefs.getAppLockEnabled() ? 1 : 2);
            if (prefs.getAppLockEnabled()) {
                // A stored timeout outside LOCK_TIMEOUT_OPTIONS, say 45000, matches no pair and
                // shows the fallback label.
                SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.lock_timeout_label, c, 0),
                        optionLabel(LOCK_TIMEOUT_OPTIONS, prefs.getAppLockTimeoutMs(), c), open(timeoutDialog), c, 0, 0);
                SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(R.string.lock_on_screen_off_label, c, 0), prefs.getAppLockOnScreenOff(),
                        null, false, setter(viewModel::setAppLockOnScreenOff), c, 0, 8);
            }
            c.endReplaceGroup();
            SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(R.string.hide_in_recents_label, c, 0), prefs.getHideInRecents(),
                    StringResources_androidKt.stringResource(R.string.hide_in_recents_subtitle, c, 0), false, setter(viewModel::setHideInRecents), c, 0, 8);
            SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(R.string.block_screenshots_label, c, 0), prefs.getBlockScreenshots(),
                    StringResources_androidKt.stringResource(R.string.block_screenshots_subtitle, c, 0), false, setter(viewModel::setBlockScreenshots), c, 0, 8);
            return Unit.INSTANCE;
        });
        // The timeout options hold Long values, so the cast holds for any option chosen from the
        // list.
        choiceDialog(timeoutDialog, R.string.lock_timeout_label, LOCK_TIMEOUT_OPTIONS, prefs.getAppLockTimeoutMs(), value -> viewModel.setAppLockTimeoutMs((Long) value), composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                PrivacySettings(navigator, navController, entry, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Notifications: the status notification, the torrent and RSS event notifications, and how
     * often the status notification and the event checks refresh. While the system blocks the
     * app's notifications and one of them is on, a banner leads to the system's settings and the
     * switches are off limits. Turning one on asks for the notification permission where it is
     * missing (SettingsUiKt.openNotificationSettings).
     */
    public static void NotificationSettings(AppNavigator navigator, NavHostController navController, NavBackStackEntry entry, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1017370218);
        PreferenceRepository viewModel = NavigationRoutes.rememberSettingsViewModel(navController, entry, composer);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        PreferencesSnapshot snapshot = (PreferencesSnapshot) SnapshotStateKt.collectAsState(viewModel.snapshot, null, composer, 0, 1).getValue();
        AppPreferences prefs = snapshot != null ? snapshot.preferences : new AppPreferences();
        // Remembered once from the system's answer; after that, only the permission result and the
        // resume check below update it.
        MutableState permitted = remember(composer, () -> SnapshotStateKt.mutableStateOf(NotificationManagerCompat.from(context).areNotificationsEnabled(),
                SnapshotStateKt.structuralEqualityPolicy()));
        ActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> {
                    permitted.setValue(granted);
                    return Unit.INSTANCE;
                }, composer, 0);
        // The system's state is read again each time the page resumes (back from the system's settings).
        Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
        // Built once with the lifecycle of the first composition; LaunchedEffect restarts it only
        // if the lifecycle object changes.
        SpeedLimitsLoadEffect recheck = remember(composer, () -> new SpeedLimitsLoadEffect(lifecycle, () -> {
            permitted.setValue(NotificationManagerCompat.from(context).areNotificationsEnabled());
            return Unit.INSTANCE;
        }));
        EffectsKt.LaunchedEffect(lifecycle, (Function2) recheck, composer, 0);
        boolean anyOn = prefs.getStatusNotification() || prefs.getNotifyOnComplete() || prefs.getNotifyOnChecked() || prefs.getNotifyOnNewRssArticles();
        // For example, with notifications denied and only notifyOnComplete on, blocked is true:
        // the banner shows and every switch is disabled. With all four preferences off, nothing is
        // blocked, so a switch can still be turned on and ask for permission.
        boolean blocked = !(Boolean) permitted.getValue() && anyOn;
        MutableState statusIntervalDialog = rememberFlag(composer);
        MutableState pollIntervalDialog = rememberFlag(composer);
        page(navigator, R.string.notifications_section_title, composer, (scope, c, ch) -> {
            // The blocked and unblocked branches use different keys, so the banner's slots are
            // dropped when it goes away.
            c.startReplaceGroup(blocked ? -441277875 : -441128920);
            if (blocked) {
                SettingsUiKt.NotificationsBlockedContent(() -> {
                    // Opens the system's notification settings for this package through the
                    // platform's action and package extra; the resume check then reads the
                    // outcome.
                    context.startActivity(new android.content.Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                    return Unit.INSTANCE;
                }, c, 0);
            }
            c.endReplaceGroup();
            // Each switch first stores its own value, then hands openNotificationSettings the full
            // set, with the changed value replaced by on and the rest as this composition read
            // them.
            notificationSwitch(R.string.status_notification_label, R.string.status_notification_subtitle, prefs.getStatusNotification(), !blocked, on -> {
                viewModel.setStatusNotification(on);
                SettingsUiKt.openNotificationSettings(context, launcher, on, prefs.getNotifyOnComplete(), prefs.getNotifyOnChecked(), prefs.getNotifyOnNewRssArticles());
            }, c);
            notificationSwitch(R.string.notify_on_complete_label, R.string.notify_on_complete_subtitle, prefs.getNotifyOnComplete(), !blocked, on -> {
                viewModel.setEventNotification(11, on);
                SettingsUiKt.openNotificationSettings(context, launcher, prefs.getStatusNotification(), on, prefs.getNotifyOnChecked(), prefs.getNotifyOnNewRssArticles());
            }, c);
            notificationSwitch(R.string.notify_on_checked_label, R.string.notify_on_checked_subtitle, prefs.getNotifyOnChecked(), !blocked, on -> {
                viewModel.setEventNotification(10, on);
                SettingsUiKt.openNotificationSettings(context, launcher, prefs.getStatusNotification(), prefs.getNotifyOnComplete(), on, prefs.getNotifyOnNewRssArticles());
            }, c);
            notificationSwitch(R.string.notify_on_added_label, R.string.notify_on_added_subtitle, prefs.getNotifyOnAdded(), !blocked, on -> {
                viewModel.setEventNotification(9, on);
                SettingsUiKt.openNotificationSettings(context, launcher, prefs.getStatusNotification(), prefs.getNotifyOnComplete(), prefs.getNotifyOnChecked() || on, prefs.getNotifyOnNewRssArticles());
            }, c);
            notificationSwitch(R.string.notify_on_new_rss_label, R.string.notify_on_new_rss_subtitle, prefs.getNotifyOnNewRssArticles(), !blocked, on -> {
                viewModel.setEventNotification(12, on);
                SettingsUiKt.openNotificationSettings(context, launcher, prefs.getStatusNotification(), prefs.getNotifyOnComplete(), prefs.getNotifyOnChecked(), on);
            }, c);
            SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.notification_refresh_interval_label, c, 0),
                    SettingsUiKt.intervalLabel(prefs.getStatusRefreshIntervalMs(), c), open(statusIntervalDialog), c, 0, 0);
            SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.torrent_alert_check_interval_label, c, 0),
                    SettingsUiKt.intervalLabel(prefs.getEventPollIntervalMs(), c), open(pollIntervalDialog), c, 0, 0);
            return Unit.INSTANCE;
        });
        // Each interval dialog has its own group and flag, so either can be open without touching
        // the other; closing one sets only its own flag false.
        composer.startReplaceGroup(-7168852);
        if ((Boolean) statusIntervalDialog.getValue()) {
            SettingsUiKt.IntervalSettingItem(StringResources_androidKt.stringResource(R.string.notification_refresh_interval_label, composer, 0),
                    StringResources_androidKt.stringResource(R.string.notification_refresh_interval_description, composer, 0), prefs.getStatusRefreshIntervalMs(),
                    setter(viewModel::setStatusRefreshIntervalMs), close(statusIntervalDialog), composer, 24576);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-6422093);
        if ((Boolean) pollIntervalDialog.getValue()) {
            SettingsUiKt.IntervalSettingItem(StringResources_androidKt.stringResource(R.string.torrent_alert_check_interval_label, composer, 0),
                    StringResources_androidKt.stringResource(R.string.torrent_alert_check_interval_description, composer, 0), prefs.getEventPollIntervalMs(),
                    setter(viewModel::setEventPollIntervalMs), close(pollIntervalDialog), composer, 24576);
        }
        composer.endReplaceGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                NotificationSettings(navigator, navController, entry, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Grouped by the label resource, which differs for each of the five switches, so each keeps
     * its own slots. The mask of 0 means the enabled value passed in is honoured.
     */
    static void notificationSwitch(int labelRes, int subtitleRes, boolean checked, boolean enabled, Consumer<Boolean> onChange, Composer composer) {
        composer.startReplaceGroup(labelRes);
        SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(labelRes, composer, 0), checked,
                StringResources_androidKt.stringResource(subtitleRes, composer, 0), enabled, setter(onChange), composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** About (route "version"): the app's version and the active server's versions. */
    public static void VersionScreen(AppNavigator navigator, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1560318163);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        InfoViewModel viewModel = (InfoViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(InfoViewModel.class), owner,
                null, HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0), extras, composer, 0, 0);
        // The rows read this state's fields directly, so the flow's value must not be null.
        VersionState state = (VersionState) SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1).getValue();
        page(navigator, R.string.about, composer, (scope, c, ch) -> {
            // A no-op click, so these rows only display text.
            Function0<Unit> none = () -> Unit.INSTANCE;
            SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.version_app_label, c, 0), viewModel.getAppVersion(), none, c, 0, 0);
            // While loading, a missing version shows the loading text; once loading ends, a
            // version that is still missing shows the unavailable text.
            int missing = state.loading ? R.string.loading_ellipsis : R.string.version_unavailable;
            SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.version_server_label, c, 0),
                    state.serverVersion != null ? state.serverVersion : StringResources_androidKt.stringResource(missing, c, 0), none, c, 0, 0);
            SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.version_api_label, c, 0),
                    state.apiVersion != null ? state.apiVersion : StringResources_androidKt.stringResource(missing, c, 0), none, c, 0, 0);
            return Unit.INSTANCE;
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                VersionScreen(navigator, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The Server tab (route "serverOverview"), whose screen the first commit lacks: the settings
     * stored on the active server, as the first commit's server section shows them (automatic
     * torrent management by default, torrent queueing; read whenever the tab is resumed), and the
     * row that opens the speed limits (route "speedLimits").
     */
    public static void ServerSettings(AppNavigator navigator, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1327946005);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ServerPreferencesViewModel viewModel = (ServerPreferencesViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ServerPreferencesViewModel.class),
                owner, null, HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0), extras, composer, 0, 0);
        Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
        // Remembered once; the effect calls load whenever it runs its callback, and LaunchedEffect
        // restarts it when the view model or lifecycle changes.
        SpeedLimitsLoadEffect effect = remember(composer, () -> new SpeedLimitsLoadEffect(lifecycle, () -> {
            viewModel.load();
            return Unit.INSTANCE;
        }));
        EffectsKt.LaunchedEffect(viewModel, lifecycle, (Function2) effect, composer, 0);
        // Both values are null until the server answers; Boolean.TRUE.equals then draws the switch
        // as off instead of failing on unboxing.
        Boolean autoTmm = (Boolean) SnapshotStateKt.collectAsState(viewModel.autoTmmDefault, null, composer, 0, 1).getValue();
        Boolean queueing = (Boolean) SnapshotStateKt.collectAsState(viewModel.queueing, null, composer, 0, 1).getValue();
        page(navigator, R.string.server_section_title, false, composer, (scope, c, ch) -> {
            TextKt.Text(StringResources_androidKt.stringResource(R.string.server_section_description, c, 0), null, c, 0);
            // A switch waits, disabled, until the server has answered.
            SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(R.string.auto_tmm_default_label, c, 0), Boolean.TRUE.equals(autoTmm),
                    StringResources_androidKt.stringResource(R.string.auto_tmm_default_subtitle, c, 0), autoTmm != null, setter(viewModel::setAutoTmmDefault), c, 0, 0);
            SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(R.string.torrent_queueing_label, c, 0), Boolean.TRUE.equals(queueing),
                    StringResources_androidKt.stringResource(R.string.torrent_queueing_subtitle, c, 0), queueing != null, setter(viewModel::setQueueing), c, 0, 0);
            // The trailing 2 marks the subtitle as defaulted, so the null passed there is not
            // used.
            SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.speed_limits_title, c, 0), null, () -> {
                navigator.events.tryEmit(SpeedLimitsDestination.INSTANCE);
                return Unit.INSTANCE;
            }, c, 0, 2);
            return Unit.INSTANCE;
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                ServerSettings(navigator, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** A page: its title with a back button, and its rows in a scrolling column. */
    static void page(AppNavigator navigator, int titleRes, Composer composer, Function3<ColumnScope, Composer, Integer, Unit> rows) {
        page(navigator, titleRes, true, composer, rows);
    }

    /** A page whose title has a back button only where back is true (a bottom tab's page has none). */
    static void page(AppNavigator navigator, int titleRes, boolean back, Composer composer, Function3<ColumnScope, Composer, Integer, Unit> rows) {
        ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1951180201, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
            AppBarKt.TopAppBar((c2, ch2) -> {
                TextKt.Text(StringResources_androidKt.stringResource(titleRes, c2, 0), null, c2, 0);
                return Unit.INSTANCE;
            }, null, !back ? null : (c2, ch2) -> {
                IconButtonKt.IconButton(() -> {
                    // Back is an event on the navigator's flow, like every other move between
                    // pages.
                    navigator.events.tryEmit(NavigateUpDestination.INSTANCE);
                    return Unit.INSTANCE;
                }, null, true, ComposableSingletons$ServerSettingsKt.backIcon, c2, 0, 0);
                return Unit.INSTANCE;
            }, null, c, 0, 0);
            return Unit.INSTANCE;
        }, composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-2000346624, true,
                (Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Integer, Unit>) (padding, c, ch) -> {
                    // Padding is applied before verticalScroll, so the scroll viewport sits inside
                    // the Scaffold's bar insets.
                    ColumnKt.Column(ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.FillWholeMaxSize, padding), ScrollKt.rememberScrollState(c), true, false),
                            null, null, rows, c, 0, 0);
                    return Unit.INSTANCE;
                }, composer, 54), composer, 0, 0);
    }

    /** A dialog of options while shown is true; choosing one hands its value to onSelect and closes it. */
    static void choiceDialog(MutableState shown, int titleRes, List options, Object selected, Consumer<Object> onSelect, Composer composer) {
        // Keyed by titleRes, so two dialogs on one page need different titles to keep separate
        // groups.
        composer.startReplaceGroup(titleRes);
        if ((Boolean) shown.getValue()) {
            AndroidAlertDialog_androidKt.AlertDialog(close(shown), (c, ch) -> {
                // The cancel button only closes the dialog; nothing is selected.
                ButtonKt.TextButton(close(shown), null, false, null, null, null, (scope, c2, ch2) -> {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, c2, 0), null, c2, 0);
                    return Unit.INSTANCE;
                }, c, 0, 510);
                return Unit.INSTANCE;
            }, null, null, (c, ch) -> {
                TextKt.Text(StringResources_androidKt.stringResource(titleRes, c, 0), null, c, 0);
                return Unit.INSTANCE;
            }, new ChoiceListLambda(options, selected, value -> {
                onSelect.accept(value);
                shown.setValue(false);
                return Unit.INSTANCE;
            }), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16284);
        }
        composer.endReplaceGroup();
    }

    /** The label of the option whose value equals value, or the system default's when none does. */
    static String optionLabel(List options, Object value, Composer composer) {
        // A linear scan where the first match wins. Intrinsics.areEqual uses equals, so the types
        // must match: 60000L picks interval_1_minute, while an Integer 60000 or an unlisted 45000L
        // falls back to theme_system_default.
        int label = R.string.theme_system_default;
        for (Object item : options) {
            if (Intrinsics.areEqual(((Pair) item).getFirst(), value)) {
                label = ((Number) ((Pair) item).getSecond()).intValue();
                break;
            }
        }
        return StringResources_androidKt.stringResource(label, composer, 0);
    }

    /** A value callback for a setter. */
    static <T> Function1<T, Unit> setter(Consumer<T> set) {
        // Returns Unit so Kotlin callers see a plain single-argument function.
        return value -> {
            set.accept(value);
            return Unit.INSTANCE;
        };
    }

    static MutableState rememberFlag(Composer composer) {
        // Starts closed (false) on the first composition and keeps its value after that.
        return remember(composer, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /**
     * Takes the composer's next slot, and init runs only on the first composition, so anything it
     * captures (context, lifecycle, view model) comes from that composition. Callers must keep the
     * same order of remember calls every time.
     */
    static <T> T remember(Composer composer, Function0<T> init) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        @SuppressWarnings("unchecked")
        T result = (T) value;
        return result;
    }

    static Function0<Unit> open(MutableState flag) {
        return () -> {
            flag.setValue(true);
            return Unit.INSTANCE;
        };
    }

    static Function0<Unit> close(MutableState flag) {
        return close(flag, false);
    }

    /** Closes a dialog by setting its state to closed (false, or null for one that holds a value). */
    static Function0<Unit> close(MutableState state, Object closed) {
        // The value written is fixed when the callback is built, so every call writes the same
        // closed value.
        return () -> {
            state.setValue(closed);
            return Unit.INSTANCE;
        };
    }
}
