/*
 * Value holder for a map of tag changes; equality, hash code and string form all delegate to the
 * map, so two instances with equal maps are equal.
 */
package unnamed;

import java.util.Map;

public final class BulkTagEdits {
    public final Map changes;

    public BulkTagEdits(Map changes) {
        this.changes = changes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BulkTagEdits)) {
            return false;
        }
        BulkTagEdits bulkTagEdits = (BulkTagEdits) other;
        // The map must not be null here or in hashCode.
        return this.changes.equals(bulkTagEdits.changes);
    }

    @Override
    public final int hashCode() {
        return this.changes.hashCode();
    }

    @Override
    public final String toString() {
        return "BulkTagEdits(changes=" + this.changes + ')';
    }
}
