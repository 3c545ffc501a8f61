// Stand-in for compose-ui's Android composition locals: LocalContext, which the host View
// (ComposeView) provides.
package androidx.compose.ui.platform;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private static final ProvidableCompositionLocal<Context> LocalContext = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    public static ProvidableCompositionLocal<Context> getLocalContext() {
        return LocalContext;
    }
}
