// Stand-in for foundation's LazyListScope: collects the items that LazyColumn then composes.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListScope {
    final List<Object> keys = new ArrayList<>();
    final List<Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, ?>> contents = new ArrayList<>();
    final List<Integer> indexes = new ArrayList<>();

    public void items(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType,
            Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, ?> itemContent) {
        for (int i = 0; i < count; i++) {
            // A missing key becomes the item's place as a plain Integer, which can equal a
            // caller's Integer key; foundation uses a key type of its own.
            keys.add(key != null ? key.invoke(i) : keys.size());
            contents.add(itemContent);
            indexes.add(i);
        }
    }

    /** One item of its own: its content under [key], or under its place when the key is null. */
    public void item(Object key, Object contentType,
            Function3<? super LazyItemScope, ? super Composer, ? super Integer, ?> content) {
        keys.add(key != null ? key : keys.size());
        contents.add((scope, index, composer, changed) -> content.invoke(scope, composer, changed));
        indexes.add(0);
    }
}
