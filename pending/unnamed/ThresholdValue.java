package unnamed;

/**
 * kind picks the result of getValue: 0 gives the layout item count, 1 gives the measured index,
 * and any other value gives whether firstIndex exceeds 3.
 */
public final class ThresholdValue implements DismissCallback {
    public final byte kind;
    public final ItemOwner owner;

    public ThresholdValue(ItemOwner itemOwner, byte kind) {
        this.kind = kind;
        this.owner = itemOwner;
    }

    @Override
    public final Object getValue() {
        byte kind = this.kind;
        ItemOwner itemOwner = this.owner;
        switch (kind) {
            case 0:
                return Integer.valueOf(itemOwner.layout().itemCount);
            case 1:
                return Integer.valueOf(((ItemMeasure) itemOwner.measured.getValue()).index);
            default:
                return itemOwner.firstIndex() > 3;
        }
    }
}
