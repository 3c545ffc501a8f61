/*
 * Captures the arguments of one composable call. When invoked with a composer, it forwards them
 * all to SlotAnimator.apply and returns the unit result.
 */
package unnamed;

public final class InvokeFunction2 implements SuspendFunction2 {
    public final ShapeSpec leadingSpec;
    public final ShapeSpec trailingSpec;
    public final DismissCallback onDismiss;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final SurfaceShape shape;
    public final long containerColor;
    public final long contentColor;
    public final LayerSpec layerSpec;

    public InvokeFunction2(ShapeSpec shapeSpec, ShapeSpec shapeSpec2, DismissCallback dismissCallback, ModifierChain modifier,
            boolean z, SurfaceShape surfaceShape, long j, long j2, LayerSpec layerSpec, int defaults) {
        this.leadingSpec = shapeSpec;
        this.trailingSpec = shapeSpec2;
        this.onDismiss = dismissCallback;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = surfaceShape;
        this.containerColor = j;
        this.contentColor = j2;
        this.layerSpec = layerSpec;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerHandle composer = (ComposerHandle) object;
        // The changed flags are derived from the constant 55 on every call rather than taken from
        // the caller, so each invocation reports the same change state.
        int changed = ChangedFlags.updateChangedFlags(55);
        // The nine captured fields are passed in constructor order, followed by the composer and
        // the computed flags.
        SlotAnimator.apply(this.leadingSpec, this.trailingSpec, this.onDismiss, this.modifier, this.enabled, this.shape,
                this.containerColor, this.contentColor, this.layerSpec, composer, changed);
        return UnitResult.INSTANCE;
    }
}
