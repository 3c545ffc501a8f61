// Stand-in for compose-ui's graphicsLayer modifier: the chain keeps the vertical scale (the RSS
// sort icon's flip); nothing is drawn.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

/**
 * Takes scaleY alone; compose-ui also accepts alpha, rotation and more.
 */
public final class GraphicsLayerModifierKt {
    public static final class GraphicsLayer implements Modifier {
        public final float scaleY;

        GraphicsLayer(float scaleY) {
            this.scaleY = scaleY;
        }
    }

    public static Modifier graphicsLayer(Modifier modifier, float scaleY) {
        return modifier.then(new GraphicsLayer(scaleY));
    }
}
