/*
 * Has two roles, chosen by kind. For kind 0 it receives a NavGraphScope and registers eleven
 * routes, each rendered by a NavComposable built with the same ThemeColors and a different kind
 * byte. For kinds 1, 2 and any other value it turns its argument into a navigation request and
 * sends it on themeColors.channel.
 */
package unnamed;

import java.util.List;

public final class NavGraphBuilder implements Invokable {
    public final byte kind;
    /**
     * Holds the ThemeColors instance: its channel receives the navigation requests, and every
     * route's NavComposable is built with it.
     */
    public final ThemeColors navController;

    public NavGraphBuilder(ThemeColors themeColors, byte kind) {
        this.kind = kind;
        this.navController = themeColors;
    }

    // kind 0 registers the routes, the others forward a navigation request
    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ThemeColors themeColors = this.navController;
        switch (kind) {
            case 0:
                NavGraphScope composable = (NavGraphScope) obj;
                composable.getClass();
                // Kind bytes do not follow route order: home uses 0, servers through rss use 4 to
                // 9, and the four argument routes use 10, 1, 2 and 3.
                NavComposable navComposable = new NavComposable(themeColors, (byte) 0);
                // Routes without arguments pass null for the argument list and 254 as the last
                // parameter; routes with one argument pass a singleton list and 252.
                RouteKtxKt.composable(composable, "home", null, new ContentBuilder(523320836, true, navComposable), 254);
                NavComposable navComposable2 = new NavComposable(themeColors, (byte) 4);
                RouteKtxKt.composable(composable, "servers", null, new ContentBuilder(1664970043, true, navComposable2), 254);
                NavComposable navComposable3 = new NavComposable(themeColors, (byte) 5);
                RouteKtxKt.composable(composable, "server", null, new ContentBuilder(-1157718660, true, navComposable3), 254);
                NavComposable navComposable4 = new NavComposable(themeColors, (byte) 6);
                RouteKtxKt.composable(composable, "settings", null, new ContentBuilder(314559933, true, navComposable4), 254);
                NavComposable navComposable5 = new NavComposable(themeColors, (byte) 7);
                RouteKtxKt.composable(composable, "version", null, new ContentBuilder(1786838526, true, navComposable5), 254);
                NavComposable navComposable6 = new NavComposable(themeColors, (byte) 8);
                RouteKtxKt.composable(composable, "logs", null, new ContentBuilder(-1035850177, true, navComposable6), 254);
                NavComposable navComposable7 = new NavComposable(themeColors, (byte) 9);
                RouteKtxKt.composable(composable, "rss", null, new ContentBuilder(436428416, true, navComposable7), 254);
                // Each placeholder in braces matches the name given to navArgument, here itemPath,
                // which is paired with an ArgType built from a kind byte.
                List listOf = ListFactory.singletonList(ChannelUtils.navArgument("itemPath", new ArgType((byte) 26)));
                NavComposable navComposable8 = new NavComposable(themeColors, (byte) 10);
                RouteKtxKt.composable(composable, "rssArticles/{itemPath}", listOf, new ContentBuilder(1908707009, true, navComposable8), 252);
                List listOf2 = ListFactory.singletonList(ChannelUtils.navArgument("ruleName", new ArgType((byte) 27)));
                NavComposable navComposable9 = new NavComposable(themeColors, (byte) 1);
                // ruleName and serverId are passed as query parameters after '?', whereas itemPath
                // and torrentHash are path segments.
                RouteKtxKt.composable(composable, "rssRuleEditor?ruleName={ruleName}", listOf2, new ContentBuilder(-913981694, true, navComposable9), 252);
                List listOf3 = ListFactory.singletonList(ChannelUtils.navArgument("serverId", new ArgType((byte) 24)));
                NavComposable navComposable10 = new NavComposable(themeColors, (byte) 2);
                RouteKtxKt.composable(composable, "config?serverId={serverId}", listOf3, new ContentBuilder(558296899, true, navComposable10), 252);
                List listOf4 = ListFactory.singletonList(ChannelUtils.navArgument("torrentHash", new ArgType((byte) 25)));
                NavComposable navComposable11 = new NavComposable(themeColors, (byte) 3);
                RouteKtxKt.composable(composable, "torrentDetails/{torrentHash}", listOf4, new ContentBuilder(1642973743, true, navComposable11), 252);
                return unitValue;
            case 1:
                // Kind 1 expects an RssFeed and navigates by its path field.
                RssFeed rssFeed = (RssFeed) obj;
                rssFeed.getClass();
                themeColors.channel.send(new NavigateToPath(rssFeed.path));
                return unitValue;
            case 2:
                // Kind 2 expects a String id and wraps it in NavigateToConfig; a non-String
                // argument fails the cast.
                String configId = (String) obj;
                configId.getClass();
                themeColors.channel.send(new NavigateToConfig(configId));
                return unitValue;
            default:
                // Every other kind treats the argument as a torrent hash; a null argument throws
                // before anything is sent.
                String torrentHash = (String) obj;
                torrentHash.getClass();
                themeColors.channel.send(new NavigateToTorrent(torrentHash));
                return unitValue;
        }
    }
}
