/*
 * Static helpers for an Android app: stream and charset byte conversion, reflective canvas and
 * view lookups, packed size ranges, cursor-handle positioning, UI-building functions that drive an
 * rh1 composer, and routines that apply size, click, padding and visibility settings to
 * RemoteViews. Functions that open with composer.b0 share one pattern. Each folds per-argument
 * change codes into an int mask, lets composer.P decide whether the body runs, typically reuses
 * objects read from composer.M unless an input changed, and ends by handing an object built from
 * its arguments to the wl3 from composer.s. Static keys and shared objects are built once in the
 * static initializer, and reflection lookups cache their Method objects in static fields. The
 * color picker ties together renderColorSwatch, renderHueRing, updateColorFromSliders and
 * resolveSwatchColors through CategoryColors.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.RemoteViews;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ContentTreeItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declared abstract with only static members, so callers use it without an instance.
 */
public abstract class BarrierUtils {
    /**
     * Reflective handles for Canvas.insertReorderBarrier and insertInorderBarrier, filled by
     * setCanvasBarrier below API 29; either stays null when its lookup fails.
     */
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a failed lookup is never
     * retried and later calls just find a null Method.
     */
    public static boolean barrierMethodsResolved;

    public static final wn zeroKey = new wn((byte) 0);
    public static final wn oneKey = new wn((byte) 1);

    /**
     * Each wc0 key pairs a fixed int with a content object picked by a byte, and the static block
     * passes false for the boolean of every one. renderColorPicker passes colorSchemeKey to its
     * pick button, surfaceKey to the hex field and outlineKey to the confirm button.
     */
    public static final wc0 colorSchemeKey;
    public static final wc0 surfaceKey;
    public static final wc0 outlineKey;
    public static final wc0 textKey;
    public static final wc0 iconKey;
    public static final wc0 sliderKey;
    public static final wc0 switchKey;
    public static final wc0 chipKey;
    public static final wc0 toggleKey;
    public static final wc0 badgeKey;

    public static final Object monitorLock;
    public static final ly2 emptyStateHolder;
    public static final nq3 sharedState;
    /**
     * containsOffset returns false for every point against this rect, because no finite x
     * satisfies +infinity <= x.
     */
    public static final jm3 emptyBounds;
    /**
     * Passed to the iq4 that blurIfEnabled builds when hasForegroundLayer is true.
     */
    public static final sy0 defaultPolicy;
    public static final q81 sharedHolder;

    static {
        bd0 colorSchemeContent = new bd0((byte) 23);
        colorSchemeKey = new wc0(-1223891163, false, colorSchemeContent);

        xc0 surfaceContent = new xc0((byte) 7);
        surfaceKey = new wc0(-1489773411, false, surfaceContent);

        bd0 outlineContent = new bd0((byte) 24);
        outlineKey = new wc0(89941824, false, outlineContent);

        xc0 textContent = new xc0((byte) 23);
        textKey = new wc0(-150192345, false, textContent);

        xc0 iconContent = new xc0((byte) 24);
        iconKey = new wc0(2139284072, false, iconContent);

        zc0 sliderContent = new zc0((byte) 14);
        sliderKey = new wc0(-774893140, false, sliderContent);

        fd0 switchContent = new fd0((byte) 15);
        switchKey = new wc0(1785650402, false, switchContent);

        fd0 chipContent = new fd0((byte) 16);
        chipKey = new wc0(140483970, false, chipContent);

        jd0 toggleContent = new jd0((byte) 4);
        toggleKey = new wc0(-1139797632, false, toggleContent);

        jd0 badgeContent = new jd0((byte) 5);
        badgeKey = new wc0(887420589, false, badgeContent);

        monitorLock = new Object();
        emptyStateHolder = new ly2((byte) 13);
        sharedState = new nq3();
        // Inverted bounds: left/top at +infinity, right/bottom at -infinity.
        emptyBounds = new jm3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        defaultPolicy = new sy0();
        sharedHolder = new q81();
    }

    /**
     * Copies in 8 KB chunks until read returns a negative count. A read of 0 bytes writes nothing
     * and loops again. Neither stream is closed, and output keeps any bytes it already held.
     */
    public static void copyStream(InputStream input, ByteArrayOutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read = input.read(buffer);
        while (read >= 0) {
            output.write(buffer, 0, read);
            read = input.read(buffer);
        }
    }

    /**
     * true asks for a reorder barrier and false for an inorder one. On API 29 and above this maps
     * to the public enableZ and disableZ. Older levels call the hidden Canvas methods through
     * reflection, and a missing method silently skips the effect.
     */
    public static void setCanvasBarrier(Canvas canvas, boolean insertReorderBarrier) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            if (insertReorderBarrier) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
            return;
        }

        // The lookup runs once per process, and its Method fields are shared by every canvas
        // passed in later.
        if (!barrierMethodsResolved) {
            try {
                // On API 28 the Canvas methods are found by invoking Class.getDeclaredMethod
                // itself reflectively, adding one more level of indirection. Lower levels call
                // getDeclaredMethod directly.
                if (sdk == 28) {
                    // Signature for getDeclaredMethod(String, Class[]); new Class[0].getClass()
                    // yields Class[].class.
                    Class<?>[] reflectTypes = new Class<?>[]{String.class, new Class[0].getClass()};
                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", reflectTypes);
                    Object[] reorderArgs = new Object[]{"insertReorderBarrier", new Class[0]};
                    reorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, reorderArgs);
                    Object[] inorderArgs = new Object[]{"insertInorderBarrier", new Class[0]};
                    inorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, inorderArgs);
                } else {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                if (reorderBarrierMethod != null) {
                    reorderBarrierMethod.setAccessible(true);
                }
                if (inorderBarrierMethod != null) {
                    inorderBarrierMethod.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }
            // Marked resolved even after an exception, so a method that failed to resolve stays
            // null and the invocation step below does nothing for it.
            barrierMethodsResolved = true;
        }

        // Invocation failures are swallowed, so a barrier that cannot be inserted just leaves
        // drawing order unchanged.
        try {
            if (insertReorderBarrier) {
                Method m = reorderBarrierMethod;
                if (m != null) {
                    m.invoke(canvas, null);
                }
            }
            if (!insertReorderBarrier) {
                Method m = inorderBarrierMethod;
                if (m != null) {
                    m.invoke(canvas, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Encodes input from startIndex up to, but not including, endIndex. For a String only the
     * encoder's charset is used, through String.getBytes, so the encoder's own malformed-input
     * settings do not apply there. Any other CharSequence goes through encoder.encode. Every
     * exception, including the checked CharacterCodingException, is rethrown unchecked through
     * sneakyThrow.
     */
    public static final byte[] encodeToBytes(CharsetEncoder encoder, CharSequence input, int startIndex, int endIndex) {
        try {
            // Raises NullPointerException for a null encoder before any work starts.
            encoder.getClass();
            if (input instanceof String) {
                // The whole-string case skips the substring copy.
                if (startIndex == 0 && endIndex == ((String) input).length()) {
                    Charset charset = encoder.charset();
                    byte[] bytes = ((String) input).getBytes(charset);
                    bytes.getClass();
                    return bytes;
                }
                // substring throws IndexOutOfBoundsException when startIndex is negative, endIndex
                // exceeds the length, or startIndex is greater than endIndex.
                String subString = ((String) input).substring(startIndex, endIndex);
                Charset charset = encoder.charset();
                byte[] bytes = subString.getBytes(charset);
                bytes.getClass();
                return bytes;
            }

            ByteBuffer remaining = encoder.encode(CharBuffer.wrap(input, startIndex, endIndex));
            byte[] directArray = null;
            // The backing array is returned as is only when it starts at offset 0 and its length
            // equals remaining(). For example, 5 encoded bytes in a 5-byte array are returned
            // directly, while 5 bytes in an 8-byte array are copied into a new array.
            if (remaining.hasArray() && remaining.arrayOffset() == 0) {
                byte[] raw = remaining.array();
                if (raw.length == remaining.remaining()) {
                    directArray = raw;
                }
            }

            if (directArray == null) {
                byte[] result = new byte[remaining.remaining()];
                remaining.get(result);
                return result;
            }
            return directArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Depth-first, pre-order search that checks a view before its children, in child-index order,
     * and returns the first view whose hidden accessibility view id matches accessibilityId. On
     * API 29 and above it returns null without searching. Reflection failures propagate as the
     * declared checked exceptions.
     */
    public static View findViewByAccessibilityId(View view, int accessibilityId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 29) {
            // The Method is looked up once, cached in z9.T0 and shared by every later call,
            // including the recursive ones.
            Method m = z9.T0;
            if (m == null) {
                m = View.class.getDeclaredMethod("getAccessibilityViewId", null);
                z9.T0 = m;
                m.setAccessible(true);
            }
            // The boxed id returned by the reflective call is compared with accessibilityId
            // through iy1.l.
            if (iy1.l(m.invoke(view, null), accessibilityId)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View match = findViewByAccessibilityId(viewGroup.getChildAt(i), accessibilityId);
                    if (match != null) return match;
                }
            }
        }
        return null;
    }

    /**
     * Caps minB at 262142, and also maxB unless it is Integer.MAX_VALUE. The larger of B's bounds
     * then picks a cap for the A pair, so wider B ranges leave smaller A caps. All four values are
     * packed through mi0.a. Example: maxB 10000 selects cap 65534, so minA 100000 becomes 65534.
     */
    public static long packSizeRange(int minA, int maxA, int minB, int maxB) {
        final int limit = 262142;
        int clampMinB = Math.min(minB, limit);
        int clampMaxB = maxB == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxB, limit);
        // When maxB is Integer.MAX_VALUE the tier is decided by minB instead. For example, minB
        // 100 with an unbounded maxB lands in the first tier and caps A at 262142.
        int selectMaxB = clampMaxB == Integer.MAX_VALUE ? clampMinB : clampMaxB;

        int chosenLimit;
        // Tiers step down as the B bound grows. A bound of 40000 fails the first two tests and
        // caps the A values at 32766.
        if (selectMaxB < 8191) {
            chosenLimit = limit;
        } else if (selectMaxB < 32767) {
            chosenLimit = 65534;
        } else if (selectMaxB < 65535) {
            chosenLimit = 32766;
        } else if (selectMaxB < 262143) {
            chosenLimit = 8190;
        } else {
            mi0.l(selectMaxB);
            throw new ec0();
        }

        // maxA keeps Integer.MAX_VALUE as is; otherwise maxA and minA are both capped at
        // chosenLimit.
        int finalMaxB = maxA == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(chosenLimit, maxA);
        int finalMinA = Math.min(chosenLimit, minA);
        // Arguments go to mi0.a in the order minA, maxA, minB, maxB after capping.
        return mi0.a(finalMinA, finalMaxB, clampMinB, clampMaxB);
    }

    /**
     * Mirror of packSizeRange with the roles swapped: the A pair is capped at 262142 and chooses
     * the tier, and the B pair is capped by that tier. Example: minA 0 and maxA 20000 select
     * 65534, so maxB 100000 becomes 65534, while an Integer.MAX_VALUE maxB stays unbounded.
     */
    public static long packSizeRangeSwapped(int minA, int maxA, int minB, int maxB) {
        final int limit = 262142;
        int clampMinA = Math.min(minA, limit);
        int clampMaxA = maxA == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxA, limit);
        int selectMaxA = clampMaxA == Integer.MAX_VALUE ? clampMinA : clampMaxA;

        int chosenLimit;
        if (selectMaxA < 8191) {
            chosenLimit = limit;
        } else if (selectMaxA < 32767) {
            chosenLimit = 65534;
        } else if (selectMaxA < 65535) {
            chosenLimit = 32766;
        } else if (selectMaxA < 262143) {
            chosenLimit = 8190;
        } else {
            mi0.l(selectMaxA);
            throw new ec0();
        }

        int finalMinB = Math.min(chosenLimit, minB);
        int finalMaxB = maxB == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(chosenLimit, maxB);
        return mi0.a(clampMinA, clampMaxA, finalMinB, finalMaxB);
    }

    /**
     * Reads the debug.layout system property through the hidden
     * android.os.SystemProperties.getBoolean, with false as its default. The Class and Method are
     * cached in z9.O0 and z9.P0 after the first lookup, and any exception along the way yields
     * false.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (z9.O0 == null) {
                z9.O0 = Class.forName("android.os.SystemProperties");
            }
            Method m = z9.P0;
            if (m == null) {
                Class<?> propsClass = z9.O0;
                m = null;
                if (propsClass != null) {
                    Class<?>[] signature = new Class<?>[]{String.class, boolean.class};
                    m = propsClass.getDeclaredMethod("getBoolean", signature);
                }
                z9.P0 = m;
            }

            // getBoolean is static, so invoke gets a null receiver.
            Object result = m != null ? m.invoke(null, new Object[]{"debug.layout", Boolean.FALSE}) : null;
            return iy1.l(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the t field when reader.m() yields a p42, and null for any other value, including
     * null.
     */
    public static final Object unwrapRememberedValue(al2 reader) {
        Object value = reader.m();
        p42 holder = value instanceof p42 ? (p42) value : null;
        return holder != null ? holder.t : null;
    }

    /**
     * Finds where a cursor handle should sit. It maps the position held in controller.v into the
     * layout's coordinate space and settles its x against the line at query.b. It places y at that
     * line's vertical middle and maps the point back through layoutCoords. It falls back to the
     * constant at the end when the layout, a coordinate object or a line lookup is missing, when
     * query.b is past the limit, or when the settled x is too far from the original.
     */
    public static final long getCursorOffset(h44 controller, long anchorOffset, c34 query) {
        up2 layout = controller.e(query);
        if (layout != null) {
            o34 lineSource = layout.c;
            j42 layoutCoords = controller.q;
            if (layoutCoords != null) {
                j42 parentCoords = layout.c();
                if (parentCoords != null) {
                    int baseOffset = query.b;
                    ey4 firstLine = (ey4) lineSource.a();
                    // Only offsets up to the value layout.b gives for the first line are handled,
                    // with 0 when there is no line. Larger offsets go to the fallback.
                    if (baseOffset <= (firstLine == null ? 0 : layout.b(firstLine))) {
                        py2 selection = (py2) controller.v.getValue();
                        selection.getClass();
                        // The high 32 bits of the mapped result hold x as raw float bits, and only
                        // x is used here.
                        float localX = Float.intBitsToFloat((int) (parentCoords.F(layoutCoords, selection.a) >> 32));

                        ey4 lineLayout = (ey4) lineSource.a();
                        long lineRange;
                        if (lineLayout == null) {
                            lineRange = ly4.b;
                        } else {
                            ip2 index = lineLayout.b;
                            int lineCount = layout.b(lineLayout);
                            // With no lines the range stays ly4.b. Otherwise baseOffset is clamped
                            // into 0 to lineCount-1 before its line is found, so an offset past
                            // the end maps to the last line.
                            if (lineCount < 1) {
                                lineRange = ly4.b;
                            } else {
                                int baseLine = index.d(ak0.w(baseOffset, 0, lineCount - 1));
                                // lineRange is read back below with the start offset in its high
                                // 32 bits and the end offset in its low 32 bits.
                                lineRange = m04.b(lineLayout.g(baseLine), index.c(baseLine, true));
                            }
                        }

                        float xRight;
                        // When ly4.c holds for the range, x comes straight from e of the line at
                        // baseOffset. -1.0F marks that no line was found.
                        if (ly4.c(lineRange)) {
                            ey4 anchorLine = (ey4) lineSource.a();
                            if (anchorLine != null) {
                                ip2 index = anchorLine.b;
                                int line = index.d(baseOffset);
                                // Line indexes at or past index.f count as missing.
                                xRight = line < index.f ? anchorLine.e(line) : -1.0F;
                            } else {
                                xRight = -1.0F;
                            }
                        } else {
                            int leftOffset = (int) (lineRange >> 32);
                            ey4 leftLine = (ey4) lineSource.a();
                            float leftX = -1.0F;
                            if (leftLine != null) {
                                ip2 index = leftLine.b;
                                int line = index.d(leftOffset);
                                if (line < index.f) leftX = leftLine.e(line);
                            }

                            // The right bound uses the character before the range end, read with
                            // f, while the left bound uses e at the range start.
                            int rightOffset = ((int) (lineRange & 0xffffffffL)) - 1;
                            ey4 rightLine = (ey4) lineSource.a();
                            float rightX = -1.0F;
                            if (rightLine != null) {
                                ip2 index = rightLine.b;
                                int line = index.d(rightOffset);
                                if (line < index.f) rightX = rightLine.f(line);
                            }
                            // The two edges are ordered with min and max before ak0.v combines
                            // them with localX, so their order on the line does not matter.
                            xRight = ak0.v(localX, Math.min(leftX, rightX), Math.max(leftX, rightX));
                        }

                        // Accepted when bx1.a matches anchorOffset with 0, or when localX lies
                        // within half of anchorOffset's high 32-bit int of the chosen x. For
                        // example, a high half of 40 allows a distance of 20.
                        if (xRight != -1.0F && (bx1.a(anchorOffset, 0L)
                                || !(Math.abs(localX - xRight) > (int) (anchorOffset >> 32) / 2))) {
                            ey4 anchorLine = (ey4) lineSource.a();
                            float anchorY = -1.0F;
                            if (anchorLine != null) {
                                ip2 index = anchorLine.b;
                                int line = index.d(baseOffset);
                                if (line < index.f) {
                                    float top = index.f(line);
                                    // y is the midpoint between the line's top and index.b, so top
                                    // 10 and b 30 give 20.
                                    anchorY = (index.b(line) - top) / 2.0F + top;
                                }
                            }
                            if (anchorY != -1.0F) {
                                // x and y are packed as raw float bits, x high and y low, and
                                // converted with layoutCoords.F(parentCoords, …). That is the
                                // reverse pairing of the conversion used for localX.
                                return layoutCoords.F(parentCoords,
                                        (long) Float.floatToRawIntBits(xRight) << 32
                                        | Float.floatToRawIntBits(anchorY) & 0xffffffffL);
                            }
                        }
                    }
                }
            }
        }
        // Unspecified offset.
        return 9205357640488583168L;
    }

    /**
     * True when bit 15 is set. For example, 0x8001 gives true and 0x7FFF gives false.
     */
    public static boolean hasFlag8000(int flags) {
        return (flags & 32768) != 0;
    }

    /**
     * True only for an nw0. ow0.a, pw0.a, qw0.a and null give false, and any other value is passed
     * to vn.b() before false is returned. applyWidgetViews uses this to decide whether a side
     * needs the size stub.
     */
    public static final boolean isDimensionResolved(rw0 dim) {
        if (dim instanceof nw0) {
            return true;
        }
        if (!iy1.l(dim, ow0.a) &&
                !iy1.l(dim, pw0.a) &&
                !iy1.l(dim, qw0.a) &&
                dim != null) {
            vn.b();
        }
        return false;
    }

    /**
     * Accepts 0, 15, 255 and 33023 on any API level, and 32768 and 32783 only on API 30 and above.
     * Every other value gives false.
     */
    public static boolean isSpecialDimension(int value) {
        if (value == 15 || value == 255) return true;
        if (value != 32768) {
            if (value != 32783) {
                return value == 33023 || value == 0;
            }
            return Build.VERSION.SDK_INT > 29;
        }
        return Build.VERSION.SDK_INT >= 30;
    }

    public static final zn2 withTag(zn2 receiver, Object tag) {
        return receiver.c(new o42(tag));
    }

    /**
     * Reads the stream to its end into a fresh array. available() only sizes the first buffer, at
     * least 8192, and does not limit how much is read. The stream is left open, and I/O errors are
     * rethrown unchecked.
     */
    public static final byte[] readAllBytes(InputStream stream) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, stream.available()));
            copyStream(stream, output);
            byte[] result = output.toByteArray();
            result.getClass();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates or reuses an md2 holding three flags. The first is true, touch exploration comes
     * from bit 2 of defaultsMask or initialTouchExploration, and text enhancements only from bit
     * 4. It then builds a j listener and an i2 disposer over that state and the system
     * AccessibilityManager, reusing each while neither changes. Both go, with the host read
     * through td2.a, to renderAccessibilityHost.
     */
    public static final md2 rememberAccessibilityState(int changedFlags, int defaultsMask, rh1 composer, boolean initialTouchExploration) {
        boolean touchExploration = (defaultsMask & 2) != 0 || initialTouchExploration;
        boolean textEnhancements = (defaultsMask & 4) != 0;

        Context context = (Context) composer.j(ka.b);
        Object systemService = context.getSystemService("accessibility");
        // Raises NullPointerException when the accessibility service is unavailable, before the
        // cast.
        systemService.getClass();
        AccessibilityManager manager = (AccessibilityManager) systemService;

        // Each term reads one 3-bit group of changedFlags. A group value of 0 or 8 and above asks
        // composer.g, and a value of 4 alone counts as changed. For example, a first group of 4
        // gives 4^6=2, skips composer.g and passes (changedFlags&6)==4. Non-short-circuit | makes
        // every composer.g call run.
        boolean flag1 = (((((changedFlags & 14) ^ 6) > 4) && composer.g(true)) || (changedFlags & 6) == 4) |
                (((((changedFlags & 112) ^ 48) > 32) && composer.g(touchExploration)) || (changedFlags & 48) == 32) |
                (((((changedFlags & 896) ^ 384) > 256) && composer.g(textEnhancements)) || (changedFlags & 384) == 256);

        Object existing = composer.M();
        ol empty = se0.a;
        // A new md2 replaces the stored one whenever any input changed, dropping the earlier state
        // object.
        if (flag1 || existing == empty) {
            existing = new md2(true, touchExploration, textEnhancements);
            composer.j0(existing);
        }
        md2 state = (md2) existing;

        oa2 hostHolder = (oa2) composer.j(td2.a);

        // Non-short-circuit | makes both composer.f and composer.h run every time.
        boolean flag2 = composer.f(state) | composer.h(manager);
        Object listenerExisting = composer.M();
        if (flag2 || listenerExisting == empty) {
            listenerExisting = new j(state, manager, (byte) 2);
            composer.j0(listenerExisting);
        }
        rg1 listener = (rg1) listenerExisting;

        boolean flag3 = composer.f(state) | composer.h(manager);
        Object disposerExisting = composer.M();
        if (flag3 || disposerExisting == empty) {
            disposerExisting = new i2(state, manager, (byte) 0);
            composer.j0(disposerExisting);
        }

        renderAccessibilityHost(hostHolder, listener, (gg1) disposerExisting, composer, 0);
        return state;
    }

    /**
     * NaN leaves the paint's alpha untouched. Other values are clamped to 0..1, scaled to 0..255
     * and rounded: 0.5 gives 128, 1.7 gives 255 and -0.2 gives 0.
     */
    public static final void setTextAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            float clamped = alpha > 1.0F ? 1.0F : alpha;
            paint.setAlpha(Math.round(clamped * 255.0F));
        }
    }

    /**
     * Returns wn2.a unless compositionReady and hq4.a are both true. Then an eq4 for key is
     * chained through c onto either an iq4 using defaultPolicy, when hasForegroundLayer is true,
     * or wn2.a.
     */
    public static final zn2 blurIfEnabled(boolean compositionReady, boolean hasForegroundLayer, gg1 key) {
        zn2 base = wn2.a;
        if (compositionReady && hq4.a) {
            return (hasForegroundLayer ? new iq4(defaultPolicy) : base).c(new eq4(key));
        }
        return base;
    }

    /**
     * Wraps plain-text ClipData of content's text in a k90, or returns null for null content. When
     * there are spans, each range gets an Annotation keyed androidx.compose.text.SpanStyle. Its
     * value is the Base64 form of a Parcel holding only that span's set fields, each preceded by a
     * tag byte from 1 to 12.
     */
    public static final k90 renderSelectableTextSpans(ah content) {
        if (content == null) return null;

        List spans = content.h;
        t31 emptySpans = t31.f;
        // A null span list is treated as t31.f, and an empty list leaves the text uncopied and
        // unstyled.
        List resolved = spans == null ? emptySpans : spans;
        CharSequence text = content.g;

        if (!resolved.isEmpty()) {
            SpannableString spannable = new SpannableString(text);
            mr0 parcel = new mr0();
            parcel.a = Parcel.obtain();
            if (spans == null) {
                spans = emptySpans;
            }
            int size = spans.size();
            for (int index = 0; index < size; index++) {
                zg range = (zg) spans.get(index);
                hl4 style = (hl4) range.a;
                int start = range.b;
                int end = range.c;
                // The previous Parcel is recycled and a fresh one obtained, so each annotation
                // encodes only its own span.
                parcel.a.recycle();
                parcel.a = Parcel.obtain();

                rx4 styleData = style.a;
                long lineHeight = style.l;
                long letterSpacing = style.h;
                long font = style.b;

                long colorValue = styleData.b();
                tp3 colorSpace = bb0.u;
                // Color, tag 1, is written only when gb5.a finds it different from the value yk2.c
                // builds from four zeros in bb0.u.
                boolean isDefaultColor = gb5.a(colorValue, yk2.c(0.0F, 0.0F, 0.0F, 0.0F, colorSpace));
                int encoded = 1;
                if (!isDefaultColor) {
                    parcel.c((byte) 1);
                    long fullColor = style.a.b();
                    parcel.a.writeLong(fullColor);
                }

                // Tags 2 and 7 are skipped when their value matches uw3.s(Float.NaN, 0L).
                if (!wy4.a(font, uw3.s(Float.NaN, 0L))) {
                    parcel.c((byte) 2);
                    parcel.e(font);
                }

                ae1 family = style.c;
                if (family != null) {
                    parcel.c((byte) 3);
                    int fontValue = family.f;
                    parcel.a.writeInt(fontValue);
                }

                ud1 fontStyle = style.d;
                if (fontStyle != null) {
                    int kind = fontStyle.a;
                    parcel.c((byte) 4);
                    // A font style kind of 1 writes 1, while 0 and any other kind write 0.
                    parcel.c(kind != 0 && kind == 1 ? (byte) 1 : (byte) 0);
                }

                vd1 synthesis = style.e;
                if (synthesis != null) {
                    int mode = synthesis.a;
                    parcel.c((byte) 5);
                    // Synthesis mode 0 and unlisted modes write 0, mode 1 writes 2 and mode 2
                    // writes 3.
                    if (mode != 0) {
                        if (mode != 65535) {
                            if (mode == 1) {
                                encoded = 2;
                            } else if (mode == 2) {
                                encoded = 3;
                            } else {
                                encoded = 0;
                            }
                        }
                    } else {
                        encoded = 0;
                    }
                    parcel.c((byte) encoded);
                }

                String fontName = style.g;
                if (fontName != null) {
                    parcel.c((byte) 6);
                    parcel.a.writeString(fontName);
                }

                if (!wy4.a(letterSpacing, uw3.s(Float.NaN, 0L))) {
                    parcel.c((byte) 7);
                    parcel.e(letterSpacing);
                }

                et shadow = style.i;
                if (shadow != null) {
                    float shadowValue = shadow.a;
                    parcel.c((byte) 8);
                    parcel.d(shadowValue);
                }

                sx4 offset = style.j;
                if (offset != null) {
                    parcel.c((byte) 9);
                    parcel.d(offset.a);
                    parcel.d(offset.b);
                }

                // Tag 10 is skipped when gb5.a matches lineHeight against the same reference value
                // used in the color check.
                if (!gb5.a(lineHeight, yk2.c(0.0F, 0.0F, 0.0F, 0.0F, colorSpace))) {
                    parcel.c((byte) 10);
                    parcel.a.writeLong(lineHeight);
                }

                rv4 decoration = style.m;
                if (decoration != null) {
                    parcel.c((byte) 11);
                    int decorationValue = decoration.a;
                    parcel.a.writeInt(decorationValue);
                }

                xe4 geometry = style.n;
                if (geometry != null) {
                    parcel.c((byte) 12);
                    long geometryValue = geometry.a;
                    parcel.a.writeLong(geometryValue);
                    long splitValue = geometry.b;
                    // Tag 12 writes geometry.a, then splitValue's high and low 32 bits
                    // reinterpreted as two floats, then geometry.c.
                    parcel.d(Float.intBitsToFloat((int) (splitValue >> 32)));
                    parcel.d(Float.intBitsToFloat((int) (splitValue & 0xffffffffL)));
                    parcel.d(geometry.c);
                }

                // Base64 flag 0 is DEFAULT, which breaks long output into lines. Span flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                String base64 = Base64.encodeToString(parcel.a.marshall(), 0);
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", base64), start, end, 33);
            }
            text = spannable;
        }
        // text is the SpannableString when spans were applied, and the original sequence
        // otherwise.
        ClipData clip = ClipData.newPlainText("plain text", text);
        return new k90(clip);
    }

    /**
     * Takes the rect from hl0.o(coords, true) and maps its f() corner and its right/bottom corner
     * through coords.j. It builds a new rect from the two mapped points, the first as left/top and
     * the second as right/bottom, without reordering them.
     */
    public static final jm3 computeBounds(j42 coords) {
        jm3 bounds = hl0.o(coords, true);
        long startPoint = coords.j(bounds.f());
        float right = bounds.c;
        float bottom = bounds.d;
        // right goes in the high 32 bits and bottom in the low 32 bits, as raw float bits.
        long endPoint = coords.j((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        return new jm3(
                Float.intBitsToFloat((int) (startPoint >> 32)),
                Float.intBitsToFloat((int) (startPoint & 0xffffffffL)),
                Float.intBitsToFloat((int) (endPoint >> 32)),
                Float.intBitsToFloat((int) (endPoint & 0xffffffffL))
        );
    }

    /**
     * Shows a text field for a String value. A px4 state keeps the cursor selection and
     * composition range while value changes, and an i2 effect syncs that state. A separate draft
     * string is reset whenever value changes. IME options come from fieldStyle, and line limits
     * from multiline, minLines and maxLines. Everything goes to ak0.a with an nt commit callback
     * holding onCommit and both states.
     */
    public static final void renderSelectableText(String value, rg1 onCommit, zn2 modifier, boolean enabled, boolean transparentBackground, ty4 textStyle, y22 fieldStyle, x22 compactStyle, boolean multiline, int minLines, int maxLines, nh5 transform, rg1 onChange, jq2 toolbar, wk4 shortcutHolder, wc0 colorScheme, rh1 composer, int startRestartGroup) {
        composer.b0(2026950908);
        // Each argument fills its own 3-bit group, using the higher code (4, 32, 256, …) when the
        // composer reports it changed and the lower code (2, 16, 128, …) otherwise.
        int baseFlags = startRestartGroup | (composer.f(value) ? 4 : 2) | (composer.h(onCommit) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | (composer.g(enabled) ? 2048 : 1024);
        int currentFlags = baseFlags | (composer.g(transparentBackground) ? 16384 : 8192) | (composer.f(textStyle) ? 131072 : 65536) | (composer.f(fieldStyle) ? 1048576 : 524288) | (composer.f(compactStyle) ? 8388608 : 4194304) | (composer.g(multiline) ? 67108864 : 33554432) | (composer.d(minLines) ? 536870912 : 268435456);
        // onChange and colorScheme are not checked: their groups get the fixed values 0x180 and
        // 0x30000, in parameter order.
        int currentFlags2 = 0x30000 | (composer.d(maxLines) ? 4 : 2) | (composer.f(transform) ? 32 : 16) | 0x180 | (composer.f(toolbar) ? 2048 : 1024) | (composer.f(shortcutHolder) ? 16384 : 8192);
        rg1 changeHandler;

        // composer.P gets bit 0 and a flag that is false only when every checked group holds its
        // unchanged code. 0x12492493 keeps bit 0 plus the unchanged-code bit of each group, and
        // 306783378 is that mask with bit 0 clear.
        if (composer.P(currentFlags & 1, (0x12492493 & currentFlags) != 306783378 || (currentFlags2 & 0x12493) != 74898)) {
            composer.U();
            ol empty = se0.a;
            // Bit 0 of startRestartGroup with composer.y() false keeps onChange. Otherwise a
            // stored cn default handler is used and onChange is not.
            if ((startRestartGroup & 1) != 0 && !composer.y()) {
                composer.S();
                changeHandler = onChange;
            } else {
                Object existingHandler = composer.M();
                if (existingHandler == empty) {
                    existingHandler = new cn((byte) 5);
                    composer.j0(existingHandler);
                }
                changeHandler = (rg1) existingHandler;
            }
            composer.q();

            Object stateProvider = composer.M();
            if (stateProvider == empty) {
                // Built only when the stored value is empty; later passes read it back.
                stateProvider = ey3.m(new px4(value, 0L, 6));
                composer.j0(stateProvider);
            }
            kr2 valueState = (kr2) stateProvider;

            px4 oldValue = (px4) valueState.getValue();
            long selection = oldValue.b;
            ly4 composition = oldValue.c;
            ah annotatedText = new ah(value);
            // Keeps the stored selection and composition but takes its text from the current value
            // argument.
            px4 nextValue = new px4(annotatedText, selection, composition);

            boolean changedInputs = composer.f(nextValue);
            Object syncCallback = composer.M();
            if (changedInputs || syncCallback == empty) {
                syncCallback = new i2(nextValue, valueState, (byte) 11);
                composer.j0(syncCallback);
            }
            f4.l((gg1) syncCallback, composer);

            // Code 4 in the first group means value changed, which replaces the draft with the new
            // value.
            int valueChanged = (currentFlags & 0xe) == 4 ? 1 : 0;
            Object draftProvider = composer.M();
            if (valueChanged != 0 || draftProvider == empty) {
                draftProvider = ey3.m(value);
                composer.j0(draftProvider);
            }
            kr2 draftState = (kr2) draftProvider;

            fieldStyle.getClass();
            Object fieldOptions = et1.g;
            int imeAction = fieldStyle.a;
            z22 imeActionHolder = new z22(imeAction);
            // fieldStyle.a of 0 and fieldStyle.b of -1 both fall back to 1.
            if (imeAction == 0) imeActionHolder = null;
            int imeActionValue = imeActionHolder != null ? imeActionHolder.a : 1;

            int keyboardType = fieldStyle.b;
            dt1 keyboardHolder = new dt1(keyboardType);
            if (keyboardType == -1) keyboardHolder = null;
            int keyboardValue = keyboardHolder != null ? keyboardHolder.a : 1;

            ae2 defaultsHolder = ae2.h;
            et1 imeOptions = new et1(multiline, 0, true, imeActionValue, keyboardValue, defaultsHolder);

            boolean singleLineFlag = !multiline;
            int effectiveMinLines;
            int effectiveMaxLines;
            // When multiline is true, 1 and 1 go to ak0.a as line limits and singleLineFlag is
            // false. Otherwise minLines and maxLines pass through unchanged.
            if (multiline) {
                effectiveMinLines = 1;
                effectiveMaxLines = 1;
            } else {
                effectiveMinLines = minLines;
                effectiveMaxLines = maxLines;
            }

            // The commit callback is rebuilt when draftState changes or onCommit's group holds
            // code 32.
            boolean captureSync = composer.f(draftState) | (currentFlags & 0x70) == 32;
            Object commitCallback = composer.M();
            if (captureSync || commitCallback == empty) {
                commitCallback = new nt(onCommit, valueState, draftState, (byte) 0);
                composer.j0(commitCallback);
            }

            // Shifting currentFlags2 left by 9 moves its groups up three places before selected
            // groups are masked out for ak0.a.
            int combinedFlags = currentFlags2 << 9;
            ak0.a(nextValue, (rg1) commitCallback, modifier, textStyle, transform, changeHandler, toolbar, shortcutHolder,
                    singleLineFlag, effectiveMinLines, effectiveMaxLines, imeOptions, compactStyle, enabled,
                    transparentBackground, colorScheme, composer,
                    currentFlags & 0x380 | currentFlags >> 6 & 0x1c00 | combinedFlags & 0xe000 | 0x30000
                            | 0x380000 & combinedFlags | combinedFlags & 0x1c00000,
                    currentFlags >> 15 & 0x380 | currentFlags & 0x1c00 | currentFlags & 0xe000 | 0x30000);
        } else {
            composer.S();
            changeHandler = onChange;
        }

        // When composer.s() returns a wl3, its d field gets an ot holding every argument and the
        // change handler actually used.
        wl3 recompose = composer.s();
        if (recompose != null) {
            recompose.d = new ot(value, onCommit, modifier, enabled, transparentBackground, textStyle, fieldStyle, compactStyle, multiline, minLines, maxLines, transform, changeHandler, toolbar, shortcutHolder, colorScheme, startRestartGroup);
        }
    }

    /**
     * Lays out content through ia.j, using a vu2 built over the rx.c renderer for spec and
     * colorScheme. Bit 1 of defaultsMask makes modifier wn2.a. Whenever the body runs, spec is
     * replaced by v11.h before use.
     */
    public static final void renderIconButton(zn2 modifier, nu spec, wc0 colorScheme, rh1 composer, int startFlags, int defaultsMask) {
        composer.b0(380139498);
        int useDefaultModifier = defaultsMask & 1;
        int flags;
        if (useDefaultModifier != 0) {
            flags = startFlags | 6;
        } else if ((startFlags & 6) == 0) {
            flags = (composer.f(modifier) ? 4 : 2) | startFlags;
        } else {
            flags = startFlags;
        }

        // 0x1b0 puts fixed values in the spec and colorScheme groups, so only modifier is checked.
        int currentFlags = flags | 0x1b0;
        // The body runs unless bit 0 is clear and the unchanged bits of all four groups are set,
        // which is what 1170 (0x492) encodes.
        if (composer.P(currentFlags & 1, (currentFlags & 0x493) != 1170)) {
            if (useDefaultModifier != 0) {
                modifier = wn2.a;
            }
            spec = v11.h;

            fl2 buttonRenderer = rx.c(spec, false);
            boolean changedHandler = composer.f(buttonRenderer);
            Object handlerProvider = composer.M();
            if (changedHandler || handlerProvider == se0.a) {
                handlerProvider = new vu2(buttonRenderer, colorScheme, (byte) 8);
                composer.j0(handlerProvider);
            }

            ia.j(modifier, (vg1) handlerProvider, composer, currentFlags & 0xe, 0);
        } else {
            composer.S();
        }

        zn2 finalModifier = modifier;
        nu finalSpec = spec;
        wl3 recompose = composer.s();
        if (recompose != null) {
            recompose.d = new wx(finalModifier, finalSpec, colorScheme, startFlags, defaultsMask);
        }
    }

    /**
     * Draws an er3.a(50) surface in a background color, with description in a label color. Colors
     * come from colorSpec only when colorValue is null and a spec is given. Otherwise
     * resolveSwatchColors derives them from colorValue or the theme. Bit 8 of defaultsMask drops
     * colorSpec.
     */
    public static final void renderColorSwatch(String description, Integer colorValue, zn2 modifier, t43 colorSpec, rh1 composer, int startFlags, int defaultsMask) {
        description.getClass();
        composer.b0(-1422407952);
        int flags;
        if ((startFlags & 6) == 0) {
            flags = (composer.f(description) ? 4 : 2) | startFlags;
        } else {
            flags = startFlags;
        }
        if ((startFlags & 0x30) == 0) {
            flags |= composer.f(colorValue) ? 32 : 16;
        }

        int currentFlags = flags | 0x180;
        int useDefaultSpec = defaultsMask & 8;
        t43 chosenColorSpec;
        if (useDefaultSpec != 0) {
            // 0xd80 is 0x180 | 0xc00, marking both the modifier and colorSpec groups as fixed.
            currentFlags = flags | 0xd80;
            chosenColorSpec = colorSpec;
        } else if ((startFlags & 0xc00) == 0) {
            chosenColorSpec = colorSpec;
            currentFlags |= composer.f(colorSpec) ? 2048 : 1024;
        } else {
            chosenColorSpec = colorSpec;
        }

        zn2 resultModifier;
        if (composer.P(currentFlags & 1, (currentFlags & 0x493) != 1170)) {
            chosenColorSpec = useDefaultSpec != 0 ? null : chosenColorSpec;

            t43 swatchColors;
            // Each branch opens a group with its own key through Z and closes it with p(false).
            if (colorValue == null && chosenColorSpec != null) {
                composer.Z(-1134432007);
                composer.p(false);
                swatchColors = chosenColorSpec;
            } else {
                composer.Z(-1134431512);
                // currentFlags >> 3 & 0xe moves colorValue's group down to the first-group
                // position that resolveSwatchColors reads.
                swatchColors = resolveSwatchColors(colorValue, composer, currentFlags >> 3 & 0xe);
                composer.p(false);
            }

            long backgroundColor = ((ta0) swatchColors.f).a;
            long labelColor = ((ta0) swatchColors.g).a;

            cr3 swatchShape = er3.a(50);
            wc0 content = wv.U(-420612299, new i40((byte) 0, labelColor, description), composer);

            // The modifier argument is not applied: wn2.a is used here and also passed on to zc.
            resultModifier = wn2.a;
            rr4.a(resultModifier, swatchShape, backgroundColor, 0L, 0.0F, 0.0F, null, content, composer, currentFlags >> 6 & 0xe | 0xc00000, 120);
        } else {
            composer.S();
            resultModifier = modifier;
        }

        wl3 recompose = composer.s();
        if (recompose != null) {
            recompose.d = new zc(description, colorValue, resultModifier, chosenColorSpec, startFlags, defaultsMask, (byte) 1);
        }
    }

    /**
     * Shows a color row with a title and swatch. Below it comes either a pick button or an inline
     * editor with hue, intensity and brightness sliders, a hex field and a confirm button. Editor
     * state is seeded from colorValue, or from preset 7 when it is null, and is rebuilt when key
     * changes. Sliders and hex text update a shared draft color that the swatch previews while the
     * editor is open.
     */
    public static final void renderColorPicker(String description, Integer colorValue, boolean enabled, gg1 guard, rg1 onColorChange, rg1 onToken, p33 padding, Object tokenOverride, rh1 composer, int startFlags, int defaultsMask) {
        description.getClass();
        guard.getClass();
        onColorChange.getClass();
        onToken.getClass();
        composer.b0(-400605225);
        h contextProvider = composer.a;
        // description becomes the state key when bit 0x80 of defaultsMask asks for the default
        // tokenOverride.
        String defaultKey = description;

        int baseFlags = (composer.f(description) ? 4 : 2) | startFlags | (composer.f(colorValue) ? 32 : 16) | (composer.g(enabled) ? 256 : 128);
        int flags = ((startFlags & 0xc00) == 0 ? baseFlags | (composer.h(guard) ? 2048 : 1024) : baseFlags) | (composer.h(onColorChange) ? 16384 : 8192);
        if ((0x30000 & startFlags) == 0) {
            flags |= composer.h(onToken) ? 131072 : 65536;
        }

        int useDefaultPadding = defaultsMask & 0x40;
        p33 edgePadding;
        if (useDefaultPadding != 0) {
            flags |= 0x180000;
            edgePadding = padding;
        } else if ((0x180000 & startFlags) == 0) {
            edgePadding = padding;
            flags |= composer.f(padding) ? 1048576 : 524288;
        } else {
            edgePadding = padding;
        }

        Object key;
        if ((0xc00000 & startFlags) == 0) {
            int keyFlag;
            if ((defaultsMask & 0x80) == 0) {
                key = tokenOverride;
                keyFlag = composer.h(tokenOverride) ? 8388608 : 4194304;
            } else {
                key = tokenOverride;
                keyFlag = 4194304;
            }
            flags |= keyFlag;
        } else {
            key = tokenOverride;
        }

        if (composer.P(flags & 1, (flags & 0x492493) != 4793490)) {
            composer.U();
            if ((startFlags & 1) != 0 && !composer.y()) {
                composer.S();
                if ((defaultsMask & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, tokenOverride's group, when the default key
                    // applies.
                    flags &= 0xfe3fffff;
                }
            } else {
                if (useDefaultPadding != 0) {
                    edgePadding = new p33(24.0F, 8.0F, 24.0F, 8.0F);
                }
                if ((defaultsMask & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                    key = defaultKey;
                }
            }
            composer.q();

            // The editor starts open when the row is not enabled and colorValue is set but not in
            // CategoryColors.presets.
            boolean shouldAutoPicker = !enabled && colorValue != null && !CategoryColors.presets.contains(colorValue);

            // Every editor state below is rebuilt when key changes, so a new key resets the
            // sliders, draft and hex text.
            boolean changedKey = composer.f(key);
            Object stateProvider = composer.M();
            ol empty = se0.a;
            if (changedKey || stateProvider == empty) {
                stateProvider = ey3.m(shouldAutoPicker);
                composer.j0(stateProvider);
            }
            kr2 showPickerState = (kr2) stateProvider;

            boolean changedTone = composer.f(key);
            Object paletteProvider = composer.M();
            if (changedTone || paletteProvider == empty) {
                ArrayList presets = CategoryColors.presets;
                // Without a color, the preset at index 7 seeds the components.
                paletteProvider = CategoryColors.toComponents(colorValue != null ? colorValue.intValue() : ((Number) CategoryColors.presets.get(7)).intValue());
                composer.j0(paletteProvider);
            }
            ColorComponents paletteHsl = (ColorComponents) paletteProvider;

            boolean changedHue = composer.f(key);
            Object hueProvider = composer.M();
            if (changedHue || hueProvider == empty) {
                float hueValue = (float) paletteHsl.hue;
                hueProvider = new g53(hueValue);
                composer.j0(hueProvider);
            }
            g53 hueSlider = (g53) hueProvider;

            boolean changedSat = composer.f(key);
            Object satProvider = composer.M();
            if (changedSat || satProvider == empty) {
                double satValue = paletteHsl.intensity;
                // Intensity starts capped at 0.16, matching the intensity slider's 0 to 0.16
                // range; 0.3 becomes 0.16.
                double cappedSat = satValue > 0.16 ? 0.16 : satValue;
                satProvider = new g53((float) cappedSat);
                composer.j0(satProvider);
            }
            g53 satSlider = (g53) satProvider;

            boolean changedLum = composer.f(key);
            Object lumProvider = composer.M();
            if (changedLum || lumProvider == empty) {
                // ak0.u gets 0.5 and 0.86, the same bounds as the brightness slider.
                float clamped = (float) ak0.u(paletteHsl.brightness, 0.5, 0.86);
                lumProvider = new g53(clamped);
                composer.j0(lumProvider);
            }
            g53 lumSlider = (g53) lumProvider;

            boolean changedDraft = composer.f(key);
            Object draftProvider = composer.M();
            if (changedDraft || draftProvider == empty) {
                int baseColor = colorValue != null ? colorValue.intValue() : ((Number) CategoryColors.presets.get(7)).intValue();
                draftProvider = new h53(baseColor);
                composer.j0(draftProvider);
            }
            h53 draftColor = (h53) draftProvider;

            boolean changedHexKey = composer.f(key);
            Object hexProvider = composer.M();
            if (changedHexKey || hexProvider == empty) {
                ArrayList presets = CategoryColors.presets;
                // Hex text starts from the draft color.
                hexProvider = ey3.m(CategoryColors.toHex(draftColor.j()));
                composer.j0(hexProvider);
            }
            kr2 hexState = (kr2) hexProvider;

            wn2 baseModifier = wn2.a;
            zn2 pageModifier = xg4.U(baseModifier, edgePadding);
            ib0 columnMeasure = gb0.a(ia.d, v11.t, composer, 0);
            // Emits the column node. Its measure policy, local map, hash and modifier are written
            // through qx3.n, with a new node made by f52.U when composer.T is true and the
            // existing one reused otherwise.
            int contentHash = Long.hashCode(composer.U);
            w73 localMap = composer.l();
            zn2 resultModifier = zk3.i0(composer, pageModifier);
            le0.c.getClass();
            // A null composer.a leads to ex.T() and a throw before any node is started.
            if (contextProvider == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            boolean inserting = composer.T;
            m02 nodeFactory = f52.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ke0 setMeasurePolicy = yq1.p;
            qx3.n(setMeasurePolicy, composer, columnMeasure);
            id0 setLocalMap = yq1.o;
            qx3.n(setLocalMap, composer, localMap);
            Integer boxedHash = contentHash;
            ke0 setHash = yq1.q;
            qx3.n(setHash, composer, boxedHash);
            qx3.k(composer);
            id0 setModifier = yq1.n;
            qx3.n(setModifier, composer, resultModifier);

            mu alignment = v11.r;
            wn arrangement = ia.b;
            qr3 rowMeasure = pr3.a(arrangement, alignment, composer, 48);
            int childHash = Long.hashCode(composer.U);
            w73 childLocalMap = composer.l();
            zn2 childModifier = zk3.i0(composer, baseModifier);
            composer.d0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qx3.n(setMeasurePolicy, composer, rowMeasure);
            qx3.n(setLocalMap, composer, childLocalMap);
            u13.y(childHash, composer, setHash, composer);
            qx3.n(setModifier, composer, childModifier);

            String title = a14.v(R.string.category_color_title, composer);
            l11 themeLocal = xk2.b;
            ty4 titleStyle = ((uk2) composer.j(themeLocal)).b.m;
            if (!(1.0F > 0.0)) {
                yu1.a("invalid weight; must be greater than zero");
            }
            by4.b(title, new a72(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
            // While the editor is open the swatch previews the draft color, and otherwise shows
            // colorValue. defaultsMask 12 includes bit 8, so the swatch ignores its colorSpec.
            renderColorSwatch(description, ((Boolean) showPickerState.getValue()).booleanValue() ? Integer.valueOf(draftColor.j()) : colorValue, null, null, composer,
                    flags & 0xe, 12);
            composer.p(true);

            zn2 fillModifier = qx3.m(baseModifier);
            wc0 content = wv.U(451850226, new jc4(colorValue, showPickerState, guard, enabled, onColorChange, shouldAutoPicker, onToken), composer);
            kk0.a(fillModifier, null, null, null, 0, 0, content, composer, 1572870, 62);

            // The pick button appears only when enabled and the editor is closed, and clicking it
            // runs g40 over onColorChange.
            if (enabled && !(Boolean) showPickerState.getValue()) {
                composer.Z(-2064045549);
                // Code 16384 in onColorChange's group means it changed, which forces a new g40.
                int changedClick = (flags & 0xe000) == 16384 ? 1 : 0;
                Object clickProvider = composer.M();
                if (changedClick != 0 || clickProvider == empty) {
                    clickProvider = new g40(onColorChange, (byte) 0);
                    composer.j0(clickProvider);
                }
                yk2.n((gg1) clickProvider, null, false, null, null, null, colorSchemeKey, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.Z(-2063736107);
                composer.p(false);
            }

            if ((Boolean) showPickerState.getValue()) {
                composer.Z(-2063612386);
                String hueTitle = a14.v(R.string.category_color_hue, composer);
                ty4 bodyStyle = ((uk2) composer.j(themeLocal)).b.n;
                by4.b(hueTitle, xg4.Z(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 48, 0, 131068);
                renderHueRing(0, composer);

                // Each slider's h40 gets its own state first, then the other two sliders, the
                // draft and the hex state, with variant byte 0, 1 or 2 for hue, intensity and
                // brightness. The hex field uses the five-argument h40 form.
                float hueRaw = hueSlider.j();
                boolean changedHueState = composer.f(hueSlider) | composer.f(draftColor) | composer.f(lumSlider) | composer.f(satSlider) | composer.f(hexState);
                Object hueClickProvider = composer.M();
                if (changedHueState || hueClickProvider == empty) {
                    hueClickProvider = new h40(hueSlider, lumSlider, satSlider, draftColor, hexState, (byte) 0);
                    composer.j0(hueClickProvider);
                }
                qi4.a(hueRaw, (rg1) hueClickProvider, null, false, new x90(0.0F, 359.0F), null, null, composer, 0);

                by4.b(a14.v(R.string.category_color_intensity, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, ((uk2) composer.j(themeLocal)).b.n, composer, 0, 0, 131070);
                float satRaw = satSlider.j();
                boolean changedSatState = composer.f(satSlider) | composer.f(draftColor) | composer.f(lumSlider) | composer.f(hueSlider) | composer.f(hexState);
                Object satClickProvider = composer.M();
                if (changedSatState || satClickProvider == empty) {
                    satClickProvider = new h40(satSlider, lumSlider, hueSlider, draftColor, hexState, (byte) 1);
                    composer.j0(satClickProvider);
                }
                qi4.a(satRaw, (rg1) satClickProvider, null, false, new x90(0.0F, 0.16F), null, null, composer, 0);

                by4.b(a14.v(R.string.category_color_brightness, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, ((uk2) composer.j(themeLocal)).b.n, composer, 0, 0, 131070);
                float lumRaw = lumSlider.j();
                boolean changedLumState = composer.f(lumSlider) | composer.f(draftColor) | composer.f(satSlider) | composer.f(hueSlider) | composer.f(hexState);
                Object lumClickProvider = composer.M();
                if (changedLumState || lumClickProvider == empty) {
                    lumClickProvider = new h40(lumSlider, satSlider, hueSlider, draftColor, hexState, (byte) 2);
                    composer.j0(lumClickProvider);
                }
                qi4.a(lumRaw, (rg1) lumClickProvider, null, false, new x90(0.5F, 0.86F), null, null, composer, 0);

                qr3 hexRowMeasure = pr3.a(arrangement, alignment, composer, 48);
                int hexRowHash = Long.hashCode(composer.U);
                w73 hexRowLocalMap = composer.l();
                zn2 hexRowModifier = zk3.i0(composer, baseModifier);
                composer.d0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                qx3.n(setMeasurePolicy, composer, hexRowMeasure);
                qx3.n(setLocalMap, composer, hexRowLocalMap);
                u13.y(hexRowHash, composer, setHash, composer);
                qx3.n(setModifier, composer, hexRowModifier);

                String hexValue = (String) hexState.getValue();
                ArrayList presetList = CategoryColors.presets;
                // The hex field is flagged in error when CategoryColors.parseHex cannot read its
                // text.
                boolean hexInvalid = CategoryColors.parseHex((String) hexState.getValue()) == null;
                if (!(1.0F > 0.0)) {
                    yu1.a("invalid weight; must be greater than zero");
                }
                a72 hexWeight = new a72(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                boolean changedHexState = composer.f(hexState) | composer.f(draftColor) | composer.f(hueSlider) | composer.f(satSlider) | composer.f(lumSlider);
                Object hexChangeProvider = composer.M();
                if (changedHexState || hexChangeProvider == empty) {
                    hexChangeProvider = new h40(hexState, hueSlider, satSlider, lumSlider, draftColor);
                    composer.j0(hexChangeProvider);
                }
                zk0.h(hexValue, (rg1) hexChangeProvider, hexWeight, false, false, null, surfaceKey, null, null, null, null, null, hexInvalid, null, null,
                        null, true, 0, 0, null, null, composer, 1572864, 12582912, 8249272);

                // The confirm button is enabled only for parsable hex, and runs cq with onToken,
                // the open flag and the draft color.
                boolean hexValid = CategoryColors.parseHex((String) hexState.getValue()) != null;
                zn2 confirmModifier = xg4.Z(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                // Code 131072 in onToken's group means it changed.
                boolean changedConfirm = composer.f(showPickerState) | (flags & 0x70000) == 131072 | composer.f(draftColor);
                Object confirmProvider = composer.M();
                if (changedConfirm || confirmProvider == empty) {
                    confirmProvider = new cq(onToken, showPickerState, draftColor, (byte) 6);
                    composer.j0(confirmProvider);
                }
                yk2.n((gg1) confirmProvider, confirmModifier, hexValid, null, null, null, outlineKey, composer, 805306416, 504);
                // p(true) ends the hex row node, and p(false) ends the editor group opened with Z.
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(-2060453579);
                composer.p(false);
            }

            composer.p(true);
        } else {
            composer.S();
        }

        wl3 recompose = composer.s();
        if (recompose != null) {
            // sz gets the resolved edgePadding and key rather than the raw arguments.
            recompose.d = new sz(description, colorValue, enabled, guard, onColorChange, onToken, edgePadding, key, startFlags, defaultsMask);
        }
    }

    /**
     * Rebuilds the draft color in hslHolder from the three slider values with
     * CategoryColors.fromComponents, then rewrites hexState from that color so the hex text
     * follows slider moves.
     */
    public static final void updateColorFromSliders(kr2 hexState, g53 hueSlider, g53 satSlider, g53 lumSlider, h53 hslHolder) {
        ArrayList palette = CategoryColors.presets;
        hslHolder.k(CategoryColors.fromComponents(hueSlider.j(), satSlider.j(), lumSlider.j()));
        hexState.setValue(CategoryColors.toHex(hslHolder.j()));
    }

    /**
     * Row with toggle behavior from nl5.Q, padded 4 vertically, holding an iy1.c control and the
     * label. The label fades to 0.38 alpha when not enabled. Bit 4 of defaultsMask forces
     * enabledOverride to true.
     */
    public static final void renderSwitchRow(String label, boolean checked, boolean enabledOverride, rg1 onToggle, rh1 composer, int flags, int defaultsMask) {
        label.getClass();
        onToggle.getClass();
        composer.b0(-474417753);
        int baseMask = (composer.f(label) ? 4 : 2) | flags | (composer.g(checked) ? 32 : 16);
        int useDefaultEnabled = defaultsMask & 4;
        int mask;
        if (useDefaultEnabled != 0) {
            mask = baseMask | 0x180;
        } else {
            mask = baseMask | (composer.g(enabledOverride) ? 256 : 128);
        }

        if ((flags & 0xc00) == 0) {
            mask |= composer.h(onToggle) ? 2048 : 1024;
        }

        if (composer.P(mask & 1, (mask & 0x493) != 1170)) {
            if (useDefaultEnabled != 0) {
                enabledOverride = true;
            }

            zn2 rowModifier = xg4.X(nl5.Q(rh4.a, checked, enabledOverride, new oq3(1), onToggle, 8), 0.0F, 4.0F, 1);
            mu alignment = v11.r;
            qr3 rowMeasure = pr3.a(ia.b, alignment, composer, 48);
            int contentHash = Long.hashCode(composer.U);
            w73 localMap = composer.l();
            zn2 finalModifier = zk3.i0(composer, rowModifier);
            le0.c.getClass();
            if (composer.a == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            if (composer.T) {
                composer.k(f52.U);
            } else {
                composer.m0();
            }
            qx3.n(yq1.p, composer, rowMeasure);
            qx3.n(yq1.o, composer, localMap);
            Integer boxedHash = contentHash;
            qx3.n(yq1.q, composer, boxedHash);
            qx3.k(composer);
            qx3.n(yq1.n, composer, finalModifier);

            // mask >> 3 & 0xe moves checked's group down, and mask << 3 & 0x1c00 moves
            // enabledOverride's group up one place.
            iy1.c(checked, null, null, enabledOverride, null, composer, mask >> 3 & 0xe | 0x30 | mask << 3 & 0x1c00, 52);

            zn2 labelModifier = vq3.S(xg4.Z(wn2.a, 12.0F, 0.0F, 0.0F, 0.0F, 14), enabledOverride ? 1.0F : 0.38F);
            by4.b(label, labelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, mask & 0xe, 0, 262140);
            composer.p(true);
        } else {
            composer.S();
        }

        wl3 recompose = composer.s();
        if (recompose != null) {
            recompose.d = new jw0(label, checked, enabledOverride, onToggle, flags, defaultsMask);
        }
    }

    public static ac0 createAccessibilityConfig() {
        ac0 config = new ac0(true);
        config.c0(null);
        return config;
    }

    public static final void renderDialogText(String title, String body, gg1 onConfirm, gg1 onDismiss, rh1 composer, int flags) {
        title.getClass();
        body.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        composer.b0(1042603464);
        int mask = (composer.f(title) ? 4 : 2) | flags | (composer.f(body) ? 32 : 16) | (composer.h(onConfirm) ? 256 : 128);
        if ((flags & 0xc00) == 0) {
            mask |= composer.h(onDismiss) ? 2048 : 1024;
        }

        if (composer.P(mask & 1, (mask & 0x493) != 1170)) {
            wc0 confirmContent = wv.U(-317562240, new kw0(onConfirm, body), composer);
            wc0 dismissContent = wv.U(629475646, new ne2(onDismiss, (byte) 5), composer);
            wc0 headerContent = wv.U(1576513532, new kr(title, (byte) 18), composer);
            // mask >> 9 & 0xe moves onDismiss's group, bits 10 to 12, down to the first group for
            // j03.c.
            j03.c(onDismiss, confirmContent, null, dismissContent, headerContent, null, null, 0L, 0L, 0L, 0L, null, composer, mask >> 9 & 0xe | 0x30c30, 16340);
        } else {
            composer.S();
        }

        wl3 recompose = composer.s();
        if (recompose != null) {
            recompose.d = new lw0(title, body, onConfirm, onDismiss, flags);
        }
    }

    public static final void renderLabeledContent(zn2 modifier, String label, zs1 spec, boolean enabled, wc0 colorScheme, rh1 composer, int flags, int defaultsMask) {
        composer.b0(53768251);
        int useDefaultModifier = defaultsMask & 1;
        int mask;
        zn2 resolvedModifier;
        if (useDefaultModifier != 0) {
            mask = flags | 6;
            resolvedModifier = modifier;
        } else if ((flags & 6) == 0) {
            resolvedModifier = modifier;
            mask = (composer.f(modifier) ? 4 : 2) | flags;
        } else {
            resolvedModifier = modifier;
            mask = flags;
        }

        int useDefaultLabel = defaultsMask & 2;
        String resolvedLabel = label;
        if (useDefaultLabel != 0) {
            mask |= 0x30;
        } else {
            mask |= composer.f(label) ? 32 : 16;
        }

        int useDefaultSpec = defaultsMask & 4;
        zs1 givenSpec = spec;
        if (useDefaultSpec != 0) {
            mask |= 0x180;
        } else {
            mask |= composer.f(spec) ? 256 : 128;
        }

        int useDefaultEnabled = defaultsMask & 8;
        if (useDefaultEnabled != 0) {
            mask |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            mask |= composer.g(enabled) ? 2048 : 1024;
        }

        zs1 resolvedSpec;
        if (composer.P(mask & 1, (mask & 0x2493) != 9362)) {
            if (useDefaultModifier != 0) {
                resolvedModifier = wn2.a;
            }
            resolvedSpec = null;
            if (useDefaultLabel != 0) {
                resolvedLabel = null;
            }
            if (useDefaultSpec == 0) {
                resolvedSpec = givenSpec;
            }
            if (useDefaultEnabled != 0) {
                enabled = false;
            }

            // rh4.a is chained after the caller's modifier.
            zn2 baseModifier = resolvedModifier.c(rh4.a);
            l11 containerSelector = xk2.b;
            cr3 shape = ((uk2) composer.j(containerSelector)).c.e;

            long containerColor;
            if (enabled) {
                composer.Z(131693647);
                containerColor = ((uk2) composer.j(containerSelector)).a.G;
                composer.p(false);
            } else {
                composer.Z(131695694);
                containerColor = ((uk2) composer.j(containerSelector)).a.I;
                composer.p(false);
            }

            wc0 content = wv.U(838058582, new dt4(resolvedLabel, colorScheme, resolvedSpec, (byte) 11), composer);
            rr4.a(baseModifier, shape, containerColor, 0L, 0.0F, 0.0F, null, content, composer, 12582912, 120);
        } else {
            composer.S();
            resolvedSpec = givenSpec;
        }

        wl3 recompose = composer.s();
        if (recompose != null) {
            recompose.d = new pe1(resolvedModifier, resolvedLabel, resolvedSpec, enabled, colorScheme, flags, defaultsMask);
        }
    }

    /**
     * Row with nl5.Q toggle behavior, spaced 16, holding a column of title and optional subtitle
     * spaced 4, then an ex.D control. Both texts drop to 0.38 alpha when checked is false.
     * Defaults: bit 8 gives no subtitle and bit 0x10 makes checked true.
     */
    public static final void renderTitledRow(String title, boolean enabled, zn2 modifier, String subtitle, boolean checked, rg1 onToggle, rh1 composer, int flags, int defaultsMask) {
        title.getClass();
        onToggle.getClass();
        composer.b0(-1753050066);
        h contextProvider = composer.a;

        int baseMask = flags | (composer.f(title) ? 4 : 2) | (composer.g(enabled) ? 32 : 16);
        int staticMask = baseMask | 0x180;
        int useDefaultSubtitle = defaultsMask & 8;
        int mask;
        String resolvedSubtitle;
        if (useDefaultSubtitle != 0) {
            mask = baseMask | 0xd80;
            resolvedSubtitle = subtitle;
        } else {
            resolvedSubtitle = subtitle;
            mask = staticMask | (composer.f(subtitle) ? 2048 : 1024);
        }

        int useDefaultChecked = defaultsMask & 0x10;
        if (useDefaultChecked != 0) {
            mask |= 0x6000;
        } else {
            mask |= composer.g(checked) ? 16384 : 8192;
        }

        mask |= composer.h(onToggle) ? 131072 : 65536;
        zn2 resolvedModifier;
        if (composer.P(mask & 1, (mask & 0x12493) != 74898)) {
            if (useDefaultSubtitle != 0) {
                resolvedSubtitle = null;
            }
            if (useDefaultChecked != 0) {
                checked = true;
            }

            zn2 rowModifier = xg4.X(nl5.Q(rh4.a, enabled, checked, new oq3(2), onToggle, 8), 0.0F, 4.0F, 1);
            mu alignment = v11.r;
            qr3 columnMeasure = pr3.a(new zn(16.0F, true, new vn((byte) 0)), alignment, composer, 54);
            int columnHash = Long.hashCode(composer.U);
            w73 localMap = composer.l();
            zn2 columnModifier = zk3.i0(composer, rowModifier);
            le0.c.getClass();
            if (contextProvider == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            boolean inserting = composer.T;
            m02 nodeFactory = f52.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ke0 setMeasurePolicy = yq1.p;
            qx3.n(setMeasurePolicy, composer, columnMeasure);
            id0 setLocalMap = yq1.o;
            qx3.n(setLocalMap, composer, localMap);
            Integer boxedHash = columnHash;
            ke0 setHash = yq1.q;
            qx3.n(setHash, composer, boxedHash);
            qx3.k(composer);
            id0 setModifier = yq1.n;
            qx3.n(setModifier, composer, columnModifier);

            a72 contentWeight = new a72(1.0F, true);
            ib0 rowBox = gb0.a(new zn(4.0F, true, new vn((byte) 0)), v11.t, composer, 6);
            int rowHash = Long.hashCode(composer.U);
            w73 rowLocalMap = composer.l();
            zn2 rowContentModifier = zk3.i0(composer, contentWeight);
            composer.d0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qx3.n(setMeasurePolicy, composer, rowBox);
            qx3.n(setLocalMap, composer, rowLocalMap);
            u13.y(rowHash, composer, setHash, composer);
            qx3.n(setModifier, composer, rowContentModifier);

            l11 themeLocal = xk2.b;
            ty4 titleStyle = ((uk2) composer.j(themeLocal)).b.j;
            by4.b(title, null, ta0.b(checked ? 1.0F : 0.38F, ((uk2) composer.j(themeLocal)).a.q), 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, composer, mask & 0xe, 0, 131066);

            if (resolvedSubtitle != null) {
                composer.Z(-373432156);
                ty4 subtitleStyle = ((uk2) composer.j(themeLocal)).b.k;
                by4.b(resolvedSubtitle, null, ta0.b(checked ? 1.0F : 0.38F, ((uk2) composer.j(themeLocal)).a.s), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, subtitleStyle, composer, mask >> 9 & 0xe, 0, 131066);
                composer.p(false);
            } else {
                composer.Z(-373120358);
                composer.p(false);
            }

            composer.p(true);
            ex.D(enabled, null, null, checked, null, composer, mask >> 3 & 0xe | 0x30 | mask & 0xe000, 108);
            composer.p(true);
            // The modifier stored for the next call is wn2.a, not the argument.
            resolvedModifier = wn2.a;
        } else {
            composer.S();
            resolvedModifier = modifier;
        }

        wl3 recompose = composer.s();
        if (recompose != null) {
            recompose.d = new ne1(title, enabled, resolvedModifier, resolvedSubtitle, checked, onToggle, flags, defaultsMask);
        }
    }

    /**
     * Draws an er3.a(50) rounded shape whose kb2 brush holds a list of hue colors. The list is
     * built only when the stored value is empty and is reused afterwards. The progression from 0
     * to 360 is reshaped by ak0.d0 with 30, and each hue is sampled at intensity 0.14 and
     * brightness 0.68.
     */
    public static final void renderHueRing(int startFlags, rh1 composer) {
        composer.b0(-1395098472);
        if (composer.P(startFlags & 1, startFlags != 0)) {
            Object hueStops = composer.M();
            if (hueStops == se0.a) {
                uw1 hueProgression = ak0.d0(new ww1(0, 360, 1), 30);
                ArrayList colors = new ArrayList<>(na0.S(hueProgression, 10));
                hueStops = colors;
                Iterator iterator = hueProgression.iterator();
                while (((vw1) iterator).i) {
                    int hueValue = ((a60) iterator).nextInt();
                    ArrayList presets = CategoryColors.presets;
                    // The color int is shifted into the high 32 bits, the same form this class
                    // uses for other ta0 values.
                    long packed = (long) CategoryColors.fromComponents(hueValue, 0.14, 0.68) << 32;
                    colors.add(new ta0(packed));
                }
                composer.j0(hueStops);
            }

            List hueList = (List) hueStops;
            rx.a(wv.x(wd5.u(rh4.d(xg4.W(rh4.a, 10.0F, 4.0F), 6.0F), er3.a(50)),
                    new kb2(hueList, null, 0L, 9187343239835811840L)), composer, 0);
        } else {
            composer.S();
        }

        wl3 recompose = composer.s();
        if (recompose != null) {
            recompose.d = new s5(startFlags);
        }
    }

    /**
     * Tri-state control for a tree item. It counts how many of the item's leaf ids are in
     * selectedIds, picks m15.On for none, m15.Off for all and m15.Indeterminate otherwise, and
     * shows the name beside it. For example, leaves [3, 5, 8] with selection {5} give
     * Indeterminate, and an item with no leaves gives On.
     */
    public static final void renderTreeItemCheckbox(ContentTreeItem item, Set selectedIds, rg1 onToggle, rh1 composer, int startFlags) {
        composer.b0(1565753380);
        int flags = startFlags | (composer.h(item) ? 4 : 2) | (composer.f(selectedIds) ? 32 : 16) | (composer.h(onToggle) ? 256 : 128);
        if (composer.P(flags & 1, (flags & 0x93) != 146)) {
            List leafIds = collectLeafIds(item);
            int selectedCount;
            if (leafIds.isEmpty()) {
                selectedCount = 0;
            } else {
                Iterator iterator = leafIds.iterator();
                selectedCount = 0;
                while (iterator.hasNext()) {
                    // If the count overflows Integer.MAX_VALUE, iy1.M() is called and the method
                    // throws.
                    if (selectedIds.contains(((Number) iterator.next()).intValue()) && ++selectedCount < 0) {
                        iy1.M();
                        throw null;
                    }
                }
            }

            m15 offState = m15.Off;
            m15 toggleState;
            if (selectedCount == 0) {
                toggleState = m15.On;
            } else if (selectedCount == leafIds.size()) {
                toggleState = offState;
            } else {
                toggleState = m15.Indeterminate;
            }

            mu alignment = v11.r;
            qr3 rowMeasure = pr3.a(ia.b, alignment, composer, 48);
            int rowHash = Long.hashCode(composer.U);
            w73 localMap = composer.l();
            wn2 baseModifier = wn2.a;
            zn2 modifierChain = zk3.i0(composer, baseModifier);
            le0.c.getClass();
            if (composer.a == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            if (composer.T) {
                composer.k(f52.U);
            } else {
                composer.m0();
            }
            qx3.n(yq1.p, composer, rowMeasure);
            qx3.n(yq1.o, composer, localMap);
            Integer boxedHash = rowHash;
            qx3.n(yq1.q, composer, boxedHash);
            qx3.k(composer);
            qx3.n(yq1.n, composer, modifierChain);

            // The handler is rebuilt when onToggle's group holds 256 or composer.h reports item.
            boolean changedToggleState = (flags & 0x380) == 256 | composer.h(item);
            Object clickHandler = composer.M();
            if (changedToggleState || clickHandler == se0.a) {
                clickHandler = new x35(onToggle, item, (byte) 0);
                composer.j0(clickHandler);
            }
            iy1.j(384, null, (gg1) clickHandler, composer, rh4.i(baseModifier, 36.0F), toggleState, false);

            String name = item.getName();
            long nameFontSize = uw3.p(15);
            cd1 fontFamily = fa5.a;

            long themeColor;
            // Off, with all leaves selected, uses the s color at half alpha, and the other states
            // use q.
            if (toggleState == offState) {
                composer.Z(1294435162);
                themeColor = ta0.b(0.5F, ((uk2) composer.j(xk2.b)).a.s);
                composer.p(false);
            } else {
                composer.Z(1294437265);
                themeColor = ((uk2) composer.j(xk2.b)).a.q;
                composer.p(false);
            }

            by4.b(name, null, themeColor, nameFontSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            composer.p(true);
        } else {
            composer.S();
        }

        wl3 updateRequest = composer.s();
        if (updateRequest != null) {
            updateRequest.d = new m84(item, selectedIds, onToggle, startFlags, (byte) 5);
        }
    }

    /**
     * Registers a j2 effect over host, announcement and action through f4.f, keyed on host. The
     * effect object is rebuilt when any group holds its changed code: 4, 32 or 256.
     */
    public static final void renderAccessibilityHost(oa2 host, rg1 announcement, gg1 action, rh1 composer, int flags) {
        composer.b0(-1868327245);
        int changedFlags = (composer.f(host) ? 4 : 2) | flags | (composer.h(announcement) ? 32 : 16) | (composer.h(action) ? 256 : 128);
        if (composer.P(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            boolean changedKeys = (changedFlags & 0x70) == 32 | (changedFlags & 0xe) == 4 | (changedFlags & 0x380) == 256;
            Object hostEffect = composer.M();
            if (changedKeys || hostEffect == se0.a) {
                hostEffect = new j2(host, announcement, action, (byte) 0);
                composer.j0(hostEffect);
            }
            f4.f(host, (rg1) hostEffect, composer);
        } else {
            composer.S();
        }

        wl3 updateRequest = composer.s();
        if (updateRequest != null) {
            updateRequest.d = new dt4(host, announcement, action, flags, (byte) 1);
        }
    }

    /**
     * Row with nl5.N behavior for expanded and onDismiss, padded 12 vertically. It holds a dj0.h
     * control, then an optional toggle slot padded 12 at the start, then the title. Bit 4 of
     * defaultsMask drops onToggle.
     */
    public static final void renderSectionHeader(String title, boolean expanded, wc0 onToggle, gg1 onDismiss, rh1 composer, int flags, int defaultsMask) {
        title.getClass();
        onDismiss.getClass();
        composer.b0(-1109927972);
        h contextProvider = composer.a;

        int baseMask = flags | (composer.f(title) ? 4 : 2) | (composer.g(expanded) ? 32 : 16);
        int useDefaultToggle = defaultsMask & 4;
        int toggleMask;
        wc0 resolvedToggle;
        if (useDefaultToggle != 0) {
            toggleMask = baseMask | 0x180;
            resolvedToggle = onToggle;
        } else {
            resolvedToggle = onToggle;
            toggleMask = baseMask | (composer.h(onToggle) ? 256 : 128);
        }

        int mask = toggleMask | (composer.h(onDismiss) ? 2048 : 1024);
        if (composer.P(mask & 1, (mask & 0x493) != 1170)) {
            if (useDefaultToggle != 0) {
                resolvedToggle = null;
            }

            zn2 rowModifier = xg4.X(nl5.N(rh4.a, expanded, new oq3(3), onDismiss), 0.0F, 12.0F, 1);
            mu alignment = v11.r;
            qr3 rowMeasure = pr3.a(ia.b, alignment, composer, 48);
            int rowHash = Long.hashCode(composer.U);
            w73 localMap = composer.l();
            zn2 modifierChain = zk3.i0(composer, rowModifier);
            le0.c.getClass();
            if (contextProvider == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            boolean inserting = composer.T;
            m02 nodeFactory = f52.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ke0 setMeasurePolicy = yq1.p;
            qx3.n(setMeasurePolicy, composer, rowMeasure);
            id0 setLocalMap = yq1.o;
            qx3.n(setLocalMap, composer, localMap);
            Integer boxedHash = rowHash;
            ke0 setHash = yq1.q;
            qx3.n(setHash, composer, boxedHash);
            qx3.k(composer);
            id0 setModifier = yq1.n;
            qx3.n(setModifier, composer, modifierChain);

            dj0.h(expanded, null, null, false, null, composer, mask >> 3 & 0xe | 0x30);

            wn2 baseChild = wn2.a;
            if (resolvedToggle != null) {
                composer.Z(-2030608854);
                zn2 togglePadding = xg4.Z(baseChild, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                fl2 toggleBox = rx.c(v11.h, false);
                int toggleHash = Long.hashCode(composer.U);
                w73 toggleLocalMap = composer.l();
                zn2 toggleChain = zk3.i0(composer, togglePadding);
                composer.d0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                qx3.n(setMeasurePolicy, composer, toggleBox);
                qx3.n(setLocalMap, composer, toggleLocalMap);
                u13.y(toggleHash, composer, setHash, composer);
                qx3.n(setModifier, composer, toggleChain);
                // mask >> 6 & 0xe passes onToggle's own group to the slot.
                resolvedToggle.e(composer, mask >> 6 & 0xe);
                composer.p(true);
            } else {
                // This branch still opens a group, so the p(false) below closes whichever branch
                // ran.
                composer.Z(1475683018);
            }
            composer.p(false);

            by4.b(title, xg4.Z(baseChild, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, mask & 0xe | 0x30, 0, 262140);
            composer.p(true);
        } else {
            composer.S();
        }

        wl3 updateRequest = composer.s();
        if (updateRequest != null) {
            updateRequest.d = new fw0(title, expanded, resolvedToggle, onDismiss, flags, defaultsMask);
        }
    }

    /**
     * Items whose getItem is null render through jr0.e, with a w35 over the selection and an f5
     * built from item, selectedIds and onSelect. Items with a leaf render through jr0.i with a w35
     * only.
     */
    public static final void renderTreeItem(e95 treeState, ContentTreeItem item, Set selectedIds, rg1 onSelect, rh1 composer, int flags) {
        composer.b0(192172194);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.f(treeState) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            changedFlags |= composer.h(item) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // When bit 0x200 is set, selectedIds is checked with composer.h instead of composer.f.
            changedFlags |= ((flags & 0x200) == 0 ? composer.f(selectedIds) : composer.h(selectedIds)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changedFlags |= composer.h(onSelect) ? 2048 : 1024;
        }

        if (composer.P(changedFlags & 1, (changedFlags & 0x493) != 1170)) {
            if (item.getItem() == null) {
                composer.Z(-189404170);
                String name = item.getName();
                jr0.e(treeState, item, wv.U(1411758008, new w35(selectedIds, onSelect, (byte) 0), composer), name,
                        wv.U(771963256, new f5(item, selectedIds, onSelect, (byte) 6), composer), composer,
                        changedFlags & 0xe | 0x30c00 | changedFlags & 0x70);
                composer.p(false);
            } else {
                composer.Z(-189152977);
                String name = item.getName();
                jr0.i(treeState, item, wv.U(-1670257475, new w35(selectedIds, onSelect, (byte) 1), composer), name, composer,
                        changedFlags & 0xe | 0xc00 | changedFlags & 0x70);
                composer.p(false);
            }
        } else {
            composer.S();
        }

        wl3 updateRequest = composer.s();
        if (updateRequest != null) {
            updateRequest.d = new w6(treeState, item, selectedIds, onSelect, flags, (byte) 8);
        }
    }

    public static final void renderTreeItems(e95 treeState, List items, Set selectedIds, rg1 onSelect, rh1 composer, int flags) {
        composer.b0(-102274246);
        int changedFlags;
        if ((flags & 6) == 0) {
            changedFlags = (composer.f(treeState) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            changedFlags |= ((flags & 0x40) == 0 ? composer.f(items) : composer.h(items)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changedFlags |= ((flags & 0x200) == 0 ? composer.f(selectedIds) : composer.h(selectedIds)) ? 256 : 128;
        }
        int mask = (flags & 0xc00) == 0 ? changedFlags | (composer.h(onSelect) ? 2048 : 1024) : changedFlags;

        if (composer.P(mask & 1, (mask & 0x493) != 1170)) {
            // Items render in list order, each inside a group opened by composer.W with the item's
            // id.
            for (ContentTreeItem item : (List<ContentTreeItem>) items) {
                composer.W(-765028799, item.getId());
                // 0x1f8e clears bits 4 to 6, the list's own group, so renderTreeItem checks each
                // item itself.
                renderTreeItem(treeState, item, selectedIds, onSelect, composer, mask & 0x1f8e);
                composer.p(false);
            }
        } else {
            composer.S();
        }

        wl3 updateRequest = composer.s();
        if (updateRequest != null) {
            updateRequest.d = new w6(treeState, items, selectedIds, onSelect, flags, (byte) 7);
        }
    }

    /**
     * Dialog through j03.c with ne2 content over onDismiss, kr showing title, and u83 list content
     * over items, selectedIndex and onSelect.
     */
    public static final void renderItemList(String title, ArrayList items, int selectedIndex, rg1 onSelect, gg1 onDismiss, rh1 composer, int flags) {
        title.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        composer.b0(1836865950);
        int mask = flags | (composer.f(title) ? 4 : 2) | (composer.f(items) ? 32 : 16) | (composer.d(selectedIndex) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        if (composer.P(mask & 1, (mask & 0x2493) != 9362)) {
            wc0 confirmContent = wv.U(1323996646, new ne2(onDismiss, (byte) 4), composer);
            wc0 titleContent = wv.U(234251498, new kr(title, (byte) 15), composer);
            wc0 listContent = wv.U(-38184789, new u83(items, selectedIndex, onSelect, (byte) 9), composer);
            j03.c(onDismiss, confirmContent, null, null, titleContent, listContent, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        } else {
            composer.S();
        }

        wl3 updateRequest = composer.s();
        if (updateRequest != null) {
            updateRequest.d = new w6(title, items, selectedIndex, onSelect, onDismiss, flags);
        }
    }

    /**
     * Clickable 48-size badge padded 6, clipped to er3.a, filled with colorValue when it is set,
     * and outlined. The border is 3 wide in theme color q when trailing is true, and 1 wide in
     * theme color A otherwise. An optional ms1.a icon of size 20 sits inside. Bit 0x10 of
     * defaultsMask drops shape.
     */
    public static final void renderBadgeContent(String label, Integer colorValue, boolean trailing, gg1 onLongClick, zs1 shape, rh1 composer, int flags, int defaultsMask) {
        composer.b0(43545835);
        int baseMask = flags | (composer.f(label) ? 4 : 2);
        int stateMask = ((flags & 0x30) == 0 ? baseMask | (composer.f(colorValue) ? 32 : 16) : baseMask) | (composer.g(trailing) ? 256 : 128)
                | (composer.h(onLongClick) ? 2048 : 1024);
        int useDefaultShape = defaultsMask & 0x10;
        int mask;
        zs1 resolvedShape;
        if (useDefaultShape != 0) {
            mask = stateMask | 0x6000;
            resolvedShape = shape;
        } else {
            resolvedShape = shape;
            mask = stateMask | (composer.f(shape) ? 16384 : 8192);
        }

        if (composer.P(mask & 1, (mask & 0x2493) != 9362)) {
            if (useDefaultShape != 0) {
                resolvedShape = null;
            }

            l11 containerSelector = xk2.b;
            long emphasisColor = ((uk2) composer.j(containerSelector)).a.A;
            long defaultTint = ((uk2) composer.j(containerSelector)).a.q;

            ta0 tint;
            if (colorValue != null) {
                // colorValue's int goes into the high 32 bits to form the ta0, and null means no
                // fill.
                long packed = (long) colorValue.intValue() << 32;
                tint = new ta0(packed);
            } else {
                tint = null;
            }

            wn2 baseModifier = wn2.a;
            zn2 clickedModifier = ex.L(rh4.i(baseModifier, 48.0F), false, null, new oq3(3), onLongClick, 11);

            // The kq state is rebuilt when label or trailing changed, shown by codes 4 and 256.
            int changedState = ((mask & 0xe) == 4 ? 1 : 0) | ((mask & 0x380) == 256 ? 1 : 0);
            Object stateProvider = composer.M();
            if (changedState != 0 || stateProvider == se0.a) {
                stateProvider = new kq(label, trailing, (byte) 1);
                composer.j0(stateProvider);
            }

            zn2 paddedModifier = xg4.V(x44.b(clickedModifier, false, (rg1) stateProvider), 6.0F);
            cr3 badgeShape = er3.a;
            zn2 shapedModifier = wd5.u(paddedModifier, badgeShape);
            if (tint != null) {
                shapedModifier = wv.y(shapedModifier, tint.a, wd5.L);
            }

            float borderWidth;
            if (trailing) {
                borderWidth = 3.0F;
            } else {
                borderWidth = 1.0F;
                defaultTint = emphasisColor;
            }

            wk4 borderBrush = new wk4(defaultTint);
            zn2 borderedModifier = shapedModifier.c(new lw(borderWidth, borderBrush, badgeShape));

            fl2 boxMeasure = rx.c(v11.l, false);
            int boxHash = Long.hashCode(composer.U);
            w73 localMap = composer.l();
            zn2 boxModifier = zk3.i0(composer, borderedModifier);
            le0.c.getClass();
            if (composer.a == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            if (composer.T) {
                composer.k(f52.U);
            } else {
                composer.m0();
            }
            qx3.n(yq1.p, composer, boxMeasure);
            qx3.n(yq1.o, composer, localMap);
            Integer boxedHash = boxHash;
            qx3.n(yq1.q, composer, boxedHash);
            qx3.k(composer);
            qx3.n(yq1.n, composer, boxModifier);

            if (resolvedShape != null) {
                composer.Z(212409706);
                // Dark or light icon depending on the tint's luminance.
                long iconColor = tint == null ? emphasisColor : yk2.D(tint.a) > 0.4F ? -72057594037927936L : -4294967296L;
                // mask >> 12 & 0xe moves shape's group down for ms1.a.
                ms1.a(resolvedShape, null, rh4.i(baseModifier, 20.0F), iconColor, composer, mask >> 12 & 0xe | 0x1b0, 0);
                composer.p(false);
            } else {
                composer.Z(212776157);
                composer.p(false);
            }

            composer.p(true);
        } else {
            composer.S();
        }

        wl3 updateRequest = composer.s();
        if (updateRequest != null) {
            updateRequest.d = new f40(label, colorValue, trailing, onLongClick, resolvedShape, flags, defaultsMask);
        }
    }

    /**
     * Dialog through j03.c. Its action buttons, from x91, share an inputState and a toggleState
     * with the extra content from gw0, while ne2 wraps onDismiss and kr shows title. Defaults from
     * defaultsMask: 0x20 null cancel, 0x40 null neutral, 0x80 empty action text, 0x100 destructive
     * true, 0x200 no icon, and 0x400 a stored lf0 spec provider.
     */
    public static final void renderActionDialog(String title, String body, rg1 onAction, rg1 onDismissExtra, gg1 onDismiss, String cancelLabel, String neutralLabel, String actionLabel, boolean destructive, wc0 iconSpec, rg1 provideSpec, rh1 composer, int startFlags, int startFlags1, int defaultsMask) {
        title.getClass();
        body.getClass();
        onAction.getClass();
        onDismissExtra.getClass();
        onDismiss.getClass();
        composer.b0(-1940711882);
        int flags = (composer.f(title) ? 4 : 2) | startFlags | (composer.f(body) ? 32 : 16);
        if ((startFlags & 0x180) == 0) {
            flags |= composer.h(onAction) ? 256 : 128;
        }
        if ((startFlags & 0xc00) == 0) {
            flags |= composer.h(onDismissExtra) ? 2048 : 1024;
        }
        if ((startFlags & 0x6000) == 0) {
            flags |= composer.h(onDismiss) ? 16384 : 8192;
        }

        int useDefaultCancel = defaultsMask & 0x20;
        String resolvedCancel = cancelLabel;
        if (useDefaultCancel != 0) {
            flags |= 0x30000;
        } else {
            flags |= composer.f(cancelLabel) ? 131072 : 65536;
        }

        int useDefaultNeutral = defaultsMask & 0x40;
        String resolvedNeutral = neutralLabel;
        if (useDefaultNeutral != 0) {
            flags |= 0x180000;
        } else {
            flags |= composer.f(neutralLabel) ? 1048576 : 524288;
        }

        int useDefaultAction = defaultsMask & 0x80;
        String resolvedAction = actionLabel;
        if (useDefaultAction != 0) {
            flags |= 0xc00000;
        } else if ((startFlags & 0xc00000) == 0) {
            flags |= composer.f(actionLabel) ? 8388608 : 4194304;
        }

        int useDefaultDestructive = defaultsMask & 0x100;
        if (useDefaultDestructive == 0) {
            if ((startFlags & 0x6000000) == 0) {
                flags |= composer.g(destructive) ? 67108864 : 33554432;
            }
        } else {
            flags |= 0x6000000;
        }

        int useDefaultIcon = defaultsMask & 0x200;
        if (useDefaultIcon != 0) {
            flags |= 0x30000000;
        } else if ((startFlags & 0x30000000) == 0) {
            flags |= composer.h(iconSpec) ? 536870912 : 268435456;
        }

        int useDefaultSpec = defaultsMask & 0x400;
        // provideSpec is tracked in a second flag word, where 6 marks the default.
        int specMask = useDefaultSpec != 0 ? 6 : (startFlags1 & 6) == 0 ? startFlags1 | (composer.h(provideSpec) ? 4 : 2) : startFlags1;

        rg1 resolvedSpec;
        wc0 resolvedIcon;
        // The body runs unless every group in both words holds its unchanged code and bit 0 is
        // clear.
        if (composer.P(flags & 1, (flags & 0x12492493) != 306783378 || (specMask & 3) != 2)) {
            if (useDefaultCancel != 0) {
                resolvedCancel = null;
            }
            if (useDefaultNeutral != 0) {
                resolvedNeutral = null;
            }
            if (useDefaultAction != 0) {
                resolvedAction = "";
            }
            if (useDefaultDestructive != 0) {
                destructive = true;
            }
            if (useDefaultIcon != 0) {
                resolvedIcon = null;
            } else {
                resolvedIcon = iconSpec;
            }

            ol empty = se0.a;
            if (useDefaultSpec != 0) {
                Object specProvider = composer.M();
                if (specProvider == empty) {
                    specProvider = new lf0((byte) 20);
                    composer.j0(specProvider);
                }
                resolvedSpec = (rg1) specProvider;
            } else {
                resolvedSpec = provideSpec;
            }

            Object stateProvider = composer.M();
            if (stateProvider == empty) {
                // inputState is seeded once from resolvedAction, and later changes to actionLabel
                // do not reach it.
                stateProvider = ey3.m(resolvedAction);
                composer.j0(stateProvider);
            }
            kr2 inputState = (kr2) stateProvider;

            Object innerProvider = composer.M();
            if (innerProvider == empty) {
                // toggleState starts null and is shared by x91 and gw0.
                innerProvider = ey3.m(null);
                composer.j0(innerProvider);
            }
            kr2 toggleState = (kr2) innerProvider;

            wc0 actionButtons = wv.U(-1145367938, new x91(onAction, onDismissExtra, inputState, toggleState, body), composer);
            wc0 dismissContent = wv.U(868477440, new ne2(onDismiss, (byte) 6), composer);
            wc0 titleContent = wv.U(-1412644478, new kr(title, (byte) 19), composer);
            wc0 extraContent = wv.U(-405721789, new gw0(resolvedNeutral, resolvedCancel, resolvedSpec, destructive, resolvedIcon, toggleState, inputState), composer);

            j03.c(onDismiss, actionButtons, null, dismissContent, titleContent, extraContent, null, 0L, 0L, 0L, 0L, null, composer,
                    flags >> 12 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.S();
            resolvedIcon = iconSpec;
            resolvedSpec = provideSpec;
        }

        wl3 updateRequest = composer.s();
        if (updateRequest != null) {
            updateRequest.d = new hw0(title, body, onAction, onDismissExtra, onDismiss, resolvedCancel, resolvedNeutral, resolvedAction, destructive, resolvedIcon, resolvedSpec, startFlags, startFlags1, defaultsMask);
        }
    }

    public static final void renderFolderRow(List items, Set selectedIds, rg1 onSelect, zn2 modifier, String label, rh1 composer, int flags) {
        selectedIds.getClass();
        onSelect.getClass();
        composer.b0(-2124201634);
        int mask = flags | (composer.f(items) ? 4 : 2) | (composer.f(selectedIds) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128) | (composer.f(label) ? 16384 : 8192);
        if (composer.P(mask & 1, (mask & 0x2493) != 9362)) {
            // toggleState comes from cx3.a over f5 content built from items, selectedIds and
            // onSelect.
            c95 toggleState = cx3.a(wv.U(-439473098, new f5(items, selectedIds, onSelect, (byte) 5), composer), composer);

            // The y35 effect, run through f4.h with label, is rebuilt when label's group holds
            // 16384 or toggleState changed.
            boolean changedState = (0xe000 & mask) == 16384 | composer.f(toggleState);
            Object effectProvider = composer.M();
            ol empty = se0.a;
            if (changedState || effectProvider == empty) {
                effectProvider = new y35(label, toggleState, null, (byte) 0);
                composer.j0(effectProvider);
            }
            f4.h((vg1) effectProvider, composer, label);

            String collapseDesc = a14.v(R.string.content_description_collapse_folder, composer);
            String expandDesc = a14.v(R.string.content_description_expand_folder, composer);
            // The two content descriptions are read from string resources each pass and passed to
            // zv with 4.0F.
            zv descriptions = new zv(null, collapseDesc, expandDesc, null, null, null, null, 4.0F, null, null, 1015711);

            // rh4.c comes first and the caller's modifier is chained after it.
            zn2 clickableModifier = rh4.c.c(modifier);
            boolean changedContent = composer.f(toggleState) | (mask & 0x380) == 256;
            Object clickProvider = composer.M();
            if (changedContent || clickProvider == empty) {
                clickProvider = new ss3(toggleState, onSelect, (byte) 1);
                composer.j0(clickProvider);
            }

            wv.b(toggleState, clickableModifier, (rg1) clickProvider, null, null, descriptions, null, null, composer, 24576, 200);
        } else {
            composer.S();
        }

        wl3 updateRequest = composer.s();
        if (updateRequest != null) {
            updateRequest.d = new x91(items, selectedIds, onSelect, modifier, label, flags);
        }
    }

    /**
     * Returns the item's leaf ids in depth-first order. It resolves the item through whole(),
     * returns the single id when that has a leaf, and otherwise concatenates the ids of each child
     * in order. A null child list counts as empty. For example, a folder holding leaf 4 and a
     * folder with leaves 7 and 9 gives [4, 7, 9].
     */
    public static final List collectLeafIds(ContentTreeItem item) {
        item.getClass();
        ContentTreeItem resolved = item.whole();
        s55 leaf = resolved.getItem();
        if (leaf != null) {
            return iy1.E(leaf.a);
        }

        Iterable children = resolved.getChildren();
        Iterable queue = children == null ? t31.f : children;
        ArrayList ids = new ArrayList<>();
        for (ContentTreeItem child : (Iterable<ContentTreeItem>) queue) {
            ra0.U(ids, collectLeafIds(child));
        }
        return ids;
    }

    /**
     * Applies settings gathered from toEmit to view. First come size, through direct modifiers or
     * a size stub, then the click intent, corner radius, padding, content description and
     * visibility. The stub path stops early on API 31 and above, and an unknown dimension or
     * visibility value also stops the method.
     */
    public static final void applyWidgetViews(v85 widget, RemoteViews view, ij1 toEmit, tv1 transform) {
        Context context = widget.a;
        qm3 widthHolder = new qm3();
        qm3 heightHolder = new qm3();
        qm3 paddingHolder = new qm3();
        qm3 cornerRadiusHolder = new qm3();
        qm3 visibilityHolder = new qm3();
        visibilityHolder.f = mh5.Visible;
        qm3 actionHolder = new qm3();
        qm3 styleHolder = new qm3();
        qm3 unsupportedHolder = new qm3();
        qm3 semanticsHolder = new qm3();

        // gf writes the collected settings into the holder objects that are read below.
        toEmit.a(new gf(actionHolder, widthHolder, heightHolder, context, view, transform, paddingHolder, visibilityHolder, cornerRadiusHolder, widget, unsupportedHolder, styleHolder, semanticsHolder), lc5.a);

        gi5 widthPreference = (gi5) widthHolder.f;
        am1 heightPreference = (am1) heightHolder.f;
        Context appContext = widget.a;
        Map tagMap = v62.a;

        int parentId = transform.b;
        int viewId = transform.a;
        int visibility = 0;

        // A parentId of -1 applies width and height through applyWidthModifier and
        // applyHeightModifier; other values take the size-stub path.
        if (parentId == -1) {
            if (widthPreference != null) {
                applyWidthModifier(view, widthPreference, viewId);
            }
            if (heightPreference != null) {
                applyHeightModifier(view, heightPreference, viewId);
            }
        } else {
            // On API 31 and above the stub path reports through vn.r and returns, skipping clicks,
            // padding and visibility.
            if (Build.VERSION.SDK_INT >= 31) {
                vn.r("There is currently no valid use case where a complex view is used on Android S");
                return;
            }
            rw0 widthResolved = widthPreference != null ? widthPreference.a : null;
            rw0 heightResolved = heightPreference != null ? heightPreference.a : null;

            // The stub is inflated only when a side has a fixed nw0 size. Match (pw0 or ow0)
            // versus wrap on each side selects one of four layouts, so a fixed width with a pw0
            // height gives size_wrap_match.
            if (isDimensionResolved(widthResolved) || isDimensionResolved(heightResolved)) {
                boolean widthMatch = widthResolved instanceof pw0 || widthResolved instanceof ow0;
                boolean heightMatch = heightResolved instanceof pw0 || heightResolved instanceof ow0;

                int layoutId = z04.m(view, widget, R.id.sizeViewStub,
                        widthMatch ? (heightMatch ? R.layout.size_match_match : R.layout.size_match_wrap)
                        : (heightMatch ? R.layout.size_wrap_match : R.layout.size_wrap_wrap), null);

                qw0 wrapValue = qw0.a;
                pw0 fillValue = pw0.a;
                ow0 expandValue = ow0.a;
                if (widthResolved instanceof nw0) {
                    // Fixed sizes are converted from dp (unit 1, COMPLEX_UNIT_DIP) to pixels and
                    // truncated, so 48 at density 2.0 gives 96.
                    view.setInt(layoutId, "setWidth",
                            (int) TypedValue.applyDimension(1, ((nw0) widthResolved).a, appContext.getResources().getDisplayMetrics()));
                } else if (!iy1.l(widthResolved, expandValue) && !iy1.l(widthResolved, fillValue) && !iy1.l(widthResolved, wrapValue) && widthResolved != null) {
                    // Any other non-null dimension goes to vn.b(), and the rest of the method is
                    // skipped.
                    vn.b();
                    return;
                }

                if (heightResolved instanceof nw0) {
                    view.setInt(layoutId, "setHeight",
                            (int) TypedValue.applyDimension(1, ((nw0) heightResolved).a, appContext.getResources().getDisplayMetrics()));
                } else if (!iy1.l(heightResolved, expandValue) && !iy1.l(heightResolved, fillValue) && !iy1.l(heightResolved, wrapValue) && heightResolved != null) {
                    vn.b();
                    return;
                }
            }
        }

        s3 clickable = (s3) actionHolder.f;
        if (clickable != null) {
            w2 onClick = clickable.a;
            Integer clickedViewId = widget.l;
            int targetId;
            // widget.l, when set, overrides viewId as the click target.
            if (clickedViewId != null) {
                targetId = clickedViewId;
            } else {
                targetId = viewId;
            }

            try {
                // widget.f selects a fill-in intent instead of a pending intent for the target.
                if (widget.f) {
                    view.setOnClickFillInIntent(targetId, nl5.A(onClick, widget, targetId, new cn((byte) 1)));
                } else {
                    view.setOnClickPendingIntent(targetId, nl5.B(onClick, widget, targetId, new cn((byte) 1)));
                }
            } catch (Throwable throwable) {
                // Failures while building the intent are logged, and the remaining settings are
                // still applied.
                Log.e("GlanceAppWidget", "Unrecognized Action: " + onClick, throwable);
            }
        }

        rw0 cornerValue = (rw0) cornerRadiusHolder.f;
        if (cornerValue != null) {
            // Corner radius is applied only on API 31 and above; earlier levels log a warning
            // instead.
            if (Build.VERSION.SDK_INT >= 31) {
                qn.a(view, viewId, cornerValue);
            } else {
                Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.");
            }
        }

        j33 padding = (j33) paddingHolder.f;
        if (padding != null) {
            Resources res = context.getResources();

            h33 leftSpec = padding.a;
            // Each side is the value fl0.L reads from res plus spec.a.
            float leftPadding = fl0.L(leftSpec.b, res) + leftSpec.a;

            h33 startSpec = padding.b;
            float startPadding = fl0.L(startSpec.b, res) + startSpec.a;

            h33 topSpec = padding.c;
            float topPadding = fl0.L(topSpec.b, res) + topSpec.a;

            h33 rightSpec = padding.d;
            float rightPadding = fl0.L(rightSpec.b, res) + rightSpec.a;

            h33 endSpec = padding.e;
            float endPadding = fl0.L(endSpec.b, res) + endSpec.a;

            h33 bottomSpec = padding.f;
            float bottomPadding = fl0.L(bottomSpec.b, res) + bottomSpec.a;

            boolean isRtl = widget.c;
            // Start and end padding are folded into left and right by direction. In RTL, end goes
            // left and start goes right, so start 8 and end 4 add 4 on the left and 8 on the
            // right.
            float resolvedLeft = leftPadding + (isRtl ? endPadding : startPadding);
            float resolvedRight = rightPadding + (!isRtl ? endPadding : startPadding);

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Each side is converted from dp to pixels and truncated toward zero by the int cast.
            view.setViewPadding(transform.a, (int) TypedValue.applyDimension(1, resolvedLeft, displayMetrics),
                    (int) TypedValue.applyDimension(1, topPadding, displayMetrics),
                    (int) TypedValue.applyDimension(1, resolvedRight, displayMetrics),
                    (int) TypedValue.applyDimension(1, bottomPadding, displayMetrics));
        }

        // When unsupportedHolder is set, z42.o() is called instead and no description or
        // visibility is applied.
        if (unsupportedHolder.f == null) {
            a41 style = (a41) styleHolder.f;
            v44 semantics = (v44) semanticsHolder.f;
            if (semantics != null) {
                t44 configuration = semantics.a;
                g54 key = wv.v;
                Object rawList = configuration.a.get(key);
                List list = (List) rawList;
                if (list != null) {
                    // The description list is joined by ma0.m0 with its default arguments.
                    view.setContentDescription(viewId, ma0.m0(list, null, null, null, null, 63));
                }
            }

            // Ordinal 0 maps to VISIBLE (0), 1 to INVISIBLE (4) and 2 to GONE (8). Any other
            // ordinal goes to vn.b() with no visibility set.
            int ordinal = ((mh5) visibilityHolder.f).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        vn.b();
                        return;
                    }
                    visibility = 8;
                } else {
                    visibility = 4;
                }
            }
            view.setViewVisibility(viewId, visibility);
            return;
        }
        z42.o();
    }

    /**
     * Below API 31 only wrap, pw0.a and expand are accepted, and anything else is reported through
     * z42.r without being applied. On API 31 and 32, wrap and expand are skipped and other values
     * go to qn.b. From API 33, every value goes to qn.b.
     */
    public static final void applyHeightModifier(RemoteViews rv, am1 heightModifier, int viewId) {
        rw0 dimension = heightModifier.a;
        int sdk = Build.VERSION.SDK_INT;
        ow0 expandValue = ow0.a;
        qw0 wrapValue = qw0.a;
        if (sdk < 31) {
            List fallback = iy1.F(new rw0[]{wrapValue, pw0.a, expandValue});
            Map tagMap = v62.a;
            if (!fallback.contains(dimension)) {
                z42.r("Using a height of ", dimension, " requires a complex layout before API 31");
            }
        } else if (sdk >= 33 || !iy1.F(new rw0[]{wrapValue, expandValue}).contains(dimension)) {
            qn.b(rv, viewId, dimension);
        }
    }

    /**
     * Same rules as applyHeightModifier, applied to width through qn.c.
     */
    public static final void applyWidthModifier(RemoteViews rv, gi5 widthModifier, int viewId) {
        rw0 dimension = widthModifier.a;
        int sdk = Build.VERSION.SDK_INT;
        ow0 expandValue = ow0.a;
        qw0 wrapValue = qw0.a;
        if (sdk < 31) {
            List fallback = iy1.F(new rw0[]{wrapValue, pw0.a, expandValue});
            Map tagMap = v62.a;
            if (!fallback.contains(dimension)) {
                z42.r("Using a width of ", dimension, " requires a complex layout before API 31");
            }
        } else if (sdk >= 33 || !iy1.F(new rw0[]{wrapValue, expandValue}).contains(dimension)) {
            qn.c(rv, viewId, dimension);
        }
    }

    /**
     * With no color, returns the theme's h and i colors. Otherwise it returns
     * CategoryColors.colorPair for the color, inverted when the theme's p color has luminance
     * below 0.5, and reuses that pair while neither input changes.
     */
    public static final t43 resolveSwatchColors(Integer colorValue, rh1 composer, int flags) {
        composer.Z(-654437922);
        if (colorValue == null) {
            composer.Z(-1503495389);
            l11 selector = xk2.b;

            long firstValue = ((uk2) composer.j(selector)).a.h;
            ta0 firstColor = new ta0(firstValue);
            long secondValue = ((uk2) composer.j(selector)).a.i;
            ta0 secondColor = new ta0(secondValue);
            t43 colors = new t43(firstColor, secondColor);

            // The two p(false) calls close the inner and outer groups opened by Z.
            composer.p(false);
            composer.p(false);
            return colors;
        }

        composer.Z(-1503371420);
        composer.p(false);

        float luminance = yk2.D(((uk2) composer.j(xk2.b)).a.p);
        boolean invert = luminance < 0.5F;

        // Rebuilt when the color's group says so, or composer.d reports it, or when the invert
        // flag flips as p crosses luminance 0.5.
        boolean changedColor = (((flags & 0xe ^ 6) > 4 && composer.d(colorValue.intValue())) || (flags & 6) == 4) | composer.g(invert);

        Object cached = composer.M();
        if (changedColor || cached == se0.a) {
            ArrayList palette = CategoryColors.presets;
            cached = CategoryColors.colorPair(colorValue, invert);
            composer.j0(cached);
        }
        ColorPair pair = (ColorPair) cached;

        // ColorPair ints are shifted into the high 32 bits to form ta0 values.
        long backgroundValue = (long) pair.background << 32;
        ta0 background = new ta0(backgroundValue);

        long foregroundValue = (long) pair.foreground << 32;
        ta0 foreground = new ta0(foregroundValue);

        t43 colors = new t43(background, foreground);
        composer.p(false);
        return colors;
    }

    /**
     * Inclusive on all four edges, with x taken from the high 32 bits and y from the low 32 bits
     * as raw float bits. A 0,0,10,10 rect contains (10, 5), emptyBounds contains nothing, and a
     * NaN coordinate fails the comparisons.
     */
    public static final boolean containsOffset(jm3 rect, long offset) {
        float left = rect.a;
        float right = rect.c;
        float x = Float.intBitsToFloat((int) (offset >> 32));
        if (left <= x && x <= right) {
            float top = rect.b;
            float bottom = rect.d;
            float y = Float.intBitsToFloat((int) (offset & 0xffff_ffffL));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
