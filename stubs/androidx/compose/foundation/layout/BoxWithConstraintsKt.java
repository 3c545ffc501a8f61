// Stand-in for foundation-layout's BoxWithConstraints: a node composing its content; nothing is
// measured, so the scope's constraints are not known.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function3;

public final class BoxWithConstraintsKt {
    public static void BoxWithConstraints(Modifier modifier, Function3<? super BoxWithConstraintsScope, ? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1431826361, node -> node.modifier = applied,
                () -> content.invoke(BoxWithConstraintsScope.Instance, composer, 0));
    }
}
