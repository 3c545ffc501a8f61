// Stand-in for compose-ui's semantics modifier: kept, not applied (the tree has no semantics).
package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifierKt {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        return modifier.then(new Modifier() {
        });
    }
}
