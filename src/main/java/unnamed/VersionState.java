package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The About page's state: the server's qBittorrent version and Web API version while loading and
 * once loaded (null where the server gave none). A value type whose equality compares all three fields, with two null versions counting as equal.
 */
public final class VersionState {
    public final boolean loading;
    public final String serverVersion;
    public final String apiVersion;

    public VersionState(String serverVersion, String apiVersion, boolean loading) {
        this.loading = loading;
        this.serverVersion = serverVersion;
        this.apiVersion = apiVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VersionState) {
                VersionState otherState = (VersionState)other;
                if (this.loading == otherState.loading && Intrinsics.areEqual(this.serverVersion, otherState.serverVersion) && Intrinsics.areEqual(this.apiVersion, otherState.apiVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.loading);
        int n = this.serverVersion == null ? 0 : this.serverVersion.hashCode();
        int n2 = this.apiVersion == null ? 0 : this.apiVersion.hashCode();
        // Combines the fields in order with multiplier 31, and null versions contribute 0. For
        // example, loading false with both versions null gives 1237 * 961 = 1188757.
        return (i * 31 + n) * 31 + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("VersionState(loading=").append(this.loading).append(", serverVersion=").append(this.serverVersion).append(", apiVersion=");
        return DataClassHelpers.buildRecordEnd(stringBuilder, this.apiVersion, ")");
    }
}
