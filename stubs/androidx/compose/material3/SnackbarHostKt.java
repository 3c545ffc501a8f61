// Stand-in for material3's SnackbarHost: a "Snackbar" node with the message shown now, if any.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class SnackbarHostKt {
    public static void SnackbarHost(SnackbarHostState hostState, Modifier modifier, Object snackbar, Composer composer, int changed,
            int defaults) {
        String message = hostState.getCurrentMessage();
        composer.startReplaceGroup(message != null ? 1 : 0);
        if (message != null) {
            LayoutNode.emit(composer, 2, node -> {
                node.role = "Snackbar";
                node.text = message;
            }, null);
        }
        composer.endReplaceGroup();
    }
}
