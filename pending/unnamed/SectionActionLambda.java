/*
 * Forwards a two-argument lambda call to one of two BoltIconCache section composables. It passes
 * along the captured slot and supplier, the UiComposer argument, and the flags from
 * IntCompat.updateChangedFlags(49), then always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class SectionActionLambda implements ContentLambda {
    public final byte variant;
    public final ContentSlot content;
    public final ContentSupplier scope;

    public SectionActionLambda(ContentSlot contentSlot, ContentSupplier contentSupplier, int i, byte b) {
        this.variant = b;
        this.content = contentSlot;
        this.scope = contentSupplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ContentSupplier contentSupplier = this.scope;
        ContentSlot contentSlot = this.content;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 selects ActionSection; every other byte value, negatives included, selects
        // ActionSectionWithDivider.
        switch (b) {
            case 0:
                BoltIconCache.ActionSection(contentSlot, contentSupplier, composer, IntCompat.updateChangedFlags(49));
                break;
            default:
                BoltIconCache.ActionSectionWithDivider(contentSlot, contentSupplier, composer, IntCompat.updateChangedFlags(49));
                break;
        }
        return unit;
    }
}
