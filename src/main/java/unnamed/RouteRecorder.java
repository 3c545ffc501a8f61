/*
 * Writes its captured route into the shared lastTopLevelRoute state when run, so anything reading
 * that state sees the newest top-level route.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * AppContent's side effect on a top-level route: remembers it as the last one visited.
 */
public final class RouteRecorder implements Function0<Unit> {
    public final String currentRoute;
    public final MutableState lastTopLevelRoute;

    public RouteRecorder(String currentRoute, MutableState lastTopLevelRoute, byte kind) {
        this.currentRoute = currentRoute;
        this.lastTopLevelRoute = lastTopLevelRoute;
    }

    @Override
    public Unit invoke() {
        lastTopLevelRoute.setValue(currentRoute);
        return Unit.INSTANCE;
    }
}
