/*
 * Lays out a multi-paragraph text by stacking one ParagraphLayout per paragraph vertically, each
 * given the height and line budget left over by those above it. The constructor records a
 * ParagraphInfo per laid-out paragraph, holding its text range, global line range and top/bottom,
 * and gathers placeholder rects into layout coordinates. The query methods find the paragraph
 * owning a line, offset or y position by binary search over paragraphInfos. They ask that
 * paragraph's layout with paragraph-local values, then add the paragraph's start line, start index
 * or top back. paint either hands off to Painter.drawParagraphs or, for a shader brush over
 * several paragraphs, draws each paragraph itself while moving down the canvas.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutLines {
    public final MultiParagraph source;
    /**
     * Holds the maxLines argument: the line budget shared by all paragraphs.
     */
    public final int maxWidth;
    public final float height;
    public final int lineCount;
    /**
     * Set when the loop stopped on the line limit rather than after the last paragraph.
     */
    public final boolean didOverflowHeight;
    /**
     * One ParagraphInfo per laid-out paragraph, top to bottom; it holds fewer entries than
     * source.paragraphs when the loop stopped early.
     */
    public final ArrayList paragraphInfos;
    /**
     * The maximum width constraint, used as the layout width whatever the paragraphs measure.
     */
    public final float width;
    /**
     * Placeholder rects in layout coordinates, padded with nulls to the size of
     * source.placeholders.
     */
    public final ArrayList placeholderRects;

    public TextLayoutLines(MultiParagraph paragraph, long constraints, int maxLines, int ellipsis) {
        this.source = paragraph;
        this.maxWidth = maxLines;
        // Only zero minimum width and height are accepted; any other value goes to
        // Preconditions.fail.
        if (Constraints.getMinWidth(constraints) != 0 || Constraints.getMinHeight(constraints) != 0) {
            Preconditions.fail("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList paragraphInfoList = new ArrayList();
        ArrayList paragraphs = (ArrayList)paragraph.paragraphs;
        int size = paragraphs.size();
        // f is the height used so far and n the lines used so far; both carry into the next
        // paragraph.
        float f = 0.0f;
        int n = 0;
        boolean hasExceededMaxLines = false;
        for (int i = 0; i < size; i++) {
            ParagraphInfo2 paragraphInfo2 = (ParagraphInfo2)paragraphs.get(i);
            ParagraphIntrinsics intrinsics = paragraphInfo2.intrinsics;
            int maxWidth = Constraints.getMaxWidth(constraints);
            int maxHeight = 0;
            // With a bounded height, each paragraph gets what is left after rounding the used
            // height up: a max of 100 with 40.3 used gives ceil 41 and 59 left, floored at 0 once
            // the space is gone.
            if (Constraints.hasBoundedHeight(constraints)) {
                int usedHeight = (int)((float)Math.ceil(f));
                maxHeight = Constraints.getMaxHeight(constraints) - usedHeight;
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = Constraints.getMaxHeight(constraints);
            }
            long childConstraints = ConstraintsUtil.createConstraints(0, maxWidth, 0, maxHeight, 5);
            int i2 = this.maxWidth;
            // The paragraph may use only the lines still unused: a budget of 5 with 3 already used
            // leaves it 2.
            ParagraphLayout paragraphLayoutI = new ParagraphLayout(intrinsics, i2 - n, ellipsis, childConstraints);
            float f2 = f + paragraphLayoutI.getHeight();
            TextLayoutInfo textLayoutInfo = paragraphLayoutI.layout;
            // paddingLeft is the total line count after this paragraph, one past its last global
            // line index.
            int paddingLeft = textLayoutInfo.lineCount + n;
            // Records the text range, first line n, end line paddingLeft, and top f and bottom f2
            // in layout coordinates.
            ParagraphInfo paragraphInfo = new ParagraphInfo(paragraphLayoutI, paragraphInfo2.startIndex, paragraphInfo2.endIndex, n, paddingLeft, f, f2);
            paragraphInfoList.add(paragraphInfo);
            // Stops when the paragraph itself ran past its line limit, or when it used exactly the
            // last remaining line while more paragraphs follow. For example, with a budget of 5,
            // paragraphs of 3 and 2 lines and a third waiting, the loop stops after the second.
            // The stopping paragraph is still kept and counted.
            if (textLayoutInfo.didExceedMaxLines || (paddingLeft == i2 && i != ListFactory.lastIndex((ArrayList)source.paragraphs))) {
                hasExceededMaxLines = true;
                n = paddingLeft;
                f = f2;
                break;
            }
            f = f2;
            n = paddingLeft;
        }
        this.height = f;
        this.lineCount = n;
        this.didOverflowHeight = hasExceededMaxLines;
        this.paragraphInfos = paragraphInfoList;
        this.width = Constraints.getMaxWidth(constraints);
        // Converts each paragraph's placeholder rects into layout coordinates with toGlobal, in
        // paragraph order; null entries stay null so later rects keep their positions.
        ArrayList placeholderRects2 = new ArrayList(paragraphInfos.size());
        int n2 = paragraphInfos.size();
        for (int i3 = 0; i3 < n2; ++i3) {
            ParagraphInfo paragraphInfo = (ParagraphInfo)paragraphInfos.get(i3);
            ParagraphLayout paragraph2 = paragraphInfo.paragraph;
            List theseRects = paragraph2.placeholderRects;
            ArrayList theseRects2 = new ArrayList(theseRects.size());
            int n4 = theseRects.size();
            for (int i4 = 0; i4 < n4; ++i4) {
                ResultEntry rect = (ResultEntry)theseRects.get(i4);
                if (rect != null) {
                    theseRects2.add(paragraphInfo.toGlobal(rect));
                } else {
                    theseRects2.add(null);
                }
            }
            CollectionsUtil.addAll(theseRects2, placeholderRects2);
        }
        // Paragraphs after an early stop contribute no rects, so nulls pad the list to one entry
        // per source placeholder: 4 placeholders and 3 rects add 1 null.
        if (placeholderRects2.size() < ((List)source.placeholders).size()) {
            int n6 = ((List)source.placeholders).size() - placeholderRects2.size();
            ArrayList dispatchers = new ArrayList(n6);
            for (int i7 = 0; i7 < n6; ++i7) {
                dispatchers.add(null);
            }
            placeholderRects2 = ListUtil.concat(placeholderRects2, dispatchers);
        }
        this.placeholderRects = placeholderRects2;
    }

    /**
     * A single paragraph or a solid brush goes to Painter.drawParagraphs; a shader brush over
     * several paragraphs is drawn here one paragraph at a time. save is matched by the restore at
     * the end, around the translate calls.
     */
    public static void paint(TextLayoutLines layout, DrawScope scope, Brush brush, float alpha, TextDecoration decoration, TextShadow shadow, PaintStyle blendMode) {
        scope.save();
        ArrayList paragraphInfos = layout.paragraphInfos;
        if (paragraphInfos.size() <= 1) {
            Painter.drawParagraphs(layout, scope, brush, alpha, decoration, shadow, blendMode);
        } else if (brush instanceof SolidBrush) {
            Painter.drawParagraphs(layout, scope, brush, alpha, decoration, shadow, blendMode);
        } else if (brush instanceof ShaderBrush) {
            int n3 = paragraphInfos.size();
            float height = 0.0f;
            float width = 0.0f;
            for (int n4 = 0; n4 < n3; ++n4) {
                ParagraphInfo paragraphInfo = (ParagraphInfo)paragraphInfos.get(n4);
                width += paragraphInfo.paragraph.getHeight();
                height = Math.max(height, paragraphInfo.paragraph.getWidth());
            }
            ShaderBrush shaderBrushSpan = (ShaderBrush)brush;
            Float.floatToRawIntBits(height);
            Float.floatToRawIntBits(width);
            // The brush's one shader instance serves every paragraph; only its local matrix
            // changes between them.
            Shader shader = shaderBrushSpan.shader;
            Matrix localMatrix = new Matrix();
            shader.getLocalMatrix(localMatrix);
            int n5 = paragraphInfos.size();
            for (int i = 0; n5 > i; i++) {
                ParagraphInfo paragraphInfo = (ParagraphInfo)paragraphInfos.get(i);
                ParagraphLayout paragraph = paragraphInfo.paragraph;
                Brush shaderBrush = new ShaderBrush(shader);
                paragraph.paint(scope, shaderBrush, alpha, decoration, shadow, blendMode);
                // After each paragraph, the canvas moves down by that paragraph's height, and the
                // shader's local matrix is set, not added, to an upward shift of the same height.
                scope.translate(0.0f, paragraph.getHeight());
                localMatrix.setTranslate(0.0f, -paragraph.getHeight());
                shader.setLocalMatrix(localMatrix);
            }
        } else {
            // Any other brush type goes to CoroutineError.noWhenBranchMatched, and the method
            // returns here.
            CoroutineError.noWhenBranchMatched();
            return;
        }
        scope.restore();
    }

    /**
     * The range's smaller end must be a valid character offset, and its larger end may equal the
     * text length. Each paragraph overlapping the range is then visited by a RangeVisitor that
     * writes into rects, sharing an int counter starting at 0 and a float value across paragraphs.
     */
    public final void visitSelectionRects(long range, float[] rects) {
        int min = TextRangeUtil.getMin(range);
        checkOffset(min);
        int max = TextRangeUtil.getMax(range);
        checkOffsetInclusive(max);
        IntHolder intHolder = new IntHolder();
        intHolder.value = 0;
        FloatValue floatValue = new FloatValue();
        BinarySearchUtil.forEachParagraphInRange(paragraphInfos, range, new RangeVisitor(range, rects, intHolder, floatValue));
    }

    /**
     * Rejects out-of-range line indexes, finds the owning paragraph, and returns that paragraph's
     * top plus the top of the line within it, a vertical value in layout coordinates.
     */
    public final float getLineLeft(int lineIndex) {
        checkLineIndex(lineIndex);
        ArrayList paragraphInfos = this.paragraphInfos;
        int paragraphIndex = BinarySearchUtil.findParagraphByLineIndex(lineIndex, paragraphInfos);
        ParagraphInfo paragraphInfo = (ParagraphInfo)paragraphInfos.get(paragraphIndex);
        ParagraphLayout paragraphLayout = paragraphInfo.paragraph;
        int paragraphLineIndex = lineIndex - paragraphInfo.startLineIndex;
        float lineLeft = paragraphLayout.layout.getLineTop(paragraphLineIndex);
        return paragraphInfo.top + lineLeft;
    }

    /**
     * Returns the global character offset where the line ends. With isVisibleEnd, a line
     * ellipsized at its end stops where the ellipsis starts; other lines take what the layout
     * helper's visibleLineEnd computes from the line's end and start.
     */
    public final int getLineEnd(int lineIndex, boolean isVisibleEnd) {
        checkLineIndex(lineIndex);
        ArrayList paragraphInfos = this.paragraphInfos;
        int paragraphIndex = BinarySearchUtil.findParagraphByLineIndex(lineIndex, paragraphInfos);
        ParagraphInfo paragraphInfo = (ParagraphInfo)paragraphInfos.get(paragraphIndex);
        ParagraphLayout paragraphLayout = paragraphInfo.paragraph;
        int paragraphLineIndex = lineIndex - paragraphInfo.startLineIndex;
        TextLayoutInfo textLayoutInfo = paragraphLayout.layout;
        int lineEnd;
        if (isVisibleEnd) {
            Layout layout = textLayoutInfo.layout;
            ThreadLocal tlSpannableInfo = ThreadLocalHolder.threadLocal;
            int ellipsisCount = layout.getEllipsisCount(paragraphLineIndex);
            if (ellipsisCount <= 0 || textLayoutInfo.ellipsize != TextUtils.TruncateAt.END) {
                MultiParagraph multiParagraph = textLayoutInfo.getLayoutHelper();
                Layout mpLayout = (Layout)multiParagraph.content;
                int lineLimit = mpLayout.getLineEnd(paragraphLineIndex);
                int lineStart = mpLayout.getLineStart(paragraphLineIndex);
                lineEnd = multiParagraph.visibleLineEnd(lineLimit, lineStart);
            } else {
                int lineStart = layout.getLineStart(paragraphLineIndex);
                int ellipsisStart = layout.getEllipsisStart(paragraphLineIndex);
                // ellipsisStart counts from the line start, so the sum is an offset within the
                // paragraph.
                lineEnd = lineStart + ellipsisStart;
            }
        } else {
            lineEnd = textLayoutInfo.getLineEnd(paragraphLineIndex);
        }
        // startIndex is the paragraph's first character offset in the whole text, turning the
        // paragraph-local end into a global one.
        int paragraphStartLine = paragraphInfo.startIndex;
        return lineEnd + paragraphStartLine;
    }

    /**
     * Out-of-range offsets are not rejected here: offsets at or past the text length use the last
     * paragraph, and negative ones use the first.
     */
    public final int getLineForOffset(int offset) {
        AnnotatedString text = (AnnotatedString)source.content;
        int textLen = text.text.length();
        ArrayList paragraphInfos = this.paragraphInfos;
        ParagraphInfo paragraphInfo;
        if (textLen <= offset) {
            int n = paragraphInfos.size() - 1;
            paragraphInfo = (ParagraphInfo)paragraphInfos.get(n);
        } else if (offset < 0) {
            paragraphInfo = (ParagraphInfo)paragraphInfos.get(0);
        } else {
            int paragraphIndex = BinarySearchUtil.findParagraphByIndex(offset, paragraphInfos);
            paragraphInfo = (ParagraphInfo)paragraphInfos.get(paragraphIndex);
        }
        ParagraphLayout paragraphLayout = paragraphInfo.paragraph;
        // mapLineIndex converts the offset for the paragraph's own layout; the line found there is
        // shifted by the paragraph's first global line.
        int paragraphLineIndex = paragraphInfo.mapLineIndex(offset);
        int paragraphLineIndex2 = paragraphLayout.layout.getLineForOffset(paragraphLineIndex);
        int paragraphStartLine = paragraphInfo.startLineIndex;
        return paragraphLineIndex2 + paragraphStartLine;
    }

    /**
     * Returns the global line at a y position; an empty paragraph, with equal start and end
     * offsets, counts as its first line.
     */
    public final int getLineForVerticalPosition(float verticalPosition) {
        ArrayList paragraphInfos = this.paragraphInfos;
        int paragraphIndex = BinarySearchUtil.findParagraphByY(paragraphInfos, verticalPosition);
        ParagraphInfo paragraphInfo = (ParagraphInfo)paragraphInfos.get(paragraphIndex);
        int paragraphStartLine = paragraphInfo.startLineIndex;
        if (paragraphInfo.endIndex - paragraphInfo.startIndex == 0) {
            return paragraphStartLine;
        }
        ParagraphLayout paragraphLayout = paragraphInfo.paragraph;
        float localVerticalPosition = verticalPosition - paragraphInfo.top;
        TextLayoutInfo textLayoutInfo = paragraphLayout.layout;
        int localVerticalInt = (int)localVerticalPosition;
        int lineCount = textLayoutInfo.lineCount;
        int localLine;
        if (lineCount <= 0) {
            localLine = 0;
        } else {
            Layout layout = textLayoutInfo.layout;
            localLine = layout.getLineForVertical(localVerticalInt - textLayoutInfo.topPadding);
            int lastLine = lineCount - 1;
            if (localLine > lastLine) {
                localLine = lastLine;
            }
        }
        return localLine + paragraphStartLine;
    }

    public final float getLineRight(int lineIndex) {
        checkLineIndex(lineIndex);
        ArrayList paragraphInfos = this.paragraphInfos;
        int paragraphIndex = BinarySearchUtil.findParagraphByLineIndex(lineIndex, paragraphInfos);
        ParagraphInfo paragraphInfo = (ParagraphInfo)paragraphInfos.get(paragraphIndex);
        ParagraphLayout paragraphLayout = paragraphInfo.paragraph;
        int paragraphLineIndex = lineIndex - paragraphInfo.startLineIndex;
        float lineRight = paragraphLayout.layout.getLineBottom(paragraphLineIndex);
        return paragraphInfo.top + lineRight;
    }

    /**
     * The position's high 32 bits are the horizontal float and its low 32 bits the vertical float;
     * the vertical one picks the paragraph.
     */
    public final int getOffsetForPosition(long position) {
        float localX = Float.intBitsToFloat((int)(position & 0xffffffffL));
        ArrayList paragraphInfos = this.paragraphInfos;
        int paragraphIndex = BinarySearchUtil.findParagraphByY(paragraphInfos, localX);
        ParagraphInfo paragraphInfo = (ParagraphInfo)paragraphInfos.get(paragraphIndex);
        int endIndex = paragraphInfo.endIndex;
        int startIndex = paragraphInfo.startIndex;
        // An empty paragraph maps any point to its start offset.
        if (endIndex - startIndex == 0) {
            return startIndex;
        }
        ParagraphLayout paragraphLayout = paragraphInfo.paragraph;
        float y = Float.intBitsToFloat((int)(position >> 32));
        float localY = Float.intBitsToFloat((int)(position & 0xffffffffL)) - paragraphInfo.top;
        // Packs the x bits into the high half and the paragraph-local y bits into the low half.
        long localPosition = (long)Float.floatToRawIntBits(y) << 32 | Float.floatToRawIntBits(localY) & 0xffffffffL;
        TextLayoutInfo textLayoutInfo = paragraphLayout.layout;
        int localOffsetY = (int)Float.intBitsToFloat((int)(localPosition & 0xffffffffL));
        Layout layout = textLayoutInfo.layout;
        int line = layout.getLineForVertical(localOffsetY - textLayoutInfo.topPadding);
        // A line at or past the paragraph's line count maps to the end of the paragraph's text.
        // Otherwise, the x minus that line's horizontal padding gives the offset on the line.
        int paragraphStartLine = textLayoutInfo.lineCount;
        int lineOffset;
        if (line >= paragraphStartLine) {
            CharSequence charSequence = layout.getText();
            int length = charSequence.length();
            lineOffset = length;
        } else {
            float localOffsetX = Float.intBitsToFloat((int)(localPosition >> 32));
            float lineLeft = textLayoutInfo.getHorizontalPadding(line);
            localOffsetX += lineLeft * -1.0f;
            lineOffset  = layout.getOffsetForHorizontal(line, localOffsetX);
        }
        // Adding startIndex turns the paragraph-local offset into a global one.
        return lineOffset + startIndex;
    }

    /**
     * Returns a packed range, with the start in the high 32 bits and the end in the low 32 bits,
     * for the text inside rect. It returns TextRangeUtil.ZERO when nothing matches.
     */
    public final long getRangeForRect(ResultEntry rect, int granularity, TagValue transformed) {
        float start = rect.top;
        ArrayList paragraphInfos = this.paragraphInfos;
        int n = BinarySearchUtil.findParagraphByY(paragraphInfos, start);
        ParagraphInfo paragraphInfo = (ParagraphInfo)paragraphInfos.get(n);
        float end = paragraphInfo.bottom;
        float end2 = rect.bottom;
        // When the paragraph at the rect's top also reaches the rect's bottom, or is the last
        // paragraph, that paragraph alone answers.
        if (end >= end2 || n == paragraphInfos.size() - 1) {
            ParagraphInfo paragraphInfo2 = (ParagraphInfo)paragraphInfos.get(n);
            ParagraphLayout paragraphLayout = paragraphInfo2.paragraph;
            ResultEntry childRect = paragraphInfo2.toLocal(rect);
            long selection = paragraphLayout.getRangeForRect(childRect, granularity, transformed);
            return paragraphInfo2.toGlobalRange(selection, true);
        }
        // Otherwise, it scans down from the top paragraph for the first non-empty range, then up
        // from the bottom paragraph for the last one; the result runs from the first range's start
        // to the last range's end.
        int n2 = BinarySearchUtil.findParagraphByY(paragraphInfos, end2);
        long n3 = TextRangeUtil.ZERO;
        while (TextRangeUtil.isEqual(n3, TextRangeUtil.ZERO) & n <= n2) {
            ParagraphInfo paragraphInfo2 = (ParagraphInfo)paragraphInfos.get(n);
            ParagraphLayout startRectLayout = paragraphInfo2.paragraph;
            ResultEntry paragraphScoped = paragraphInfo2.toLocal(rect);
            long localRange = startRectLayout.getRangeForRect(paragraphScoped, granularity, transformed);
            n3 = paragraphInfo2.toGlobalRange(localRange, true);
            ++n;
        }
        if (TextRangeUtil.isEqual(n3, TextRangeUtil.ZERO)) {
            return TextRangeUtil.ZERO;
        }
        long l4 = TextRangeUtil.ZERO;
        // n already points past the paragraph that gave the start range, so this scan never
        // revisits it; if it finds nothing, the start range alone is returned.
        while (TextRangeUtil.isEqual(l4, TextRangeUtil.ZERO) & n <= n2) {
            ParagraphInfo paragraphInfo2 = (ParagraphInfo)paragraphInfos.get(n2);
            ParagraphLayout paragraphLayout = paragraphInfo2.paragraph;
            ResultEntry paragraphScoped2 = paragraphInfo2.toLocal(rect);
            long localRange2 = paragraphLayout.getRangeForRect(paragraphScoped2, granularity, transformed);
            l4 = paragraphInfo2.toGlobalRange(localRange2, true);
            --n2;
        }
        if (TextRangeUtil.isEqual(l4, TextRangeUtil.ZERO)) {
            return n3;
        }
        int startOffset = (int)(n3 >> 32);
        int endOffset = (int)(l4 & 0xffffffffL);
        return PackUtil.textRange(startOffset, endOffset);
    }

    /**
     * Valid offsets run from 0 to length - 1, so an empty text rejects every offset.
     */
    public final void checkOffset(int offset) {
        AnnotatedString text = (AnnotatedString)source.content;
        if (offset < 0 || offset >= text.text.length())
            Preconditions.fail(HashCombiner.buildMessage(offset, "offset(", ") is out of bounds [0, ").append(text.text.length()).append(')').toString());
    }

    /**
     * Same as checkOffset, except the text length itself is allowed as an end position.
     */
    public final void checkOffsetInclusive(int offset) {
        AnnotatedString text = (AnnotatedString)source.content;
        if (offset < 0 || offset > text.text.length())
            Preconditions.fail(HashCombiner.buildMessage(offset, "offset(", ") is out of bounds [0, ").append(text.text.length()).append(']').toString());
    }

    /**
     * Valid line indexes run from 0 to lineCount - 1.
     */
    public final void checkLineIndex(int lineIndex) {
        int lineCount = this.lineCount;
        boolean isInBounds;
        if (lineIndex >= 0 && lineIndex < lineCount) {
            isInBounds = true;
        } else {
            isInBounds = false;
        }
        if (!isInBounds) {
            Preconditions.fail("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ")");
        }
    }
}
