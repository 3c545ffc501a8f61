/*
 * Records in matchStart and matchEnd the first span with index <= target < count and stops; spans
 * ending at or before target continue the scan, and a span starting past target stops it
 * unmatched.
 */
package unnamed;

public final class IndexRangeMatcher implements SpanProcessCallback {
    public int matchStart;
    public int matchEnd;
    public final int target;

    @Override
    public final boolean handleSpan(CharSequence input, int index, int count, SpanRasterizer result) {
        if (index <= target && target < count) {
            this.matchStart = index;
            this.matchEnd = count;
            return false;
        } else {
            return count <= target;
        }
    }

    @Override
    public final Object getResult() {
        return this;
    }

    public IndexRangeMatcher(int target) {
        // -1 in both ends means no span matched.
        this.matchStart = -1;
        this.matchEnd = -1;
        this.target = target;
    }
}
