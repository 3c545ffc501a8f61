// Stand-in for compose-ui's materializeModifier: modifiers are kept as they are handed over.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

/**
 * Unlike compose-ui, composed elements stay unexpanded.
 */
public final class ComposedModifierKt {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
