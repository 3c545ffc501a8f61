// Stand-in for foundation-layout's offset modifier: kept, not applied.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class OffsetKt {
    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier.then(new Modifier() {
        });
    }
}
