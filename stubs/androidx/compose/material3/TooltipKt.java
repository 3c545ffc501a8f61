// Stand-in for material3's TooltipBox: composes the anchor content; the tooltip shows only while
// its state is visible, in a "Tooltip" node.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

public final class TooltipKt {
    public static void TooltipBox(PopupPositionProvider positionProvider, Function2<? super Composer, ? super Integer, ?> tooltip,
            TooltipStateImpl state, Modifier modifier, boolean focusable, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed) {
        content.invoke(composer, 0);
        boolean visible = state.isVisible();
        composer.startReplaceGroup(visible ? 1 : 0);
        // The tooltip is composed inline with no popup; material3 shows it in a popup placed by
        // positionProvider.
        if (visible) tooltip.invoke(composer, 0);
        composer.endReplaceGroup();
    }
}
