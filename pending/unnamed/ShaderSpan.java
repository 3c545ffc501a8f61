/*
 * Text span that applies a stored float through BarrierUtils.setTextAlpha and a shader read from a
 * derived state to the paint each time the draw state is updated. The seed is a mutable holder
 * created with a fixed packed value.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderSource colors;
    public final float offset;
    public final MutableHolder seed;
    public final DerivedStateImpl shader;

    public ShaderSpan(ShaderSource allColors, float alpha) {
        this.colors = allColors;
        this.offset = alpha;
        this.seed = StateFactory.mutableOf(new PackedLong(9205357640488583168L));
        // The shader state is derived once at construction from a wrapper around this span.
        this.shader = DerivedStates.derive(new ActionWrapper(this, (byte) 8));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        BarrierUtils.setTextAlpha(textPaint, this.offset);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
