/*
 * Wraps a Locale for use as a key and compares and hashes it by its language tag, so two locales
 * with the same tag count as the same key.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return OidMatcher.equalsNullSafe(this.locale.toLanguageTag(), ((LocaleKey) obj).locale.toLanguageTag());
    }

    /**
     * Hashes the same tag that equals compares, so equal keys always share a hash.
     */
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
