// Stand-in for foundation's selectable modifier: a click modifier (ClickableKt) whose click selects.
package androidx.compose.foundation.selection;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class SelectableKt {
    public static Modifier selectable(Modifier modifier, boolean selected, boolean enabled, Object role, Function0<?> onClick, int defaults) {
        // enabled is dropped, so a disabled item still takes clicks.
        return ClickableKt.clickable(modifier, null, role, onClick, defaults);
    }
}
