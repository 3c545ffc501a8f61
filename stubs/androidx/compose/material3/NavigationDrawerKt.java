// Stand-in for material3's navigation drawer: ModalNavigationDrawer composes its content, and the
// drawer's content in a "Drawer" node while the DrawerState is open; ModalDrawerSheet is a node
// holding the drawer's column.
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationDrawerKt {
    public static DrawerState rememberDrawerState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            // The drawer always starts Closed; material3's rememberDrawerState takes the initial
            // value as an argument.
            state = new DrawerState(DrawerValue.Closed);
            composer.updateRememberedValue(state);
        }
        return (DrawerState) state;
    }

    public static void ModalNavigationDrawer(Function2<? super Composer, ? super Integer, ?> drawerContent, Modifier modifier,
            DrawerState drawerState, boolean gesturesEnabled, long scrimColor, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        boolean open = drawerState.isOpen();
        LayoutNode.emit(composer, -1195473306, node -> node.modifier = applied, () -> {
            content.invoke(composer, 0);
            composer.startReplaceGroup(open ? 1 : 0);
            // Drawer content exists only while open; material3 keeps it composed off screen when
            // closed and uses the gestures flag and scrim colour, both ignored here.
            if (open) {
                LayoutNode.emit(composer, 2, node -> node.role = "Drawer", () -> drawerContent.invoke(composer, 0));
            }
            composer.endReplaceGroup();
        });
    }

    public static void ModalDrawerSheet(Modifier modifier, Function3<? super ColumnScope, ? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1219919734, node -> node.modifier = applied,
                () -> content.invoke(ColumnScope.Instance, composer, 0));
    }
}
