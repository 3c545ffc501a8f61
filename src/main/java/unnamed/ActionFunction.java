/*
 * One Function1 class serves several unrelated callbacks, chosen by kind. first and second hold
 * the captured values, whose types depend on the kind, and invoke casts them and the argument
 * before use. Kind 16 fills a navigation graph with the app's screens, 18 writes a state and
 * notifies an optional listener, 23 builds a backslash-joined path, and 27 and 28 turn a selected
 * key into a display label. Any other kind throws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionFunction implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; only the values 16, 18, 23, 27 and 28 lead to anything other
     * than an exception.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Receives the NavGraphBuilder and registers every destination on it. The navigator
            // goes to each screen's content, and the NavHostController goes only to the
            // HostScreenContent ones.
            case 16:
                AppNavigator navigator = (AppNavigator) first;
                NavHostController host2 = (NavHostController) second;
                NavGraphBuilder routes = (NavGraphBuilder) p;
                routes.getClass();
                ScreenContent homeContent = new ScreenContent(navigator, (byte) 0);
                // Each destination wraps its content in composableLambdaInstance with its own
                // fixed integer key and true; navigation calls must use these exact route strings.
                NavGraphBuilderKt.composable(routes, "home", null, ComposableLambdaKt.composableLambdaInstance(523320836, true, homeContent));
                ScreenContent serversContent = new ScreenContent(navigator, (byte) 7);
                NavGraphBuilderKt.composable(routes, "servers", null, ComposableLambdaKt.composableLambdaInstance(1664970043, true, serversContent));
                ScreenContent serverContent = new ScreenContent(navigator, (byte) 10);
                NavGraphBuilderKt.composable(routes, "server", null, ComposableLambdaKt.composableLambdaInstance(-1157718660, true, serverContent));
                ScreenContent settingsContent = new ScreenContent(navigator, (byte) 11);
                NavGraphBuilderKt.composable(routes, "settings", null, ComposableLambdaKt.composableLambdaInstance(314559933, true, settingsContent));
                ScreenContent versionContent = new ScreenContent(navigator, (byte) 12);
                NavGraphBuilderKt.composable(routes, "version", null, ComposableLambdaKt.composableLambdaInstance(1786838526, true, versionContent));
                HostScreenContent overviewContent = new HostScreenContent(navigator, host2, (byte) 2);
                NavGraphBuilderKt.composable(routes, "serverOverview", null, ComposableLambdaKt.composableLambdaInstance(-1035850177, true, overviewContent));
                ScreenContent speedLimitsContent = new ScreenContent(navigator, (byte) 13);
                NavGraphBuilderKt.composable(routes, "speedLimits", null, ComposableLambdaKt.composableLambdaInstance(436428416, true, speedLimitsContent));
                HostScreenContent privacyContent = new HostScreenContent(navigator, host2, (byte) 3);
                NavGraphBuilderKt.composable(routes, "privacySettings", null, ComposableLambdaKt.composableLambdaInstance(1908707009, true, privacyContent));
                HostScreenContent notificationContent = new HostScreenContent(navigator, host2, (byte) 4);
                NavGraphBuilderKt.composable(routes, "notificationSettings", null, ComposableLambdaKt.composableLambdaInstance(-913981694, true, notificationContent));
                HostScreenContent appearanceContent = new HostScreenContent(navigator, host2, (byte) 5);
                NavGraphBuilderKt.composable(routes, "appearanceSettings", null, ComposableLambdaKt.composableLambdaInstance(558296899, true, appearanceContent));
                HostScreenContent cardContent = new HostScreenContent(navigator, host2, (byte) 0);
                NavGraphBuilderKt.composable(routes, "torrentCardSettings", null, ComposableLambdaKt.composableLambdaInstance(1642973743, true, cardContent));
                HostScreenContent syncContent = new HostScreenContent(navigator, host2, (byte) 1);
                NavGraphBuilderKt.composable(routes, "syncSettings", null, ComposableLambdaKt.composableLambdaInstance(-1179714960, true, syncContent));
                ScreenContent backupContent = new ScreenContent(navigator, (byte) 1);
                NavGraphBuilderKt.composable(routes, "backupSettings", null, ComposableLambdaKt.composableLambdaInstance(292563633, true, backupContent));
                ScreenContent rssContent = new ScreenContent(navigator, (byte) 2);
                NavGraphBuilderKt.composable(routes, "rss", null, ComposableLambdaKt.composableLambdaInstance(1764842226, true, rssContent));
                ScreenContent searchContent = new ScreenContent(navigator, (byte) 3);
                NavGraphBuilderKt.composable(routes, "search", null, ComposableLambdaKt.composableLambdaInstance(-1057846477, true, searchContent));
                ScreenContent pluginsContent = new ScreenContent(navigator, (byte) 4);
                NavGraphBuilderKt.composable(routes, "searchPlugins", null, ComposableLambdaKt.composableLambdaInstance(414432116, true, pluginsContent));
                // Routes with arguments declare them through navArgument, each configured by an
                // ActionDispatcher2 of a different kind, 26 to 29.
                List itemPathArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("itemPath", new ActionDispatcher2((byte) 26)));
                ScreenContent articlesContent = new ScreenContent(navigator, (byte) 5);
                // {itemPath} sits in the path, so a value for it must be supplied to reach this
                // screen.
                NavGraphBuilderKt.composable(routes, "rssArticles/{itemPath}", itemPathArgs, ComposableLambdaKt.composableLambdaInstance(1886710709, true, articlesContent));
                List ruleNameArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("ruleName", new ActionDispatcher2((byte) 27)));
                ScreenContent ruleEditorContent = new ScreenContent(navigator, (byte) 6);
                // ruleName is a query parameter, so the editor can also be reached as plain
                // rssRuleEditor, provided the argument's configuration lets it be absent.
                NavGraphBuilderKt.composable(routes, "rssRuleEditor?ruleName={ruleName}", ruleNameArgs, ComposableLambdaKt.composableLambdaInstance(-935977994, true, ruleEditorContent));
                List serverIdArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("serverId", new ActionDispatcher2((byte) 28)));
                ScreenContent configContent = new ScreenContent(navigator, (byte) 8);
                // serverId takes the same query form as ruleName.
                NavGraphBuilderKt.composable(routes, "config?serverId={serverId}", serverIdArgs, ComposableLambdaKt.composableLambdaInstance(536300599, true, configContent));
                List torrentHashArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("torrentHash", new ActionDispatcher2((byte) 29)));
                ScreenContent detailsContent = new ScreenContent(navigator, (byte) 9);
                // torrentHash is a path segment, like itemPath.
                NavGraphBuilderKt.composable(routes, "torrentDetails/{torrentHash}", torrentHashArgs, ComposableLambdaKt.composableLambdaInstance(2008579192, true, detailsContent));
                return Unit.INSTANCE;
            case 18:
                // The value is written into the state first, so a listener that reads the state
                // sees the update; a null listener is skipped.
                MutableState holder = (MutableState) first;
                Function1 listener = (Function1) second;
                holder.setValue(p);
                if (listener != null) {
                    listener.invoke(p);
                }
                return Unit.INSTANCE;
            case 23:
                // Here first is the callback and second the fixed suffix.
                Function1 onChange = (Function1) first;
                String suffix = (String) second;
                ((String) p).getClass();
                // p must be a non-null String. Surrounding whitespace is trimmed, and a non-blank
                // result is joined to the suffix with one backslash; otherwise the suffix alone is
                // passed on. With p "  Movies " and suffix x this sends Movies\x, and with only
                // spaces it sends x.
                String trimmed = StringsKt.trim((CharSequence) p).toString();
                onChange.invoke(!StringsKt.isBlank(trimmed) ? trimmed + "\\" + suffix : suffix);
                return Unit.INSTANCE;
            case 27:
                // first is the label used when nothing is selected, and second is the state
                // holding the plugin list.
                String fallback = (String) first;
                SearchState filterUiState = (SearchState) second;
                String selectedId = (String) p;
                // No selection yields the fallback label.
                if (selectedId == null) {
                    return fallback;
                }
                Object found = null;
                // Takes the first plugin whose name equals the selected id.
                Iterator optionIterator = filterUiState.plugins.iterator();
                while (optionIterator.hasNext()) {
                    Object next = optionIterator.next();
                    if (Intrinsics.areEqual(((SearchPlugin) next).name, selectedId)) {
                        found = next;
                        break;
                    }
                }
                SearchPlugin option = (SearchPlugin) found;
                if (option != null) {
                    String optionLabel = option.fullName;
                    if (optionLabel != null) {
                        return optionLabel;
                    }
                }
                // An unknown id, or a match without a fullName, falls back to the id itself: with
                // a plugin named a whose full name is Alpha, a maps to Alpha and b stays b.
                return selectedId;
            case 28:
                // first labels the all choice, and second lists the key/label pairs.
                String allLabel = (String) first;
                List entryList = (List) second;
                String selectedValue = (String) p;
                // p must be non-null, or getClass throws NullPointerException.
                selectedValue.getClass();
                // The key all maps straight to allLabel without searching entryList.
                if (selectedValue.equals("all")) {
                    return allLabel;
                }
                Object matched = null;
                // Each item is a Pair with the key first and the label second; the first pair
                // whose key equals the selection wins.
                for (Object candidate : entryList) {
                    if (Intrinsics.areEqual(((Pair) candidate).getFirst(), selectedValue)) {
                        matched = candidate;
                        break;
                    }
                }
                Pair keyed = (Pair) matched;
                if (keyed != null) {
                    String entryLabel = (String) keyed.getSecond();
                    if (entryLabel != null) {
                        return entryLabel;
                    }
                }
                // As in kind 27, a missing pair or a null label returns the raw value: with the
                // entry (a, Alpha), a gives Alpha and b gives b.
                return selectedValue;
            // The exception message carries the kind, such as kind 5.
            default:
                // The other kinds wait in pending/unnamed/ActionFunction.2.java; nothing in the
                // build creates them.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
