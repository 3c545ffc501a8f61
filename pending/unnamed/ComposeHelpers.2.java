/*
 * Packs float pairs and four 15-bit fields into longs, multiplies packed float pairs,
 * binary-searches a sorted long array, classifies punctuation code points and slices text before,
 * inside and after a packed selection. Two helpers drive a composer: setIfChanged stores a value
 * and passes it to composer.b unless an equal value is already stored and the composer does not
 * demand a rerun, while applyDefaultUpdate always calls composer.b. Strings become bytes either
 * through a charset encoder or through writeUtf8, which fills buffer segments and advances
 * segment.c and buffer.h by the same count on every write. Instances carry only the kind byte,
 * which hashCode and toString read.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import dev.acamol.qbit.R;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

// More of ComposeHelpers (src/main/java/unnamed/ComposeHelpers.java): the library helpers that the
// decompiler merged into the file (compose-ui geometry packing and text selection, a node-update
// helper, semantics, okio's UTF-8 writer, a charset encoder), which the real libraries hold. The
// speed-limits screen, its status row and the schedule days' labels are built.
/**
 * Static Compose and encoding helpers; instances carry only kind, and only kind 2 changes hashCode
 * and toString.
 */
public abstract class ComposeHelpers {
    public static final int NONE = 0;
    public static zs1 cachedInstance;
    public static boolean isInitialized;
    public static Method cachedMethod;
    /**
     * Final and set only by the constructor, so an instance's hashCode and toString never change
     * between calls.
     */
    public final byte kind;

    public ComposeHelpers(byte kind) {
        this.kind = kind;
    }

    /**
     * first goes in the high 32 bits and second in the low; the mask stops sign extension.
     * packFloats(1f, 2f) is 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        // floatToRawIntBits keeps NaN bit patterns as they are, so intBitsToFloat on each half, as
        // timesPacked does, gives back exactly the floats packed here.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    // Returns the index of key, or -(insertion point + 1) when it is absent.
    public static final int binarySearch(long[] values, long key) {
        // values must be sorted ascending, and with duplicate keys any one of the equal positions
        // may be returned. An empty array gives high -1, so the loop never runs and the result is
        // -1, insertion point 0.
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // + binds before >>>, so this is (low + high) >>> 1, which stays correct even if the
            // sum overflows int.
            int mid = low + high >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
                continue;
            }
            // Neither greater nor smaller, so key equals midValue.
            if (key >= midValue) {
                // With {10, 20, 30} and key 20 the first mid is 1, which matches at once.
                return mid;
            }
            high = mid - 1;
        }
        // low is the insertion point here: {10, 20, 30} with key 25 ends at low 2 and returns -3.
        low++;
        return -low;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final ah getSelectedText(px4 value) {
        ah text = value.a;
        long selection = value.b;
        // Returns the characters between ly4.f and ly4.e of the packed selection.
        return text.subSequence(ly4.f(selection), ly4.e(selection));
    }

    public static final ah getTextAfterSelection(px4 value, int maxChars) {
        ah text = value.a;
        long selection = value.b;
        // The three slices meet: getTextBeforeSelection ends at ly4.f, getSelectedText runs from
        // ly4.f to ly4.e, and this one starts at ly4.e, so nothing is lost or repeated between
        // them.
        int start = ly4.e(selection);
        // end overflows when start + maxChars exceeds Integer.MAX_VALUE, and the sign test below
        // catches it.
        int end = start + maxChars;
        // On int overflow fall back to the full text length.
        return text.subSequence(start, Math.min(((start ^ end) & (maxChars ^ end)) < 0 ? text.g.length() : end, text.g.length()));
    }

    public static final ah getTextBeforeSelection(px4 value, int maxChars) {
        ah text = value.a;
        long selection = value.b;
        int end = ly4.f(selection);
        // start may underflow for a large maxChars; the result is clamped to 0 either way.
        int start = end - maxChars;
        // On int overflow start at the beginning of the text.
        return text.subSequence(Math.max(0, ((maxChars ^ end) & (end ^ start)) < 0 ? 0 : start), ly4.f(selection));
    }

    // Matches the Character punctuation and quote categories.
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // 20 to 24 are the dash, start, end, connector and other punctuation types; 29 and 30 are
        // the initial and final quotes.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    // Packs four 15-bit values into one long with the sign bit set.
    public static long packComponents(int first, int second, int third, int fourth) {
        // Each value keeps only its low 15 bits, so 32768 packs as 0 and -1 as 32767; bits 60 to
        // 62 stay zero.
        return first & 0x7fff | (long) (second & 0x7fff) << 15 | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    public static final void applyDefaultUpdate(rh1 composer) {
        // Unlike setIfChanged, nothing is compared or stored first, so composer.b gets a fresh bz4
        // on every call.
        composer.b(new bz4((byte) 3), lc5.a);
    }

    public static final zn2 withSemantics(zn2 modifier) {
        return x44.b(modifier, false, new ex3((byte) 27));
    }

    // Stores the value and applies the block only when inserting or when the value changed.
    public static final void setIfChanged(vg1 block, rh1 composer, Object value) {
        // When composer.T is set the comparison is skipped, so block always runs.
        if (!composer.T && iy1.l(composer.M(), value)) {
            return;
        }
        // The value is stored before composer.b is called, so the next call compares against it.
        composer.j0(value);
        composer.b(block, value);
    }

    // Multiplies two packed float pairs component-wise.
    public static final long timesPacked(long first, long second) {
        // The int cast keeps only the low 32 bits of first >> 32, so the arithmetic shift's sign
        // extension never reaches the float.
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        // x and y are multiplied separately: (2, 3) times (4, 5) gives (8, 15).
        float x = Float.intBitsToFloat((int) (second >> 32)) * firstX;
        float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstY;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final byte[] encodeToByteArray(String text, Charset charset) {
        // Charsets equal to i60.a take the aq4.G path; all others go through a fresh encoder over
        // the whole string.
        if (charset.equals(i60.a)) {
            return aq4.G(text);
        }
        return in5.C(charset.newEncoder(), text, 0, text.length());
    }

    // Encodes the string as UTF-8 into the buffer, replacing malformed surrogates with '?'.
    public static void writeUtf8(vy buffer, String text) {
        int length = text.length();
        jr0.r(text.length(), 0L, length);
        int index = 0;
        while (index < length) {
            char current = text.charAt(index);
            // ASCII run: bytes are copied straight into one segment until a non-ASCII char, the
            // end of text, or segment.a() characters.
            if (current < '\u0080') {
                // Every path writes at segment.c inside segment.a, then advances segment.c and
                // buffer.h by the same byte count, so the two stay in step.
                m24 segment = buffer.p(1);
                byte[] data = segment.a;
                // offset is minus the run's first index, so offset + index is the count copied so
                // far.
                int offset = -index;
                // limit caps the run at segment.a() characters from its start: index 0, length 10
                // and segment.a() 4 give limit 4, and the remaining characters are handled on
                // later passes of the outer loop.
                int limit = Math.min(length, segment.a() + index);
                int next = index + 1;
                data[segment.c + (index + offset)] = (byte) current;
                while (true) {
                    index = next;
                    if (index >= limit) {
                        break;
                    }
                    char following = text.charAt(index);
                    if (following >= '\u0080') {
                        break;
                    }
                    next = index + 1;
                    data[segment.c + (index + offset)] = (byte) following;
                }
                int written = offset + index;
                if (written == 1) {
                    // A one-character run takes this path and skips the range check below.
                    segment.c += written;
                    buffer.h += (long) written;
                    continue;
                }
                if (written < 0 || written > segment.a()) {
                    String message = dk1.s(written, "Invalid number of bytes written: ", ". Should be in 0..").append(segment.a())
                            .toString();
                    throw new IllegalStateException(message.toString());
                }
                if (written != 0) {
                    segment.c += written;
                    buffer.h += (long) written;
                    continue;
                }
                if (cx3.r(segment)) {
                    buffer.g();
                }
                continue;
            }
            long size;
            long count;
            // Two bytes: U+00E9 becomes 0xC3 0xA9.
            if (current < '\u0800') {
                m24 segment = buffer.p(2);
                byte[] data = segment.a;
                int position = segment.c;
                // For chars below U+0800, current >> 6 is at most 0x1F, so the lead byte stays in
                // 0xC0 to 0xDF.
                data[position] = (byte) (current >> 6 | 0xc0);
                data[position + 1] = (byte) (current & 0x3f | 0x80);
                segment.c = position + 2;
                size = buffer.h;
                count = 2L;
            } else {
                // A high surrogate followed by a low one forms one 4-byte sequence; any other
                // surrogate writes '?' (63).
                if (current >= '\ud800' && current <= '\udfff') {
                    int nextIndex = index + 1;
                    char low;
                    if (nextIndex < length) {
                        low = text.charAt(nextIndex);
                    } else {
                        // At the end of text low is a NUL char, which fails the low-surrogate
                        // range test.
                        low = '\0';
                    }
                    if (current <= '\udbff' && '\udc00' <= low && low < '\ue000') {
                        // D83D DE00 gives (0x3D << 10 | 0x200) + 0x10000 = 0x1F600.
                        int codePoint = ((current & 0x3ff) << 10 | low & 0x3ff) + 65536;
                        m24 segment = buffer.p(4);
                        byte[] data = segment.a;
                        int position = segment.c;
                        data[position] = (byte) (codePoint >> 18 | 0xf0);
                        data[position + 1] = (byte) (codePoint >> 12 & 0x3f | 0x80);
                        data[position + 2] = (byte) (codePoint >> 6 & 0x3f | 0x80);
                        data[position + 3] = (byte) (codePoint & 0x3f | 0x80);
                        segment.c = position + 4;
                        buffer.h += 4L;
                        // Both surrogates are consumed, and continue skips the shared index++
                        // below, so index advances by exactly two.
                        index += 2;
                        continue;
                    }
                    // Only the bad char is consumed, so a following char is encoded on its own.
                    buffer.x((byte) 63);
                    index = nextIndex;
                    continue;
                }
                m24 segment = buffer.p(3);
                byte[] data = segment.a;
                int position = segment.c;
                // Other chars up to U+FFFF take three bytes: U+20AC becomes 0xE2 0x82 0xAC.
                data[position] = (byte) (current >> 12 | 0xe0);
                data[position + 1] = (byte) (current >> 6 & 0x3f | 0x80);
                data[position + 2] = (byte) (current & 0x3f | 0x80);
                segment.c = position + 3;
                size = buffer.h;
                count = 3L;
            }
            // buffer.h grows by the 2 or 3 bytes just written.
            buffer.h = size + count;
            index++;
        }
    }

    @Override
    public final int hashCode() {
        // Kind 2 hashes its toString, keeping hashCode consistent with the class-name string.
        switch (kind) {
            case 2:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                return um3.a(getClass()).d();
            default:
                return super.toString();
        }
    }
}
