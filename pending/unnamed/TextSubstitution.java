/*
 * Pairs an original text with a replacement, a flag for which one is shown, and an optional x43
 * cache. equals compares all four fields, while toString prints only the cache and the flag.
 */
package unnamed;

public final class TextSubstitution {
    public final String original;
    public String substitution;
    public boolean isShowingSubstitution;
    public x43 layoutCache;

    public TextSubstitution(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        // Starts with the original shown and no cache.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) other;
        if (!iy1.l(this.original, textSubstitution.original) || !iy1.l(this.substitution, textSubstitution.substitution) || this.isShowingSubstitution != textSubstitution.isShowingSubstitution || !iy1.l(this.layoutCache, textSubstitution.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines original, substitution and the flag through dk1.e and u13.d with 31 as
        // multiplier, then adds the cache's hash, or 0 when the cache is null; a null original
        // throws here.
        int hash = u13.d(dk1.e(this.original.hashCode() * 31, 31, this.substitution), 31, this.isShowingSubstitution);
        x43 cache = this.layoutCache;
        return hash + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ')';
    }
}
