// Stand-in for compose-ui's alpha modifier: nothing is drawn, so the modifier is returned as it is.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

/**
 * Alpha adds no element, unlike compose-ui.
 */
public final class AlphaKt {
    public static Modifier alpha(Modifier modifier, float alpha) {
        return modifier;
    }
}
