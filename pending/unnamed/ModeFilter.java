/*
 * Constraint controller whose mode byte selects one work constraint: 0 is charging, 1 is device
 * idle, and any other value is storage not low. isConstrained reads the matching flag from a work
 * spec, getType maps the same modes to a type number, and negate inverts a Boolean.
 */
package unnamed;

public final class ModeFilter implements ConstraintController {
    public final byte mode;
    public final ConstraintTracker owner;

    public ModeFilter(ConstraintTracker owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean isConstrained(WorkSpecData spec) {
        switch (this.mode) {
            case 0:
                return spec.constraints.requiresCharging;
            case 1:
                return spec.constraints.requiresDeviceIdle;
            default:
                return spec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final ChannelFlowImpl track(TrackContext context) {
        context.getClass();
        // The tracked flow wraps a TrackerFlowBlock for this controller, with an empty context and
        // SUSPEND buffering.
        return new ChannelFlowImpl(new TrackerFlowBlock(this, null, (byte) 6), EmptyContextValue.INSTANCE, -2, BufferStrategy.SUSPEND);
    }

    public final int getType() {
        switch (this.mode) {
            case 0:
                return 6;
            case 1:
                return 5;
            default:
                return 9;
        }
    }

    public final boolean negate(Object obj) {
        boolean booleanValue;
        switch (this.mode) {
            case 0:
                booleanValue = ((Boolean) obj).booleanValue();
                break;
            case 1:
                booleanValue = ((Boolean) obj).booleanValue();
                break;
            default:
                booleanValue = ((Boolean) obj).booleanValue();
                break;
        }
        // A non-Boolean obj fails the cast.
        return !booleanValue;
    }
}
