// Stand-in for material3's AlertDialog: while shown, a "Dialog" node in the tree holding its
// title, text and buttons; onDismissRequest, what a tap outside or back would call, is its value
// callback (a run dismisses it so).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shape, colours, elevation and properties are ignored, so the dialog properties' flags for
 * dismissing on back or an outside tap have no effect here, unlike the library.
 */
public final class AndroidAlertDialog_androidKt {
    public static void AlertDialog(Function0<?> onDismissRequest, Function2<? super Composer, ? super Integer, ?> confirmButton,
            Modifier modifier, Function2<? super Composer, ? super Integer, ?> dismissButton,
            Function2<? super Composer, ? super Integer, ?> title, Function2<? super Composer, ? super Integer, ?> text,
            Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Composer composer, int changed, int changed1, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -2081346864, node -> {
            node.role = "Dialog";
            node.modifier = applied;
            node.onValueChange = value -> onDismissRequest.invoke();
        }, () -> {
            ScaffoldKt.slot(composer, 1, title);
            ScaffoldKt.slot(composer, 2, text);
            ScaffoldKt.slot(composer, 3, dismissButton);
            ScaffoldKt.slot(composer, 4, confirmButton);
        });
    }
}
