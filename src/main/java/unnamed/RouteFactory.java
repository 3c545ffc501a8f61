/*
 * setInclusive(true) makes the navigation pop its popUpTo destination as well as every entry above
 * it.
 */
package unnamed;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The popUpTo block for going to "server" from "home": "home" is popped too.
 */
public final class RouteFactory implements Function1<PopUpToBuilder, Unit> {
    public RouteFactory(byte kind) {
    }

    @Override
    public Unit invoke(PopUpToBuilder popUpTo) {
        popUpTo.setInclusive(true);
        return Unit.INSTANCE;
    }
}
