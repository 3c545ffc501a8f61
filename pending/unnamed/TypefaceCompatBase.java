/*
 * Abstract base for building Typefaces, with three abstract factories, a fallback that throws and
 * a no-op preload hook. It also holds static helpers that share no state: reading strings from
 * segmented buffers, copying paragraph styles, scaling a colour's alpha, packing four 15-bit
 * values into a long, and resolving a merged text style against defaults. The string readers use
 * the head segment directly when it holds every requested byte, and otherwise copy through
 * readByteArray.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TypefaceCompatBase {
	public static final float DISABLED_ALPHA = 0.38f;
	public static final int STYLE_NORMAL = 0;
	public static ImageVector fallbackCache;
	public static ImageVector fontCache;

	public TypefaceCompatBase() {
		// Allocated but never stored.
		new ConcurrentHashMap<>();
	}

	public TypefaceCompatBase(int i) {
	}

	public abstract Typeface createFromFontFamilyXml(Context context, FontFamilyEntry entry, Resources resources, int i);

	public abstract Typeface createFromFontFileArray(Context context, FontFileInfo[] fonts, int i);

	public abstract Typeface createFromResourceFile(Context context, Resources resources, int i, String str);

	/**
	 * The base version always throws IllegalStateException, so only subclasses that override it
	 * can be used for font-info fallback.
	 */
	public Typeface createFromFontInfoFallback(Context context, List fonts, int style) {
		throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
	}

	/**
	 * Subclass hook; the base version does nothing.
	 */
	public void onPreload() {
	}

    /**
     * Decodes byteCount bytes starting at the head of the buffer and consumes them. A count of
     * zero returns "" without touching the buffer, and a null head with a nonzero count reports
     * illegalState.
     */
    public static final String readStringOfLength(SegmentedBuffer source, long byteCount) {
		if (byteCount == 0) {
			return "";
		}
		BufferSegment segment = source.head;
		if (segment != null) {
			if (segment.size() >= byteCount) {
				// Since size() >= byteCount, the cap at limit equals pos + byteCount; for example,
				// pos 10 and count 5 decode bytes 10 to 15.
				String text = StringResourcesKt.bytesToString(segment.data, segment.pos, Math.min(segment.limit, ((int) byteCount) + segment.pos));
				// The skip runs only after decoding, so the bytes are consumed only once the
				// string exists.
				source.skip(byteCount);
				return text;
			}
			// Here the bytes span more than one segment, so they are copied into a single array
			// before decoding.
			byte[] readByteArray = TorrentApi.readByteArray(source, (int) byteCount);
			return StringResourcesKt.bytesToString(readByteArray, 0, readByteArray.length);
		}
		ErrorLog.illegalState("Unreacheable");
		return null;
	}

	public static final ParagraphStyleCopy copyParagraphStyle(StyledParagraph paragraph) {
		return new ParagraphStyleCopy(paragraph.text, paragraph.style);
	}

    public static final long scaleTextUnit(float factor, long value) {
		// A factor that is NaN or at least 1 returns value unchanged; otherwise the alpha is
		// scaled, e.g. factor 0.5 on alpha 0.8 gives a copy with alpha 0.4.
		return (Float.isNaN(factor) || factor >= 1.0f) ? value : Color.copyWithAlpha(Color.alpha(value) * factor, value);
	}

	// Packs four 15-bit values into one long with the top bit set.
	public static long packSixteenBitFields(int y1, int u, int a, int v) {
		// Bit layout: y1 in bits 0-14, u in bits 15-29, a in bits 30-44, v in bits 45-59 and bit
		// 63 set, with bits 60-62 left zero. Higher input bits are masked off, so (1, 2, 3, 4)
		// packs as 1 | 2<<15 | 3<<30 | 4<<45 | 1<<63. The masked ints are non-negative, so
		// widening them adds no sign bits.
		return (y1 & 0x7FFF)
				| ((long) (u & 0x7FFF) << 15)
				| ((long) (a & 0x7FFF) << 30)
				| ((long) (v & 0x7FFF) << 45)
				| 0x8000_0000_0000_0000L;
	}

	public static String readStringFromSource(BufferedSource $this$readString, Charset charset, int i) {
		boolean didRead = true;
		// Bit 0 of i selects the default charset.
		if ((i & 1) != 0) {
			charset = CharsetDefaults.DEFAULT;
		}
		// Pull everything the source can supply into its buffer.
		long requested = 1;
		// Requests 1, 2, 4, 8 … bytes and stops at the first request that returns false, by which
		// point the buffer holds all the source could supply.
		while ($this$readString.request(requested)) {
			requested *= 2;
		}
		SegmentedBuffer buffer = $this$readString.getBuffer();
		// The string covers the whole buffered content, not a caller-given length.
		long byteCount = $this$readString.getBuffer().size;
		// Sizes above Integer.MAX_VALUE report illegalArgument, because the later paths cast
		// byteCount to int.
		if (!(0 <= byteCount && Integer.MAX_VALUE >= byteCount)) {
			ErrorLog.illegalArgument(HashCombiner.concatWithLong("byteCount (", byteCount, ") is not within the range [0..2147483647)"));
		} else if (buffer.size < byteCount) {
			throw rethrow$(new EOFException("Buffer contains less bytes then required (byteCount: " + byteCount + ", size: " + buffer.size + ')'));
		} else if (byteCount == 0) {
			return "";
		} else {
			// Fast path: when the head segment holds every byte, the string is decoded straight
			// from its array.
			if (!buffer.exhausted()) {
				BufferSegment segment = buffer.head;
				byte[] data = segment.data;
				int pos = segment.pos;
				String text = null;
				int readCount = 0;
				// For example, pos 0, limit 100 and byteCount 40 decode here; byteCount 150 leaves
				// readCount 0 and text null, which falls through to the copying path.
				if (segment.limit - pos >= byteCount) {
					readCount = (int) byteCount;
					text = new String(data, pos, readCount, charset);
				}
				if (readCount == 0) {
					didRead = false;
				}
				// A successful fast read is checked against the segment's size before skip
				// consumes exactly readCount bytes.
				if (didRead) {
					if (readCount < 0) {
						ErrorLog.illegalState("Returned negative read bytes count");
						return null;
					} else if (readCount > segment.size()) {
						ErrorLog.illegalState("Returned too many bytes");
						return null;
					} else {
						buffer.skip(readCount);
					}
				}
				if (text != null) {
					return text;
				}
				// Slow path: readByteArray gathers byteCount bytes across segments before decoding
				// with the chosen charset.
				return new String(TorrentApi.readByteArray(buffer, (int) byteCount), charset);
			}
			ErrorLog.endOfData("Buffer is empty");
		}
		return null;
	}

	/**
	 * Builds a fully specified style by replacing each unset span and paragraph attribute with a
	 * default, and keeps the original platformStyle. Unset means null for references, equality
	 * with UnspecifiedForeground, zero for several int codes, and zero in bits 32-39 of packed
	 * long values. Text direction codes 0 and 3 are resolved through lastDirection.
	 */
	public static final TextStyleMerged mergeTextStyle(TextStyleMerged style, LayoutDirectionValue lastDirection) {
		SpanStyleData spanStyle = style.spanStyle;
		TextForeground foreground = spanStyle.foreground;
		if (foreground.equals(UnspecifiedForeground.INSTANCE)) {
			foreground = SpanStyleDefaults.defaultForeground;
		}
		long fontSize = spanStyle.fontSize;
		long defaultFontSize = SpanStyleDefaults.defaultFontSize;
		// For a packed size, zero in bits 32-39 counts as unset; a fontSize of 0 therefore takes
		// defaultFontSize, and the same test is used for letter spacing and line height.
		if ((fontSize & 0xFF00000000L) == 0) {
			fontSize = defaultFontSize;
		}
		FontWeightValue fontWeight = spanStyle.fontWeight;
		if (fontWeight == null) {
			fontWeight = FontWeightValue.normal;
		}
		FontStyleValue fontStyle = spanStyle.fontStyle;
		FontStyleValue resolvedFontStyle = new FontStyleValue(fontStyle != null ? fontStyle.value : 0);
		FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
		// A null fontStyle becomes code 0 and a null fontSynthesis becomes 0xFFFF; in both cases a
		// new value object is built rather than reusing the input.
		FontSynthesisValue resolvedFontSynthesis = new FontSynthesisValue(fontSynthesis != null ? fontSynthesis.value : 0xFFFF);
		FontFamilyValue fontFamily = spanStyle.fontFamily;
		if (fontFamily == null) {
			fontFamily = FontFamilyValue.defaultFamily;
		}
		String featureSettings = spanStyle.fontFeatureSettings;
		if (featureSettings == null) {
			featureSettings = "";
		}
		long letterSpacing = spanStyle.letterSpacing;
		long resolvedLetterSpacing = SpanStyleDefaults.defaultLetterSpacing;
		if ((letterSpacing & 0xFF00000000L) != 0) {
			resolvedLetterSpacing = letterSpacing;
		}
		BaselineShiftValue baselineShift = spanStyle.baselineShift;
		float shiftValue = Float.NaN;
		if (baselineShift != null) {
			shiftValue = baselineShift.value;
		}
		// A null shift and a NaN shift both resolve to 0.0f.
		if (Float.isNaN(shiftValue)) {
			shiftValue = 0.0f;
		}
		BaselineShiftValue resolvedBaselineShift = new BaselineShiftValue(shiftValue);
		TextGeometricTransformValue geometricTransform = spanStyle.geometricTransform;
		if (geometricTransform == null) {
			geometricTransform = TextGeometricTransformValue.none;
		}
		LocaleListValue localeList = spanStyle.localeList;
		// A missing locale list is filled from the platform provider's current locales.
		if (localeList == null) {
			localeList = LocaleListValue.empty;
			localeList = PlatformLocales.provider.current();
		}
		long background = spanStyle.background;
		if (background == 16) {
			background = SpanStyleDefaults.defaultBackground;
		}
		TextDecorationValue decoration = spanStyle.textDecoration;
		if (decoration == null) {
			decoration = TextDecorationValue.none;
		}
		ShadowValue shadow = spanStyle.shadow;
		if (shadow == null) {
			shadow = ShadowValue.none;
		}
		PlatformSpanStyleValue platformSpanStyle = spanStyle.platformStyle;
		// platformSpanStyle is passed through as is and may stay null.
		DrawStyleValue drawStyle = spanStyle.drawStyle;
		if (drawStyle == null) {
			drawStyle = FillStyle.INSTANCE;
		}
		SpanStyleData resolvedSpanStyle = new SpanStyleData(foreground, fontSize, fontWeight, resolvedFontStyle, resolvedFontSynthesis, fontFamily, featureSettings, resolvedLetterSpacing, resolvedBaselineShift, geometricTransform, localeList, background, decoration, shadow, platformSpanStyle, drawStyle);
		ParagraphStyleData paragraphStyle = style.paragraphStyle;
		int textAlign = paragraphStyle.textAlign;
		if (textAlign == 0) {
			textAlign = 5;
		}
		int textDirection = paragraphStyle.textDirection;
		// Code 3 becomes 4 or 5, and code 0 becomes 1 or 2, for lastDirection ordinal 0 or 1. Any
		// other ordinal reports unexpectedBranch and returns null, and other direction codes pass
		// through unchanged.
		if (textDirection == 3) {
			int ordinal = lastDirection.ordinal();
			if (ordinal == 0) {
				textDirection = 4;
			} else if (ordinal == 1) {
				textDirection = 5;
			} else {
				ErrorLog.unexpectedBranch();
				return null;
			}
		} else if (textDirection == 0) {
			int ordinal2 = lastDirection.ordinal();
			if (ordinal2 == 0) {
				textDirection = 1;
			} else if (ordinal2 == 1) {
				textDirection = 2;
			} else {
				ErrorLog.unexpectedBranch();
				return null;
			}
		}
		long lineHeight = paragraphStyle.lineHeight;
		long resolvedLineHeight = ParagraphStyleDefaults.defaultLineHeight;
		if ((lineHeight & 0xFF00000000L) != 0) {
			resolvedLineHeight = lineHeight;
		}
		TextIndentValue textIndent = paragraphStyle.textIndent;
		if (textIndent == null) {
			textIndent = TextIndentValue.none;
		}
		PlatformParagraphStyleValue platformParagraphStyle = paragraphStyle.platformStyle;
		// lineHeightStyle and platformParagraphStyle are copied without defaults.
		LineHeightStyleValue lineHeightStyle = paragraphStyle.lineHeightStyle;
		int lineBreak = paragraphStyle.lineBreak;
		if (lineBreak == 0) {
			lineBreak = LineBreakValue.defaultValue;
		}
		int hyphens = paragraphStyle.hyphens;
		// A hyphens code of 0 becomes 1, just as a textAlign of 0 becomes 5 above.
		if (hyphens == 0) {
			hyphens = 1;
		}
		TextMotionValue textMotion = paragraphStyle.textMotion;
		if (textMotion == null) {
			textMotion = TextMotionValue.defaultMotion;
		}
		ParagraphStyleData resolvedParagraphStyle = new ParagraphStyleData(textAlign, textDirection, resolvedLineHeight, textIndent, platformParagraphStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
		return new TextStyleMerged(resolvedSpanStyle, resolvedParagraphStyle, style.platformStyle);
	}

	/**
	 * Lets the EOFException above be thrown without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
