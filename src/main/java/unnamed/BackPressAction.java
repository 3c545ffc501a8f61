/*
 * Adapts a dismiss callback to Function0 so it can serve as a back handler. Each back press
 * invokes the callback once and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * AppContent's back handler on the main screen: back calls the dismiss callback.
 */
public final class BackPressAction implements Function0<Unit> {
    public final Function0 dismissCallback;

    public BackPressAction(Function0 dismissCallback, byte kind) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public Unit invoke() {
        dismissCallback.invoke();
        return Unit.INSTANCE;
    }
}
