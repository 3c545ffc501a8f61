/*
 * Describes where one paragraph sits in a larger text: its layout, its character range from
 * startIndex to endIndex, its line range, and its vertical span from top to bottom. Helper methods
 * convert between paragraph-local and whole-text coordinates: they add startIndex to packed offset
 * ranges and shift points by top. equals, hashCode and toString cover all seven fields.
 */
package unnamed;

public final class ParagraphInfo {
    public final ParagraphLayout paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(ParagraphLayout paragraphLayout, int n, int n2, int n3, int n4, float f, float f2) {
        this.paragraph = paragraphLayout;
        this.startIndex = n;
        this.endIndex = n2;
        this.startLineIndex = n3;
        this.endLineIndex = n4;
        this.top = f;
        this.bottom = f2;
    }

    public final ResultEntry translateTop(ResultEntry point) {
        float f = this.top;
        // The offset is packed with the bits of 0.0 in the high 32 bits and the bits of top in the
        // low 32, so only the second coordinate carries top.
        return point.translate(((long)Float.floatToRawIntBits(0.0f) << 32) | Float.floatToRawIntBits(f) & 0xFFFFFFFFL);
    }

    /**
     * The packed range keeps its start in the high 32 bits and its end in the low 32, and
     * startIndex is added to both. With startIndex 10, a local range (2, 5) becomes (12, 15). When
     * bl is set and the range equals TextRangeUtil.zero, that value is returned without the shift.
     */
    public final long toOriginalOffset(long l, boolean bl) {
        long l2;
        if (bl && TextRangeUtil.sameRange(l, l2 = TextRangeUtil.zero)) {
            return l2;
        }
        int n = this.startIndex;
        int flag = TextRangeUtil.defaultFlag;
        return PackUtil.pack((int)(l >> 32) + n, (int)(l & 0xFFFFFFFFL) + n);
    }

    public final ResultEntry inverseTranslateTop(ResultEntry bold) {
        // Negating top makes this method undo translateTop for the same ParagraphInfo.
        float f = -this.top;
        return bold.translate(((long)Float.floatToRawIntBits(0.0f) << 32) | Float.floatToRawIntBits(f) & 0xFFFFFFFFL);
    }

    public final int mapLineIndex(int n) {
        // The index is first bounded by the clamp helper using startIndex and endIndex, then made
        // relative to the paragraph. With startIndex 10, a bounded value of 14 gives 4.
        return FormatListNumberedIconCache.clamp(n, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo)object;
        // The paragraph is compared by reference. The floats below use Float.compare, under which
        // NaN equals NaN and 0.0 differs from -0.0.
        if (this.paragraph != paragraphInfo.paragraph) {
            return false;
        }
        if (this.startIndex != paragraphInfo.startIndex) {
            return false;
        }
        if (this.endIndex != paragraphInfo.endIndex) {
            return false;
        }
        if (this.startLineIndex != paragraphInfo.startLineIndex) {
            return false;
        }
        if (this.endLineIndex != paragraphInfo.endLineIndex) {
            return false;
        }
        if (Float.compare(this.top, paragraphInfo.top) != 0) {
            return false;
        }
        return Float.compare(this.bottom, paragraphInfo.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int n = this.paragraph.hashCode();
        return Float.hashCode(this.bottom) + HashCombiner.combineFloat(this.top, HashCombiner.combineInt(this.endLineIndex, HashCombiner.combineInt(this.startLineIndex, HashCombiner.combineInt(this.endIndex, HashCombiner.combineInt(this.startIndex, n * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ParagraphInfo(paragraph=");
        stringBuilder.append(this.paragraph);
        stringBuilder.append(", startIndex=");
        stringBuilder.append(this.startIndex);
        stringBuilder.append(", endIndex=");
        stringBuilder.append(this.endIndex);
        stringBuilder.append(", startLineIndex=");
        stringBuilder.append(this.startLineIndex);
        stringBuilder.append(", endLineIndex=");
        stringBuilder.append(this.endLineIndex);
        stringBuilder.append(", top=");
        stringBuilder.append(this.top);
        stringBuilder.append(", bottom=");
        return HashCombiner.finishWithFloat(stringBuilder, this.bottom, ')');
    }
}
