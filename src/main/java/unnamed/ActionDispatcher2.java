/*
 * Function whose invoke configures the object passed in according to the byte attr set at
 * construction, returning Unit except for kind 16, which returns an empty list. Some kinds set up
 * HTTP cookie storage, JSON options or navigation options; the rest, including any kind without
 * its own case, set a navigation argument's type on a NavArgumentBuilder.
 */
package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;
import io.ktor.client.plugins.cookies.HttpCookies;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class ActionDispatcher2 implements Function1<Object, Object> {
    public final byte attr;

    @Override
    public final Object invoke(Object object) {
        byte by = this.attr;
        // String is the argument type used by kind 26, kind 27 and the default case.
        NavType primaryTarget = NavType.StringType;
        Unit unit = Unit.INSTANCE;
        // Kinds 0, 1, 3 to 11, 14, 15 and 17 to 22 (and the constructor that sets 14) wait in
        // pending/unnamed/ActionDispatcher2.2.java; nothing in the build creates them.
        switch (by) {
            case 2:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 16:
                return CollectionsKt.emptyList();
            case 23: {
                HttpCookies.Config config = (HttpCookies.Config) object;
                // Kind 23 keeps every cookie the client receives.
                config.setStorage(new AcceptAllCookiesStorage());
                return unit;
            }
            case 24: {
                JsonBuilder options = (JsonBuilder) object;
                // Kind 24 makes decoding forgiving: invalid values fall back to property defaults,
                // unknown keys are skipped, lenient syntax is accepted, and null values are left
                // out when encoding.
                options.setCoerceInputValues(true);
                options.setIgnoreUnknownKeys(true);
                options.setLenient(true);
                options.setExplicitNulls(false);
                return unit;
            }
            case 25: {
                NavOptionsBuilder builder = (NavOptionsBuilder) object;
                // Before navigating, the back stack is popped up to the "home" route, with
                // RouteFactory configuring that pop.
                builder.popUpTo("home", new RouteFactory((byte) 1));
                // Single top is set after the popUpTo.
                builder.setLaunchSingleTop(true);
                return unit;
            }
            case 26: {
                NavArgumentBuilder popUp = (NavArgumentBuilder) object;
                popUp.setType(primaryTarget);
                return unit;
            }
            case 27: {
                NavArgumentBuilder popUp = (NavArgumentBuilder) object;
                NavArgumentBuilder options = popUp;
                options.setType(primaryTarget);
                // A nullable string argument whose default is null.
                options.setNullable(true);
                options.setDefaultValue(null);
                return unit;
            }
            case 28: {
                NavArgumentBuilder popUp = (NavArgumentBuilder) object;
                NavArgumentBuilder options = popUp;
                options.setType(NavType.IntType);
                // An int argument whose default is -1.
                options.setDefaultValue(-1);
                return unit;
            }
            default: {
                // Matches kind 26; the object must be a NavArgumentBuilder or the cast throws.
                NavArgumentBuilder popUp = (NavArgumentBuilder) object;
                popUp.setType(primaryTarget);
                return unit;
            }
        }
    }

    public ActionDispatcher2(byte b) {
        this.attr = b;
    }
}
