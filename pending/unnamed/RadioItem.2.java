/*
 * Collects static values and helpers that other UI code reads. These include android.R.attr arrays
 * for vector, group, path, clip-path and animated-vector elements; color, opacity, shape and size
 * tokens; and z40 content objects built once when the class loads. The composables showFileTree,
 * showTreeRow, showIconRow and showSectionHeaderWithAction repeat one sequence of composer and xi3
 * calls, and all but showIconRow store a restart block. showFileTree also builds a TreeNodeItem
 * tree from file paths and flattens it with flattenTree. findTreeOwnerRoot walks the view
 * hierarchy with findTagDistance and getComposableLambda. An instance only carries kind for
 * parseResult.
 */
package unnamed;

// More of RadioItem (src/main/java/unnamed/RadioItem.java), whose certificate fingerprint and
// torrent details screen (with its general tab and dialogs) are built: the rest of this merged
// class, mostly library code (vector drawable attributes, view-tree lookups, typefaces, content
// types, Kotlin class names, okio and WorkManager helpers, a result contract) and composables that
// nothing in the build calls: another version's file tree of a torrent (showFileTree, showTreeRow,
// with TorrentFilesState and TreeNodeItem), a menu row (showIconRow), a section header with a
// manage action and the settings' static composables; each joins RadioItem when something in the
// build calls it.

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

    /**
     * These statics have no initializer. pendingCallback, pendingLauncher and lazyMethod start
     * null, and initialized starts false, until some caller assigns them.
     */
    public static nf1 pendingCallback;
    public static final int zeroValue = 0;
    public static nf1 pendingLauncher;
    public static Method lazyMethod;
    public static boolean initialized;
    /**
     * Each array lists attribute ids by position. When one is passed to obtainStyledAttributes,
     * index i of the TypedArray reads the i-th entry, so reordering an array shifts what every
     * index returns. name comes first in every array except drawableAttrs.
     */
    public static final int[] vectorAttrs = {android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight};
    /**
     * The same positional rule applies here: index 0 is name, followed by the pivot, scale and
     * translate pairs in x-then-y order, with rotation between scale and translate.
     */
    public static final int[] groupAttrs = {android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY};
    /**
     * Fourteen entries, read by position like the others. pathData is at index 2 here but at index
     * 1 in clipPathAttrs, so the two arrays cannot share index constants.
     */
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
    /**
     * Three entries, with fillType last at index 2, whereas pathAttrs puts fillType at index 13.
     */
    public static final int[] clipPathAttrs = {android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType};
    public static final int[] drawableAttrs = {android.R.attr.drawable};
    public static final int[] animatedVectorAttrs = {android.R.attr.name,
            android.R.attr.animation};
    /**
     * Two shared ByteMarker instances with no first argument, told apart only by their byte.
     */
    public static final ByteMarker markerZero = new ByteMarker(null, (byte) 0);
    public static final ByteMarker markerOne = new ByteMarker(null, (byte) 1);

    /**
     * Each z40 pairs a fixed int key and false with a lambda whose byte selects its body. Several
     * fields share one lambda class, so the byte, not the class, separates iconContent4 from
     * iconContent10.
     */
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
    /**
     * screenContent10 and screenContent11 use the bytes 10 and 11, as iconContent10 and
     * iconContent11 do. There the lambda class, not the byte, tells the pairs apart.
     */
    public static final z40 screenContent10 = new z40(126744616, false,
            new ScreenContentLambda((byte) 10));
    public static final z40 iconContent8 = new z40(2071265801, false,
            new IconLambda((byte) 8));
    public static final z40 iconContent9 = new z40(-853342003, false,
            new IconLambda((byte) 9));
    /**
     * ActionButtonLambda kinds 1 to 4 and SpacingLambda kinds 2 to 5 alternate in pairs, and each
     * instance has its own int key.
     */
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
    /**
     * A wl0 that holds 1 and 1, shared by every reader of the field.
     */
    public static final wl0 unitDensity = new wl0(1.0F, 1.0F);
    /**
     * onSurfaceVariantColor, primaryColor and surfaceContainerHighestColor are the roots that most
     * later tokens chain back to.
     */
    public static final c30 onSurfaceVariantColor = c30.OnSurfaceVariant;
    public static final c30 primaryColor = c30.Primary;
    public static final c30 surfaceContainerHighestColor = c30.SurfaceContainerHighest;
    /**
     * A pl3 constant distinct from handleShape and trackShape, which are both pl3.CornerFull.
     */
    public static final pl3 containerShape = pl3.CornerExtraSmallTop;
    public static final c30 disabledInputColor = c30.OnSurface;
    /**
     * 0.38 recurs for each disabled part below. Every one is its own literal, so changing this
     * field leaves the other 0.38 opacities as they are.
     */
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
    /**
     * The error chain restarts from c30.Error. errorInputColor below points back to
     * disabledIndicatorColor, however, so error input text resolves to c30.OnSurface, not
     * c30.Error.
     */
    public static final c30 errorIndicatorColor = c30.Error;
    public static final c30 errorLabelColor = errorIndicatorColor;
    public static final c30 errorInputColor = disabledIndicatorColor;
    public static final c30 errorSupportingColor = errorLabelColor;
    /**
     * Error leading icons use c30.OnSurfaceVariant, while errorTrailingIconColor and
     * errorCursorColor follow the c30.Error chain through errorSupportingColor.
     */
    public static final c30 errorLeadingIconColor = onSurfaceVariantColor;
    public static final c30 errorTrailingIconColor = errorSupportingColor;
    public static final c30 errorCursorColor = errorTrailingIconColor;
    /**
     * The focus tokens reuse earlier chains. focusIndicatorColor and focusLabelColor resolve to
     * c30.Primary and focusInputColor to c30.OnSurface. focusLeadingIconColor,
     * focusTrailingIconColor and focusSupportingColor resolve to c30.OnSurfaceVariant.
     */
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
    /**
     * leadingIconColor through hoverSupportingColor each alias the one before, so all of them
     * resolve to c30.OnSurfaceVariant by way of labelColor.
     */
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
    /**
     * One monitor for the whole class, so any code that synchronizes on it waits for every other
     * user of this field.
     */
    public static final Object lock = new Object();
    public static final c30 surfaceColor = c30.Surface;
    public static final float fullOpacity = 1.0F;
    /**
     * disabledHandleColor and disabledIconColor both resolve through inputColor to c30.OnSurface.
     */
    public static final c30 disabledHandleColor = inputColor;
    public static final float disabledHandleOpacity = 0.38F;
    public static final c30 disabledIconColor = disabledHandleColor;
    /**
     * Tracks use 0.12; every other disabled opacity here is 0.38.
     */
    public static final float disabledTrackOpacity = 0.12F;
    public static final c30 disabledTrackColor = disabledIconColor;
    public static final float disabledIconOpacity = 0.38F;
    /**
     * disabledUnselectedTrackColor, unselectedTrackColor, unselectedIconColor and
     * unselectedHoverTrackColor all resolve to c30.SurfaceContainerHighest.
     */
    public static final c30 disabledUnselectedTrackColor = surfaceContainerHighestColor;
    public static final float disabledUnselectedTrackOpacity = 0.38F;
    public static final c30 unselectedTrackColor = disabledUnselectedTrackColor;
    /**
     * Resolves through disabledTrackColor, disabledIconColor, disabledHandleColor and inputColor
     * to c30.OnSurface.
     */
    public static final c30 disabledOutlineColor = disabledTrackColor;
    public static final pl3 handleShape = pl3.CornerFull;
    /**
     * There are three handle sizes: 16 unselected, 24 selected and 28 pressed. Each fits within
     * the trackHeight of 32, and stateLayerSize at 40 exceeds all of them.
     */
    public static final float pressedHandleSize = 28.0F;
    /**
     * A selected handle uses c30.OnPrimary, while selectedIconColor uses c30.OnPrimaryContainer
     * and selectedTrackColor resolves to c30.Primary.
     */
    public static final c30 selectedHandleColor = c30.OnPrimary;
    public static final float selectedHandleSize = 24.0F;
    public static final c30 selectedIconColor = c30.OnPrimaryContainer;
    /**
     * Resolves through focusLabelColor and focusIndicatorColor to c30.Primary.
     */
    public static final c30 selectedTrackColor = focusLabelColor;
    public static final float stateLayerSize = 40.0F;
    /**
     * trackHeight 32 against trackWidth 52 makes the track 20 wider than it is tall.
     * trackOutlineWidth is a separate value of 2.
     */
    public static final float trackHeight = 32.0F;
    public static final float trackOutlineWidth = 2.0F;
    /**
     * trackShape aliases handleShape, so both are pl3.CornerFull.
     */
    public static final pl3 trackShape = handleShape;
    public static final float trackWidth = 52.0F;
    public static final c30 outlineColor = c30.Outline;
    /**
     * unselectedOutlineColor is c30.Outline, whereas disabledOutlineColor resolves to
     * c30.OnSurface.
     */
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

    /**
     * Read only by parseResult and set once by the constructor.
     */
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
        // The Context and Resources both come from composer.j, with n9.b and n9.c as keys. The
        // theme always comes from the context, never from the resources.
        Context context = (Context) composer.j(n9.b);
        Resources resources = (Resources) composer.j(n9.c);
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = k13.a;
        // The int color that getColor returns is passed to l9.f, and l9.f's long result is
        // returned.
        return l9.f(resources.getColor(color, theme));
    }

    /**
     * Bit 1 of mask keeps the current value from style and bit 2 the current velocity. mask 3
     * keeps both, and mask 0 takes both arguments. Every other field is carried over unchanged.
     */
    public static of copyWithDefaults(of style, float value, float velocity, int mask) {
        float newValue = (mask & 1) != 0 ? ((Number) style.g.getValue()).floatValue() : value;
        // Example: mask 2 with value 5 and velocity 9 keeps the velocity already held in style.h
        // and uses 5 as the value.
        float newVelocity = (mask & 2) != 0 ? ((pf) style.h).a : velocity;
        // Frame time, finish time and the running flag are copied as they are, and style.f becomes
        // the first field of the new of.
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
            // A view with no tag under key neither changes distance nor ends the walk; it only
            // adds one to depth.
            Object tag = view.getTag(key);
            if (tag != null) {
                if (result == null) {
                    result = tag;
                } else if (!tag.equals(result)) {
                    // A differing tag ends the walk. The depth of the last matching tag is
                    // returned, not the depth of this one.
                    return distance;
                }
                // distance is overwritten at every match, so it ends as the farthest matching
                // depth reached before a differing tag or the top.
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
        // Only an attached view is walked. For a detached view, neither tags nor parents are read.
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
                // Example: the owner tags sit two levels up and no context tag is set. The loop
                // passes depths 0 and 1 and reaches that ancestor at depth 2. It returns the
                // ancestor when the ancestor's parent is a ViewGroup, and otherwise returns the
                // view at depth 1.
                if (depth == ownerDistance) {
                    // If the owner's view has no ViewGroup parent, the child just below it is
                    // returned instead. At depth 0, previous is still view, so view itself comes
                    // back.
                    if (!(view.getParent() instanceof ViewGroup)) {
                        return previous;
                    }
                    return view;
                }
                // The owner-depth test runs first at each level. A view at ownerDistance that also
                // holds a live context tag is therefore settled by the owner rule.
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
            // Example: roots a and b, where a has the child a/x. With set {a} the list becomes a,
            // b; with an empty set it becomes a, a/x, b. Entries are appended to arrayList in
            // place, and nothing is returned.
            arrayList.add(treeItem);
            if (!treeItem.children.isEmpty() &&
                    !set.contains(treeItem.path)) {
                // Each tree level adds one nested call, so a path with n segments goes n calls
                // deep.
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
        // font.a supplies the resource id. k13.a receives it together with a fresh TypedValue, 0,
        // null and false.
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
            // Only the first element that ge0.R yields is used; any later elements are ignored.
            d81 header = (d81) p20.s0(ge0.R(value));
            String type = header.a;
            List parameters = header.b;
            // Example: for "text/plain", slash is 4 and contentType is "text". After the increment
            // below, subtype starts at index 5 and is "plain".
            int slash = ws3.X(type, '/', 0, 6);
            // -1 from the search means no '/' was found. Only "*" is accepted in that case.
            if (slash == -1) {
                // Example: "text" with no slash throws ao, while "*" gives ic0.f.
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
            // Example: "te xt/plain" throws ao because the type part holds a space.
            if (ws3.S(contentType, ' ') || ws3.S(subtype, ' ')) {
                throw new ao(value);
            }
            // Example: "text/" gives an empty subtype and "a/b/c" gives the subtype "b/c", which
            // contains '/'. Both throw ao carrying the whole input.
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
        // Each case label is the String.hashCode of the name tested in that case. A new entry
        // needs a label computed the same way, and two names with equal hashes must share one
        // case.
        int hashCode = className.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                // Every companion holder maps to the same simple name, so the result alone cannot
                // tell Int.Companion from Long.Companion. toKotlinQualifiedName keeps them apart.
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
                // Map$Entry gives Entry, the simple name of the nested type, without Map in front.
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
                // java.lang.Object maps to Any, not to Object.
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
                // Function10 to Function19 get consecutive labels. Their names differ only in the
                // last character, which String.hashCode adds with weight 1.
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
                        // Example: from Function19 to Function20 the tens digit adds 31 and the
                        // units digit subtracts 9, so -1811142707 becomes -1811142685.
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
                                // Function0 to Function9 have one character fewer, so their labels
                                // form a separate consecutive run that starts at 80123371.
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
                                        // A hash that matches no label in any of the four switches
                                        // ends here with null.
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
        // A new SimpleDateFormat is made on every call, so no formatter instance is shared between
        // threads. The formatted text then passes through fr.u before it is returned.
        String formatted = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(notAfter);
        return fr.u(formatted);
    }

    /**
     * Always writes the whole array, passing its length first; an empty array gives length 0. A
     * null array throws NullPointerException at bytes.length.
     */
    public static void writeBytes(ps sink, byte[] bytes) {
        int length = bytes.length;
        // sink.x receives the length before the array itself.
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
        // Example: defaultStyle(3, 7, 2) gives value 3 and velocity 0, while mask 0 keeps velocity
        // 7. kk4.e0 always fills the first field.
        return new of(kk4.e0, Float.valueOf(value), new pf(sizeDp), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Opens no group and stores no restart block of its own, unlike the other show methods.
     */
    public static final void showIconRow(u41 onClick, nf1 icon, String label, MenuOption option, u51 composer) {
        // base is fn3.a, and every modifier for the row is built on top of it.
        nx0 base = fn3.a;
        boolean changedClick = composer.f(onClick);
        Object remembered = composer.M();
        // The click lambda is rebuilt only on the first pass or when onClick changes. A new option
        // with the same onClick keeps the lambda built with the old option.
        if (changedClick || remembered == z60.a) {
            // ClickLambda always receives byte 19 together with the onClick and option current at
            // the time it is built.
            remembered = new ClickLambda(onClick, option, (byte) 19);
            composer.g0(remembered);
        }
        // The remembered click is the fourth argument to l9.B.
        b52 rowModifier = vl4.J(l9.B(base, false, null, (j41) remembered, 15), 0.0F, 12.0F, 1);
        // hk.a and verticalAlignment e83.q go to v33.a with 48, and the resulting row policy is
        // written to the node below.
        up verticalAlignment = e83.q;
        w33 rowPolicy = v33.a(hk.a, verticalAlignment, composer, 48);
        // keyHash is Long.hashCode of composer.T, which folds the 64 bits into 32 as the high word
        // XOR the low word.
        int keyHash = Long.hashCode(composer.T);
        hn2 locals = composer.l();
        b52 materialized = fk1.G(composer, rowModifier);
        r70 factory = s60.b;
        // A null composer.a ends in nq.B() and a throw, so nothing below runs without it.
        if (composer.a == null) {
            nq.B();
            throw null;
        }
        composer.a0();
        // When composer.S is set, k is given the s60.b factory; otherwise j0 runs instead. Both
        // paths continue with the same five writes.
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.j0();
        }
        // The row policy, locals, keyHash, s60.h and the materialized modifier are written in this
        // order, the same order the other show methods use.
        xi3.q(s60.f, composer, rowPolicy);
        xi3.q(s60.e, composer, locals);
        Integer hashKey = keyHash;
        xi3.q(s60.g, composer, hashKey);
        xi3.n(composer, s60.h);
        xi3.q(s60.d, composer, materialized);
        // The icon, a 16 spacer from fn3.h and then the label fill the row in that order.
        // composer.p(true) at the end pairs with composer.a0() above.
        ef1.a(icon, null, null, 0L, composer, 48, 12);
        xi3.d(composer, fn3.h(y42.a, 16.0F));
        w04.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        composer.p(true);
    }

    /**
     * Draws title in upper case at size 11 with weight s21.m, then an action whose label is the
     * manage_named_action string formatted with title and whose click is onManage. The body is
     * replaced by composer.S() when the check below is false, and a restart block holding title,
     * onManage and i is stored either way.
     */
    public static final void showSectionHeaderWithAction(String title, j41 onManage, u51 composer, int i) {
        composer.Y(-2083459051);
        // Example: with i 0 and both arguments unchanged, key is 2 | 16 = 18 and key & 0x13 equals
        // 18, so P gets false. A changed title gives 4 | 16 = 20, and 20 & 0x13 is 16, so P gets
        // true.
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
            // Locale.ROOT keeps the upper-casing independent of the device language. "tags"
            // becomes "TAGS" even where Turkish rules would give a dotted capital I.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            long color = ((b30) composer.j(d30.a)).a;
            long fontSize = bl3.g(11);
            s21 weight = s21.m;
            w04.b(upperTitle, new xq1(1.0F, true), color, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597440, 0, 262056);
            // key << 3 & 0x380 moves onManage's bit from 16 or 32 to 128 or 256, and 0xc00 is ORed
            // in as a fixed value.
            u22.r(ng3.o(dev.acamol.qbit.R.string.manage_named_action, new Object[]{title}, composer), he0.z(), onManage,
                    fn3.l(y42.a, 20.0F), 2, false, composer, key << 3 & 0x380 | 0xc00, 32);
            composer.p(true);
        } else {
            composer.S();
        }
        // The restart block is stored whether the body ran or was skipped, and it receives i
        // unchanged.
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HeaderActionBlock(title, onManage, i, (byte) 5);
        }
    }

    /**
     * Builds a folder tree from files.filePaths, keeps it across passes and filters it with
     * collapsedPaths. The resulting rows, the file list, fileCount and every callback are then
     * passed to FileTreeContentLambda inside vb2.b. A FileTreeBlock holding every argument and i
     * is stored at the end.
     */
    public static final void showFileTree(TorrentFilesState files, List collapsedPaths, j41 onCollapseAll, j41 onExpandAll,
            j41 onSelectAll, u41 onToggleFolder, u41 onToggleFile, u41 onOpenFile, j41 onDismissMenu, u41 onSetPriority,
            u41 onRenameFile, u41 onRenameFolder, u41 onShowMenu, j41 onClearSelection, j41 onClose, u51 composer, int i) {
        // paths is read before composer.Y, and its own change check comes later through
        // composer.f.
        List paths = files.filePaths;
        composer.Y(248752519);
        // Each compared callback adds one of two bits depending on composer.h, so key records for
        // every such parameter whether it changed.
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
                // p20.F0 turns the map values into a list, in the order the map itself gives them.
                fileList = p20.F0((Iterable) entries);
            } else {
                fileList = mt0.f;
            }
            // fileCount is the size of fileList. With the fallback it is the size of mt0.f, not
            // the number of entries in files.filePaths.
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
                        // depth counts the segments before the current one, so the first segment
                        // of every path is depth 0.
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
                            // The first segment has no parent and is its own path. Each later
                            // segment is joined to parentPath with a single '/'.
                            if (parentPath.length() == 0) {
                                nodePath = name;
                            } else {
                                nodePath = parentPath + "/" + name;
                            }
                            // A prefix is always inserted before the longer path that contains it,
                            // so the map's insertion order puts every parent before its children.
                            if (nodes.get(nodePath) == null) {
                                // A node is made with its depth, its full path and its last
                                // segment as the name, and its children list starts empty.
                                TreeNodeItem node = new TreeNodeItem(depth, nodePath, name);
                                // The parent lookup cannot miss: parentPath was inserted on the
                                // previous step of the same path.
                                if (parentPath.length() > 0) {
                                    ((TreeNodeItem) t12.E(parentPath, nodes)).children.add(node);
                                }
                                nodes.put(nodePath, node);
                            }
                            // parentPath advances even when the node already existed, so a shared
                            // prefix is walked through without being added again.
                            parentPath = nodePath;
                            depth = nextDepth;
                        }
                    }
                }
                for (Object value : nodes.values()) {
                    // Child lists are sorted with comparator 21, while the roots below use
                    // comparator 22, so the two orderings can differ.
                    ArrayList children = ((TreeNodeItem) value).children;
                    // Sibling lists are sorted with comparator 21 after all paths are read. Lists
                    // of zero or one entry skip the sort.
                    if (children.size() > 1) {
                        t20.b0(children, new NodeComparator((byte) 21));
                    }
                }
                // Roots are collected from the nodes in insertion order and then sorted. The order
                // in which paths arrive therefore decides root order only where the comparator
                // finds two roots equal.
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
                // p20.B0 returns a new sorted list of roots, and that list, not the node map, is
                // what later passes reuse.
                remembered = p20.B0(roots, new NodeComparator((byte) 22));
                composer.g0(remembered);
            }
            List rootNodes = (List) remembered;
            // collapsedPaths becomes a set on every pass. A collapsed node stays visible; only its
            // descendants are left out of visibleNodes.
            Set collapsed = p20.K0(collapsedPaths);
            // visibleNodes is filled afresh on every pass by walking the stored roots with the
            // collapsed set.
            ArrayList visibleNodes = new ArrayList<>();
            flattenTree(visibleNodes, collapsed, rootNodes);
            // The sheet color is field G of the value composer.j returns for d30.a, and the sheet
            // modifier passes 300 to fn3.l.
            long containerColor = ((b30) composer.j(d30.a)).G;
            b52 sheetModifier = fn3.l(y42.a, 300.0F);
            WeakHashMap insetsCache = hj4.w;
            tc4 insets = ng3.c(composer).l;
            // ru1 gets the insets from ng3.c(composer).l and the value 0x1f.
            vb2.b(sheetModifier, null, containerColor, 0L, new ru1(insets, 0x10 | 0xf),
                    vl4.V(820833891,
                    new FileTreeContentLambda(onClose, onDismissMenu, files, fileCount, onToggleFile, visibleNodes,
                            onClearSelection, onRenameFile, fileList, onSetPriority, onCollapseAll, onSelectAll,
                            onExpandAll, onToggleFolder, collapsedPaths, onOpenFile, onShowMenu, onRenameFolder),
                    composer), composer, 1572870);
        } else {
            // When nothing that is compared has changed, composer.S() replaces the body and the
            // remembered tree is left as it was.
            composer.S();
        }
        zy2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // FileTreeBlock captures all sixteen arguments, i included, so a restart repeats the
            // call with the same values.
            endRestartGroup.d = new FileTreeBlock(files, collapsedPaths, onCollapseAll, onExpandAll, onSelectAll,
                    onToggleFolder, onToggleFile, onOpenFile, onDismissMenu, onSetPriority, onRenameFile,
                    onRenameFolder, onShowMenu, onClearSelection, onClose, i);
        }
    }

    /**
     * Bits 8, 0x10, 0x20 and 0x40 of defaults replace depth with 0 and collapsed, onToggle and
     * onLongClick with null. Their slots are set to fixed markers instead of being compared.
     */
    public static final void showTreeRow(String name, boolean selected, int count, int depth, Boolean collapsed,
            j41 onToggle, j41 onLongClick, j41 onClick, u51 composer, int i, int defaults) {
        composer.Y(-398355062);
        // Each parameter adds a higher bit when composer reports a change and a lower bit
        // otherwise: 4 or 2 for name, 32 or 16 for selected, 256 or 128 for count.
        int key = i | (composer.f(name) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.d(count) ? 256 : 128);
        int depthDefault = defaults & 8;
        int depthKey;
        if (depthDefault != 0) {
            // Under the 0x492493 mask used below, 0xc00 reads as 0x400, the bit an unchanged depth
            // sets, so a defaulted depth never forces the body. The 0x6000, 0x30000 and 0x180000
            // defaults reduce the same way.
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
        // Example: with bit 0 of i clear and every slot at its unchanged bit, the masked key is
        // 0x492492, which is 4793490, so P gets false. One changed parameter moves its bit and
        // makes the test true.
        if (composer.P(fullKey & 1, (0x492493 & fullKey) != 4793490)) {
            // Defaults replace the arguments only when the body runs. On a skipped pass, depth and
            // the three nullable arguments keep the caller's values.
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
            // Both branches make one composer.X call with their own key and one composer.p(false),
            // so the sequence has the same shape either way. Only the unselected branch reads
            // field s.
            if (selected) {
                composer.X(-567115218);
                composer.p(false);
                textColor = primary;
            } else {
                composer.X(-567114054);
                textColor = ((b30) composer.j(colors)).s;
                composer.p(false);
            }
            // The row modifier passes 44 to fn3.c, and gives longClickAction and onClick to l9.D
            // with 239 as the last argument.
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
            // A 12 spacer follows the bar and comes before any indent.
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
                // The arrow uses size 12 and the field s color whatever selected is, so a selected
                // row's arrow does not take primary.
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
                    // The remembered ToggleExpandLambda goes to l9.D with 255, unlike the row's
                    // 239.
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
            // Selected rows use weight s21.m and textColor primary; all other rows use s21.j and
            // field s.
            s21 nameWeight = selected ? s21.m : s21.j;
            // The name takes the xq1(1, true) space with 8 of end padding. Its bits from fullKey &
            // 0xe are passed on with 0x6000.
            w04.b(name, vl4.L(new xq1(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11), textColor, nameSize, nameWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0xe & fullKey | 0x6000, 0, 262056);
            // count is shown as plain decimal text, so -3 becomes "-3".
            String countText = String.valueOf(count);
            long countSize = bl3.g(13);
            w04.b(countText, vl4.L(base, 0.0F, 0.0F, 16.0F, 0.0F, 11), textColor, countSize, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            // p(true) pairs with the a0 call that began the row.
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

    public static final void setBooleanState(x72 state, boolean value) {
        // value is boxed to Boolean before setValue receives it.
        state.setValue(value);
    }

    /**
     * Works in two phases: a database walk over workId and its dependents, then processor and
     * scheduler calls for workId alone.
     */
    public static final void cancelWork(ik4 workManager, String workId) {
        // workSpecs and dependencies both come from the same WorkDatabase taken from workManager.
        WorkDatabase database = workManager.c;
        tk4 workSpecs = database.w();
        zl0 dependencies = database.r();
        // pending starts with workId alone and grows as dependents are found, while u20.f0 takes
        // one id from it on each pass.
        ArrayList pending = nq.I(new String[]{workId});
        // Walks workId and every dependent returned by dependencies.a. Each id that is neither
        // SUCCEEDED nor FAILED goes through the qe0.B update, whose count is discarded. Visited
        // ids are not recorded, so an id reachable by two routes is processed twice, and the walk
        // relies on the dependency graph having no cycles.
        while (!pending.isEmpty()) {
            String id = (String) u20.f0(pending);
            hk4 state = workSpecs.a(id);
            // An id with no stored state gives null from workSpecs.a. Null matches neither state,
            // so the update still runs for that id.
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
            // Adding workId to processor.i and taking its worker both happen under processor.k, so
            // the two steps see one consistent state.
            ox1.g().b(ls2.l, "Processor cancelling " + workId);
            processor.i.add(workId);
            worker = processor.b(workId);
        }
        // ls2.d receives workId, the worker taken under the lock and 1.
        ls2.d(workId, worker, 1);
        // Only the original workId reaches the processor and the schedulers, not the dependents
        // found above.
        for (u93 scheduler : (List<u93>) workManager.e) {
            // Each scheduler in workManager.e receives workId, in list order.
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
            // Example: size 10, start 2 and end 12 give "startIndex (2) and endIndex (12) are not
            // within the range [0..size(10))".
            throw new IndexOutOfBoundsException(r03.i("startIndex (", startIndex, ") and endIndex (").append(endIndex)
                    .append(") are not within the range [0..size(").append(size).append("))").toString());
        }
        if (startIndex > endIndex) {
            // Example: start 5 and end 3 give "startIndex (5) > endIndex (3)".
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
            // Function arities map to kotlin.FunctionN, dropping the kotlin.jvm.functions package.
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
                // Kinds 0 and 1 behave the same. getData is read only for a -1 result code, and a
                // null URI from getData comes back as null.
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
                        // Example: grant results [0, -1] become [true, false]; any nonzero result
                        // counts as not granted.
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
                        // Example: permissions [A, B, C] with results [0, -1] pair A with true and
                        // B with false. C has no result and is dropped.
                        while (iterator.hasNext() && iterator2.hasNext()) {
                            Object next = iterator.next();
                            Object next2 = iterator2.next();
                            arrayList2.add(new mk2(next, next2));
                        }
                        // t12.U builds the returned value from the mk2 pairs. A permission listed
                        // twice appears twice in arrayList2 before that call.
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
                        // Kind 3 stops scanning at the first 0, so [-1, 0, -1] ends at index 1
                        // with true.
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
        // The cast to T is erased at run time, so this throws the very object passed in. The
        // RuntimeException return type lets a caller write throw sneakyThrow(x), which Java treats
        // as a definite exit from the method.
        throw (T) thrown;
    }

}
