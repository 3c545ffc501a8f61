// Stand-in for material3's SnackbarHost: while a message is shown, a "Snackbar" node with its text;
// a tap dismisses it, as does its timeout.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public final class SnackbarHostKt {
    public static void SnackbarHost(SnackbarHostState hostState, Modifier modifier, Object snackbar, Composer composer, int changed,
            int defaults) {
        SnackbarData data = hostState.getCurrentSnackbarData();
        composer.startReplaceGroup(-1317236397);
        if (data != null) {
            EffectsKt.LaunchedEffect(data, new SnackbarTimeout(data), composer, 0);
            Modifier applied = modifier != null ? modifier : Modifier.Companion;
            LayoutNode.emit(composer, 1023101097, node -> {
                node.role = "Snackbar";
                node.text = data.getMessage();
                // A tap dismisses the message here; a material3 snackbar is dismissed only by its
                // timeout or its action buttons.
                node.onClick = () -> {
                    data.dismiss();
                    return Unit.INSTANCE;
                };
                node.modifier = applied;
            }, null);
        }
        composer.endReplaceGroup();
    }
}
