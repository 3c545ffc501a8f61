package unnamed;

/**
 * Runs the target with the delay, then the action; the variant byte selects a branch, but both
 * branches do the same.
 */
public final class DeferredActionTask implements ContentSupplier {
    public final byte variant;
    public final UnaryFunction target;
    public final long delay;
    public final ContentSupplier action;

    public DeferredActionTask(UnaryFunction function, long j, ContentSupplier contentSupplier, byte b) {
        this.variant = b;
        this.target = function;
        this.delay = j;
        this.action = contentSupplier;
    }

    @Override
    public final Object run() {
        byte b = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        ContentSupplier contentSupplier = this.action;
        long j = this.delay;
        UnaryFunction function = this.target;
        switch (b) {
            case 0:
                // The target is always called before the action, and Unit is returned.
                function.invoke(Long.valueOf(j));
                contentSupplier.run();
                return unitValue;
            default:
                function.invoke(Long.valueOf(j));
                contentSupplier.run();
                return unitValue;
        }
    }
}
