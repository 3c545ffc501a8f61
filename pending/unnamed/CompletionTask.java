/*
 * Runs its owner's complete() and returns the unit value. Both switch branches do the same thing,
 * so the kind byte has no effect on the outcome.
 */
package unnamed;

public final class CompletionTask implements ContentSupplier {
    public final byte kind;
    public final CompletableOwner owner;

    @Override
    public final Object supply() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CompletableOwner owner = this.owner;
        switch (kind) {
            case 0:
                owner.complete();
                return unit;
            default:
                owner.complete();
                return unit;
        }
    }


    public CompletionTask(CompletableOwner owner, byte b) {
        kind = b;
        this.owner = owner;
    }
}
