// Stand-in for material3's Button: a "Button" node with its click callback; its content (the
// label) composes as its children.
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    public static void Button(Function0<?> onClick, Modifier modifier, boolean enabled,
            Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -2116133464, node -> {
            node.role = "Button";
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            node.modifier = applied;
        }, () -> content.invoke(RowScope.Instance, composer, 0));
    }
}
