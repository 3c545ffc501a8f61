/*
 * Value holder for one back-stack entry whose equality, hash and text form all come from
 * visibleEntry alone.
 */
package unnamed;

public final class NavBackStackEntryInfo extends SearchIcons {
    public final BackStackEntry visibleEntry;

    public NavBackStackEntryInfo(BackStackEntry visibleEntry) {
        super();
        this.visibleEntry = visibleEntry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                // Requires exactly this class, so an object of any other class is unequal even if
                // it holds the same entry.
                if (NavBackStackEntryInfo.class == otherClass) {
                    NavBackStackEntryInfo that = (NavBackStackEntryInfo) other;
                    return CommonUtils.areEqual(this.visibleEntry, that.visibleEntry);
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        BackStackEntry entry = this.visibleEntry;
        int result;
        // A null entry hashes to 0, so every instance without an entry shares one hash.
        if (entry != null) {
            result = entry.hashCode();
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Gives for example NavBackStackEntryInfo(visibleEntry=null) when no entry is set.
        builder.append("NavBackStackEntryInfo(visibleEntry=");
        builder.append((Object) this.visibleEntry);
        builder.append(')');
        return builder.toString();
    }
}
