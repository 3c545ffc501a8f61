// Stand-in for foundation-layout's size modifiers: kept, not applied.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static final Modifier FillWholeMaxSize = new Modifier() {
    };
    public static final Modifier FillWholeMaxWidth = new Modifier() {
    };

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(FillWholeMaxWidth);
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(FillWholeMaxSize);
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new Modifier() {
        });
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new Modifier() {
        });
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new Modifier() {
        });
    }
}
