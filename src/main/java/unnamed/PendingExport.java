/*
 * Immutable description of an export request, holding a passphrase, selected server ids,
 * preference groups and a category-colour flag. Equality, hashing and the string form all cover
 * all four fields.
 */
package unnamed;

import java.util.Set;

public final class PendingExport {
    public final String passphrase;
    public final Set serverIds;
    public final Set prefGroups;
    public final boolean includeCategoryColors;

    public PendingExport(String passphrase, Set serverIds, Set prefGroups, boolean includeCategoryColors) {
        super();
        this.passphrase = passphrase;
        this.serverIds = serverIds;
        this.prefGroups = prefGroups;
        this.includeCategoryColors = includeCategoryColors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Calls equals on this object's fields directly, so passphrase, serverIds and prefGroups
        // must be non-null; the two sets compare by contents, whatever their iteration order.
        if (other instanceof PendingExport && this.passphrase.equals(
            ((PendingExport)other).passphrase
        ) && this.serverIds.equals(
            ((PendingExport)other).serverIds
        ) && this.prefGroups.equals(
            ((PendingExport)other).prefGroups
        ) && this.includeCategoryColors == ((PendingExport)other).includeCategoryColors) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines passphrase, serverIds and prefGroups with multiplier 31 in declaration
        // order and adds the boolean's hash last, matching the fields compared in equals.
        return Boolean.hashCode(this.includeCategoryColors) + (
            (
                (
                    this.passphrase.hashCode() * 31 + this.serverIds.hashCode()
                ) * 31 + this.prefGroups.hashCode()
            ) * 31
        );
    }

    @Override
    public final String toString() {
        return "PendingExport(passphrase=" + this.passphrase + ", serverIds=" + this.serverIds + ", prefGroups=" + this.prefGroups + ", includeCategoryColors=" + this.includeCategoryColors + ")";
    }
}
