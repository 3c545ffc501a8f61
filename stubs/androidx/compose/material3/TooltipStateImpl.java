// Stand-in for material3's tooltip state: a tooltip is shown on a long press, which nothing does
// here, so it stays hidden.
package androidx.compose.material3;

import androidx.compose.foundation.MutatorMutex;

public final class TooltipStateImpl {
    /**
     * Fixed at the initial value; material3's tooltip state changes it through show and dismiss.
     */
    private final boolean visible;

    public TooltipStateImpl(boolean initialIsVisible, boolean isPersistent, MutatorMutex mutatorMutex) {
        this.visible = initialIsVisible;
    }

    public boolean isVisible() {
        return visible;
    }
}
