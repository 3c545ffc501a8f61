// Stand-in for material3's Scaffold: a node holding the top bar, the content and the bottom bar.
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldKt {
    /**
     * The content always gets this one padding object; material3 computes it from the bars' sizes
     * and the window insets.
     */
    private static final PaddingValues CONTENT_PADDING = new PaddingValues() {
    };

    public static void Scaffold(Modifier modifier, Function2<? super Composer, ? super Integer, ?> topBar,
            Function2<? super Composer, ? super Integer, ?> bottomBar, Function2<? super Composer, ? super Integer, ?> snackbarHost,
            Function2<? super Composer, ? super Integer, ?> floatingActionButton, int floatingActionButtonPosition,
            long containerColor, long contentColor, WindowInsets contentWindowInsets,
            Function3<? super PaddingValues, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        // The button position, colours and contentWindowInsets are ignored; material3 places and
        // paints the parts with them.
        LayoutNode.emit(composer, -1219521777, node -> node.modifier = applied, () -> {
            slot(composer, 1, topBar);
            content.invoke(CONTENT_PADDING, composer, 0);
            slot(composer, 2, snackbarHost);
            slot(composer, 3, floatingActionButton);
            slot(composer, 4, bottomBar);
        });
    }

    /** A slot of a composable: its content in its own group, or an empty group when it has none. */
    static void slot(Composer composer, int key, Function2<? super Composer, ? super Integer, ?> slot) {
        composer.startReplaceGroup(key);
        if (slot != null) slot.invoke(composer, 0);
        composer.endReplaceGroup();
    }
}
