/*
 * An immutable pair of a pl0 cookie and a long creation time, whose equality, hash and text form
 * all cover both fields.
 */
package unnamed;

public final class CookieWithTimestamp {
    public final pl0 cookie;
    public final long createdAt;

    public CookieWithTimestamp(pl0 cookie, long createdAt) {
        this.cookie = cookie;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (this != o) {
            // instanceof rejects null and objects of other types before any field is compared.
            equal = o instanceof CookieWithTimestamp && this.cookie.equals(((CookieWithTimestamp) o).cookie)
                    && this.createdAt == ((CookieWithTimestamp) o).createdAt;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // For example, a cookie hash of 2 and createdAt of 5 give 2 × 31 + 5 = 67.
        return this.cookie.hashCode() * 31 + Long.hashCode(this.createdAt);
    }

    @Override
    public final String toString() {
        return "CookieWithTimestamp(cookie=" + this.cookie + ", createdAt=" + this.createdAt + ')';
    }
}
