// Stand-in for foundation's rememberPagerState.
package androidx.compose.foundation.pager;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class PagerStateKt {
    public static PagerState rememberPagerState(int initialPage, float initialPageOffsetFraction, Function0<Integer> pageCount,
            Composer composer, int changed, int defaults) {
        // Only the first pageCount lambda is kept; foundation updates it every composition.
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new PagerState(initialPage, pageCount);
            composer.updateRememberedValue(state);
        }
        return (PagerState) state;
    }
}
