// Stand-in for navigation's NavDestination (with compose's destination content): a route
// pattern such as "torrentDetails/{torrentHash}" or "config?serverId={serverId}", its arguments
// and the content that NavHost composes for it.
package androidx.navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NavDestination {
    private final String route;
    private final List<NamedNavArgument> arguments;
    public final Function4<? super AnimatedContentScope, ? super NavBackStackEntry, ? super Composer, ? super Integer, ?> content;
    private final Pattern path;

    public NavDestination(String route, List<NamedNavArgument> arguments,
            Function4<? super AnimatedContentScope, ? super NavBackStackEntry, ? super Composer, ? super Integer, ?> content) {
        this.route = route;
        this.arguments = arguments;
        this.content = content;
        int query = route.indexOf('?');
        String pathPart = query < 0 ? route : route.substring(0, query);
        StringBuilder regex = new StringBuilder();
        Matcher placeholder = Pattern.compile("\\{([^}]+)\\}").matcher(pathPart);
        int at = 0;
        while (placeholder.find()) {
            regex.append(Pattern.quote(pathPart.substring(at, placeholder.start()))).append("([^/]+)");
            at = placeholder.end();
        }
        regex.append(Pattern.quote(pathPart.substring(at)));
        this.path = Pattern.compile(regex.toString());
    }

    public String getRoute() {
        return route;
    }

    /** The arguments that a navigated route gives this destination, or null when it doesn't match. */
    Bundle matchRoute(String target) {
        int query = target.indexOf('?');
        Matcher matcher = path.matcher(query < 0 ? target : target.substring(0, query));
        if (!matcher.matches()) return null;
        Bundle args = new Bundle();
        if (arguments != null) {
            for (NamedNavArgument argument : arguments) {
                if (argument.argument.isDefaultValuePresent) {
                    argument.argument.type.put(args, argument.name, argument.argument.defaultValue);
                }
            }
        }
        Matcher names = Pattern.compile("\\{([^}]+)\\}").matcher(route.substring(0, route.indexOf('?') < 0 ? route.length() : route.indexOf('?')));
        for (int group = 1; names.find(); group++) {
            // A value that its type can't parse throws here, so navigate fails, while navigation's
            // matching treats such a route as not matching.
            put(args, names.group(1), Uri.decode(matcher.group(group)));
        }
        if (query >= 0) {
            Uri uri = Uri.parse("q://q" + target.substring(query));
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                if (value != null && !value.isEmpty()) put(args, name, value);
            }
        }
        return args;
    }

    private void put(Bundle args, String name, String value) {
        NavType<?> type = NavType.StringType;
        if (arguments != null) {
            for (NamedNavArgument argument : arguments) {
                if (argument.name.equals(name)) type = argument.argument.type;
            }
        }
        type.parseAndPut(args, name, value);
    }
}
