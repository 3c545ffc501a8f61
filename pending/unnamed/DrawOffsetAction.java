/*
 * Places a layout scope at an offset built from a pan value, a density-scaled start position and a
 * fixed offset. The pan comes from the optional derived state, or is zero when there is none. It
 * is written to the owner's transform controller and then added to the scaled start. The fixed
 * offset and the scope's current position are added last, before placeWithLayer is called.
 */
package unnamed;

public final class DrawOffsetAction implements CoroutineFunction1 {
    public final Alignment alignment;
    public final long offset;
    public final PlacementScope scope;
    public final long startX;
    public final long startY;
    public final OffsetOwner owner;
    public final DerivedStateValue state;

    public DrawOffsetAction(OffsetOwner offsetOwner, DerivedStateValue state, long startVec, long startX, long startY, PlacementScope scope, long offset, Alignment alignment) {
        this.owner = offsetOwner;
        this.state = state;
        this.startX = startX;
        this.startY = startY;
        this.scope = scope;
        this.offset = offset;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope layoutScope = (LayoutScope) obj;

        OffsetOwner offsetOwner = this.owner;
        TransformGestureController transformController = offsetOwner.transformController;
        DerivedStateValue state = this.state;
        // Stays zero when the owner has no density scale, so then only pan and offset move the
        // placement.
        long scaledOffset = 0L;
        long pan;
        if (state != null) {
            pan = ((Offset) state.getValue()).packedValue;
        } else {
            pan = 0L;
        }

        transformController.isMutating();
        transformController.pendingPan = pan;

        transformController.isMutating();
        if (transformController.isMutating()) {
            // panDelta changes only while the controller reports a mutation, whereas pendingPan is
            // set on every call.
            transformController.panDelta = pan;
        }

        DensityScale densityScale = offsetOwner.densityScale;
        if (densityScale != null) {
            scaledOffset = densityScale.scale(this.startX, this.startY, LayoutDirection.Ltr);
        }

        long pannedOffset = Offset.plus(scaledOffset, pan);

        long offset = this.offset;
        PlacementScope scope = this.scope;
        layoutScope.setScope(scope);
        // Adds x (high 32 bits) and y (low 32 bits) separately
        long packedOffset = ((long) ((int) (pannedOffset >> 32) + (int) (offset >> 32)) << 32)
                | (((int) (pannedOffset & 0xffffffffL) + (int) (offset & 0xffffffffL)) & 0xffffffffL);
        // The summed offset is moved by the scope's own position and placed with zero z and the
        // stored alignment; e.g. x 3+10=13 and y 4+(-2)=2 before the position is added.
        scope.placeWithLayer(Offset.plus(packedOffset, scope.position), 0.0f, this.alignment);
        return Unit.INSTANCE;
    }
}
