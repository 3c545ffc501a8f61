// Stand-in for foundation's rememberLazyListState.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;

public final class LazyListStateKt {
    public static LazyListState rememberLazyListState(Composer composer) {
        // Kept with plain remember; foundation's rememberSaveable keeps the position across
        // recreation.
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new LazyListState();
            composer.updateRememberedValue(state);
        }
        return (LazyListState) state;
    }
}
