/*
 * Element on LongAlignedBase that stores two ints as one packed long through setPackedSize and
 * keeps a variant byte; every variant packs the same way and reports Integer.MIN_VALUE as its
 * priority.
 */
package unnamed;

public final class FixedSizeElement extends LongAlignedBase {

    public final byte variant;

    public FixedSizeElement(int high, int low, byte variant) {
        this.variant = variant;
        super();
        // Both ints are packed into one long: high in the upper, low in the lower 32 bits.
        switch (variant) {
            case 1:
                // The mask keeps a negative low from sign-extending over the upper half: high 2
                // and low -1 give 0x2FFFFFFFF, while without the mask the result would be -1.
                setPackedSize(low & 4294967295L | ((long) high << 32));
                break;
            case 2:
                setPackedSize(low & 4294967295L | ((long) high << 32));
                break;
            default:
                setPackedSize(low & 4294967295L | ((long) high << 32));
                break;
        }
    }

    private final void dispatchR(long packedPosition, float depth, Function2 action) {
    }

    private final void dispatchU(long packedPosition, float depth, Function2 action) {
    }

    private final void dispatchV(long packedPosition, float depth, Function2 action) {
    }

    @Override
    public final int getPriority(BaseViewModel baseViewModel) {
        // Every branch returns the same value, so the variant has no effect on priority.
        switch (this.variant) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void process(long packedPosition, float depth, Function2 action) {
        byte variant = this.variant;
    }
}
