/*
 * Finds paragraph ranges in the text supplied by the base class, where newline characters separate
 * paragraphs. One method walks forward from an offset and the other walks backward. Both use
 * isParagraphBoundary to find paragraph ends and return null when no paragraph remains.
 */
package unnamed;

public final class ParagraphIterator extends TextIteratorBase {

    public static ParagraphIterator instance;

    @Override
    public final int[] getParagraphRange(int offset) {
        int length = getText().length();
        // Empty text, or an offset at or past the end, yields null; a negative offset is clamped
        // to 0.
        if (length > 0 && offset < length) {
            if (offset < 0) {
                offset = 0;
            }
            // Leading newlines are skipped so the range starts on paragraph text; for example,
            // "\n\nab" from offset 0 starts at 2.
            for (;
                    offset < length
                    && getText().charAt(offset) == '\n'
                    && (getText().charAt(offset) == '\n'
                        || offset != 0 && getText().charAt(offset - 1) != '\n');
                    ++offset) {
                // empty
            }
            if (offset < length) {
                int i1;
                // The end is the first boundary after the start: in "ab\ncd" from 0, position 2 is
                // a boundary, so the range is 0..2.
                for (i1 = offset + 1;
                        i1 < length && !isParagraphBoundary(i1);
                        ++i1) {
                    // empty
                }
                return getRange(offset, i1);
            }
        }
        return null;
    }

    @Override
    public final int[] getPreviousParagraphRange(int offset) {
        int length = getText().length();
        if (length > 0 && offset > 0) {
            if (offset > length) {
                offset = length;
            }
            for (;
                    offset > 0
                    && getText().charAt(offset - 1) == '\n'
                    && !isParagraphBoundary(offset);
                    --offset) {
                // empty
            }
            if (offset > 0) {
                int i1;
                // The walk goes back to a position preceded by a newline, or to 0. In "ab\ncd"
                // from 5, it stops at 3, giving 3..5.
                for (i1 = offset - 1;
                        i1 > 0 && (getText().charAt(i1) == '\n'
                                   || i1 != 0 && getText().charAt(i1 - 1) != '\n');
                        --i1) {
                    // empty
                }
                return getRange(i1, offset);
            }
        }
        return null;
    }

    /**
     * A boundary is a position that follows a non-newline character and is either the text end or
     * a newline.
     */
    public final boolean isParagraphBoundary(int offset) {
        return offset > 0
               && getText().charAt(offset - 1) != '\n'
               && (offset == getText().length() || getText().charAt(offset) == '\n');
    }
}
