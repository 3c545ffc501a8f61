package unnamed;

// More of RadioItem (src/main/java/unnamed/RadioItem.java), whose certificate fingerprint is
// built: the rest of this merged class, mostly library code (vector drawable attributes, view-tree
// lookups, typefaces, content types, Kotlin class names, okio and WorkManager helpers, a result
// contract) and composables of screens that are not in the build yet (torrent details, speed
// limits, tags); each joins RadioItem when something in the build calls it.

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.work.impl.WorkDatabase;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class RadioItem
{

    public static nf1 pendingCallback;
    public static final int zeroValue = 0;
    public static nf1 pendingLauncher;
    public static Method lazyMethod;
    public static boolean initialized;
    public static final int[] vectorAttrs = {android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType};
    public static final int[] drawableAttrs = {android.R.attr.drawable};
    public static final int[] animatedVectorAttrs = {android.R.attr.name,
            android.R.attr.animation};
    public static final ByteMarker markerZero = new ByteMarker(null, (byte) 0);
    public static final ByteMarker markerOne = new ByteMarker(null, (byte) 1);

    public static final z40 iconContent4 = new z40(746274539, false,
            new IconLambda((byte) 4));
    public static final z40 iconContent10 = new z40(1420927563, false,
            new IconLambda((byte) 10));
    public static final z40 screenContent11 = new z40(-2136119843, false,
            new ScreenContentLambda((byte) 11));
    public static final z40 iconContent11 = new z40(1930364148, false,
            new IconLambda((byte) 11));
    public static final z40 iconContent12 = new z40(-1519881173, false,
            new IconLambda((byte) 12));
    public static final z40 iconContent13 = new z40(-912090460, false,
            new IconLambda((byte) 13));
    public static final z40 iconContent14 = new z40(-1247943667, false,
            new IconLambda((byte) 14));
    public static final z40 iconContent5 = new z40(-805322053, false,
            new IconLambda((byte) 5));
    public static final z40 iconContent6 = new z40(-944107460, false,
            new IconLambda((byte) 6));
    public static final z40 iconContent7 = new z40(1974178012, false,
            new IconLambda((byte) 7));
    public static final z40 screenContent10 = new z40(126744616, false,
            new ScreenContentLambda((byte) 10));
    public static final z40 iconContent8 = new z40(2071265801, false,
            new IconLambda((byte) 8));
    public static final z40 iconContent9 = new z40(-853342003, false,
            new IconLambda((byte) 9));
    public static final z40 actionButtonContent1 = new z40(67454890, false,
            new ActionButtonLambda((byte) 1));
    public static final z40 actionButtonContent2 = new z40(843702444, false,
            new ActionButtonLambda((byte) 2));
    public static final z40 spacingContent2 = new z40(1547242417, false,
            new SpacingLambda((byte) 2));
    public static final z40 spacingContent3 = new z40(-212117454, false,
            new SpacingLambda((byte) 3));
    public static final z40 actionButtonContent3 = new z40(-606611895, false,
            new ActionButtonLambda((byte) 3));
    public static final z40 actionButtonContent4 = new z40(169635659, false,
            new ActionButtonLambda((byte) 4));
    public static final z40 spacingContent4 = new z40(873175632, false,
            new SpacingLambda((byte) 4));
    public static final z40 spacingContent5 = new z40(-886184239, false,
            new SpacingLambda((byte) 5));
    public static final z40 textContent2 = new z40(964752783, false,
            new TextLambda((byte) 2));
    public static final z40 textContent3 = new z40(-1999779601, false,
            new TextLambda((byte) 3));
    public static final wl0 unitDensity = new wl0(1.0F, 1.0F);
    public static final c30 onSurfaceVariantColor = c30.OnSurfaceVariant;
    public static final c30 primaryColor = c30.Primary;
    public static final c30 surfaceContainerHighestColor = c30.SurfaceContainerHighest;
    public static final pl3 containerShape = pl3.CornerExtraSmallTop;
    public static final c30 disabledInputColor = c30.OnSurface;
    public static final float disabledInputOpacity = 0.38F;
    /**
     * Each token from here on aliases an earlier one, so changing one field changes every later
     * field chained to it.
     */
    public static final c30 disabledLabelColor = disabledInputColor;
    public static final float disabledLabelOpacity = 0.38F;
    public static final c30 disabledLeadingIconColor = disabledLabelColor;
    public static final float disabledLeadingIconOpacity = 0.38F;
    public static final c30 disabledSupportingColor = disabledLeadingIconColor;
    public static final float disabledSupportingOpacity = 0.38F;
    public static final c30 disabledTrailingIconColor = disabledSupportingColor;
    public static final float disabledTrailingIconOpacity = 0.38F;
    public static final c30 disabledIndicatorColor = disabledTrailingIconColor;
    public static final float disabledIndicatorOpacity = 0.38F;
    public static final c30 errorIndicatorColor = c30.Error;
    public static final c30 errorLabelColor = errorIndicatorColor;
    public static final c30 errorInputColor = disabledIndicatorColor;
    public static final c30 errorSupportingColor = errorLabelColor;
    public static final c30 errorLeadingIconColor = onSurfaceVariantColor;
    public static final c30 errorTrailingIconColor = errorSupportingColor;
    public static final c30 errorCursorColor = errorTrailingIconColor;
    public static final c30 focusIndicatorColor = primaryColor;
    public static final c30 focusInputColor = errorInputColor;
    public static final c30 focusLabelColor = focusIndicatorColor;
    public static final c30 focusLeadingIconColor = errorLeadingIconColor;
    public static final c30 focusTrailingIconColor = focusLeadingIconColor;
    public static final c30 focusSupportingColor = focusTrailingIconColor;
    /**
     * Resolves through focusInputColor, errorInputColor and disabledIndicatorColor back to
     * c30.OnSurface.
     */
    public static final c30 inputColor = focusInputColor;
    /**
     * Resolves through focusSupportingColor and the leading-icon tokens back to
     * c30.OnSurfaceVariant.
     */
    public static final c30 labelColor = focusSupportingColor;
    public static final c30 leadingIconColor = labelColor;
    public static final c30 supportingColor = leadingIconColor;
    public static final c30 trailingIconColor = supportingColor;
    public static final c30 hoverLeadingIconColor = trailingIconColor;
    public static final c30 hoverTrailingIconColor = hoverLeadingIconColor;
    public static final c30 hoverSupportingColor = hoverTrailingIconColor;
    public static final int[] stateCodes = {13, 15, 14};
    /**
     * One zero-length array shared by every caller.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final Object lock = new Object();
    public static final c30 surfaceColor = c30.Surface;
    public static final float fullOpacity = 1.0F;
    public static final c30 disabledHandleColor = inputColor;
    public static final float disabledHandleOpacity = 0.38F;
    public static final c30 disabledIconColor = disabledHandleColor;
    /**
     * Tracks use 0.12; every other disabled opacity here is 0.38.
     */
    public static final float disabledTrackOpacity = 0.12F;
    public static final c30 disabledTrackColor = disabledIconColor;
    public static final float disabledIconOpacity = 0.38F;
    public static final c30 disabledUnselectedTrackColor = surfaceContainerHighestColor;
    public static final float disabledUnselectedTrackOpacity = 0.38F;
    public static final c30 unselectedTrackColor = disabledUnselectedTrackColor;
    /**
     * Resolves through disabledTrackColor, disabledIconColor, disabledHandleColor and inputColor
     * to c30.OnSurface.
     */
    public static final c30 disabledOutlineColor = disabledTrackColor;
    public static final pl3 handleShape = pl3.CornerFull;
    public static final float pressedHandleSize = 28.0F;
    public static final c30 selectedHandleColor = c30.OnPrimary;
    public static final float selectedHandleSize = 24.0F;
    public static final c30 selectedIconColor = c30.OnPrimaryContainer;
    /**
     * Resolves through focusLabelColor and focusIndicatorColor to c30.Primary.
     */
    public static final c30 selectedTrackColor = focusLabelColor;
    public static final float stateLayerSize = 40.0F;
    public static final float trackHeight = 32.0F;
    public static final float trackOutlineWidth = 2.0F;
    public static final pl3 trackShape = handleShape;
    public static final float trackWidth = 52.0F;
    public static final c30 outlineColor = c30.Outline;
    public static final c30 unselectedOutlineColor = outlineColor;
    public static final float unselectedHandleSize = 16.0F;
    public static final c30 unselectedIconColor = unselectedTrackColor;
    /**
     * Resolves through the unselected tokens back to c30.SurfaceContainerHighest.
     */
    public static final c30 unselectedHoverTrackColor = unselectedIconColor;
    /**
     * Lowercase, indexed by the 4-bit value, so 10 maps to 'a'. certificateFingerprint does not
     * use it and prints uppercase through "%02X".
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private final byte kind;

    /**
     * kind selects the branch of parseResult: 0 to 3 interpret the result, any other value wraps
     * it in q3.
     */
    public RadioItem(byte kind) {
        this.kind = kind;
    }

    /**
     * Reads the color through the context's current theme, so theme-dependent color resources
     * follow it. Resources.getColor(int, Theme) needs API 23 or later.
     */
    public static final long resolveColor(int color, u51 composer) {
        Context context = (Context) composer.j(n9.b);
        Resources resources = (Resources) composer.j(n9.c);
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = k13.a;
        return l9.f(resources.getColor(color, theme));
    }

    /**
     * Bit 1 of mask keeps the current value from style and bit 2 the current velocity. mask 3
     * keeps both, and mask 0 takes both arguments. Every other field is carried over unchanged.
     */
    public static of copyWithDefaults(of style, float value, float velocity, int mask) {
        float newValue = (mask & 1) != 0 ? ((Number) style.g.getValue()).floatValue() : value;
        float newVelocity = (mask & 2) != 0 ? ((pf) style.h).a : velocity;
        long frameTime = style.i;
        long finishTime = style.j;
        boolean running = style.k;
        return new of(style.f, Float.valueOf(newValue), new pf(newVelocity), frameTime, finishTime, running);
    }

    /**
     * Walks from view up through its parents, reading the tag under key at each level. It returns
     * the depth of the furthest ancestor whose tag equals the first non-null tag met, and stops at
     * the first tag that differs. Example: A at depth 0, nothing at 1, A at 2 and B at 3 gives 2.
     * With no tag anywhere the result stays Integer.MAX_VALUE.
     */
    public static final int findTagDistance(View view, int key) {
        int depth = 0;
        int distance = Integer.MAX_VALUE;
        Object result = null;
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag != null) {
                if (result == null) {
                    result = tag;
                } else if (!tag.equals(result)) {
                    // A differing tag ends the walk. The depth of the last matching tag is
                    // returned, not the depth of this one.
                    return distance;
                }
                distance = depth;
            }
            depth++;
            ViewParent parent = pe3.k(view);
            // The walk ends at the first parent that is not a View.
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return distance;
    }

    /**
     * Returns the view where the nearer of the two owner tags sits, or the first view going up
     * whose compose-view-context tag still holds a live reference, whichever comes first. A view
     * that is not attached is returned unchanged.
     */
    public static final View findTreeOwnerRoot(View view) {
        if (view.isAttachedToWindow()) {
            // When neither tag exists both lookups give Integer.MAX_VALUE, which depth never
            // reaches, so only the context tag or the end of the chain can stop the loop.
            int ownerDistance = Math.min(
                    findTagDistance(view, dev.acamol.qbit.R.id.view_tree_lifecycle_owner),
                    findTagDistance(view, dev.acamol.qbit.R.id.view_tree_saved_state_registry_owner));
            View previous = view;
            int depth = 0;
            View result = previous;
            View next;
            for (; view != null; view = next) {
                if (depth == ownerDistance) {
                    // If the owner's view has no ViewGroup parent, the child just below it is
                    // returned instead. At depth 0, previous is still view, so view itself comes
                    // back.
                    if (!(view.getParent() instanceof ViewGroup)) {
                        return previous;
                    }
                    return view;
                }
                if (getComposableLambda(view) != null) {
                    return view;
                }
                depth++;
                ViewParent parent = pe3.k(view);
                next = parent instanceof View ? (View) parent : null;
                // result trails previous by one step. Running off the top therefore returns the
                // view just below the topmost view, and a lone view with no View parent returns
                // itself.
                result = previous;
                previous = view;
            }
            return result;
        }
        return view;
    }

    // Appends nodes depth-first, skipping the children of paths contained in the set.
    public static final void flattenTree(ArrayList arrayList, Set set, List list) {
        // Pre-order: each node comes before its children, and siblings keep list order. A node in
        // the set is still added itself, and leaves never reach the set lookup.
        for (TreeNodeItem treeItem : (List<TreeNodeItem>) list) {
            arrayList.add(treeItem);
            if (!treeItem.children.isEmpty() &&
                    !set.contains(treeItem.path)) {
                flattenTree(arrayList, set, treeItem.children);
            }
        }
    }

    /**
     * Null when the tag is missing, is not a WeakReference, or its referent has been cleared. A
     * referent of another type fails the x60 cast with ClassCastException.
     */
    public static final x60 getComposableLambda(View view) {
        Object tag = view.getTag(dev.acamol.qbit.R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (x60) reference.get();
        }
        return null;
    }

    /**
     * A restricted context never loads a typeface. getClass() then throws NullPointerException, as
     * it does when k13.a returns null, so callers get either a Typeface or an exception.
     */
    public static final Typeface loadTypeface(d13 font, Context context) {
        int resourceId = font.a;
        ThreadLocal threadLocal = k13.a;
        Typeface typeface;
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = k13.a(context, resourceId, new TypedValue(), 0, null, false);
        }
        typeface.getClass();
        return typeface;
    }

    /**
     * Parses the first header element of value into type and subtype. Blank input, or a bare "*",
     * gives ic0.f, and "text/plain" gives ic0("text", "plain", parameters). The whole input is
     * thrown as ao in these cases: a type other than "*" without '/', an empty type or subtype, a
     * space in either part, or a second '/' in the subtype.
     */
    public static ic0 parseContentType(String value) {
        try {
            if (ws3.a0(value)) {
                return ic0.f;
            }
            d81 header = (d81) p20.s0(ge0.R(value));
            String type = header.a;
            List parameters = header.b;
            int slash = ws3.X(type, '/', 0, 6);
            // -1 from the search means no '/' was found. Only "*" is accepted in that case.
            if (slash == -1) {
                if (!fk1.i(ws3.r0(type).toString(), "*")) {
                    throw new ao(value);
                }
                return ic0.f;
            }
            String contentType = ws3.r0(ws3.q0(type, slash)).toString();
            if (contentType.length() == 0) {
                throw new ao(value);
            }
            // Skips the separator itself, so the subtype starts right after '/'.
            slash++;
            String subtype = ws3.r0(type.substring(slash)).toString();
            if (ws3.S(contentType, ' ') || ws3.S(subtype, ' ')) {
                throw new ao(value);
            }
            if (subtype.length() == 0 || ws3.S(subtype, '/')) {
                throw new ao(value);
            }
            return new ic0(contentType, subtype, parameters);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a Java class name, a primitive name or a Kotlin-internal companion holder to its Kotlin
     * simple name; any other input gives null. The hashCode switch is only a prefilter: each case
     * re-checks with equals, so another string with the same hash also gets null. Primitive and
     * boxed forms share a name ("int" and "java.lang.Integer" both give "Int"), and every
     * companion holder gives "Companion".
     */
    public static String toKotlinSimpleName(String className) {
        int hashCode = className.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -2056817302:
                if (!className.equals("java.lang.Integer")) {
                    return null;
                }
                return "Int";
            case -2034166429:
                if (!className.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "Cloneable";
            case -1979556166:
                if (!className.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "Annotation";
            case -1571515090:
                if (!className.equals("java.lang.Comparable")) {
                    return null;
                }
                return "Comparable";
            case -1383349348:
                if (!className.equals("java.util.Map")) {
                    return null;
                }
                return "Map";
            case -1383343454:
                if (!className.equals("java.util.Set")) {
                    return null;
                }
                return "Set";
            case -1325958191:
                if (!className.equals("double")) {
                    return null;
                }
                return "Double";
            case -1182275604:
                if (!className.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -1062240117:
                if (!className.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "CharSequence";
            case -688322466:
                if (!className.equals("java.util.Collection")) {
                    return null;
                }
                return "Collection";
            case -527879800:
                if (!className.equals("java.lang.Float")) {
                    return null;
                }
                return "Float";
            case -515992664:
                if (!className.equals("java.lang.Short")) {
                    return null;
                }
                return "Short";
            case -246476834:
                if (!className.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -207262728:
                if (!className.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -165139126:
                if (!className.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "Entry";
            case 104431:
                if (!className.equals("int")) {
                    return null;
                }
                return "Int";
            case 3039496:
                if (!className.equals("byte")) {
                    return null;
                }
                return "Byte";
            case 3052374:
                if (!className.equals("char")) {
                    return null;
                }
                return "Char";
            case 3327612:
                if (!className.equals("long")) {
                    return null;
                }
                return "Long";
            case 64711720:
                if (!className.equals("boolean")) {
                    return null;
                }
                // Both boolean cases break out to the shared "Boolean" return at the end.
                break;
            case 65821278:
                if (!className.equals("java.util.List")) {
                    return null;
                }
                return "List";
            case 77230534:
                if (!className.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 97526364:
                if (!className.equals("float")) {
                    return null;
                }
                return "Float";
            case 109413500:
                if (!className.equals("short")) {
                    return null;
                }
                return "Short";
            case 155276373:
                if (!className.equals("java.lang.Character")) {
                    return null;
                }
                return "Char";
            case 226173651:
                if (!className.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 344809556:
                if (!className.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!className.equals("java.lang.Byte")) {
                    return null;
                }
                return "Byte";
            case 398585941:
                if (!className.equals("java.lang.Enum")) {
                    return null;
                }
                return "Enum";
            case 398795216:
                if (!className.equals("java.lang.Long")) {
                    return null;
                }
                return "Long";
            case 482629606:
                if (!className.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 499831342:
                if (!className.equals("java.util.Iterator")) {
                    return null;
                }
                return "Iterator";
            case 577341676:
                if (!className.equals("java.util.ListIterator")) {
                    return null;
                }
                return "ListIterator";
            case 599019395:
                if (!className.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 761287205:
                if (!className.equals("java.lang.Double")) {
                    return null;
                }
                return "Double";
            case 1052881309:
                if (!className.equals("java.lang.Number")) {
                    return null;
                }
                return "Number";
            case 1063877011:
                if (!className.equals("java.lang.Object")) {
                    return null;
                }
                return "Any";
            case 1195259493:
                if (!className.equals("java.lang.String")) {
                    return null;
                }
                return "String";
            case 1275614662:
                if (!className.equals("java.lang.Iterable")) {
                    return null;
                }
                return "Iterable";
            case 1383693018:
                if (!className.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 1630335596:
                if (!className.equals("java.lang.Throwable")) {
                    return null;
                }
                return "Throwable";
            case 1877171123:
                if (!className.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "Companion";
            // Function0 to Function22 sit in nested default branches grouped by hash range. A hash
            // outside every group ends in null.
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (!className.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "Function10";
                    case -1811142715:
                        if (!className.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "Function11";
                    case -1811142714:
                        if (!className.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "Function12";
                    case -1811142713:
                        if (!className.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "Function13";
                    case -1811142712:
                        if (!className.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "Function14";
                    case -1811142711:
                        if (!className.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "Function15";
                    case -1811142710:
                        if (!className.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "Function16";
                    case -1811142709:
                        if (!className.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "Function17";
                    case -1811142708:
                        if (!className.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "Function18";
                    case -1811142707:
                        if (!className.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!className.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "Function20";
                            case -1811142684:
                                if (!className.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "Function21";
                            case -1811142683:
                                if (!className.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!className.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "Function0";
                                    case 80123372:
                                        if (!className.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "Function1";
                                    case 80123373:
                                        if (!className.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "Function2";
                                    case 80123374:
                                        if (!className.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "Function3";
                                    case 80123375:
                                        if (!className.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "Function4";
                                    case 80123376:
                                        if (!className.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "Function5";
                                    case 80123377:
                                        if (!className.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "Function6";
                                    case 80123378:
                                        if (!className.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "Function7";
                                    case 80123379:
                                        if (!className.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "Function8";
                                    case 80123380:
                                        if (!className.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        return "Boolean";
    }

    /**
     * Day and month in two digits and the year in four, with Locale.ROOT and the JVM's default
     * time zone. An expiry near midnight can show a different day on devices in different zones.
     */
    public static final String certificateExpiry(X509Certificate certificate) {
        Date notAfter = certificate.getNotAfter();
        String formatted = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(notAfter);
        return fr.u(formatted);
    }

    /**
     * Always writes the whole array, passing its length first; an empty array gives length 0. A
     * null array throws NullPointerException at bytes.length.
     */
    public static void writeBytes(ps sink, byte[] bytes) {
        int length = bytes.length;
        sink.x(length, bytes);
    }

    /**
     * Bit 2 of mask forces the velocity to 0, while the value is always taken. Both times start at
     * Long.MIN_VALUE and the running flag at false.
     */
    public static of defaultStyle(float value, float velocity, int mask) {
        float sizeDp;
        if ((mask & 2) != 0) {
            sizeDp = 0.0f;
        } else {
            sizeDp = velocity;
        }
        return new of(kk4.e0, Float.valueOf(value), new pf(sizeDp), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static final void showSourceSelector(List list, String selected, u41 onSelect, j41 onConfirm, j41 onDismiss, u51 composer, int i) {
        composer.Y(-488835067);
        int key = i | (composer.f(list) ? 4 : 2) | (composer.f(selected) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128);
        // Each parameter owns a 3-bit slot in key above bit 0: 4 marks an argument that changed, 2
        // one that did not. The mask 0x2493 reads bit 0 plus the "2" bit of slots 0 to 4. It
        // equals 9362 (2 + 16 + 128 + 1024 + 8192) only when all five slots read unchanged and bit
        // 0 is clear, and that is the only case in which composer.P gets false. Slots 3 and 4
        // (onConfirm, onDismiss) are never compared here and come from i alone.
        if (composer.P(key & 1, (key & 0x2493) != 9362)) {
            ArrayList annotated = p20.w0(list, nq.G(""));
            String noneLabel = ng3.n(dev.acamol.qbit.R.string.none_option, composer);
            nd4.F(onDismiss, vl4.V(-659184963, new SwitchLambda(onConfirm, (byte) 24), composer), null,
                    vl4.V(-1982363909, new SwitchLambda(onDismiss, (byte) 25), composer),
                    fr.n0, vl4.V(327834968, new ListSelectorLambda(annotated, selected, onSelect, noneLabel), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598, 0, 16276);
        } else {
            composer.S();
        }
        // Every show method ends the same way: when composer.s() returns non-null, a block holding
        // all arguments and the original i is stored in endRestartGroup.d. A new parameter has to
        // be passed into that block as well.
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SourceSelectorRecord(list, selected, onSelect, onConfirm, onDismiss, i, (byte) 10);
        }
    }

    public static final void showToggleRow(u41 onConfirm, j41 onDismiss, u51 composer, int i) {
        composer.Y(1178223767);
        int key = i | (composer.h(onConfirm) ? 4 : 2);
        // 0x13 reads bit 0 and the "2" bits of slots 0 and 1; 18 is 2 + 16. onDismiss's slot comes
        // from i alone, and callers passing 48 set it to 3, whose 16 bit counts as unchanged.
        if (composer.P(key & 1, (key & 0x13) != 18)) {
            Object complete = composer.M();
            if (complete == z60.a) {
                // The holder starts at FALSE only on the first pass, when composer.M() returns
                // z60.a. Later passes reuse the stored holder.
                complete = nl3.y(Boolean.FALSE);
                composer.g0(complete);
            }
            x72 holder = (x72) complete;
            nd4.F(onDismiss, vl4.V(-172910769, new ToggleRowLambda(onConfirm, holder, (byte) 4), composer),
                    null, vl4.V(2071647629, new SwitchLambda(onDismiss, (byte) 27), composer),
                    fr.Z, vl4.V(1143517930, new StateLambda(holder, (byte) 2), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598,
                    0, 16276);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleRowBlock(onConfirm, onDismiss, i, (byte) 0);
        }
    }

    public static final void showTorrentInfo(TorrentDetailsState state, b52 modifier, u51 composer, int i) {
        composer.Y(1897613065);
        int key = (composer.h(state) ? 4 : 2) | i;
        zy2 endRestartGroup;
        TorrentInfoBlock block;
        if (composer.P(key & 1, (key & 0x13) != 18)) {
            TorrentInfo torrent = state.torrent;
            TorrentProperties properties = state.properties;
            // Loading, a null torrent or null properties each show the fr.b placeholder and return
            // early with the kind-0 block. The full layout stores the kind-1 block.
            if (state.loading || torrent == null || properties == null) {
                composer.X(1431474995);
                fr.b(modifier.c(fn3.c), composer, 0);
                composer.p(false);
                endRestartGroup = composer.s();
                if (endRestartGroup != null) {
                    block = new TorrentInfoBlock(state, modifier, i, (byte) 0);
                    endRestartGroup.d = block;
                    return;
                }
                return;
            }
            composer.X(1431573017);
            composer.p(false);
            String infiniteLabel = ng3.n(dev.acamol.qbit.R.string.infinite, composer);
            String unspecifiedLabel = ng3.n(dev.acamol.qbit.R.string.unspecified, composer);
            b52 contentModifier = vl4.H(nq.S(modifier.c(fn3.c), nq.P(composer), true, true), 16.0F);
            m30 columnPolicy = k30.a(new fk(16.0F, true, new f0((byte) 2)), e83.s, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            hn2 locals = composer.l();
            b52 materialized = fk1.G(composer, contentModifier);
            r70 factory = s60.b;
            // composer.a must be non-null. Otherwise nq.B() runs and throw null raises
            // NullPointerException.
            if (composer.a == null) {
                nq.B();
                throw null;
            }
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            xi3.q(s60.f, composer, columnPolicy);
            xi3.q(s60.e, composer, locals);
            Integer hashKey = keyHash;
            xi3.q(s60.g, composer, hashKey);
            xi3.n(composer, s60.h);
            xi3.q(s60.d, composer, materialized);
            showSectionTitle(ng3.n(dev.acamol.qbit.R.string.transfer, composer),
                    vl4.V(278502648, new InfoSectionLambda(properties, infiniteLabel, torrent), composer), composer, 48);
            showSectionTitle(ng3.n(dev.acamol.qbit.R.string.torrent_info, composer),
                    vl4.V(-1462788817, new InfoSectionLambda(properties, torrent, unspecifiedLabel), composer), composer, 48);
            composer.p(true);
        } else {
            composer.S();
        }
        endRestartGroup = composer.s();
        if (endRestartGroup == null) {
            return;
        }
        block = new TorrentInfoBlock(state, modifier, i, (byte) 1);
        endRestartGroup.d = block;
    }

    public static final void showLimitOption(LimitMode mode, boolean selected, j41 onClick, u51 composer, int i) {
        composer.Y(-1691292526);
        // The mode is compared by its ordinal. 0x93 against 146 (2 + 16 + 128) checks slots 0 to
        // 2.
        int key = i | (composer.d(mode.ordinal()) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.P(key & 1, (key & 0x93) != 146)) {
            b52 rowModifier = fr.z(fn3.a, selected, onClick);
            up verticalAlignment = e83.q;
            w33 rowPolicy = v33.a(hk.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            hn2 locals = composer.l();
            b52 materialized = fk1.G(composer, rowModifier);
            r70 factory = s60.b;
            if (composer.a == null) {
                nq.B();
                throw null;
            }
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            xi3.q(s60.f, composer, rowPolicy);
            xi3.q(s60.e, composer, locals);
            Integer hashKey = keyHash;
            xi3.q(s60.g, composer, hashKey);
            xi3.n(composer, s60.h);
            xi3.q(s60.d, composer, materialized);
            // key >> 3 & 0x7e moves selected and onClick from slots 1 and 2 down to slots 0 and 1,
            // matching their positions in xe0.e.
            xe0.e(selected, onClick, null, false, null, composer, key >> 3 & 0x7e);
            // Ordinals 0, 1 and 2 pick use_global_limit, unlimited and custom_label. Any other
            // ordinal calls f0.d() and returns.
            int ordinal = mode.ordinal();
            int labelId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        f0.d();
                        return;
                    }
                    labelId = dev.acamol.qbit.R.string.custom_label;
                } else {
                    labelId = dev.acamol.qbit.R.string.unlimited;
                }
            } else {
                labelId = dev.acamol.qbit.R.string.use_global_limit;
            }
            w04.b(ng3.n(labelId, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
            composer.p(true);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LimitOptionBlock(mode, selected, onClick, i, (byte) 4);
        }
    }

    /**
     * Bit 0x20 of defaults swaps trailing for fr.e, and bit 0x40 swaps onClick for a stored
     * NoOpLambda. Both slots are then set to their fixed markers (0x30000, 0x180000) without
     * comparing the arguments. The two styles come from the typography unless bit 0 of i is set
     * and composer.z() is false; only in that case are the passed styles kept.
     */
    public static final void showInfoRow(b52 modifier, String title, String subtitle, n14 titleStyle, n14 subtitleStyle,
            z41 trailing, j41 onClick, j41 onLongClick, u51 composer, int i, int defaults) {
        composer.Y(2017664472);
        xj applier = composer.a;
        int key;
        if ((i & 6) == 0) {
            key = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            key = i;
        }
        if ((i & 0x30) == 0) {
            key |= composer.f(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            key |= composer.f(subtitle) ? 256 : 128;
        }
        // Style slots 3 and 4 get the fixed unchanged markers 0x400 and 0x2000 instead of a
        // comparison, so a different style object alone never counts as a change.
        if ((i & 0xc00) == 0) {
            key |= 0x400;
        }
        if ((i & 0x6000) == 0) {
            key |= 0x2000;
        }
        int trailingDefault = defaults & 0x20;
        z41 trailingContent;
        if (trailingDefault != 0) {
            key |= 0x30000;
            trailingContent = trailing;
        } else if ((0x30000 & i) == 0) {
            trailingContent = trailing;
            key |= composer.h(trailing) ? 131072 : 65536;
        } else {
            trailingContent = trailing;
        }
        int clickDefault = defaults & 0x40;
        j41 clickAction;
        if (clickDefault != 0) {
            key |= 0x180000;
            clickAction = onClick;
        } else if ((0x180000 & i) == 0) {
            clickAction = onClick;
            key |= composer.h(onClick) ? 1048576 : 524288;
        } else {
            clickAction = onClick;
        }
        if ((0xc00000 & i) == 0) {
            key |= composer.h(onLongClick) ? 8388608 : 4194304;
        }
        n14 secondStyle;
        n14 firstStyle;
        // 0x492493 against 4793490 (0x492492) covers bit 0 and slots 0 to 7, so every parameter up
        // to onLongClick takes part.
        if (composer.P(key & 1, (0x492493 & key) != 4793490)) {
            composer.U();
            int resolvedKey;
            if ((i & 1) != 0 && !composer.z()) {
                composer.S();
                firstStyle = titleStyle;
                secondStyle = subtitleStyle;
                // Clearing 0xfc00 (bits 10 to 15) removes slots 3 and 4, so the style flags do not
                // reach the calls below.
                resolvedKey = key & ~0xfc00;
            } else {
                nr0 typography = hb4.a;
                firstStyle = n14.a(((eb4) composer.j(typography)).j, 0L, 0L, s21.k, null, 0L, 0L, null, 16777211);
                secondStyle = ((eb4) composer.j(typography)).k;
                resolvedKey = key & ~0xfc00;
                trailingContent = trailingDefault != 0 ? fr.e : trailingContent;
                if (clickDefault != 0) {
                    Object remembered = composer.M();
                    if (remembered == z60.a) {
                        remembered = new NoOpLambda((byte) 7);
                        composer.g0(remembered);
                    }
                    clickAction = (j41) remembered;
                }
            }
            composer.q();
            b52 rowModifier = l9.D(fn3.a, onLongClick, null, clickAction, 238).c(modifier);
            up verticalAlignment = e83.q;
            w33 rowPolicy = v33.a(hk.e, verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            hn2 locals = composer.l();
            b52 materialized = fk1.G(composer, rowModifier);
            r70 factory = s60.b;
            if (applier == null) {
                nq.B();
                throw null;
            }
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            je setPolicy = s60.f;
            xi3.q(setPolicy, composer, rowPolicy);
            je setLocals = s60.e;
            xi3.q(setLocals, composer, locals);
            Integer hashKey = keyHash;
            je setHash = s60.g;
            xi3.q(setHash, composer, hashKey);
            r8 setKey = s60.h;
            xi3.n(composer, setKey);
            je setModifier = s60.d;
            xi3.q(setModifier, composer, materialized);
            tp horizontalAlignment = e83.s;
            y33 rowScope = y33.a;
            b52 columnModifier = rowScope.a(y42.a, 0.6F);
            m30 columnPolicy = k30.a(hk.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            hn2 columnLocals = composer.l();
            b52 columnMaterialized = fk1.G(composer, columnModifier);
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            xi3.q(setPolicy, composer, columnPolicy);
            xi3.q(setLocals, composer, columnLocals);
            xh2.s(columnKeyHash, composer, setHash, composer, setKey);
            xi3.q(setModifier, composer, columnMaterialized);
            // resolvedKey >> 3 & 0xe moves the title's slot 1 into slot 0 of w04.b, matching the
            // title's position as its first argument.
            w04.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, firstStyle, composer,
                    resolvedKey >> 3 & 0xe, 24960, 110590);
            // A null subtitle still opens and closes a group with its own key, so both branches
            // keep the same group structure.
            if (subtitle == null) {
                composer.X(-1359651652);
                composer.p(false);
            } else {
                composer.X(-1359651651);
                w04.b(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondStyle, composer, 0, 0,
                        131070);
                composer.p(false);
            }
            composer.p(true);
            // resolvedKey >> 12 & 0x70 moves the trailing slot (slot 5, bits 16 to 18) into slot 1
            // for trailingContent.h. The | 6 fills slot 0 for rowScope.
            trailingContent.h(rowScope, composer, resolvedKey >> 12 & 0x70 | 6);
            composer.p(true);
        } else {
            composer.S();
            firstStyle = titleStyle;
            secondStyle = subtitleStyle;
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The block receives the resolved styles, trailing content and click action, together
            // with the original defaults.
            endRestartGroup.d = new InfoRowBlock(modifier, title, subtitle, firstStyle, secondStyle, trailingContent,
                    clickAction, onLongClick, i, defaults);
        }
    }

    public static final void showRemoveRow(u41 onConfirm, j41 onDismiss, u51 composer, int i) {
        composer.Y(921210697);
        int result = i | (composer.h(onConfirm) ? 4 : 2);
        if (composer.P(result & 1, (result & 0x13) != 18)) {
            nd4.F(
                    onDismiss, fr.a0, null, vl4.V(356982163, new DialogButtonLambda(onDismiss, (byte) 1), composer),
                    fr.c0,
                    vl4.V(-1065095786, new ItemContentLambda(onConfirm, (byte) 4), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598, 0, 16276);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleRowBlock(onConfirm, onDismiss, i, (byte) 1);
        }
    }

    /**
     * Opens no group and stores no restart block of its own, unlike the other show methods.
     */
    public static final void showIconRow(u41 onClick, nf1 icon, String label, MenuOption option, u51 composer) {
        nx0 base = fn3.a;
        boolean changedClick = composer.f(onClick);
        Object remembered = composer.M();
        // The click lambda is rebuilt only on the first pass or when onClick changes. A new option
        // with the same onClick keeps the lambda built with the old option.
        if (changedClick || remembered == z60.a) {
            remembered = new ClickLambda(onClick, option, (byte) 19);
            composer.g0(remembered);
        }
        // The remembered click is the fourth argument to l9.B.
        b52 rowModifier = vl4.J(l9.B(base, false, null, (j41) remembered, 15), 0.0F, 12.0F, 1);
        up verticalAlignment = e83.q;
        w33 rowPolicy = v33.a(hk.a, verticalAlignment, composer, 48);
        int keyHash = Long.hashCode(composer.T);
        hn2 locals = composer.l();
        b52 materialized = fk1.G(composer, rowModifier);
        r70 factory = s60.b;
        if (composer.a == null) {
            nq.B();
            throw null;
        }
        composer.a0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.j0();
        }
        xi3.q(s60.f, composer, rowPolicy);
        xi3.q(s60.e, composer, locals);
        Integer hashKey = keyHash;
        xi3.q(s60.g, composer, hashKey);
        xi3.n(composer, s60.h);
        xi3.q(s60.d, composer, materialized);
        ef1.a(icon, null, null, 0L, composer, 48, 12);
        xi3.d(composer, fn3.h(y42.a, 16.0F));
        w04.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        composer.p(true);
    }

    public static final void showCopyableText(String a, String b, u51 composer, int i) {
        composer.Y(1222831436);
        int key = (composer.f(a) ? 4 : 2) | i | (composer.f(b) ? 32 : 16);
        boolean matched = true;
        if (composer.P(key & 1, (key & 0x13) != 18)) {
            z41 clipboard = u22.X(composer);
            String copiedMessage = ng3.n(dev.acamol.qbit.R.string.clipboard_copied, composer);
            b52 mod = vl4.I(fn3.a, 16.0F, 6.0F);
            // The copy action is rebuilt when the clipboard, either string or the message changes.
            // (key & 0xe) == 4 and (key & 0x70) == 32 read the "changed" markers of a and b.
            boolean result = composer.f(clipboard) | (key & 0xe) == 4 | ((key & 0x70) != 32 ? false : matched)
                    | composer.f(copiedMessage);
            Object createdCopyAction = composer.M();
            if (result || createdCopyAction == z60.a) {
                CopyAction copyAction = new CopyAction(clipboard, a, b, copiedMessage, (byte) 4);
                composer.g0(copyAction);
                createdCopyAction = copyAction;
            }
            j41 onLongClick = (j41) createdCopyAction;
            // key << 3 moves a and b from slots 0 and 1 into slots 1 and 2, which are
            // showInfoRow's title and subtitle. The | 6 fills the modifier slot. Example: a
            // changed (4) becomes 32 in showInfoRow's flags. Bit 0 stays clear, so showInfoRow
            // replaces the null styles with typography ones. defaults 120 (0x78) sets 0x20 and
            // 0x40, so the trailing slot becomes fr.e and the click does nothing; only the long
            // click copies.
            int shifted = key << 3;
            showInfoRow(mod, a, b, null, null, null, null, onLongClick, composer, shifted & 0x380 | (shifted & 0x70 | 6), 120);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CopyTextBlock(a, b, i, (byte) 0);
        }
    }

    public static final void showSectionTitle(String title, z40 content, u51 composer, int i) {
        composer.Y(1261865482);
        // Only the title is compared. content's slot comes from i, and callers pass 48, which
        // fixes it at 3.
        int result = (composer.f(title) ? 4 : 2) | i;
        if (composer.P(result & 1, (result & 0x13) != 18)) {
            kk4.e(fn3.a, null, null, null, vl4.V(1422634949, new NamedLambda(title, content, (byte) 3), composer),
                    composer, 24582);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionTitleLambda(title, content, i, (byte) 16);
        }
    }

    public static final void showSectionHeader(String title, u51 composer, int i) {
        composer.Y(-1315878907);
        int key = i | (composer.f(title) ? 4 : 2);
        // (key & 3) != 2 reads bit 0 and the title slot only.
        if (composer.P(key & 1, (key & 3) != 2)) {
            // Locale.ROOT keeps the upper-casing the same on every device locale, so for example
            // Turkish dotted-i rules never apply.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            long color = ((b30) composer.j(d30.a)).a;
            long fontSize = bl3.g(11);
            s21 weight = s21.m;
            w04.b(upperTitle, vl4.K(y42.a, 20.0F, 8.0F, 16.0F, 4.0F), color, fontSize, weight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597440, 0, 262056);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TitleTextLambda(title, i, (byte) 0);
        }
    }

    public static final void showSectionHeaderWithAction(String title, j41 onManage, u51 composer, int i) {
        composer.Y(-2083459051);
        int key = i | (composer.f(title) ? 4 : 2) | (composer.h(onManage) ? 32 : 16);
        if (composer.P(key & 1, (key & 0x13) != 18)) {
            b52 rowModifier = vl4.L(fn3.a, 20.0F, 8.0F, 8.0F, 0.0F, 8);
            up verticalAlignment = e83.q;
            w33 rowPolicy = v33.a(hk.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            hn2 locals = composer.l();
            b52 materialized = fk1.G(composer, rowModifier);
            r70 factory = s60.b;
            if (composer.a == null) {
                nq.B();
                throw null;
            }
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            xi3.q(s60.f, composer, rowPolicy);
            xi3.q(s60.e, composer, locals);
            Integer hashKey = keyHash;
            xi3.q(s60.g, composer, hashKey);
            xi3.n(composer, s60.h);
            xi3.q(s60.d, composer, materialized);
            String upperTitle = title.toUpperCase(Locale.ROOT);
            long color = ((b30) composer.j(d30.a)).a;
            long fontSize = bl3.g(11);
            s21 weight = s21.m;
            w04.b(upperTitle, new xq1(1.0F, true), color, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597440, 0, 262056);
            u22.r(ng3.o(dev.acamol.qbit.R.string.manage_named_action, new Object[]{title}, composer), he0.z(), onManage,
                    fn3.l(y42.a, 20.0F), 2, false, composer, key << 3 & 0x380 | 0xc00, 32);
            composer.p(true);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HeaderActionBlock(title, onManage, i, (byte) 5);
        }
    }

    public static final void showFileTree(TorrentFilesState files, List collapsedPaths, j41 onCollapseAll, j41 onExpandAll,
            j41 onSelectAll, u41 onToggleFolder, u41 onToggleFile, u41 onOpenFile, j41 onDismissMenu, u41 onSetPriority,
            u41 onRenameFile, u41 onRenameFolder, u41 onShowMenu, j41 onClearSelection, j41 onClose, u51 composer, int i) {
        List paths = files.filePaths;
        composer.Y(248752519);
        int key = i | (composer.h(files) ? 4 : 2) | (composer.h(onSelectAll) ? 16384 : 8192)
                | (composer.h(onToggleFolder) ? 131072 : 65536) | (composer.h(onToggleFile) ? 1048576 : 524288)
                | (composer.h(onDismissMenu) ? 67108864 : 33554432) | (composer.h(onSetPriority) ? 536870912 : 268435456);
        int key2 = (composer.h(onRenameFile) ? 4 : 2) | 0x180 | (composer.h(onRenameFolder) ? 32 : 16)
                | (composer.h(onClearSelection) ? 2048 : 1024) | (composer.h(onClose) ? 16384 : 8192);
        // key covers slots 0 to 9 and key2 covers the remaining five parameters; composer.P gets
        // true if either word shows a change. The slots for collapsedPaths, onCollapseAll,
        // onExpandAll and onOpenFile are not compared here and come from i alone. onShowMenu's
        // slot in key2 is fixed at 0x180.
        if (composer.P(key & 1, (0x12492493 & key) != 306783378 || (key2 & 0x2493) != 9362)) {
            TorrentFilesData filesData = files.filesData;
            Map fileMap;
            Collection entries;
            List fileList;
            // A null at any level of files.filesData.files falls back to mt0.f, and fileCount is
            // then taken from that list.
            if (filesData != null && (fileMap = filesData.files) != null && (entries = fileMap.values()) != null) {
                fileList = p20.F0((Iterable) entries);
            } else {
                fileList = mt0.f;
            }
            int fileCount = fileList.size();
            boolean changedPaths = composer.f(paths);
            Object remembered = composer.M();
            // The tree is rebuilt only on the first pass or when paths changes. Changes to file
            // data alone reuse the stored roots, and collapse state is applied afterwards, so it
            // never forces a rebuild.
            if (changedPaths || remembered == z60.a) {
                // Builds folder nodes from the slash-separated file paths.
                LinkedHashMap nodes = new LinkedHashMap<>();
                // Example: "a/b/c.txt" yields "a" (depth 0), "a/b" (depth 1) and "a/b/c.txt"
                // (depth 2), each one added to its parent's children. A repeated path, or a prefix
                // shared by several paths, creates its node once. Blank paths are skipped.
                for (String path : (List<String>) paths) {
                    if (!ws3.a0(path)) {
                        Iterator parts = ws3.k0(path, new String[]{"/"}).iterator();
                        String parentPath = "";
                        int depth = 0;
                        while (parts.hasNext()) {
                            Object part = parts.next();
                            int nextDepth = depth + 1;
                            if (depth < 0) {
                                nq.X();
                                throw null;
                            }
                            String name = (String) part;
                            String nodePath;
                            if (parentPath.length() == 0) {
                                nodePath = name;
                            } else {
                                nodePath = parentPath + "/" + name;
                            }
                            // A prefix is always inserted before the longer path that contains it,
                            // so the map's insertion order puts every parent before its children.
                            if (nodes.get(nodePath) == null) {
                                TreeNodeItem node = new TreeNodeItem(depth, nodePath, name);
                                // The parent lookup cannot miss: parentPath was inserted on the
                                // previous step of the same path.
                                if (parentPath.length() > 0) {
                                    ((TreeNodeItem) t12.E(parentPath, nodes)).children.add(node);
                                }
                                nodes.put(nodePath, node);
                            }
                            parentPath = nodePath;
                            depth = nextDepth;
                        }
                    }
                }
                for (Object value : nodes.values()) {
                    ArrayList children = ((TreeNodeItem) value).children;
                    // Sibling lists are sorted with comparator 21 after all paths are read. Lists
                    // of zero or one entry skip the sort.
                    if (children.size() > 1) {
                        t20.b0(children, new NodeComparator((byte) 21));
                    }
                }
                Collection allNodes = nodes.values();
                Iterable iterable = (Iterable) allNodes;
                ArrayList roots = new ArrayList<>();
                for (Object value : iterable) {
                    // Only depth-0 nodes become roots, sorted with comparator 22. Every deeper
                    // node is reached through its parent's children.
                    if (((TreeNodeItem) value).depth == 0) {
                        roots.add(value);
                    }
                }
                remembered = p20.B0(roots, new NodeComparator((byte) 22));
                composer.g0(remembered);
            }
            List rootNodes = (List) remembered;
            // collapsedPaths becomes a set on every pass. A collapsed node stays visible; only its
            // descendants are left out of visibleNodes.
            Set collapsed = p20.K0(collapsedPaths);
            ArrayList visibleNodes = new ArrayList<>();
            flattenTree(visibleNodes, collapsed, rootNodes);
            long containerColor = ((b30) composer.j(d30.a)).G;
            b52 sheetModifier = fn3.l(y42.a, 300.0F);
            WeakHashMap insetsCache = hj4.w;
            tc4 insets = ng3.c(composer).l;
            vb2.b(sheetModifier, null, containerColor, 0L, new ru1(insets, 0x10 | 0xf),
                    vl4.V(820833891,
                    new FileTreeContentLambda(onClose, onDismissMenu, files, fileCount, onToggleFile, visibleNodes,
                            onClearSelection, onRenameFile, fileList, onSetPriority, onCollapseAll, onSelectAll,
                            onExpandAll, onToggleFolder, collapsedPaths, onOpenFile, onShowMenu, onRenameFolder),
                    composer), composer, 1572870);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FileTreeBlock(files, collapsedPaths, onCollapseAll, onExpandAll, onSelectAll,
                    onToggleFolder, onToggleFile, onOpenFile, onDismissMenu, onSetPriority, onRenameFile,
                    onRenameFolder, onShowMenu, onClearSelection, onClose, i);
        }
    }

    public static final void showRateFields(float value, long a, long b, z41 typedTarget, j41 limitAction, u51 composer, int i) {
        composer.Y(-1952484748);
        int result = i | (composer.c(value) ? 4 : 2) | (composer.e(a) ? 32 : 16) | (composer.e(b) ? 256 : 128)
                | (composer.h(typedTarget) ? 2048 : 1024);
        // Slots 0 to 4 are checked. limitAction's slot comes from i alone; the caller passes 24576
        // (0x6000), which sets it to 3.
        if (composer.P(result & 1, (result & 0x2493) != 9362)) {
            // All six holders are created from the first arguments only. Later changes to value, a
            // or b do not reset them.
            Object createdFloat = composer.M();
            wr0 target = z60.a;
            if (createdFloat == target) {
                // limitModeOf takes a double, so the float and the two longs are widened before
                // the test.
                createdFloat = nl3.y(limitModeOf(value));
                composer.g0(createdFloat);
            }
            x72 stateHolder = (x72) createdFloat;
            Object createdFirst = composer.M();
            if (createdFirst == target) {
                createdFirst = nl3.y(limitModeOf(a));
                composer.g0(createdFirst);
            }
            x72 stateHolder2 = (x72) createdFirst;
            Object createdSecond = composer.M();
            if (createdSecond == target) {
                createdSecond = nl3.y(limitModeOf(b));
                composer.g0(createdSecond);
            }
            x72 stateHolder3 = (x72) createdSecond;
            Object createdValueText = composer.M();
            if (createdValueText == target) {
                // A negative number starts with empty text. The float shows as e.g. "1.5" or
                // "0.0", the longs as e.g. "0".
                createdValueText = nl3.y(value >= 0.0F ? String.valueOf(value) : "");
                composer.g0(createdValueText);
            }
            x72 stateHolder4 = (x72) createdValueText;
            Object createdFirstText = composer.M();
            if (createdFirstText == target) {
                createdFirstText = nl3.y(a >= 0L ? String.valueOf(a) : "");
                composer.g0(createdFirstText);
            }
            x72 stateHolder5 = (x72) createdFirstText;
            Object createdSecondText = composer.M();
            if (createdSecondText == target) {
                createdSecondText = nl3.y(b >= 0L ? String.valueOf(b) : "");
                composer.g0(createdSecondText);
            }
            x72 stateHolder6 = (x72) createdSecondText;
            nd4.F(limitAction, vl4.V(-433440468, new RateLambda(typedTarget, stateHolder, stateHolder4, stateHolder2,
                    stateHolder5, stateHolder3, stateHolder6), composer),
                    null, vl4.V(-973869974, new SwitchLambda(limitAction, (byte) 26), composer), fr.f0_2,
                    vl4.V(362969415, new TorrentSettingsContent(stateHolder, stateHolder4, stateHolder2, stateHolder5,
                            stateHolder3, stateHolder6), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RateFieldsBlock(value, a, b, typedTarget, limitAction, i);
        }
    }

    /**
     * Ordinal 0 gives -2 and ordinal 1 gives -1; limitModeOf reads those back as GLOBAL and
     * UNLIMITED. Ordinal 2 gives the number parsed from text, or 0 when dt3.Q returns null. Any
     * other ordinal calls f0.d() and then returns 0.
     */
    public static final long parseLimit(LimitMode mode, String text) {
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Long parsed = dt3.Q(text);
                    if (parsed != null) {
                        return parsed;
                    }
                    return 0L;
                }
                f0.d();
                return 0L;
            }
            return -1L;
        }
        return -2L;
    }

    /**
     * -2 and below is GLOBAL, anything above -2 and below 0 is UNLIMITED, and 0 and above is
     * CUSTOM. So -1 and -0.5 are UNLIMITED, and NaN fails both tests and becomes CUSTOM.
     */
    public static final LimitMode limitModeOf(double limit) {
        if (limit <= -2.0) {
            return LimitMode.GLOBAL;
        }
        if (limit < 0.0) {
            return LimitMode.UNLIMITED;
        }
        return LimitMode.CUSTOM;
    }

    /**
     * Bits 8, 0x10, 0x20 and 0x40 of defaults replace depth with 0 and collapsed, onToggle and
     * onLongClick with null. Their slots are set to fixed markers instead of being compared.
     */
    public static final void showTreeRow(String name, boolean selected, int count, int depth, Boolean collapsed,
            j41 onToggle, j41 onLongClick, j41 onClick, u51 composer, int i, int defaults) {
        composer.Y(-398355062);
        int key = i | (composer.f(name) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.d(count) ? 256 : 128);
        int depthDefault = defaults & 8;
        int depthKey;
        if (depthDefault != 0) {
            depthKey = key | 0xc00;
        } else {
            depthKey = key | (composer.d(depth) ? 2048 : 1024);
        }
        int collapsedDefault = defaults & 0x10;
        int collapsedKey;
        Boolean collapsedState;
        if (collapsedDefault != 0) {
            collapsedKey = depthKey | 0x6000;
            collapsedState = collapsed;
        } else {
            collapsedState = collapsed;
            collapsedKey = depthKey | (composer.f(collapsed) ? 16384 : 8192);
        }
        int toggleDefault = defaults & 0x20;
        int toggleKey;
        j41 toggleAction;
        if (toggleDefault != 0) {
            toggleKey = collapsedKey | 0x30000;
            toggleAction = onToggle;
        } else {
            toggleAction = onToggle;
            toggleKey = collapsedKey | (composer.h(onToggle) ? 131072 : 65536);
        }
        int longClickDefault = defaults & 0x40;
        int longClickKey;
        j41 longClickAction;
        if (longClickDefault != 0) {
            longClickKey = toggleKey | 0x180000;
            longClickAction = onLongClick;
        } else {
            longClickAction = onLongClick;
            longClickKey = toggleKey | (composer.h(onLongClick) ? 1048576 : 524288);
        }
        int fullKey = longClickKey | (composer.h(onClick) ? 8388608 : 4194304);
        if (composer.P(fullKey & 1, (0x492493 & fullKey) != 4793490)) {
            if (depthDefault != 0) {
                depth = 0;
            }
            if (collapsedDefault != 0) {
                collapsedState = null;
            }
            if (toggleDefault != 0) {
                toggleAction = null;
            }
            if (longClickDefault != 0) {
                longClickAction = null;
            }
            nr0 colors = d30.a;
            long primary = ((b30) composer.j(colors)).a;
            long textColor;
            if (selected) {
                composer.X(-567115218);
                composer.p(false);
                textColor = primary;
            } else {
                composer.X(-567114054);
                textColor = ((b30) composer.j(colors)).s;
                composer.p(false);
            }
            b52 rowModifier = l9.D(fn3.c(fn3.a, 44.0F), longClickAction, null, onClick, 239);
            up verticalAlignment = e83.q;
            w33 rowPolicy = v33.a(hk.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            hn2 locals = composer.l();
            b52 materialized = fk1.G(composer, rowModifier);
            r70 factory = s60.b;
            if (composer.a == null) {
                nq.B();
                throw null;
            }
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            xi3.q(s60.f, composer, rowPolicy);
            xi3.q(s60.e, composer, locals);
            Integer hashKey = keyHash;
            xi3.q(s60.g, composer, hashKey);
            xi3.n(composer, s60.h);
            xi3.q(s60.d, composer, materialized);
            y42 base = y42.a;
            // The narrow bar uses primary when selected and w20.g otherwise.
            or.a(ii0.n(fn3.l(base, 3.0F).c(fn3.b), !selected ? w20.g : primary, ii0.G), composer, 0);
            xi3.d(composer, fn3.l(base, 12.0F));
            // Indents by depth * 16 before the arrow, so depth 3 adds 48. Depth 0 or below adds
            // nothing, but still opens a group with its own key.
            if (depth > 0) {
                composer.X(1338944078);
                xi3.d(composer, fn3.l(base, depth * 16));
            } else {
                composer.X(-1442368100);
            }
            composer.p(false);
            // A null collapsed state draws no arrow. true draws the first glyph and false the
            // second.
            if (collapsedState != null) {
                composer.X(-1442311215);
                String arrow;
                if (collapsedState) {
                    arrow = "\u25b8";
                } else {
                    arrow = "\u25be";
                }
                long arrowSize = bl3.g(12);
                long arrowColor = ((b30) composer.j(colors)).s;
                b52 arrowModifier = fn3.l(base, 20.0F);
                b52 arrowClick;
                // Without toggleAction the arrow is plain text and takes no clicks.
                if (toggleAction != null) {
                    composer.X(1338956711);
                    // Slot 5 (bits 16 to 18) equal to 131072 means onToggle changed; only then, or
                    // on the first pass, is the ToggleExpandLambda rebuilt.
                    int changedToggle = (0x70000 & fullKey) == 131072 ? 1 : 0;
                    Object remembered = composer.M();
                    if (changedToggle != 0 || remembered == z60.a) {
                        remembered = new ToggleExpandLambda(toggleAction, (byte) 6);
                        composer.g0(remembered);
                    }
                    arrowClick = l9.D(base, null, null, (j41) remembered, 255);
                    composer.p(false);
                } else {
                    composer.X(1338958830);
                    composer.p(false);
                    arrowClick = base;
                }
                w04.b(arrow, arrowModifier.c(arrowClick), arrowColor, arrowSize, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 24576, 0, 262120);
                composer.p(false);
            } else {
                composer.X(-1441890948);
                composer.p(false);
            }
            long nameSize = bl3.g(14);
            s21 nameWeight = selected ? s21.m : s21.j;
            w04.b(name, vl4.L(new xq1(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11), textColor, nameSize, nameWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0xe & fullKey | 0x6000, 0, 262056);
            String countText = String.valueOf(count);
            long countSize = bl3.g(13);
            w04.b(countText, vl4.L(base, 0.0F, 0.0F, 16.0F, 0.0F, 11), textColor, countSize, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            composer.p(true);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The block receives the resolved depth, state and actions together with the original
            // defaults.
            endRestartGroup.d = new TreeRowBlock(name, selected, count, depth, collapsedState, toggleAction,
                    longClickAction, onClick, i, defaults);
        }
    }

    /**
     * Rounds the limit to the nearest 1024: 1536 gives 2, 1535 gives 1, and 100 gives 0, which is
     * raised to 1. A limit near Long.MAX_VALUE overflows in 512 + limit, goes negative and is also
     * raised to 1. Zero and negative limits start with empty text.
     */
    public static final void showLimitDialog(String title, long limit, u41 onConfirm, j41 onDismiss, u51 composer, int i) {
        composer.Y(-2061457597);
        int key = i | (composer.f(title) ? 4 : 2) | (composer.e(limit) ? 32 : 16) | (composer.h(onConfirm) ? 256 : 128);
        if (composer.P(key & 1, (key & 0x493) != 1170)) {
            String initialText;
            if (limit > 0L) {
                // Rounded to KiB, at least 1.
                long kib = (512L + limit) / 1024L;
                initialText = String.valueOf(kib < 1L ? 1L : kib);
            } else {
                initialText = "";
            }
            Object remembered = composer.M();
            // The text holder is created on the first pass only, so a later change to limit does
            // not reset what was typed.
            if (remembered == z60.a) {
                remembered = nl3.y(initialText);
                composer.g0(remembered);
            }
            x72 text = (x72) remembered;
            nd4.F(onDismiss, vl4.V(-909407749, new DialogContentLambda(initialText, onConfirm, onDismiss, text), composer),
                    null, vl4.V(1249676345, new SwitchLambda(onDismiss, (byte) 28), composer),
                    vl4.V(-886206857, new TitleTextLambda(title, (byte) 5), composer),
                    vl4.V(193335190, new StateLambda(text, (byte) 27), composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LimitDialogBlock(title, limit, onConfirm, onDismiss, i);
        }
    }

    public static final void showTagsDialog(List tags, Set selectedTags, y41 onConfirm, j41 onAddTag, j41 onDismiss,
            u51 composer, int i) {
        composer.Y(1408942978);
        int key = i | (composer.f(tags) ? 4 : 2) | (composer.f(selectedTags) ? 32 : 16) | (composer.h(onConfirm) ? 256 : 128);
        zy2 endRestartGroup;
        TagsDialogBlock block;
        if (composer.P(key & 1, (key & 0x2493) != 9362)) {
            boolean empty = tags.isEmpty();
            wr0 emptyValue = z60.a;
            // With no tags, no dialog is drawn. An effect keyed on uc4.a is started with onAddTag,
            // and the method returns after storing the kind-0 block.
            if (empty) {
                composer.X(-894929079);
                Object remembered = composer.M();
                if (remembered == emptyValue) {
                    remembered = new EmptyTagsEffectLambda(onAddTag, null, (byte) 0);
                    composer.g0(remembered);
                }
                u22.i((y41) remembered, composer, uc4.a);
                composer.p(false);
                endRestartGroup = composer.s();
                if (endRestartGroup != null) {
                    block = new TagsDialogBlock(tags, selectedTags, onConfirm, onAddTag, onDismiss, i, (byte) 0);
                    endRestartGroup.d = block;
                    return;
                }
                return;
            }
            composer.X(-894814720);
            composer.p(false);
            Object remembered = composer.M();
            if (remembered == emptyValue) {
                // checkedTags is created on the first pass and reused afterwards; the sync effect
                // and the dialog content share it.
                remembered = new jp3();
                composer.g0(remembered);
            }
            jp3 checkedTags = (jp3) remembered;
            // The sync effect is rebuilt when tags (slot 0 equal to 4) or selectedTags (slot 1
            // equal to 32) changed.
            int changedInput = ((key & 0x70) != 32 ? 0 : 1) | ((key & 0xe) != 4 ? 0 : 1);
            Object rememberedSync = composer.M();
            if (changedInput != 0 || rememberedSync == emptyValue) {
                rememberedSync = new SyncSelectionLambda(tags, checkedTags, selectedTags, null, (byte) 8);
                composer.g0(rememberedSync);
            }
            u22.j(tags, selectedTags, (y41) rememberedSync, composer);
            nd4.F(onDismiss, vl4.V(-1532217398, new DialogContentLambda(tags, selectedTags, onConfirm, checkedTags, (byte) 20),
                    composer), null,
                    vl4.V(974880076, new DialogButtonLambda(onAddTag, (byte) 0), composer), fr.q0,
                    vl4.V(-1706924657, new SectionTitleLambda(tags, checkedTags, (byte) 1), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1772598, 0,
                    16276);
        } else {
            composer.S();
        }
        endRestartGroup = composer.s();
        if (endRestartGroup == null) {
            return;
        }
        block = new TagsDialogBlock(tags, selectedTags, onConfirm, onAddTag, onDismiss, i, (byte) 1);
        endRestartGroup.d = block;
    }

    public static final void showTextInputDialog(String title, String initialText, u41 onConfirm, j41 onDismiss,
            u51 composer, int i) {
        composer.Y(446633057);
        int titleKey = i | (composer.f(title) ? 4 : 2);
        // When the caller already set slot 1 (i & 0x30), initialText is not compared. Callers pass
        // 3120 (0xc30) for the constant "" and 3072 otherwise.
        int key = ((i & 0x30) == 0 ? titleKey | (composer.f(initialText) ? 32 : 16) : titleKey)
                | (composer.h(onConfirm) ? 256 : 128);
        if (composer.P(key & 1, (key & 0x493) != 1170)) {
            Object remembered = composer.M();
            // The text holder takes initialText only on the first pass; later values of
            // initialText do not replace typed text.
            if (remembered == z60.a) {
                remembered = nl3.y(initialText);
                composer.g0(remembered);
            }
            x72 text = (x72) remembered;
            nd4.F(onDismiss, vl4.V(1800439977, new ToggleRowLambda(onConfirm, text, (byte) 5), composer), null,
                    vl4.V(12570155, new SwitchLambda(onDismiss, (byte) 29), composer),
                    vl4.V(-1775299667, new TitleTextLambda(title, (byte) 6), composer),
                    vl4.V(1625732718, new StateLambda(text, (byte) 28), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextInputDialogBlock(title, initialText, onConfirm, onDismiss, i, (byte) 1);
        }
    }

    public static final void showTorrentDetailsScreen(DetailsArgs args, TorrentDetailsViewModel viewModel, u51 composer,
            int i) {
        composer.Y(1625532349);
        // 0x10 marks the viewModel slot as unchanged; resolvedKey clears it again with ~0x70, so
        // later checks see only args.
        int key = i | (composer.f(args) ? 4 : 2) | 0x10;
        TorrentDetailsViewModel model;
        if (composer.P(key & 1, (key & 0x13) != 18)) {
            composer.U();
            TorrentDetailsViewModel resolved;
            int resolvedKey;
            // The passed viewModel is used only when bit 0 of i is set and composer.z() is false.
            // Otherwise one is obtained from the ViewModelStoreOwner, with a factory and extras
            // taken from that owner.
            if ((i & 1) != 0 && !composer.z()) {
                composer.S();
                resolvedKey = key & ~0x70;
                resolved = viewModel;
            } else {
                pg4 owner = vw1.a(composer);
                // Without an owner, f0.r gets the message and the method returns before
                // composer.s(), so no restart block is stored.
                if (owner == null) {
                    f0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                lg4 factory = gd0.N(nl3.s(owner), composer);
                mf0 extras = nl3.r(owner);
                resolved = (TorrentDetailsViewModel) fl3.u(uz2.a(TorrentDetailsViewModel.class), owner, factory, extras,
                        composer);
                resolvedKey = key & ~0x70;
            }
            composer.q();
            List tabTitles = nq.H(new String[]{ng3.n(dev.acamol.qbit.R.string.tab_general, composer),
                    ng3.n(dev.acamol.qbit.R.string.tab_files, composer),
                    ng3.n(dev.acamol.qbit.R.string.tab_trackers, composer),
                    ng3.n(dev.acamol.qbit.R.string.peers, composer)});
            z41 clipboard = u22.X(composer);
            x72 uiState = gd0.m(resolved.uiState, composer);
            TorrentInfo torrent = ((TorrentDetailsState) uiState.getValue()).torrent;
            Object remembered = composer.M();
            wr0 emptyValue = z60.a;
            if (remembered == emptyValue) {
                remembered = new vn3();
                composer.g0(remembered);
            }
            vn3 snackbarState = (vn3) remembered;
            boolean changedTabs = composer.f(tabTitles);
            Object rememberedCount = composer.M();
            if (changedTabs || rememberedCount == emptyValue) {
                rememberedCount = new TabCountLambda(tabTitles, (byte) 5);
                composer.g0(rememberedCount);
            }
            qj0 pagerState = gk2.b((j41) rememberedCount, composer);
            Object rememberedScope = composer.M();
            if (rememberedScope == emptyValue) {
                rememberedScope = u22.z(composer);
                composer.g0(rememberedScope);
            }
            we0 coroutineScope = (we0) rememberedScope;
            Object rememberedMenu = composer.M();
            if (rememberedMenu == emptyValue) {
                rememberedMenu = nl3.y(Boolean.FALSE);
                composer.g0(rememberedMenu);
            }
            x72 menuExpanded = (x72) rememberedMenu;
            Object rememberedDialog = composer.M();
            if (rememberedDialog == emptyValue) {
                rememberedDialog = nl3.y(null);
                composer.g0(rememberedDialog);
            }
            x72 activeDialog = (x72) rememberedDialog;
            String nameCopied = ng3.n(dev.acamol.qbit.R.string.status_copied_name, composer);
            String copiedMessage = ng3.n(dev.acamol.qbit.R.string.clipboard_copied, composer);
            boolean changedModel = composer.h(resolved);
            Object rememberedMessages = composer.M();
            if (changedModel || rememberedMessages == emptyValue) {
                rememberedMessages = new LaunchEffectLambda(resolved, snackbarState, null, (byte) 20);
                composer.g0(rememberedMessages);
            }
            y41 messagesEffect = (y41) rememberedMessages;
            uc4 unit = uc4.a;
            u22.i(messagesEffect, composer, unit);
            // The load effect is rebuilt when the view model changes or args changed (slot 0 equal
            // to 4). The messages effect above depends on the view model alone.
            boolean changedArgs = composer.h(resolved) | (resolvedKey & 0xe) == 4;
            Object rememberedLoad = composer.M();
            if (changedArgs || rememberedLoad == emptyValue) {
                rememberedLoad = new LaunchEffectLambda(resolved, args, null, (byte) 21);
                composer.g0(rememberedLoad);
            }
            u22.i((y41) rememberedLoad, composer, unit);
            z40 topBar = vl4.V(-730224007, new DetailsTopBarLambda(torrent, clipboard, nameCopied, args, menuExpanded,
                    resolved, copiedMessage, activeDialog, uiState), composer);
            z40 snackbarHost = vl4.V(-391936457, new SnackbarHostLambda(snackbarState, (byte) 7), composer);
            model = resolved;
            DetailsPagerLambda pagerContent = new DetailsPagerLambda(pagerState, uiState, tabTitles, coroutineScope, model);
            t12.d(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null, vl4.V(1627539022, pagerContent, composer),
                    composer, 805309488, 501);
            TorrentDialog dialog = (TorrentDialog) activeDialog.getValue();
            // A null dialog maps to -1 and shows nothing. Cases 9 and 11 always show a text dialog
            // starting empty; every other case needs a torrent and shows nothing without one. An
            // ordinal missing from the map calls f0.d() and returns with no restart block.
            switch (dialog == null ? -1 : m54.$SwitchMap$unnamed$jm0[dialog.ordinal()]) {
                case -1:
                    composer.X(-1230870847);
                    composer.p(false);
                    break;
                case 1:
                    composer.X(-1231030467);
                    if (torrent != null) {
                        composer.X(492781370);
                        // Confirm actions are rebuilt when the model or the torrent changes.
                        // Dismiss actions are created once and reused.
                        boolean changed = composer.h(model) | composer.h(torrent);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new TorrentActionLambda(model, torrent, activeDialog, (byte) 0);
                            composer.g0(confirm);
                        }
                        u41 onConfirm = (u41) confirm;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new CloseDialogLambda(activeDialog, (byte) 2);
                            composer.g0(dismiss);
                        }
                        showToggleRow(onConfirm, (j41) dismiss, composer, 48);
                        composer.p(false);
                    } else {
                        composer.X(493068709);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 2:
                    composer.X(-1231018721);
                    if (torrent != null) {
                        composer.X(493145496);
                        String title = ng3.n(dev.acamol.qbit.R.string.rename_torrent_title, composer);
                        String name = torrent.name;
                        boolean changed = composer.h(model) | composer.h(torrent);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new TorrentActionLambda(model, torrent, activeDialog, (byte) 1);
                            composer.g0(confirm);
                        }
                        u41 onConfirm = (u41) confirm;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new CloseDialogLambda(activeDialog, (byte) 3);
                            composer.g0(dismiss);
                        }
                        showTextInputDialog(title, name, onConfirm, (j41) dismiss, composer, 3072);
                        composer.p(false);
                    } else {
                        composer.X(493527013);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 3:
                    composer.X(-1231003812);
                    if (torrent != null) {
                        composer.X(493607675);
                        boolean changed = composer.h(model) | composer.h(torrent);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new TorrentActionLambda(model, torrent, activeDialog, (byte) 2);
                            composer.g0(confirm);
                        }
                        u41 onConfirm = (u41) confirm;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new CloseDialogLambda(activeDialog, (byte) 4);
                            composer.g0(dismiss);
                        }
                        showRemoveRow(onConfirm, (j41) dismiss, composer, 48);
                        composer.p(false);
                    } else {
                        composer.X(493894053);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 4:
                    composer.X(-1230992014);
                    if (torrent != null) {
                        composer.X(493973413);
                        String title = ng3.n(dev.acamol.qbit.R.string.save_path_hint, composer);
                        TorrentProperties properties = ((TorrentDetailsState) uiState.getValue()).properties;
                        String savePath;
                        // The save path comes from the loaded properties first, and from the
                        // torrent itself when properties or its path is null.
                        if (properties == null || (savePath = properties.savePath) == null) {
                            savePath = torrent.savePath;
                        }
                        boolean changed = composer.h(model);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 0);
                            composer.g0(confirm);
                        }
                        u41 onConfirm = (u41) confirm;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 22);
                            composer.g0(dismiss);
                        }
                        showTextInputDialog(title, savePath, onConfirm, (j41) dismiss, composer, 3072);
                        composer.p(false);
                    } else {
                        composer.X(494373189);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 5:
                    composer.X(-1230976413);
                    if (torrent != null) {
                        composer.X(494457044);
                        String title = ng3.n(dev.acamol.qbit.R.string.download_limit_title, composer);
                        long downloadLimit = torrent.downloadLimit;
                        boolean changed = composer.h(model);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 1);
                            composer.g0(confirm);
                        }
                        u41 onConfirm = (u41) confirm;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 23);
                            composer.g0(dismiss);
                        }
                        showLimitDialog(title, downloadLimit, onConfirm, (j41) dismiss, composer, 3072);
                        composer.p(false);
                    } else {
                        composer.X(494842405);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 6:
                    composer.X(-1230961341);
                    if (torrent != null) {
                        composer.X(494924276);
                        String title = ng3.n(dev.acamol.qbit.R.string.upload_limit_title, composer);
                        long uploadLimit = torrent.uploadLimit;
                        boolean changed = composer.h(model);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 2);
                            composer.g0(confirm);
                        }
                        u41 onConfirm = (u41) confirm;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 24);
                            composer.g0(dismiss);
                        }
                        showLimitDialog(title, uploadLimit, onConfirm, (j41) dismiss, composer, 3072);
                        composer.p(false);
                    } else {
                        composer.X(495309637);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 7:
                    composer.X(-1230946120);
                    if (torrent != null) {
                        composer.X(495396127);
                        float ratioLimit = torrent.ratioLimit;
                        long seedingTimeLimit = torrent.seedingTimeLimit;
                        long inactiveSeedingTimeLimit = torrent.inactiveSeedingTimeLimit;
                        boolean changed = composer.h(model);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new NamedLambda(model, activeDialog, (byte) 15);
                            composer.g0(confirm);
                        }
                        z41 onConfirm = (z41) confirm;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 25);
                            composer.g0(dismiss);
                        }
                        // 24576 (0x6000) fixes slot 4, the dismiss action, at 3.
                        showRateFields(ratioLimit, seedingTimeLimit, inactiveSeedingTimeLimit, onConfirm, (j41) dismiss,
                                composer, 24576);
                        composer.p(false);
                    } else {
                        composer.X(495924677);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 8:
                    composer.X(-1230926488);
                    if (torrent != null) {
                        composer.X(496004719);
                        List categories = ((TorrentDetailsState) uiState.getValue()).categories;
                        String category = torrent.category;
                        boolean changed = composer.h(model);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 3);
                            composer.g0(confirm);
                        }
                        u41 onSelect = (u41) confirm;
                        Object addCategory = composer.M();
                        if (addCategory == emptyValue) {
                            addCategory = new DismissDialogLambda(activeDialog, (byte) 26);
                            composer.g0(addCategory);
                        }
                        j41 onAddCategory = (j41) addCategory;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 27);
                            composer.g0(dismiss);
                        }
                        // 27648 (0x6c00) fixes slots 3 and 4, the add and dismiss actions, at 3.
                        showSourceSelector(categories, category, onSelect, onAddCategory, (j41) dismiss, composer, 27648);
                        composer.p(false);
                    } else {
                        composer.X(496425637);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 9:
                    {
                        composer.X(-1230910266);
                        String title = ng3.n(dev.acamol.qbit.R.string.new_category_title, composer);
                        boolean changed = composer.h(model);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 4);
                            composer.g0(confirm);
                        }
                        u41 onConfirm = (u41) confirm;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new DismissDialogLambda(activeDialog, (byte) 28);
                            composer.g0(dismiss);
                        }
                        showTextInputDialog(title, "", onConfirm, (j41) dismiss, composer, 3120);
                        composer.p(false);
                        break;
                    }
                case 10:
                    composer.X(-1230898254);
                    if (torrent != null) {
                        composer.X(496879973);
                        List tags = ((TorrentDetailsState) uiState.getValue()).tags;
                        Set selectedTags = p20.K0(torrent.tags);
                        boolean changed = composer.h(model);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new ScreenActionLambda(model, activeDialog, (byte) 10);
                            composer.g0(confirm);
                        }
                        y41 onConfirm = (y41) confirm;
                        Object addTag = composer.M();
                        if (addTag == emptyValue) {
                            addTag = new DismissDialogLambda(activeDialog, (byte) 29);
                            composer.g0(addTag);
                        }
                        j41 onAddTag = (j41) addTag;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new CloseDialogLambda(activeDialog, (byte) 0);
                            composer.g0(dismiss);
                        }
                        showTagsDialog(tags, selectedTags, onConfirm, onAddTag, (j41) dismiss, composer, 27648);
                        composer.p(false);
                    } else {
                        composer.X(497310501);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 11:
                    {
                        composer.X(-1230881873);
                        String title = ng3.n(dev.acamol.qbit.R.string.new_tag_title, composer);
                        boolean changed = composer.h(model);
                        Object confirm = composer.M();
                        if (changed || confirm == emptyValue) {
                            confirm = new DialogConfirmLambda(model, activeDialog, (byte) 5);
                            composer.g0(confirm);
                        }
                        u41 onConfirm = (u41) confirm;
                        Object dismiss = composer.M();
                        if (dismiss == emptyValue) {
                            dismiss = new CloseDialogLambda(activeDialog, (byte) 1);
                            composer.g0(dismiss);
                        }
                        showTextInputDialog(title, "", onConfirm, (j41) dismiss, composer, 3120);
                        composer.p(false);
                        break;
                    }
                default:
                    composer.X(-1231027608);
                    composer.p(false);
                    f0.d();
                    return;
            }
        } else {
            composer.S();
            model = viewModel;
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenActionLambda(args, model, i, (byte) 11);
        }
    }

    public static final void setBooleanState(x72 state, boolean value) {
        state.setValue(value);
    }

    public static final void cancelWork(ik4 workManager, String workId) {
        WorkDatabase database = workManager.c;
        tk4 workSpecs = database.w();
        zl0 dependencies = database.r();
        ArrayList pending = nq.I(new String[]{workId});
        // Walks workId and every dependent returned by dependencies.a. Each id that is neither
        // SUCCEEDED nor FAILED goes through the qe0.B update, whose count is discarded. Visited
        // ids are not recorded, so an id reachable by two routes is processed twice, and the walk
        // relies on the dependency graph having no cycles.
        while (!pending.isEmpty()) {
            String id = (String) u20.f0(pending);
            hk4 state = workSpecs.a(id);
            if (state != hk4.SUCCEEDED && state != hk4.FAILED) {
                ((Number) qe0.B(workSpecs.a, false, true, new bp(id, (byte) 17))).intValue();
            }
            // Dependents are queued whatever the state of their parent, so finished work still
            // passes the walk on to the work that depends on it.
            pending.addAll(dependencies.a(id));
        }
        ls2 processor = workManager.f;
        gl4 worker;
        // workId is added to processor.i and its worker is taken while processor.k is held; ls2.d
        // runs after the lock is released.
        synchronized (processor.k) {
            ox1.g().b(ls2.l, "Processor cancelling " + workId);
            processor.i.add(workId);
            worker = processor.b(workId);
        }
        ls2.d(workId, worker, 1);
        // Only the original workId reaches the processor and the schedulers, not the dependents
        // found above.
        for (u93 scheduler : (List<u93>) workManager.e) {
            scheduler.a(workId);
        }
    }

    /**
     * The range test runs before the order test. With size 10: (2, 12) throws
     * IndexOutOfBoundsException, (5, 3) throws IllegalArgumentException, and (-1, -2) gets the
     * range exception, not the order one. Empty ranges such as (4, 4) or (10, 10) pass.
     */
    public static final void checkRange(long size, long startIndex, long endIndex) {
        if (startIndex < 0L || endIndex > size) {
            throw new IndexOutOfBoundsException(r03.i("startIndex (", startIndex, ") and endIndex (").append(endIndex)
                    .append(") are not within the range [0..size(").append(size).append("))").toString());
        }
        if (startIndex > endIndex) {
            throw new IllegalArgumentException(r03.i("startIndex (", startIndex, ") > endIndex (").append(endIndex)
                    .append(')').toString());
        }
    }

    /**
     * Passes only when 0 ≤ byteCount ≤ size, with the offset fixed at 0. With size 8, a byteCount
     * of 8 passes, while 9 or -1 send the message to f0.o. A negative size never passes.
     */
    public static final void checkOffsetAndCount(long size, long byteCount) {
        if (0L <= size && size >= byteCount && byteCount >= 0L) {
            return;
        }
        f0.o(xh2.g(size, "))", r03.i("offset (0) and byteCount (", byteCount, ") are not within the range [0..size(")));
    }

    /**
     * Same table as toKotlinSimpleName, returning fully qualified names, e.g.
     * "kotlin.collections.Map.Entry" or "kotlin.Int.Companion". An entry added to one table has no
     * effect on the other.
     */
    public static String toKotlinQualifiedName(String str) {
        int hashCode = str.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!str.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "kotlin.Double.Companion";
            case -2056817302:
                if (!str.equals("java.lang.Integer")) {
                    return null;
                }
                return "kotlin.Int";
            case -2034166429:
                if (!str.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "kotlin.Cloneable";
            case -1979556166:
                if (!str.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "kotlin.Annotation";
            case -1571515090:
                if (!str.equals("java.lang.Comparable")) {
                    return null;
                }
                return "kotlin.Comparable";
            case -1383349348:
                if (!str.equals("java.util.Map")) {
                    return null;
                }
                return "kotlin.collections.Map";
            case -1383343454:
                if (!str.equals("java.util.Set")) {
                    return null;
                }
                return "kotlin.collections.Set";
            case -1325958191:
                if (!str.equals("double")) {
                    return null;
                }
                return "kotlin.Double";
            case -1182275604:
                if (!str.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "kotlin.Byte.Companion";
            case -1062240117:
                if (!str.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "kotlin.CharSequence";
            case -688322466:
                if (!str.equals("java.util.Collection")) {
                    return null;
                }
                return "kotlin.collections.Collection";
            case -527879800:
                if (!str.equals("java.lang.Float")) {
                    return null;
                }
                return "kotlin.Float";
            case -515992664:
                if (!str.equals("java.lang.Short")) {
                    return null;
                }
                return "kotlin.Short";
            case -246476834:
                if (!str.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "kotlin.Char.Companion";
            case -207262728:
                if (!str.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "kotlin.Long.Companion";
            case -165139126:
                if (!str.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "kotlin.collections.Map.Entry";
            case 104431:
                if (!str.equals("int")) {
                    return null;
                }
                return "kotlin.Int";
            case 3039496:
                if (!str.equals("byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 3052374:
                if (!str.equals("char")) {
                    return null;
                }
                return "kotlin.Char";
            case 3327612:
                if (!str.equals("long")) {
                    return null;
                }
                return "kotlin.Long";
            case 64711720:
                if (!str.equals("boolean")) {
                    return null;
                }
                // Both boolean cases break out to the shared "kotlin.Boolean" return.
                break;
            case 65821278:
                if (!str.equals("java.util.List")) {
                    return null;
                }
                return "kotlin.collections.List";
            case 77230534:
                if (!str.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "kotlin.Short.Companion";
            case 97526364:
                if (!str.equals("float")) {
                    return null;
                }
                return "kotlin.Float";
            case 109413500:
                if (!str.equals("short")) {
                    return null;
                }
                return "kotlin.Short";
            case 155276373:
                if (!str.equals("java.lang.Character")) {
                    return null;
                }
                return "kotlin.Char";
            case 226173651:
                if (!str.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "kotlin.Enum.Companion";
            case 344809556:
                if (!str.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!str.equals("java.lang.Byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 398585941:
                if (!str.equals("java.lang.Enum")) {
                    return null;
                }
                return "kotlin.Enum";
            case 398795216:
                if (!str.equals("java.lang.Long")) {
                    return null;
                }
                return "kotlin.Long";
            case 482629606:
                if (!str.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "kotlin.Float.Companion";
            case 499831342:
                if (!str.equals("java.util.Iterator")) {
                    return null;
                }
                return "kotlin.collections.Iterator";
            case 577341676:
                if (!str.equals("java.util.ListIterator")) {
                    return null;
                }
                return "kotlin.collections.ListIterator";
            case 599019395:
                if (!str.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "kotlin.String.Companion";
            case 761287205:
                if (!str.equals("java.lang.Double")) {
                    return null;
                }
                return "kotlin.Double";
            case 1052881309:
                if (!str.equals("java.lang.Number")) {
                    return null;
                }
                return "kotlin.Number";
            case 1063877011:
                if (!str.equals("java.lang.Object")) {
                    return null;
                }
                return "kotlin.Any";
            case 1195259493:
                if (!str.equals("java.lang.String")) {
                    return null;
                }
                return "kotlin.String";
            case 1275614662:
                if (!str.equals("java.lang.Iterable")) {
                    return null;
                }
                return "kotlin.collections.Iterable";
            case 1383693018:
                if (!str.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "kotlin.Boolean.Companion";
            case 1630335596:
                if (!str.equals("java.lang.Throwable")) {
                    return null;
                }
                return "kotlin.Throwable";
            case 1877171123:
                if (!str.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "kotlin.Int.Companion";
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (!str.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "kotlin.Function10";
                    case -1811142715:
                        if (!str.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "kotlin.Function11";
                    case -1811142714:
                        if (!str.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "kotlin.Function12";
                    case -1811142713:
                        if (!str.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "kotlin.Function13";
                    case -1811142712:
                        if (!str.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "kotlin.Function14";
                    case -1811142711:
                        if (!str.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "kotlin.Function15";
                    case -1811142710:
                        if (!str.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "kotlin.Function16";
                    case -1811142709:
                        if (!str.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "kotlin.Function17";
                    case -1811142708:
                        if (!str.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "kotlin.Function18";
                    case -1811142707:
                        if (!str.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "kotlin.Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!str.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "kotlin.Function20";
                            case -1811142684:
                                if (!str.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "kotlin.Function21";
                            case -1811142683:
                                if (!str.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "kotlin.Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!str.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "kotlin.Function0";
                                    case 80123372:
                                        if (!str.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "kotlin.Function1";
                                    case 80123373:
                                        if (!str.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "kotlin.Function2";
                                    case 80123374:
                                        if (!str.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "kotlin.Function3";
                                    case 80123375:
                                        if (!str.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "kotlin.Function4";
                                    case 80123376:
                                        if (!str.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "kotlin.Function5";
                                    case 80123377:
                                        if (!str.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "kotlin.Function6";
                                    case 80123378:
                                        if (!str.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "kotlin.Function7";
                                    case 80123379:
                                        if (!str.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "kotlin.Function8";
                                    case 80123380:
                                        if (!str.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "kotlin.Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        return "kotlin.Boolean";
    }

    /**
     * Result code -1 is Activity.RESULT_OK. For kinds 0 and 1, any other code, or a null intent,
     * gives null.
     */
    public final Object parseResult(Intent intent, int resultCode) {
        byte kind = this.kind;
        Uri none = null;
        boolean granted = false;
        switch (kind) {
            case 0:
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : none;
            case 1:
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : none;
            case 2:
                if (resultCode == -1 && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        ArrayList arrayList = new ArrayList<>(intArrayExtra.length);
                        // A grant result of 0 is PackageManager.PERMISSION_GRANTED.
                        for (int grantResult : intArrayExtra) {
                            arrayList.add(Boolean.valueOf(grantResult == 0));
                        }
                        ArrayList permissions = vk.t0(stringArrayExtra);
                        Iterator iterator = permissions.iterator();
                        Iterator iterator2 = arrayList.iterator();
                        // Names and results are paired up to the shorter of the two arrays; extra
                        // entries on either side are dropped. Missing extras or a result other
                        // than OK give nt0.f.
                        ArrayList arrayList2 = new ArrayList<>(Math.min(q20.a0(permissions, 10), q20.a0(arrayList, 10)));
                        while (iterator.hasNext() && iterator2.hasNext()) {
                            Object next = iterator.next();
                            Object next2 = iterator2.next();
                            arrayList2.add(new mk2(next, next2));
                        }
                        return t12.U(arrayList2);
                    }
                }
                return nt0.f;
            case 3:
                {
                    Boolean exists;
                    // Kind 3 is true when at least one result is 0. It is false for a result other
                    // than OK, a null intent, a missing array or an empty array.
                    if (intent != null && resultCode == -1) {
                        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                        if (intArrayExtra != null) {
                            for (int grantResult : intArrayExtra) {
                                if (grantResult == 0) {
                                    granted = true;
                                    break;
                                }
                            }
                        }
                        exists = granted;
                    } else {
                        exists = Boolean.FALSE;
                    }
                    return exists;
                }
            case 4:
                // Kind 4 and any other kind return q3 with the raw intent and code, unchecked.
                return new q3(intent, resultCode);
            default:
                return new q3(intent, resultCode);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
