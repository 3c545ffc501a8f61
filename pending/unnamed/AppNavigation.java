/*
 * Defines the app's three top-level destinations, the composable code that hosts them, and the
 * mapping from navigation events to route changes. The static initializer draws the list and
 * settings icons only when their shared static caches are empty, stores them back, and builds the
 * destinations list from them. ScaffoldContent remembers a BrowserController, reads the current
 * route from the graph's observed state, and hands that route, the route set and the controller to
 * the scaffold's content lambdas. handleNavigationEvent sends each event either to
 * BrowserController.loadUrl as a route string or straight to the navigator. On back it can rebuild
 * a task stack from deep-link extras when only one entry is counted.
 */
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

abstract public class AppNavigation {
    /**
     * The icon set passed to the Scaffold call in ScaffoldContent.
     */
    public static final NavIcons navIcons = new NavIcons();
    /**
     * Holds the server, rss and settings items in that order, and is assigned once in the static
     * initializer.
     */
    public static final List destinations;

    static {
        // Reuses the icon already cached in SerializationUtil.listIcon; only a null cache leads to
        // drawing it here and storing it back.
        ImageVector listIcon = SerializationUtil.listIcon;
        if (listIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.List", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                    true, 96);
            int i = IconDefaults.DEFAULT_BLEND;
            long defaultColor = Color.DEFAULT_VALUE;
            SolidColor brush = new SolidColor(defaultColor);
            PathBuilder path = new PathBuilder((byte) 2);
            // Each of the first three subpaths is a 2 by 2 square at x 3 to 5, on rows y 11 to 13,
            // 15 to 17 and 7 to 9; for example, (3,13) goes right 2, up 2, back to x 3 and down 2.
            path.moveTo(3.0F, 13.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(3.0F, 11.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(3.0F, 17.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(3.0F, 15.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(3.0F, 9.0F);
            path.horizontalLineToRelative(2.0F);
            path.lineTo(5.0F, 7.0F);
            path.lineTo(3.0F, 7.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            // The last three subpaths are bars 14 units long, from x 7 to 21, on the same three
            // rows, so each square sits to the left of a bar.
            path.moveTo(7.0F, 13.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(7.0F, 11.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(7.0F, 17.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(7.0F, 15.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(7.0F, 7.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(14.0F);
            path.lineTo(21.0F, 7.0F);
            path.lineTo(7.0F, 7.0F);
            path.close();
            // All six subpaths share one solid brush of the default color.
            ImageVectorBuilder.addPath(builder, path.nodes, brush);
            listIcon = builder.build();
            // Writing the result back lets later readers of the shared field skip the drawing
            // above.
            SerializationUtil.listIcon = listIcon;
        }
        // The route strings server, rss and settings also appear in the set built in
        // ScaffoldContent.
        NavItem server = new NavItem("server", R.string.torrents_title, listIcon);
        // The rss icon comes from a helper call, not from an inline cache check.
        ImageVector rssIcon = BinarySearchUtil.rssIcon();
        NavItem rss = new NavItem("rss", R.string.rss_title, rssIcon);
        // This follows the same cache-or-draw pattern as the list icon, with
        // SettingsIcons.settingsIcon as the shared slot.
        ImageVector settingsIcon = SettingsIcons.settingsIcon;
        if (settingsIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultBlend = IconDefaults.DEFAULT_BLEND;
            long defaultColor = Color.DEFAULT_VALUE;
            SolidColor brush = new SolidColor(defaultColor);
            PathBuilder path = new PathBuilder((byte) 2);
            // The first subpath traces the toothed outer outline, starting at (19.14, 12.94) and
            // returning there before close.
            path.moveTo(19.14F, 12.94F);
            path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
            path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
            path.lineToRelative(2.03F, -1.58F);
            path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
            path.lineToRelative(-1.92F, -3.32F);
            path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
            path.lineToRelative(-2.39F, 0.96F);
            path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
            path.lineTo(14.4F, 2.81F);
            path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
            path.horizontalLineToRelative(-3.84F);
            path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
            path.lineTo(9.25F, 5.35F);
            path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
            path.lineTo(5.24F, 5.33F);
            path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
            path.lineTo(2.74F, 8.87F);
            path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
            path.lineToRelative(2.03F, 1.58F);
            path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
            path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
            path.lineToRelative(-2.03F, 1.58F);
            path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
            path.lineToRelative(1.92F, 3.32F);
            path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
            path.lineToRelative(2.39F, -0.96F);
            path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
            path.lineToRelative(0.36F, 2.54F);
            path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
            path.horizontalLineToRelative(3.84F);
            path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
            path.lineToRelative(0.36F, -2.54F);
            path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
            path.lineToRelative(2.39F, 0.96F);
            path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
            path.lineToRelative(1.92F, -3.32F);
            path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
            path.lineTo(19.14F, 12.94F);
            path.close();
            // The second subpath is a circle of radius 3.6 around (12, 12), drawn from (12, 15.6)
            // as one curve and three reflective curves of a quarter turn each.
            path.moveTo(12.0F, 15.6F);
            path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
            path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
            path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
            path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, brush);
            settingsIcon = builder.build();
            SettingsIcons.settingsIcon = settingsIcon;
        }
        // Fixes the order server, rss, settings for anything that iterates destinations.
        destinations = ListFactory.listOf(new NavItem[]{server, rss, new NavItem("settings", R.string.settings_label, settingsIcon)});
    }
    /**
     * The title and controller reach the top bar only through the content lambda, and the restart
     * block captures the same arguments so the bar can be redrawn on its own.
     */
    public static final void TitleBar(final unnamed.BrowserController browserController, final String str,
                                      ComposerImpl composerImpl, int i) {
        composerImpl.startRestartGroup(-1558571184);
        // Each argument adds a changed bit (4 for the controller, 32 for the title) or an
        // unchanged bit (2 or 16), ORed with the caller's flags.
        int i2 = (composerImpl.changedInstance(browserController) ? 4 : 2) | i
                | (composerImpl.changed(str) ? 32 : 16);

        // Mask 19 keeps bit 0 and both unchanged bits, so the second argument is false only when
        // both inputs are unchanged and bit 0 is clear, for example 2 | 16 = 18.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            AppBar.TopBar(null, 0L, 0L, null, Lambdas.rememberComposableLambda(86079863, new TitleBarLambda(str,
                    browserController, (byte) 5), composerImpl), composerImpl, 196608);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A restart block is attached only when endRestartGroup returns a scope.
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.block = new ComposeContentLambda2(browserController,
                    str, i, (byte) 27);
        }
    }
    /**
     * Builds the app scaffold around a remembered controller; themeState and action drive the
     * effects, and the modifier argument is kept only on a skipped pass.
     */
    public static final void ScaffoldContent(final unnamed.ToggleState themeState, final Action action, Modifier modifier, ComposerImpl composerImpl, final int i) {
        Modifier modifier2;
        NavState navState;
        // getClass throws a NullPointerException when action is null, before any group is opened.
        action.getClass();
        composerImpl.startRestartGroup(-653904686);
        // Bits 4 or 2 record whether themeState changed, 32 or 16 whether the action instance
        // changed, and 384 is always ORed in.
        int i2 = i | (composerImpl.changed(themeState)
                ? 4
                : 2) | (composerImpl.changedInstance(action)
                ? 32
                : 16) | 384;
        // Mask 147 covers bits 1, 2, 16 and 128, and the 384 always sets 128, so the test is false
        // only when both inputs are unchanged and bit 0 is clear (2 | 16 | 128 = 146).
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            NavArgument[] navArgumentArr = new NavArgument[0];
            Context context = (Context)composerImpl.consume(CompositionLocals2.localSecond);
            // Copying an empty array gives rememberNavController an empty argument array.
            Object[] navArguments = Arrays.copyOf(navArgumentArr, 0);
            // navSaver pairs a NavRegistry with a provider bound to the current context, and a new
            // one is built on every executed pass.
            FieldDescriptor navSaver = new FieldDescriptor(new NavRegistry((byte) 19), new ContextProvider(context,
                    (byte) 5), (byte) 14);
            // The NavigatorFactory is replaced only when the context instance changes or nothing
            // has been remembered yet.
            boolean contextChanged = composerImpl.changedInstance(context);
            Object rememberedValue = composerImpl.rememberedValue();
            if (contextChanged || rememberedValue == Defaults2.EMPTY) {
                rememberedValue = new NavigatorFactory(context, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The returned controller is compared by instance below, so a new instance replaces
            // the callback and restarts the effect.
            BrowserController browserControllerRememberNavController = (BrowserController) ChannelUtils.rememberNavController(
                    navArguments, navSaver, (Action) rememberedValue, composerImpl, 0);
            // (i2 & 14) == 4 means themeState was reported changed; either that or a new
            // controller instance replaces the remembered ToggleCallback.
            boolean z = (i2 & 14) == 4 | composerImpl.changedInstance(browserControllerRememberNavController);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (z || rememberedValue2 == Defaults2.EMPTY) {
                rememberedValue2 = new ToggleCallback(themeState, browserControllerRememberNavController, null, (byte) 6);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The effect is keyed on the controller, so it starts again when a different
            // controller comes back.
            TorrentActions.LaunchedEffect((Invokable2) rememberedValue2, composerImpl,
                    browserControllerRememberNavController);
            NavController navController = browserControllerRememberNavController.navigator;
            NavGraphRef navGraphRef = navController.graph;
            // value2 is null until the observed graph state supplies a value.
            NavState value2 = (NavState) TorrentApiUtils.observeState(new GraphFlow(navGraphRef), null, composerImpl, 48, 2)
                    .getValue();
            // str becomes the current route only when the state, its current entry and that
            // entry's route are all non-null; otherwise it stays null.
            String str = null;
            if (value2 == null) {
                navState = null;
            } else {
                navState = value2;
            }
            if (navState != null) {
                NavEntry navEntry = navState.current;
                if (navEntry != null) {
                    String str2 = (String) navEntry.destination.route;
                    if (str2 != null) {
                        str = str2;
                    }
                }
            }
            // The route set handed to the content lambda, the same three routes as in
            // destinations.
            Set set = SetUtils.setOf(new String[]{"server", "rss", "settings"});
            // Both home and server count as the home screen; a null route equals neither, so
            // atHome is then false.
            boolean atHome = OidMatcher.equalsNullSafe(str, "home") || OidMatcher.equalsNullSafe(str, "server");
            // (i2 & 112) == 32 means the action instance changed, and that replaces the remembered
            // ActionWrapper.
            int i5 = (i2 & 112) == 32 ? 1 : 0;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (i5 != 0 || rememberedValue3 == Defaults2.EMPTY) {
                rememberedValue3 = new ActionWrapper(action, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Lambdas.ObserveEffect(atHome, (Action)rememberedValue3, composerImpl, 0, 0);
            // This 180-unit tween goes to the theme lambda together with the controller and
            // themeState.
            AnimationSpec animationSpecTween = Motion.tween(180, 6, null);
            ContentBuilder contentBuilderRememberComposableLambda = Lambdas.rememberComposableLambda(-527613715,
                    new ComposeLambdaRouter(set, str, browserControllerRememberNavController,
                            (byte) 12), composerImpl);
            ContentBuilder contentBuilderRememberComposableLambda2 = Lambdas.rememberComposableLambda(915342819, new ThemeLambda(browserControllerRememberNavController, themeState, animationSpecTween, (byte) 2), composerImpl);
            // After an executed pass modifier2 is the default modifier, and that is the value the
            // restart block captures.
            modifier2 = DefaultModifier.INSTANCE;
            ComposeUtils.Scaffold(modifier2, null, contentBuilderRememberComposableLambda, null, null, 0, 0L, 0L, AppNavigation.navIcons, contentBuilderRememberComposableLambda2, composerImpl, 905970054, 250);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // The restart block calls back with themeState, action, modifier2 and the original flags.
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.block = new ComposeLambdaRouter(themeState,
                    action, modifier2, i,
                    (byte) 13);
        }
    }
    /**
     * Maps one event to one navigation step; an event that matches no branch is reported and
     * ignored.
     */
    public static final void handleNavigationEvent(final BrowserController browserController, NavEvent navEvent) {
        if (navEvent instanceof ConfigEvent) {
            // serverId is appended to the query as it stands, so 7 gives config?serverId=7.
            BrowserController.loadUrl(browserController,
                    "config?serverId=" + ((ConfigEvent)navEvent).serverId);
            return;
        } else if (OidMatcher.equalsNullSafe(navEvent, ServerSettingsEvent.INSTANCE)) {
            // Navigation options built from ServerOptionsBuilder drive a direct navigate to server
            // instead of loadUrl.
            ServerOptionsBuilder options = new ServerOptionsBuilder((byte) 23);
            NavController navigator = browserController.navigator;
            // getClass serves as a null check and throws when the controller has no navigator.
            navigator.getClass();
            navigator.navigate("server", TextFieldEditor.buildNavOptions(options));
            return;
        }

        // route stays null when there is no current entry, and that counts as not being on server.
        String route = null;
        if (OidMatcher.equalsNullSafe(navEvent, HomeEvent.INSTANCE)) {
            NavEntry currentEntry = browserController.navigator.getCurrentEntry();
            if (currentEntry != null) {
                route = (String) currentEntry.destination.route;
            }
            // Nothing happens when the current route is already server.
            if (!OidMatcher.equalsNullSafe(route,  "server")) {
                NavController navigator = browserController.navigator;
                navigator.getClass();
                // dispatchDestinationChanged runs only after a successful pop back to server; if
                // the pop fails or dispatch returns false, server is loaded as a new route.
                if (!navigator.popBackStack("server", false, false) || !navigator.dispatchDestinationChanged()) {
                    BrowserController.loadUrl(browserController, "server");
                }
            }
        } else {
            String encode = null;
            if (navEvent instanceof TorrentDetailsEvent) {
                String torrentId = ((TorrentDetailsEvent) navEvent).torrentId;
                // torrentId must be non-null and is appended without encoding as a path segment.
                torrentId.getClass();
                BrowserController.loadUrl(browserController, "torrentDetails/" + torrentId);
            } else if (OidMatcher.equalsNullSafe(navEvent, ServersEvent.INSTANCE)) {
                BrowserController.loadUrl(browserController, "servers");
            } else if (OidMatcher.equalsNullSafe(navEvent, VersionEvent.INSTANCE)) {
                BrowserController.loadUrl(browserController, "version");
            } else if (OidMatcher.equalsNullSafe(navEvent, LogsEvent.INSTANCE)) {
                BrowserController.loadUrl(browserController, "logs");
            } else if (navEvent instanceof RssArticlesEvent) {
                String feedId = ((RssArticlesEvent) navEvent).feedId;
                feedId.getClass();
                // Uri.encode keeps the feed id as a single path segment, so a/b becomes a%2Fb.
                BrowserController.loadUrl(browserController, "rssArticles/" + Uri.encode(feedId));
            } else if (navEvent instanceof RssRuleEditorEvent) {
                String ruleName = ((RssRuleEditorEvent) navEvent).ruleName;
                if (ruleName != null) {
                    encode = Uri.encode(ruleName);
                }
                // A null rule name becomes an empty value, giving rssRuleEditor?ruleName=.
                if (encode == null) {
                    encode = "";
                }
                BrowserController.loadUrl(browserController, "rssRuleEditor?ruleName=" + encode);
            }  else {
                // Any event not matched above that is also not BackEvent goes to
                // CoroutineError.report and is dropped.
                if (!OidMatcher.equalsNullSafe(navEvent, BackEvent.INSTANCE)) {
                    CoroutineError.report();
                    return;
                }
                NavController navigator2 = browserController.navigator;
                Activity activity = browserController.activity;
                boolean handled = false;
                // The deep-link task handling runs only when exactly one entry is counted;
                // otherwise canGoBack decides.
                if (browserController.countEntries() == 1) {
                    Intent intent = activity != null ? activity.getIntent() : null;
                    Bundle extras = intent != null ? intent.getExtras() : null;
                    // The parent walk runs when the launch intent has no deepLinkIds array or
                    // isFromOtherApp is false; a missing activity, intent or extras counts as no
                    // array.
                    if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null ||
                            !browserController.isFromOtherApp(intent)) {
                        // getClass throws when there is no current entry, so this branch needs
                        // one.
                        NavEntry navEntry = navigator2.getCurrentEntry();
                        navEntry.getClass();
                        int id = navEntry.destination.id;
                        NavGraph graph = navEntry.parent;
                        // Walk up the parent graphs until one does not start at the current destination
                        while (true) {
                            if (graph == null) {
                                break;
                            }
                            NavDestination navDestination = graph.destination;
                            int i = graph.nodeInfo.id;
                            // When the ids differ the walk stops here, and this graph's
                            // destination id becomes the only task-stack entry.
                            if (i != id) {
                                Bundle bundleBundleOf = ListFactory.bundleOf(Arrays.copyOf(new TypedListWrapper[0], 0));
                                // Intent data, when present, is matched against the root graph, so
                                // the matched arguments join the intent in the extras bundle.
                                if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                    Intent intent1 = activity.getIntent();
                                    intent1.getClass();
                                    bundleBundleOf.putParcelable("android-support-nav:controller:deepLinkIntent", intent1);
                                    NavGraph rootGraph = navigator2.getRootGraph();
                                    Intent intent2 = activity.getIntent();
                                    intent2.getClass();
                                    NavDeepLinkRequest navDeepLinkRequest = new NavDeepLinkRequest(intent2.getData(),
                                            intent2.getAction(), intent2.getType(), (byte) 15);
                                    DeepLinkMatch match = rootGraph.findMatch(navDeepLinkRequest, rootGraph);
                                    if ((match != null ? match.arguments : null) != null) {
                                        Bundle bundle3 = match.matchedDestination.toBundle(match.arguments);
                                        if (bundle3 != null) {
                                            bundleBundleOf.putAll(bundle3);
                                        }
                                    }
                                }
                                // Clearing taskStack before the add leaves exactly one entry, and
                                // commitTaskStack runs after that change and before the intent is
                                // read.
                                MultiParagraph manager = new MultiParagraph(browserController);
                                int i3 = navDestination.id;
                                ArrayList list = (ArrayList) manager.taskStack;
                                list.clear();
                                list.add(new DeepLinkEntry(i3, null));
                                manager.commitTaskStack();
                                Intent intent3 = (Intent) manager.intent;
                                intent3.putExtra("android-support-nav:controller:deepLinkExtras", bundleBundleOf);
                                // The pending intent is sent before the activity finishes, and
                                // setting handled skips the fallback below.
                                manager.createPendingIntent().send();
                                if (activity != null) {
                                    activity.finish();
                                }
                                handled = true;
                                break;
                            }
                            // Otherwise the walk moves up one level, comparing the next graph's id
                            // with this graph's destination id; a null parent ends it with handled
                            // still false.
                            id = navDestination.id;
                            graph = graph.parent;
                        }
                    } else if (browserController.initialized) {
                        // Reached only when deepLinkIds exists, isFromOtherApp is true and the
                        // controller is initialized; getClass throws when activity is null, and if
                        // not initialized handled stays false.
                        activity.getClass();
                        Intent intent4 = activity.getIntent();
                        Bundle extras2 = intent4.getExtras();
                        extras2.getClass();
                        int[] intArray = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                        intArray.getClass();
                        ArrayList arrayList = new ArrayList(intArray.length);
                        for (int i5 : intArray) {
                            arrayList.add(Integer.valueOf(i5));
                        }
                        ArrayList parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        // At least two ids are needed: the last is taken as the leaf and the rest
                        // form the new stack, so [10, 20, 30] removes 30 and rebuilds 10, 20.
                        if (arrayList.size() >= 2) {
                            int iIntValue = ((Number) arrayList.remove(arrayList.size() - 1)).intValue();
                            // Dropping the last args bundle keeps the args aligned by index with
                            // the remaining ids.
                            Bundle bundle4 = parcelableArrayList != null ? (Bundle) parcelableArrayList.remove(parcelableArrayList.size() - 1) : null;
                            NavEntry navEntryFindEntry = NavController.findEntry(iIntValue,
                                    navigator2.getGraph(), null, false);
                            // When the leaf id is a graph, its start destination is compared
                            // instead.
                            if (navEntryFindEntry instanceof NavGraph) {
                                int i6 = NavGraph.ROOT_ID;
                                iIntValue = SerializationUtil.startDestinationOf((NavGraph) navEntryFindEntry).destination.id;
                            }
                            NavEntry navEntry2 = navigator2.getCurrentEntry();
                            // The stack is rebuilt only when the current entry is that leaf
                            // destination.
                            if (navEntry2 != null && iIntValue == navEntry2.destination.id) {
                                MultiParagraph manager2 = new MultiParagraph(browserController);
                                Bundle bundleBundleOf2 = ListFactory.bundleOf(Arrays.copyOf(new TypedListWrapper[0], 0));
                                bundleBundleOf2.putParcelable("android-support-nav:controller:deepLinkIntent", intent4);
                                // The original deepLinkExtras are merged in after the intent, so
                                // the new extras carry both.
                                Bundle bundle5 = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (bundle5 != null) {
                                    bundleBundleOf2.putAll(bundle5);
                                }
                                Intent intent5 = (Intent) manager2.intent;
                                intent5.putExtra("android-support-nav:controller:deepLinkExtras", bundleBundleOf2);
                                int i7 = 0;
                                // i7 indexes both lists, pairing id k with args k, and
                                // commitTaskStack runs after each added entry.
                                for (Object obj : arrayList) {
                                    int i8 = i7 + 1;
                                    if (i7 < 0) {
                                        ListFactory.throwOverflow();
                                        throw null;
                                    }
                                    ((ArrayList) manager2.taskStack).add(new DeepLinkEntry(((Number) obj).intValue(), parcelableArrayList != null ? (Bundle) parcelableArrayList.get(i7) : null));
                                    manager2.commitTaskStack();
                                    i7 = i8;
                                }
                                manager2.createPendingIntent().send();
                                activity.finish();
                                handled = true;
                            }
                        }
                    }
                } else {
                    // With more than one entry, the result of canGoBack alone decides whether back
                    // was handled.
                    handled = browserController.canGoBack();
                }
                if (!handled) {
                    browserController.canGoBack();
                }
            }
        }
    }
}
