/*
 * Captures every argument of a button call and replays them all through zk3.I whenever render
 * runs, so the same button can be composed again from the stored values.
 */
package unnamed;

public final class ButtonContent implements SuspendFunction2 {
    public final zn2 modifierShape;
    public final pg4 colors;
    public final DismissCallback onClick;
    public final float elevation;
    public final boolean enabled;
    public final bf4 border;
    public final long contentPaddingStart;
    public final long contentPaddingEnd;
    public final float iconSize;
    public final wc0 iconTint;
    public final wc0 interactionSource;
    public final int minWidth;
    public final int minHeight;
    public final SuspendFunction2 content;
    public final float width;
    public ButtonContent(float width, zn2 modifierShape, pg4 colors, DismissCallback onClick, float elevation, boolean enabled, bf4 border, long contentPaddingStart, long contentPaddingEnd, float iconSize, wc0 iconTint, SuspendFunction2 content, wc0 interactionSource, int minWidth, int minHeight) {
        this.width = width;
        this.modifierShape = modifierShape;
        this.colors = colors;
        this.onClick = onClick;
        this.elevation = elevation;
        this.enabled = enabled;
        this.border = border;
        this.contentPaddingStart = contentPaddingStart;
        this.contentPaddingEnd = contentPaddingEnd;
        this.iconSize = iconSize;
        this.iconTint = iconTint;
        this.content = content;
        this.interactionSource = interactionSource;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final Object render(Object composerArg, Object changedArg) {
        // changedArg is only checked for null, through getClass. The two flag values come from
        // minWidth with its lowest bit forced on and from minHeight, each passed through kk0.R,
        // and they become the last two arguments of zk3.I. The result is always lc5.a.
        rh1 composer = (rh1) composerArg;
        ((Integer) changedArg).getClass();
        int changed = kk0.R(this.minWidth | 1);
        int changed1 = kk0.R(this.minHeight);
        zk3.I(this.width, this.modifierShape, this.colors, this.onClick, this.elevation, this.enabled, this.border, this.contentPaddingStart, this.contentPaddingEnd, this.iconSize, this.iconTint, this.content, this.interactionSource, composer, changed, changed1);
        return lc5.a;
    }
}
