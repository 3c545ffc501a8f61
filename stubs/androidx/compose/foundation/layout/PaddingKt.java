// Stand-in for foundation-layout's Modifier.padding and PaddingValues: the modifier is kept, not
// applied; the values carry no sizes.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Unlike foundation-layout, sizes are dropped: each padding chains an empty modifier, and
 * PaddingValues keeps none.
 */
public final class PaddingKt {
    public static Modifier padding(Modifier modifier, PaddingValues paddingValues) {
        return modifier.then(new Modifier() {
        });
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new Modifier() {
        });
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new Modifier() {
        });
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new Modifier() {
        });
    }

    public static PaddingValues PaddingValues(float start, float top, float end, float bottom) {
        return new PaddingValues() {
        };
    }
}
