// Stand-in for foundation-layout's Modifier.padding: the modifier is kept, not applied.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    public static Modifier padding(Modifier modifier, PaddingValues paddingValues) {
        return modifier.then(new Modifier() {
        });
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new Modifier() {
        });
    }
}
