/*
 * Gives the first visible item index of a LazyListState as a boxed Integer, for callers that read
 * it as derived state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * kind picks the result of getValue: 1 gives the list's first visible index (the log screen's
 * derived state; the screen shows its scroll-to-top button past the first line). Kind 0 and the
 * default wait in pending/unnamed/ScrollStateLambda.2.java; nothing in the build creates them.
 */
public final class ScrollStateLambda implements Function0<Object> {
    public final byte kind;
    public final LazyListState owner;

    public ScrollStateLambda(LazyListState itemOwner, byte kind) {
        this.kind = kind;
        this.owner = itemOwner;
    }

    @Override
    public final Object invoke() {
        // Copies the fields into locals before the switch; the result is the same either way.
        byte kind = this.kind;
        LazyListState itemOwner = this.owner;
        switch (kind) {
            case 1:
                // The index is read on every call, so a derived-state reader sees each scroll; for
                // example, 3 once the fourth item is at the top.
                return Integer.valueOf(itemOwner.getFirstVisibleItemIndex());
            default:
                // Every kind other than 1 throws, naming the kind.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
