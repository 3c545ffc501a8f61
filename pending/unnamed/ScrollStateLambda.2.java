/*
 * Answers getValue from an ItemOwner according to a kind byte fixed at construction. Kind 0
 * returns the layout's item count, and every other kind returns whether firstIndex is greater than
 * 3.
 */
package unnamed;

// More of ScrollStateLambda (src/main/java/unnamed/ScrollStateLambda.java): the kinds that nothing
// in the build creates (a list's item count, and whether it has scrolled past its fourth item).
// Kind 1 (the log screen's first visible index) is built. The first commit names the class
// ThresholdValue.

/**
 * kind picks the result of getValue: 0 gives the layout item count, 1 gives the measured index,
 * and any other value gives whether firstIndex exceeds 3.
 */
public final class ScrollStateLambda implements DismissCallback {
    public final byte kind;
    public final ItemOwner owner;

    public ScrollStateLambda(ItemOwner itemOwner, byte kind) {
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
            default:
                // The owner is queried on each call, so the answer follows its current state; for
                // example, firstIndex 3 gives false and 4 gives true.
                return itemOwner.firstIndex() > 3;
        }
    }
}
