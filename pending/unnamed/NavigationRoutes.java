package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Holds the top-level destinations, the root app composable and the mapping from
 * NavigationDestination values to route strings.
 */
public abstract class NavigationRoutes {
    public static final List topLevelDestinations;
    public static final q81 defaultIconCache = new q81();

    static {
        // The list icon is built once and cached in ql0.a, so later class loads and other users of
        // that field share one instance.
        zs1 icon = ql0.a;
        if (icon == null) {
            ys1 builder = new ys1("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            wk4 fill = new wk4(-72057594037927936L);
            je1 path = new je1((byte) 2);
            // On the 24-unit viewport this draws three 2x2 squares at x 3..5 and three bars at x
            // 7..21, in rows y 7..9, 11..13 and 15..17.
            path.j(3.0f, 13.0f);
            path.g(2.0f);
            path.o(-2.0f);
            path.h(3.0f, 11.0f);
            path.o(2.0f);
            path.c();
            path.j(3.0f, 17.0f);
            path.g(2.0f);
            path.o(-2.0f);
            path.h(3.0f, 15.0f);
            path.o(2.0f);
            path.c();
            path.j(3.0f, 9.0f);
            path.g(2.0f);
            path.h(5.0f, 7.0f);
            path.h(3.0f, 7.0f);
            path.o(2.0f);
            path.c();
            path.j(7.0f, 13.0f);
            path.g(14.0f);
            path.o(-2.0f);
            path.h(7.0f, 11.0f);
            path.o(2.0f);
            path.c();
            path.j(7.0f, 17.0f);
            path.g(14.0f);
            path.o(-2.0f);
            path.h(7.0f, 15.0f);
            path.o(2.0f);
            path.c();
            path.j(7.0f, 7.0f);
            path.o(2.0f);
            path.g(14.0f);
            path.h(21.0f, 7.0f);
            path.h(7.0f, 7.0f);
            path.c();
            ys1.a(builder, path.a, fill);
            icon = builder.b();
            ql0.a = icon;
        }
        // These route strings must match the ones navigateTo uses, because AppContent treats only
        // these four routes as top-level.
        TopLevelDestination serverDestination = new TopLevelDestination("server", R.string.torrents_title, icon);
        zs1 icon2 = dj0.w();
        TopLevelDestination rssDestination = new TopLevelDestination("rss", R.string.rss_title, icon2);
        zs1 icon3 = sy3.m();
        TopLevelDestination overviewDestination = new TopLevelDestination("serverOverview", R.string.server_destination_label, icon3);
        zs1 icon4 = nx3.a;
        // The settings icon is cached in nx3.a in the same way as the list icon.
        if (icon4 == null) {
            ys1 builder2 = new ys1("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            wk4 fill2 = new wk4(-72057594037927936L);
            je1 path2 = dk1.i(19.14f, 12.94f);
            path2.e(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
            path2.e(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
            path2.i(2.03f, -1.58f);
            path2.e(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
            path2.i(-1.92f, -3.32f);
            path2.e(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
            path2.i(-2.39f, 0.96f);
            path2.e(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
            path2.h(14.4f, 2.81f);
            path2.e(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
            path2.g(-3.84f);
            path2.e(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
            path2.h(9.25f, 5.35f);
            path2.d(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
            path2.h(5.24f, 5.33f);
            path2.e(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
            path2.h(2.74f, 8.87f);
            path2.d(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
            path2.i(2.03f, 1.58f);
            path2.d(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
            path2.l(0.02f, 0.64f, 0.07f, 0.94f);
            path2.i(-2.03f, 1.58f);
            path2.e(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
            path2.i(1.92f, 3.32f);
            path2.e(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
            path2.i(2.39f, -0.96f);
            path2.e(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
            path2.i(0.36f, 2.54f);
            path2.e(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
            path2.g(3.84f);
            path2.e(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
            path2.i(0.36f, -2.54f);
            path2.e(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
            path2.i(2.39f, 0.96f);
            path2.e(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
            path2.i(1.92f, -3.32f);
            path2.e(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
            path2.h(19.14f, 12.94f);
            path2.c();
            path2.j(12.0f, 15.6f);
            path2.e(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
            path2.l(1.62f, -3.6f, 3.6f, -3.6f);
            path2.l(3.6f, 1.62f, 3.6f, 3.6f);
            path2.k(13.98f, 15.6f, 12.0f, 15.6f);
            path2.c();
            ys1.a(builder2, path2.a, fill2);
            icon4 = builder2.b();
            nx3.a = icon4;
        }
        // The list order is server, rss, serverOverview, settings.
        topLevelDestinations = iy1.F(new TopLevelDestination[]{serverDestination, rssDestination, overviewDestination,
                new TopLevelDestination("settings", R.string.settings_label, icon4)});
    }

    public static final void TopLevelScreen(au2 navController, String route, rh1 composer, int changed) {
        composer.b0(-1558571184);
        // Bit 4 or 2 marks whether navController changed, and bit 32 or 16 does the same for
        // route.
        int flags = (composer.h(navController) ? 4 : 2) | changed | (composer.f(route) ? 32 : 16);
        // The body may be skipped only when both arguments report unchanged, which is 2|16 = 18
        // under mask 19, and bit 0 is clear.
        if (!composer.P(flags & 1, (flags & 19) != 18)) {
            composer.S();
        } else {
            vk0.i(null, 0L, 0L, null, wv.U(86079863, new TopLevelScreenContent(route, navController), composer), composer, 196608);
        }
        // Registers a restart with the original changed value, so a recomposition replays this
        // call with the same arguments.
        wl3 scope = composer.s();
        if (scope != null) {
            scope.d = new TopLevelScreenRestart(navController, route, changed, (byte) 3);
        }
    }

    public static final void AppContent(ContentState contentState, gg1 dismissCallback, zn2 modifier, rh1 composer, int changed) {
        zn2 appliedModifier;
        composer.b0(-653904686);
        // 384 marks the modifier as not supplied, so the default modifier is used below
        int flags = changed | (composer.f(contentState) ? 4 : 2) | (composer.h(dismissCallback) ? 32 : 16) | 384;
        if (!composer.P(flags & 1, (flags & 147) != 146)) {
            composer.S();
            appliedModifier = modifier;
        } else {
            mv2[] navigators = new mv2[0];
            Context context = (Context) composer.j(ka.b);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            ke0 save = new ke0((byte) 24);
            vj1 restore = new vj1(context, (byte) 22);
            ay1 saver = new ay1(save, restore, (byte) 15);
            // The saved nav controller's initializer is recreated whenever the Context instance
            // changes.
            boolean contextChanged = composer.h(context);
            Object init = composer.M();
            ol empty = se0.a;
            if (contextChanged || init == empty) {
                init = new nl(context, (byte) 1);
                composer.j0(init);
            }
            au2 navController = (au2) dj0.L(inputs, saver, (gg1) init, composer, 0);
            // (flags & 14) == 4 means contentState changed, and the effect is then rebuilt with
            // the new state.
            boolean effectChanged = (flags & 14) == 4 | composer.h(navController);
            Object effect = composer.M();
            if (effectChanged || effect == empty) {
                effect = new ContentStateEffect(contentState, navController, null, (byte) 10);
                composer.j0(effect);
            }
            f4.h((vg1) effect, composer, navController);
            xf4 backStackFlow = navController.b.z;
            js2 currentEntry = (js2) wx3.c(new dl3(backStackFlow), composer).getValue();
            st2 destination;
            String currentRoute;
            // currentRoute is null when the back stack has no entry yet.
            if (currentEntry != null && (destination = currentEntry.g) != null) {
                currentRoute = (String) destination.g.e;
            } else {
                currentRoute = null;
            }
            Iterable destinations = topLevelDestinations;
            ArrayList routes = new ArrayList(na0.S(destinations, 10));
            for (TopLevelDestination topLevel : (Iterable<TopLevelDestination>) destinations) {
                routes.add(topLevel.route);
            }
            Set set = ma0.L0(routes);
            // "home" is not in the top-level list, yet it counts as the main screen here, together
            // with "server".
            boolean onMainScreen = iy1.l(currentRoute, "home") || iy1.l(currentRoute, "server");
            // (flags & 112) == 32 means dismissCallback changed, so the back action is rebuilt to
            // hold the new callback.
            int callbackChanged = (flags & 112) != 32 ? 0 : 1;
            Object backAction = composer.M();
            if (callbackChanged != 0 || backAction == empty) {
                backAction = new BackPressAction(dismissCallback, (byte) 11);
                composer.j0(backAction);
            }
            iy1.a(onMainScreen, (gg1) backAction, composer, 0, 0);
            z95 animationSpec = jr0.X(90, 6, null);
            z95 animationSpec2 = jr0.X(90, 4, null);
            Object[] noInputs = new Object[0];
            Object stateFactory = composer.M();
            if (stateFactory == empty) {
                stateFactory = new InitialStateFactory((byte) 8);
                composer.j0(stateFactory);
            }
            // Keeps the last top-level route that was visited.
            nm4 lastTopLevelRoute = (kr2) dj0.J(noInputs, (gg1) stateFactory, composer, 48);
            Iterable routeSet = (Iterable) set;
            // Both branches open a group that composer.p(false) closes below, so the groups stay
            // balanced whichever branch runs.
            if (ma0.a0(routeSet, currentRoute)) {
                composer.Z(-1337110726);
                boolean routeChanged = composer.f(lastTopLevelRoute) | composer.f(currentRoute);
                Object recorder = composer.M();
                if (routeChanged || recorder == empty) {
                    recorder = new RouteRecorder(currentRoute, lastTopLevelRoute, (byte) 18);
                    composer.j0(recorder);
                }
                f4.l((gg1) recorder, composer);
            } else {
                composer.Z(1499278896);
            }
            composer.p(false);
            // On a screen that is not top-level, the bottom bar keeps selecting the last top-level
            // route that was visited.
            String selectedRoute = ma0.a0(routeSet, currentRoute) ? currentRoute : (String) lastTopLevelRoute.getValue();
            wc0 bottomBar = wv.U(-527613715, new BottomBarContent(set, currentRoute, animationSpec2, animationSpec, navController, selectedRoute, (byte) 2), composer);
            wc0 content = wv.U(915342819, new NavHostContent(navController, contentState, animationSpec2, animationSpec, (byte) 3), composer);
            // The modifier argument is always treated as absent (see 384 in flags), so the default
            // modifier is the one passed on and recorded for restart.
            wn2 defaultModifier = wn2.a;
            nx3.b(defaultModifier, null, bottomBar, null, null, 0, 0L, 0L, defaultIconCache, content, composer, 905970054, 250);
            appliedModifier = defaultModifier;
        }
        wl3 scope = composer.s();
        if (scope != null) {
            scope.d = new AppContentRestart(contentState, dismissCallback, appliedModifier, changed, (byte) 21);
        }
    }

    /**
     * Maps each destination to a route. A type not listed here reaches vn.b().
     */
    public static final void navigateTo(au2 navController, NavigationDestination navigationDestination) {
        if (navigationDestination instanceof ServerConfigDestination) {
            // serverId goes into the query string without encoding.
            au2.d(navController, "config?serverId=" + ((ServerConfigDestination) navigationDestination).serverId);
            return;
        }
        if (iy1.l(navigationDestination, ServerDestination.INSTANCE)) {
            navController.c("server", new ActionDispatcher2((byte) 25));
        } else {
            // navController.a throwing is treated as "no home entry". Only when home is present
            // does this go on to the server route; otherwise nothing happens.
            if (iy1.l(navigationDestination, HomeServerDestination.INSTANCE)) {
                Object obj;
                try {
                    obj = navController.a("home");
                } catch (Throwable th) {
                    obj = new ep3(th);
                }
                if (!(obj instanceof ep3)) {
                    navigateTo(navController, ServerDestination.INSTANCE);
                    return;
                }
                return;
            }
            if (iy1.l(navigationDestination, ReturnToServerDestination.INSTANCE)) {
                // When already on "server" this does nothing. Otherwise it pops back to "server",
                // and navigates to it fresh only if that pop fails.
                st2 current = navController.b.g();
                if (!iy1.l(current != null ? (String) current.g.e : null, "server")) {
                    lt2 backStack = navController.b;
                    if (!(backStack.o("server", false, false) && backStack.b())) {
                        au2.d(navController, "server");
                        return;
                    }
                }
            } else if (navigationDestination instanceof TorrentDetailsDestination) {
                String hash = ((TorrentDetailsDestination) navigationDestination).hash;
                au2.d(navController, "torrentDetails/".concat(hash));
            } else if (iy1.l(navigationDestination, ServersDestination.INSTANCE)) {
                au2.d(navController, "servers");
            } else if (iy1.l(navigationDestination, VersionDestination.INSTANCE)) {
                au2.d(navController, "version");
            } else if (iy1.l(navigationDestination, ServerOverviewDestination.INSTANCE)) {
                // After opening serverOverview, the value under "serverTab" in that entry's state
                // is set to 0.
                navController.c("serverOverview", new NavOptionsConfig((byte) 0));
                ((nw3) navController.a("serverOverview").r.getValue()).b(0, "serverTab");
            } else if (iy1.l(navigationDestination, SpeedLimitsDestination.INSTANCE)) {
                au2.d(navController, "speedLimits");
            } else if (iy1.l(navigationDestination, PrivacySettingsDestination.INSTANCE)) {
                au2.d(navController, "privacySettings");
            } else if (iy1.l(navigationDestination, NotificationSettingsDestination.INSTANCE)) {
                au2.d(navController, "notificationSettings");
            } else if (iy1.l(navigationDestination, AppearanceSettingsDestination.INSTANCE)) {
                au2.d(navController, "appearanceSettings");
            } else if (iy1.l(navigationDestination, TorrentCardSettingsDestination.INSTANCE)) {
                au2.d(navController, "torrentCardSettings");
            } else if (iy1.l(navigationDestination, SyncSettingsDestination.INSTANCE)) {
                au2.d(navController, "syncSettings");
            } else if (iy1.l(navigationDestination, BackupSettingsDestination.INSTANCE)) {
                au2.d(navController, "backupSettings");
            } else if (iy1.l(navigationDestination, SearchDestination.INSTANCE)) {
                au2.d(navController, "search");
            } else if (iy1.l(navigationDestination, SearchPluginsDestination.INSTANCE)) {
                au2.d(navController, "searchPlugins");
            } else if (iy1.l(navigationDestination, RssDestination.INSTANCE)) {
                navController.c("rss", new NavOptionsConfig((byte) 0));
            } else if (navigationDestination instanceof RssArticlesDestination) {
                String feedName = ((RssArticlesDestination) navigationDestination).feedName;
                // The feed name is URI-encoded so that slashes or spaces stay inside one path
                // segment.
                au2.d(navController, "rssArticles/" + Uri.encode(feedName));
            } else if (navigationDestination instanceof RssRuleEditorDestination) {
                String ruleName = ((RssRuleEditorDestination) navigationDestination).ruleName;
                // A null rule name gives an empty ruleName query value.
                if (ruleName == null || (ruleName = Uri.encode(ruleName)) == null) {
                    ruleName = "";
                }
                au2.d(navController, "rssRuleEditor?ruleName=".concat(ruleName));
            } else if (!iy1.l(navigationDestination, NavigateUpDestination.INSTANCE)) {
                vn.b();
            } else {
                lt2 backStack2 = navController.b;
                Activity activity = navController.d;
                boolean handled = false;
                // Navigate up; with a single destination left, leave through the parent or the deep link's stack
                handling:
                {
                    // With a single entry left there is nothing to pop, so up has to leave through
                    // a parent graph or the deep link's own stack.
                    if (navController.b() == 1) {
                        Intent intent = activity != null ? activity.getIntent() : null;
                        Bundle extras = intent != null ? intent.getExtras() : null;
                        int[] intArray = extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null;
                        // This path runs when there are no deep-link ids or the intent is not
                        // handled. It climbs parents until one whose start destination is not the
                        // one just left.
                        if (intArray == null || !navController.f(intent)) {
                            st2 destination = backStack2.g();
                            int destinationId = destination.g.a;
                            while (true) {
                                vt2 parent = destination.h;
                                destination = parent;
                                if (destination == null) {
                                    // Reaching the root leaves handled false, so navController.e()
                                    // runs below.
                                    break handling;
                                }
                                ji parentInfo = destination.g;
                                // That parent is launched as a new task, with the current intent
                                // and its matched deep-link arguments attached, and the activity
                                // finishes.
                                if (parent.k.c != destinationId) {
                                    Bundle args = iy1.s(Arrays.copyOf(new t43[0], 0));
                                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                        Intent activityIntent = activity.getIntent();
                                        args.putParcelable("android-support-nav:controller:deepLinkIntent", activityIntent);
                                        vt2 graph = backStack2.j();
                                        Intent linkIntent = activity.getIntent();
                                        rt2 match = graph.g(new e90(linkIntent.getData(), linkIntent.getAction(), linkIntent.getType(),
                                                (byte) 16), graph);
                                        if ((match != null ? match.g : null) != null) {
                                            Bundle matchArgs = match.f.b(match.g);
                                            if (matchArgs != null) {
                                                args.putAll(matchArgs);
                                            }
                                        }
                                    }
                                    eq deepLinkBuilder = new eq(navController);
                                    int parentId = parentInfo.a;
                                    ArrayList linkDestinations = (ArrayList) deepLinkBuilder.j;
                                    linkDestinations.clear();
                                    linkDestinations.add(new qt2(parentId, null));
                                    deepLinkBuilder.s();
                                    ((Intent) deepLinkBuilder.h).putExtra("android-support-nav:controller:deepLinkExtras", args);
                                    deepLinkBuilder.d().c();
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                    break;
                                }
                                destinationId = parentInfo.a;
                            }
                            handled = true;
                        } else if (navController.e) {
                            Intent intent2 = activity.getIntent();
                            Bundle extras2 = intent2.getExtras();
                            int[] intArray2 = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                            ArrayList destinationIds = new ArrayList(intArray2.length);
                            for (int id : intArray2) {
                                destinationIds.add(Integer.valueOf(id));
                            }
                            ArrayList parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                            // At least two ids are needed for there to be a parent to return to.
                            // With fewer, handled stays false.
                            if (destinationIds.size() >= 2) {
                                int intValue = ((Number) ra0.X(destinationIds)).intValue();
                                if (parcelableArrayList != null) {
                                    Bundle bundle = (Bundle) ra0.X(parcelableArrayList);
                                }
                                st2 startDestination = lt2.e(intValue, backStack2.h(), null, false);
                                if (startDestination instanceof vt2) {
                                    int graphCompanion = vt2.l;
                                    // A graph id is swapped for the id fj0.s gives for that graph
                                    // before it is compared with the current destination.
                                    intValue = fj0.s((vt2) startDestination).g.a;
                                }
                                st2 current2 = backStack2.g();
                                // The deep-link stack is rebuilt only when the current destination
                                // matches that id. Otherwise handled stays false and e() pops.
                                if (current2 != null && intValue == current2.g.a) {
                                    eq eqVar = new eq(navController);
                                    Bundle deepLinkArgs = iy1.s(Arrays.copyOf(new t43[0], 0));
                                    deepLinkArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent2);
                                    Bundle bundle2 = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                                    if (bundle2 != null) {
                                        deepLinkArgs.putAll(bundle2);
                                    }
                                    ((Intent) eqVar.h).putExtra("android-support-nav:controller:deepLinkExtras", deepLinkArgs);
                                    int index = 0;
                                    for (Object obj2 : destinationIds) {
                                        int nextIndex = index + 1;
                                        // index can only go negative by int overflow.
                                        if (index < 0) {
                                            iy1.N();
                                            throw null;
                                        }
                                        int intValue2 = ((Number) obj2).intValue();
                                        // The args list is read by the same index as the ids, so
                                        // it must be at least as long whenever it is present.
                                        Bundle bundle3 = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
                                        ((ArrayList) eqVar.j).add(new qt2(intValue2, bundle3));
                                        eqVar.s();
                                        index = nextIndex;
                                    }
                                    eqVar.d().c();
                                    activity.finish();
                                    handled = true;
                                }
                            }
                        }
                    } else {
                        // With more than one entry, up is a plain pop.
                        handled = navController.e();
                    }
                }
                if (!handled) {
                    navController.e();
                }
            }
        }
    }

    /**
     * Scopes the view model to the "settings" entry while it is on the back stack, and to the
     * given destination otherwise, so screens under settings share one instance.
     */
    public static final PreferenceRepository rememberSettingsViewModel(au2 navController, js2 destination, rh1 composer) {
        Object fallback = destination;
        boolean changed = composer.f(destination);
        Object remembered = composer.M();
        // The scope entry is looked up again only when destination changes.
        if (changed || remembered == se0.a) {
            Object entry;
            try {
                entry = navController.a("settings");
            } catch (Throwable th) {
                entry = new ep3(th);
            }
            remembered = (js2) (!(entry instanceof ep3) ? entry : fallback);
            composer.j0(remembered);
        }
        js2 scopeDestination = (js2) remembered;
        ug5 viewModelFactory = ml0.B(z04.i(scopeDestination), composer);
        wn0 creationExtras = z04.h(scopeDestination);
        PreferenceRepository preferenceRepository = (PreferenceRepository) m04.y(um3.a(PreferenceRepository.class), scopeDestination, null, viewModelFactory, creationExtras, composer);
        return preferenceRepository;
    }
}
