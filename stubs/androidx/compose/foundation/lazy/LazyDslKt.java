// Stand-in for foundation's LazyColumn: a "List" node composing every item in order, each under
// its key (nothing is scrolled, so nothing is left out); the layout arguments are not used.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    public static void LazyColumn(Modifier modifier, Function1<? super LazyListScope, ?> content, Composer composer, int changed,
            int defaults) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -740712035, node -> {
            node.role = "List";
            node.modifier = applied;
        }, () -> {
            for (int i = 0; i < scope.keys.size(); i++) {
                // Duplicate keys are not checked; foundation throws when two items share a key.
                composer.startMovableGroup(-1023891233, scope.keys.get(i));
                scope.contents.get(i).invoke(LazyItemScope.Instance, scope.indexes.get(i), composer, 0);
                composer.endMovableGroup();
            }
        });
    }

    public static void LazyColumn(int changed, int defaults, LazyListState state, Object horizontalAlignment,
            Object verticalArrangement, Object flingBehavior, Function1<? super LazyListScope, ?> content, Composer composer,
            Object userScrollEnabled, Modifier modifier, PaddingValues contentPadding, boolean reverseLayout) {
        LazyColumn(modifier, content, composer, changed, defaults);
    }
}
