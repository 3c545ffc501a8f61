// Stand-in for foundation's LazyColumn: a node holding every item the content declares, each
// composed in its own group keyed by the item's key; nothing is laid out or scrolled.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyDslKt {
    public static void LazyColumn(int changed, int defaults, LazyListState state, Object horizontalAlignment,
            Object verticalArrangement, Object flingBehavior, Function1<? super LazyListScope, Unit> content, Composer composer,
            Object userScrollEnabled, Modifier modifier, PaddingValues contentPadding, boolean reverseLayout) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        List<Object> keys = new ArrayList<>();
        List<Function3<Composer, Integer, Integer, ?>> items = new ArrayList<>();
        content.invoke(new LazyListScope() {
            @Override
            public void item(Object key, Object contentType, Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> itemContent) {
                keys.add(key != null ? key : keys.size());
                items.add((c, index, flags) -> itemContent.invoke(LazyItemScope.Instance, c, 0));
            }

            @Override
            public void items(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType,
                    Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
                for (int i = 0; i < count; i++) {
                    keys.add(key != null ? key.invoke(i) : keys.size());
                    int index = i;
                    items.add((c, unused, flags) -> itemContent.invoke(LazyItemScope.Instance, index, c, 0));
                }
            }
        });
        LayoutNode.emit(composer, -1017950347, node -> node.modifier = applied, () -> {
            for (int i = 0; i < items.size(); i++) {
                composer.startMovableGroup(-1117004574, keys.get(i));
                items.get(i).invoke(composer, i, 0);
                composer.endMovableGroup();
            }
        });
    }
}
