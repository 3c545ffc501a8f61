// Stand-in for compose-ui's composition locals that the screens read: the keyboard controller,
// haptic feedback and density, with plain defaults that the host does not override.
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.unit.Density;

/**
 * Defaults here are a no-op keyboard, a no-op haptic feedback and density 1; compose-ui's keyboard
 * controller defaults to null and the other two throw unless provided.
 */
public final class CompositionLocalsKt {
    private static final SoftwareKeyboardController KEYBOARD = new SoftwareKeyboardController() {
        @Override
        public void show() {
        }

        @Override
        public void hide() {
        }
    };
    private static final ProvidableCompositionLocal<SoftwareKeyboardController> LocalSoftwareKeyboardController =
            CompositionLocalKt.staticCompositionLocalOf(() -> KEYBOARD);
    private static final ProvidableCompositionLocal<HapticFeedback> LocalHapticFeedback =
            CompositionLocalKt.staticCompositionLocalOf(() -> type -> { });
    private static final ProvidableCompositionLocal<Density> LocalDensity =
            CompositionLocalKt.staticCompositionLocalOf(() -> new Density(1.0f));

    public static ProvidableCompositionLocal<SoftwareKeyboardController> getLocalSoftwareKeyboardController() {
        return LocalSoftwareKeyboardController;
    }

    public static ProvidableCompositionLocal<HapticFeedback> getLocalHapticFeedback() {
        return LocalHapticFeedback;
    }

    public static ProvidableCompositionLocal<Density> getLocalDensity() {
        return LocalDensity;
    }
}
