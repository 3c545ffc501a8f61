/*
 * Value pair of an optional URL and an optional file URI, either of which may be null, compared by
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingAdd {
    public final String prefillUrl;
    public final String prefillFileUri;

    public PendingAdd(String str, String str2) {
        this.prefillUrl = str;
        this.prefillFileUri = str2;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAdd)) {
            return false;
        }
        PendingAdd other = (PendingAdd) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
        // are equal.
        if (!Intrinsics.areEqual(this.prefillUrl, other.prefillUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefillFileUri, other.prefillFileUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.prefillUrl;
        // Computes 31 times the URL hash plus the file URI hash, counting null as 0; when both are
        // null the result is 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.prefillFileUri;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PendingAdd(prefillUrl=" + this.prefillUrl + ", prefillFileUri=" + this.prefillFileUri + ")";
    }
}
