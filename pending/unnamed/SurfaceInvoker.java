package unnamed;

/**
 * Captures the arguments for a later ContentRenderer.render call. The i argument is accepted and
 * then dropped.
 */
public final class SurfaceInvoker implements Invokable2 {
    public final String text;
    public final boolean enabled;
    public final String label;
    public final boolean visible;
    public final Invokable onClick;
    public final byte changedFlags;

    public SurfaceInvoker(String text, boolean enabled, String label, boolean visible, Invokable onClick, int i, int i2) {
        this.text = text;
        this.enabled = enabled;
        this.label = label;
        this.visible = visible;
        this.onClick = onClick;
        // Only the low 8 bits of i2 are kept.
        this.changedFlags = (byte)i2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerObj = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // The incoming changed flags are ignored and a fixed value of 1 is passed on.
        int updateChangedFlags = IntCompat.updateChangedFlags(1);
        ContentRenderer.render(this.text, this.enabled, this.label, this.visible, this.onClick, composerObj, updateChangedFlags, this.changedFlags);
        return UnitValue.INSTANCE;
    }
}
