/*
 * Draws an IconButton showing ComposableSingletons$ServerSettingsKt.backIcon; its click puts
 * NavigateUpDestination on the navigator's events. kind and the incoming changed value are never
 * read.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The server form's back button, which asks the navigator to go up: the navigation icon of its top
 * bar (ComposeContentLambda2 kind 5, which creates it as kind 0).
 */
public final class ThemeLambda implements Function2<Composer, Integer, Unit> {
    public final AppNavigator navigator;
    public final byte kind;

    public ThemeLambda(AppNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The click handler is a plain lambda outside any coroutine, so it uses the non-suspending
        // tryEmit and ignores whether the event was accepted.
        IconButtonKt.IconButton(() -> {
            navigator.events.tryEmit(NavigateUpDestination.INSTANCE);
            return Unit.INSTANCE;
        }, null, true, ComposableSingletons$ServerSettingsKt.backIcon, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
