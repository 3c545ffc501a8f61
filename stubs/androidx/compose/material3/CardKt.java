// Stand-in for material3's Card: a "Card" node with the click callbacks of its modifier, holding
// its column of content.
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function3;

/**
 * Shape, colours, elevation and border are ignored, unlike the library's card, which draws them.
 */
public final class CardKt {
    public static void Card(Modifier modifier, Object shape, Object colors, Object elevation, Object border,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1179185413, node -> {
            node.role = "Card";
            node.modifier = applied;
        }, () -> content.invoke(ColumnScope.Instance, composer, 0));
    }
}
