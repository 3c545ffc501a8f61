/*
 * Builds the navigation options for tab-style navigation. Kind 0 configures the NavOptionsBuilder
 * and passes a kind 1 instance as the popUpTo block. That block marks the popped screens' state to
 * be saved, so restoreState can bring it back when the tab is opened again.
 */
package unnamed;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Options for going to a top-level route as a tab. Kind 0 pops back to "server", keeping the
 * popped screens' state, reuses the route when it is already on top and restores its saved
 * screens; kind 1 is that popUpTo's block.
 */
public final class NavOptionsConfig implements Function1<Object, Unit> {
    public final byte kind;

    public NavOptionsConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object options) {
        // Any kind other than 0 treats its argument as a PopUpToBuilder, and any other argument
        // type fails the cast.
        if (kind == 0) {
            NavOptionsBuilder builder = (NavOptionsBuilder) options;
            builder.popUpTo("server", new NavOptionsConfig((byte) 1));
            builder.setLaunchSingleTop(true);
            builder.setRestoreState(true);
        } else {
            ((PopUpToBuilder) options).setSaveState(true);
        }
        return Unit.INSTANCE;
    }
}
