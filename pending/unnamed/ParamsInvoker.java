/*
 * Composable callback that holds the arguments for one FlowKt.render call and replays them with
 * the composer it receives.
 */
package unnamed;

public final class ParamsInvoker implements SuspendFunction2 {

    public final ImageSource source;
    public final String tag;
    public final ShapeSpec shape;
    public final ColorSpec color;
    public final BorderSpec border;
    public final float alpha;
    public final BrushSpec brush;
    public final short mode;
    public final byte size;

    /**
     * The borderWidth argument is kept in the alpha field. The int alpha argument is narrowed into
     * the short mode, keeping its low 16 bits. size is narrowed to a byte, keeping its low 8 bits.
     */
    public ParamsInvoker(ImageSource source, String tag, ShapeSpec shape, ColorSpec color, BorderSpec border, float borderWidth, BrushSpec brush, int alpha, int size) {
        this.source = source;
        this.tag = tag;
        this.shape = shape;
        this.color = color;
        this.border = border;
        this.alpha = borderWidth;
        this.brush = brush;

        final short maskValue = (short) alpha;
        this.mode = maskValue;

        final int sizeValue = size;
        final byte modeValue = (byte) sizeValue;
        this.size = modeValue;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        Composer composer = (Composer) p1;
        ((Integer) changed).getClass();

        // Sets the lowest bit of the stored flags before updateFlags. For example, a stored mode
        // of 6 becomes 7.
        int newChanged = mode | 1;
        newChanged = ResultKt.updateFlags(newChanged);

        Unit unit = Unit.INSTANCE;

        FlowKt.render(source, tag, shape, color, border, alpha, brush, composer, newChanged, size);

        return unit;
    }
}
