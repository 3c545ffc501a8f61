// Stand-in for material3's AlertDialog: a "Dialog" node holding the title, the text and the
// confirm and dismiss buttons; onDismissRequest is its value callback (a run dismisses it so).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidAlertDialog_androidKt {
    public static void AlertDialog(Function0<?> onDismissRequest, Function2<? super Composer, ? super Integer, ?> confirmButton,
            Modifier modifier, Function2<? super Composer, ? super Integer, ?> dismissButton,
            Function2<? super Composer, ? super Integer, ?> title, Function2<? super Composer, ? super Integer, ?> text,
            Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Composer composer, int changed, int changed1, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1478327478, node -> {
            node.role = "Dialog";
            node.modifier = applied;
            node.onValueChange = value -> onDismissRequest.invoke();
        }, () -> {
            slot(composer, 1, title);
            slot(composer, 2, text);
            slot(composer, 3, confirmButton);
            slot(composer, 4, dismissButton);
        });
    }

    static void slot(Composer composer, int key, Function2<? super Composer, ? super Integer, ?> slot) {
        composer.startReplaceGroup(key);
        if (slot != null) slot.invoke(composer, 0);
        composer.endReplaceGroup();
    }
}
