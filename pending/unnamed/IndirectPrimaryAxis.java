/*
 * Wraps one int, so two instances are equal and hash alike exactly when their values match;
 * toString shows the value inside a fixed label.
 */
package unnamed;

public final class IndirectPrimaryAxis {
    public final int value;

    public IndirectPrimaryAxis(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or any other type is never equal.
        if (obj instanceof IndirectPrimaryAxis) {
            return this.value == ((IndirectPrimaryAxis) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Util.wrapValue(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
