/*
 * Defines the app's top-level navigation: a static list of four bottom-bar destinations built at
 * class load, two of whose icons are drawn here when not yet cached. AppContent keeps a
 * NavHostController across recreation through a saver, watches the current route and remembers the
 * last top-level route so the bar has a selection on deeper screens. It also wires back handling
 * on the main screens and lays out a Scaffold with the bottom bar and the NavHost content.
 * navigateTo turns each NavigationDestination into a route string or a back-stack action.
 * rememberSettingsViewModel ties a PreferenceRepository to the "settings" entry when one is on the
 * back stack.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.material.icons.filled.DnsKt;
import androidx.compose.material.icons.filled.RssFeedKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;

public abstract class NavigationRoutes {
    /**
     * Holds server, rss, serverOverview and settings in that order. AppContent builds its
     * top-level route set from this list, so a route added here starts counting for bar selection
     * and for the remembered last route.
     */
    public static final List topLevelDestinations;
    /**
     * A single MutableWindowInsets with its default initial insets, shared by every AppContent
     * call as the Scaffold's content window insets.
     */
    public static final WindowInsets defaultIconCache = new MutableWindowInsets();

    static {
        // The list icon is built once and cached in ListKt._list, so later class loads and other
        // users of that field share one instance.
        ImageVector icon = ListKt._list;
        if (icon == null) {
            // Sets a 24 by 24 size and viewport; the final argument, autoMirror, is true, so the
            // icon flips in right-to-left layouts.
            ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true);
            SolidColor fill = new SolidColor(-72057594037927936L);
            PathBuilder path = new PathBuilder();
            // The path draws three 2-by-2 squares from x 3 to 5 and three bars from x 7 to 21, one
            // of each on rows y 11 to 13, 15 to 17 and 7 to 9.
            path.moveTo(3.0f, 13.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(3.0f, 11.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(3.0f, 17.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(3.0f, 15.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(3.0f, 9.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(5.0f, 7.0f);
            path.lineTo(3.0f, 7.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(7.0f, 13.0f);
            path.horizontalLineToRelative(14.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(7.0f, 11.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(7.0f, 17.0f);
            path.horizontalLineToRelative(14.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(7.0f, 15.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(7.0f, 7.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(14.0f);
            path.lineTo(21.0f, 7.0f);
            path.lineTo(7.0f, 7.0f);
            path.close();
            builder.addPath(path.getNodes(), fill);
            icon = builder.build();
            ListKt._list = icon;
        }
        // Each destination pairs a route string with a label string resource and an icon. The rss
        // and overview icons come ready-made from the icon library getters.
        TopLevelDestination serverDestination = new TopLevelDestination("server", R.string.torrents_title, icon);
        ImageVector icon2 = RssFeedKt.getRssFeed();
        TopLevelDestination rssDestination = new TopLevelDestination("rss", R.string.rss_title, icon2);
        ImageVector icon3 = DnsKt.getDns();
        TopLevelDestination overviewDestination = new TopLevelDestination("serverOverview", R.string.server_destination_label, icon3);
        ImageVector icon4 = SettingsKt._settings;
        // The settings icon is cached in SettingsKt._settings in the same way as the list icon.
        if (icon4 == null) {
            // Unlike the list icon, autoMirror is false here, so the gear is drawn the same in
            // both directions.
            ImageVector.Builder builder2 = new ImageVector.Builder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false);
            SolidColor fill2 = new SolidColor(-72057594037927936L);
            PathBuilder path2 = new PathBuilder().moveTo(19.14f, 12.94f);
            path2.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
            path2.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
            path2.lineToRelative(2.03f, -1.58f);
            path2.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
            path2.lineToRelative(-1.92f, -3.32f);
            path2.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
            path2.lineToRelative(-2.39f, 0.96f);
            path2.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
            path2.lineTo(14.4f, 2.81f);
            path2.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
            path2.horizontalLineToRelative(-3.84f);
            path2.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
            path2.lineTo(9.25f, 5.35f);
            path2.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
            path2.lineTo(5.24f, 5.33f);
            path2.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
            path2.lineTo(2.74f, 8.87f);
            path2.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
            path2.lineToRelative(2.03f, 1.58f);
            path2.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
            path2.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
            path2.lineToRelative(-2.03f, 1.58f);
            path2.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
            path2.lineToRelative(1.92f, 3.32f);
            path2.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
            path2.lineToRelative(2.39f, -0.96f);
            path2.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
            path2.lineToRelative(0.36f, 2.54f);
            path2.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
            path2.horizontalLineToRelative(3.84f);
            path2.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
            path2.lineToRelative(0.36f, -2.54f);
            path2.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
            path2.lineToRelative(2.39f, 0.96f);
            path2.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
            path2.lineToRelative(1.92f, -3.32f);
            path2.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
            path2.lineTo(19.14f, 12.94f);
            path2.close();
            // The second subpath traces a circle of radius 3.6 around (12, 12): it starts at (12,
            // 15.6) and passes (8.4, 12), (12, 8.4) and (15.6, 12).
            path2.moveTo(12.0f, 15.6f);
            path2.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
            path2.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
            path2.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
            path2.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
            path2.close();
            builder2.addPath(path2.getNodes(), fill2);
            icon4 = builder2.build();
            SettingsKt._settings = icon4;
        }
        // The settings destination is built only here, after icon4 is resolved from the cache or
        // freshly built.
        topLevelDestinations = CollectionsKt.listOf(new TopLevelDestination[]{serverDestination, rssDestination, overviewDestination,
                new TopLevelDestination("settings", R.string.settings_label, icon4)});
    }

    public static final void TopLevelScreen(NavHostController navController, String route, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1558571184);
        // Each parameter adds 4 when it changed and 2 when it did not for navController, and 32 or
        // 16 for route. For example, both unchanged gives 2 | 16 = 18.
        int flags = (composer.changedInstance(navController) ? 4 : 2) | changed | (composer.changed(route) ? 32 : 16);
        // 19 masks both parameters' bits plus the force bit. The body is skipped only when the
        // result is 18, meaning both unchanged and not forced, and Compose allows skipping; a new
        // route gives 2 | 32, masked to 2, so it recomposes.
        if (!composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The bar content is a remembered lambda over route and navController, so the bar
            // redraws its items whenever either one changes.
            NavigationBarKt.NavigationBar(null, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(86079863, true, new TopLevelScreenContent(route, navController), composer, 54), composer, 196608);
        }
        // The restart lambda captures the same arguments, so Compose can later rerun this function
        // alone with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopLevelScreenRestart(navController, route, changed, (byte) 3));
        }
    }

    public static final void AppContent(AppNavigator contentState, Function0 dismissCallback, Modifier modifier, Composer composer, int changed) {
        Modifier appliedModifier;
        composer = composer.startRestartGroup(-653904686);
        // 384 marks the modifier as not supplied, so the default modifier is used below
        int flags = changed | (composer.changed(contentState) ? 4 : 2) | (composer.changedInstance(dismissCallback) ? 32 : 16) | 384;
        // 147 masks both parameters' bits, bit 128 and the force bit; because the 384 above always
        // sets 128, the value 146 means contentState and dismissCallback are both unchanged, and
        // only then can the body be skipped.
        if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        } else {
            // rememberSaveable gets an empty inputs array, so the controller is never recreated
            // because of a key change; it only comes from the remembered slot, restored state or
            // the factory.
            Object[] navigators = new Object[0];
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] inputs = Arrays.copyOf(navigators, 0);
            // The saver stores the controller's own saved Bundle. On restore it builds a new
            // controller from the current context and feeds that Bundle back, so the back stack
            // survives recreation.
            Function2<SaverScope, NavHostController, Bundle> save = (scope, controller) -> controller.saveState();
            Function1<Bundle, NavHostController> restore = state -> {
                NavHostController restored = NavHostControllerKt.createNavController(context);
                restored.restoreState(state);
                return restored;
            };
            Saver<NavHostController, Bundle> saver = SaverKt.Saver(save, restore);
            // The factory lambda is remembered and rebuilt when the context instance changes; it
            // only runs when there is neither a remembered nor a restored controller.
            boolean contextChanged = composer.changedInstance(context);
            Object init = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || init == empty) {
                init = (Function0<NavHostController>) () -> NavHostControllerKt.createNavController(context);
                composer.updateRememberedValue(init);
            }
            NavHostController navController = (NavHostController) RememberSaveableKt.rememberSaveable(inputs, saver, (Function0<NavHostController>) init, composer, 0);
            // (flags & 14) == 4 is true when contentState changed. The stored effect is then
            // rebuilt, but LaunchedEffect is keyed on navController alone, so a running effect
            // keeps its old contentState and restarts only when the controller instance changes.
            boolean effectChanged = (flags & 14) == 4 | composer.changedInstance(navController);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ContentStateEffect(contentState, navController, null, (byte) 10);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(navController, (Function2) effect, composer, 0);
            Flow backStackFlow = navController.getCurrentBackStackEntryFlow();
            // The flow is collected with null as its start value, so currentRoute is null until
            // the first back-stack entry arrives or when the entry has no route.
            NavBackStackEntry currentEntry = (NavBackStackEntry) SnapshotStateKt.collectAsState(backStackFlow, null, null, composer, 48, 2).getValue();
            NavDestination destination;
            String currentRoute;
            if (currentEntry != null && (destination = currentEntry.getDestination()) != null) {
                currentRoute = (String) destination.getRoute();
            } else {
                currentRoute = null;
            }
            Iterable destinations = topLevelDestinations;
            // The list is a Collection, so the size hint is its real size, 4, and the resulting
            // set is {server, rss, serverOverview, settings}.
            ArrayList routes = new ArrayList(CollectionsKt.collectionSizeOrDefault(destinations, 10));
            for (TopLevelDestination topLevel : (Iterable<TopLevelDestination>) destinations) {
                routes.add(topLevel.route);
            }
            Set set = CollectionsKt.toSet(routes);
            // BackHandler is enabled only on "home" or "server", so back there runs the remembered
            // BackPressAction built from dismissCallback. On any other route the handler is off
            // and back goes to the normal handling.
            boolean onMainScreen = Intrinsics.areEqual(currentRoute, "home") || Intrinsics.areEqual(currentRoute, "server");
            // Bits 32 within mask 112 mean dismissCallback changed, which forces a new
            // BackPressAction to replace the remembered one.
            int callbackChanged = (flags & 112) != 32 ? 0 : 1;
            Object backAction = composer.rememberedValue();
            if (callbackChanged != 0 || backAction == empty) {
                backAction = new BackPressAction(dismissCallback, (byte) 11);
                composer.updateRememberedValue(backAction);
            }
            BackHandlerKt.BackHandler(onMainScreen, (Function0) backAction, composer, 0, 0);
            // Two 90 ms tweens with no delay; both the bottom bar and the NavHost content receive
            // the same pair.
            FiniteAnimationSpec animationSpec = AnimationSpecKt.tween(90, 0, null);
            FiniteAnimationSpec animationSpec2 = AnimationSpecKt.tween(90, 0, null);
            Object[] noInputs = new Object[0];
            Object stateFactory = composer.rememberedValue();
            // The factory has no keys, so it is built once per composition slot. The state it
            // creates is saveable and outlives recreation.
            if (stateFactory == empty) {
                stateFactory = new InitialStateFactory((byte) 8);
                composer.updateRememberedValue(stateFactory);
            }
            MutableState lastTopLevelRoute = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) stateFactory, composer, 48);
            Iterable routeSet = (Iterable) set;
            // The two replace groups have different keys so the branches keep separate slots. On a
            // top-level route, RouteRecorder gets currentRoute and lastTopLevelRoute and runs as a
            // SideEffect after each composition that reaches this branch; it is rebuilt when
            // either value changes.
            if (CollectionsKt.contains(routeSet, currentRoute)) {
                composer.startReplaceGroup(-1337110726);
                boolean routeChanged = composer.changed(lastTopLevelRoute) | composer.changed(currentRoute);
                Object recorder = composer.rememberedValue();
                if (routeChanged || recorder == empty) {
                    recorder = new RouteRecorder(currentRoute, lastTopLevelRoute, (byte) 18);
                    composer.updateRememberedValue(recorder);
                }
                EffectsKt.SideEffect((Function0) recorder, composer, 0);
            } else {
                composer.startReplaceGroup(1499278896);
            }
            composer.endReplaceGroup();
            // A top-level route is selected as is, e.g. "rss" gives "rss". Any other route, or
            // null, falls back to whatever lastTopLevelRoute holds, e.g. on "search" the bar keeps
            // the last top-level tab.
            String selectedRoute = CollectionsKt.contains(routeSet, currentRoute) ? currentRoute : (String) lastTopLevelRoute.getValue();
            ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-527613715, true, new BottomBarContent(set, currentRoute, animationSpec2, animationSpec, navController, selectedRoute, (byte) 2), composer, 54);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(915342819, true, new NavHostContent(navController, contentState, animationSpec2, animationSpec, (byte) 3), composer, 54);
            Modifier defaultModifier = Modifier.Companion;
            // The Scaffold gets no top bar, snackbar host or floating button; the shared
            // zero-start insets go in as the content insets.
            ScaffoldKt.Scaffold(defaultModifier, null, bottomBar, null, null, 0, 0L, 0L, defaultIconCache, content, composer, 905970054, 250);
            appliedModifier = defaultModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppContentRestart(contentState, dismissCallback, appliedModifier, changed, (byte) 21));
        }
    }

    /**
     * Maps each destination to a route. A type not listed here throws NoWhenBranchMatchedException.
     */
    public static final void navigateTo(NavHostController navController, NavigationDestination navigationDestination) {
        if (navigationDestination instanceof ServerConfigDestination) {
            // serverId is concatenated as is; for example 5 gives "config?serverId=5".
            navController.navigate("config?serverId=" + ((ServerConfigDestination) navigationDestination).serverId);
            return;
        }
        if (Intrinsics.areEqual(navigationDestination, ServerDestination.INSTANCE)) {
            navController.navigate("server", new ActionDispatcher2((byte) 25));
        } else {
            // getBackStackEntry throws when "home" is not on the back stack, and the catch turns
            // that into a failure value. Only when "home" is present does this continue as
            // ServerDestination; otherwise nothing happens.
            if (Intrinsics.areEqual(navigationDestination, HomeServerDestination.INSTANCE)) {
                Object obj;
                try {
                    obj = navController.getBackStackEntry("home");
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                if (!(obj instanceof Result.Failure)) {
                    navigateTo(navController, ServerDestination.INSTANCE);
                    return;
                }
                return;
            }
            if (Intrinsics.areEqual(navigationDestination, ReturnToServerDestination.INSTANCE)) {
                // Nothing happens when the current route is already "server". Otherwise the stack
                // is popped back to "server", keeping that entry and saving no state; only when no
                // such entry exists is a fresh "server" pushed.
                NavDestination current = navController.getCurrentDestination();
                if (!Intrinsics.areEqual(current != null ? (String) current.getRoute() : null, "server")) {
                    NavHostController backStack = navController;
                    if (!backStack.popBackStack("server", false, false)) {
                        navController.navigate("server");
                        return;
                    }
                }
            } else if (navigationDestination instanceof TorrentDetailsDestination) {
                String hash = ((TorrentDetailsDestination) navigationDestination).hash;
                // The hash is appended without encoding, e.g. "torrentDetails/abc123".
                navController.navigate("torrentDetails/".concat(hash));
            } else if (Intrinsics.areEqual(navigationDestination, ServersDestination.INSTANCE)) {
                navController.navigate("servers");
            } else if (Intrinsics.areEqual(navigationDestination, VersionDestination.INSTANCE)) {
                navController.navigate("version");
            } else if (Intrinsics.areEqual(navigationDestination, ServerOverviewDestination.INSTANCE)) {
                navController.navigate("serverOverview", new NavOptionsConfig((byte) 0));
                // The lookup must follow navigate, because the entry must exist or
                // getBackStackEntry throws. Setting serverTab to 0 each time makes the overview
                // open on its first tab.
                navController.getBackStackEntry("serverOverview").getSavedStateHandle().set("serverTab", 0);
            } else if (Intrinsics.areEqual(navigationDestination, SpeedLimitsDestination.INSTANCE)) {
                navController.navigate("speedLimits");
            } else if (Intrinsics.areEqual(navigationDestination, PrivacySettingsDestination.INSTANCE)) {
                navController.navigate("privacySettings");
            } else if (Intrinsics.areEqual(navigationDestination, NotificationSettingsDestination.INSTANCE)) {
                navController.navigate("notificationSettings");
            } else if (Intrinsics.areEqual(navigationDestination, AppearanceSettingsDestination.INSTANCE)) {
                navController.navigate("appearanceSettings");
            } else if (Intrinsics.areEqual(navigationDestination, TorrentCardSettingsDestination.INSTANCE)) {
                navController.navigate("torrentCardSettings");
            } else if (Intrinsics.areEqual(navigationDestination, SyncSettingsDestination.INSTANCE)) {
                navController.navigate("syncSettings");
            } else if (Intrinsics.areEqual(navigationDestination, BackupSettingsDestination.INSTANCE)) {
                navController.navigate("backupSettings");
            } else if (Intrinsics.areEqual(navigationDestination, SearchDestination.INSTANCE)) {
                navController.navigate("search");
            } else if (Intrinsics.areEqual(navigationDestination, SearchPluginsDestination.INSTANCE)) {
                navController.navigate("searchPlugins");
            } else if (Intrinsics.areEqual(navigationDestination, RssDestination.INSTANCE)) {
                navController.navigate("rss", new NavOptionsConfig((byte) 0));
            } else if (navigationDestination instanceof RssArticlesDestination) {
                String feedName = ((RssArticlesDestination) navigationDestination).feedName;
                // The feed name is URI-encoded so spaces and slashes stay inside one path segment;
                // for example "My Feed" becomes "rssArticles/My%20Feed".
                navController.navigate("rssArticles/" + Uri.encode(feedName));
            } else if (navigationDestination instanceof RssRuleEditorDestination) {
                String ruleName = ((RssRuleEditorDestination) navigationDestination).ruleName;
                // A null rule name leaves an empty query value, giving "rssRuleEditor?ruleName=".
                if (ruleName == null || (ruleName = Uri.encode(ruleName)) == null) {
                    ruleName = "";
                }
                navController.navigate("rssRuleEditor?ruleName=".concat(ruleName));
            } else if (!Intrinsics.areEqual(navigationDestination, NavigateUpDestination.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            } else {
                // navigateUp returns false when it has nowhere to go, and only then is
                // popBackStack tried.
                boolean handled = navController.navigateUp();
                if (!handled) {
                    navController.popBackStack();
                }
            }
        }
    }
    /**
     * Scopes a PreferenceRepository to the "settings" back-stack entry when one exists, and
     * otherwise to the given entry, so screens opened from settings share the settings screen's
     * instance. The chosen entry is remembered and looked up again only when destination changes;
     * a "settings" entry pushed later does not change it until then.
     */
    public static final PreferenceRepository rememberSettingsViewModel(NavHostController navController, NavBackStackEntry destination, Composer composer) {
        Object fallback = destination;
        boolean changed = composer.changed(destination);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            Object entry;
            try {
                entry = navController.getBackStackEntry("settings");
            } catch (Throwable th) {
                entry = ResultKt.createFailure(th);
            }
            remembered = (NavBackStackEntry) (!(entry instanceof Result.Failure) ? entry : fallback);
            composer.updateRememberedValue(remembered);
        }
        NavBackStackEntry scopeDestination = (NavBackStackEntry) remembered;
        ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(scopeDestination, composer, 0);
        CreationExtras creationExtras = scopeDestination.getDefaultViewModelCreationExtras();
        PreferenceRepository preferenceRepository = (PreferenceRepository) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), scopeDestination, null, viewModelFactory, creationExtras, composer, 0, 0);
        return preferenceRepository;
    }
}
