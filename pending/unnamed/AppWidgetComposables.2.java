/*
 * Turns Glance widget click actions into fill-in Intents and PendingIntents, converts CIELAB
 * lightness to grey ARGB through XYZ and the sRGB transfer, builds selection and toggle modifiers,
 * and composes the torrent piece screens: a grouped piece grid, a details dialog for one group and
 * a number dialog for jumping to a piece. Every composable opens a restart group, uses its
 * $changed slots and composer comparisons to decide whether to run or skip, and closes by storing
 * a restart block with the same arguments. Remembered values are read in a fixed order on every
 * pass, so each branch leaves matching groups.
 */
package unnamed;

// More of AppWidgetComposables (src/main/java/unnamed/AppWidgetComposables.java), whose status
// widgets' state keys are built: the piece map and piece details, a number input, and the colour
// science and Glance library code merged with them wait here.

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import dev.welteria.qbit.MainActivity;

import java.lang.reflect.Method;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The class is abstract, so the instance helpers at the end (putNext, putThread and the three cas
 * methods) can only be called on an instance of some subclass, while everything else is static and
 * reached through the class name.
 */
public abstract class AppWidgetComposables {
    public static final int ZERO_INT;
    public static Method cachedMethod;
    public static boolean reflectionReady;
    public static final float[] labLookupTable;
    public static final float[][] linearRgbToXyzMatrix;
    public static final float[][] xyzToLinearRgbMatrix;
    /**
     * Both L* converters read this array to scale the shared X/Z factor and the Y factor. Index 0
     * scales X, index 1 scales Y and index 2 scales Z, so the order of the three entries must not
     * change.
     */
    public static final float[] whitePointD65;
    public static final double[][] rgbToXyzMatrixDouble;
    /**
     * Rows give red, green and blue in that order, and argbFromLstarPrecise multiplies each row by
     * the column (X, Y, Z). For a neutral grey the three rows give nearly equal results, which is
     * why that method returns grey.
     */
    public static final double[][] xyzToLinearRgbMatrixDouble;
    public static final ComposableBlock constG;
    public static final ComposableBlock constH;
    public static final ComposableBlock constI;
    public static final ComposableBlock constJ;
    public static final ComposableBlock constK;
    public static final ComposableBlock constL;
    public static final ComposableBlock constM;
    public static final ComposableBlock constN;
    public static final ComposableBlock constO;
    public static final ComposableBlock constP;
    public static final ComposableBlock constQ;
    public static final ComposableBlock constR;
    public static final ComposableBlock constS;
    public static final ComposableBlock constT;
    public static final ComposableBlock constU;
    public static final ComposableBlock constV;
    public static final ComposableBlock constW;
    public static final ComposableBlock constX;
    public static final ComposableBlock constY;
    public static final ComposableBlock constZ;
    public static final ComposableBlock constA;
    public static final ComposableBlock constB;
    public static final ComposableBlock constC;
    public static final ComposableBlock constD;
    public static final ComposableBlock constE;
    public static final ComposableBlock constF;
    public static final ComposableBlock constGUpper;
    public static final ComposableBlock constHUpper;
    public static final ComposableBlock constIUpper;
    public static final ComposableBlock constJUpper;
    public static final ComposableBlock constKUpper;
    public static final ComposableBlock constLUpper;
    public static final ComposableBlock constMUpper;
    public static final ComposableBlock constNUpper;
    public static final ComposableBlock constOUpper;
    public static final ComposableBlock constPUpper;
    public static final ComposableBlock constQUpper;
    public static final ComposableBlock constRUpper;
    public static final ComposableBlock constSUpper;
    public static final ComposableBlock constTUpper;
    public static final ComposableBlock constUUpper;
    public static final ComposableBlock constVUpper;
    public static final ComposableBlock constWUpper;
    public static final ComposableBlock constXUpper;
    public static final ComposableBlock constYUpper;
    public static final ComposableBlock constZUpper;
    public static final ComposableBlock constA0;
    public static final ComposableBlock constB0;
    public static final ComposableBlock constC0;
    public static final ComposableBlock constD0;
    public static final ComposableBlock constE0;
    public static final ComposableBlock constF0;
    public static final ComposableBlock constG0;
    public static final ComposableBlock constH0;
    public static final ComposableBlock constI0;
    public static final ComposableBlock constJ0;
    public static final ComposableBlock constK0;
    public static final ComposableBlock constL0;
    public static final ComposableBlock constM0;
    public static final ComposableBlock constN0;
    public static final ComposableBlock constO0;
    public static final ComposableBlock constP0;
    public static final MarkerObject nullSentinel;
    public static final PlaceholderObject placeholderSlot;
    public static final Object syncLock;
    public static final StatusWidgetUpdater statusWidgetUpdater;

    static {
        ZERO_INT = 0;
        labLookupTable = new float[91];
        linearRgbToXyzMatrix = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
                {-0.002079F, 0.048952F, 0.953127F}};
        xyzToLinearRgbMatrix = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F},
                {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
        // The white point is scaled so that Y = 100, the same scale used by linearized() and
        // linearToSrgbChannel().
        whitePointD65 = new float[]{95.047F, 100.0F, 108.883F};
        // The middle row produces Y and matches the Rec. 709 luminance weights 0.2126, 0.7152 and
        // 0.0722.
        rgbToXyzMatrixDouble = new double[][]{{0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722},
                {0.01932141, 0.11916382, 0.95034478}};
        xyzToLinearRgbMatrixDouble = new double[][]{{3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
                {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
                {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};
        // Each block pairs a fixed int key with false and a body object. Instances of the same
        // body class differ only in the byte tag they are given. These are static finals built
        // once here, so every use gets the same object, and a reference comparison between two
        // uses never reports a change.
        constG = new ComposableBlock(-760311984, false, new RestartableBodies((byte) 18));
        constH = new ComposableBlock(-92930094, false, new RestartableBodies((byte) 19));
        constI = new ComposableBlock(2669962, false, new RestartableBodies((byte) 20));
        constJ = new ComposableBlock(-1978030383, false, new RestartableBodies((byte) 21));
        constK = new ComposableBlock(1772064339, false, new RestartableBodies((byte) 22));
        constL = new ComposableBlock(-1948972137, false, new ContentBodies((byte) 21));
        constM = new ComposableBlock(252422556, false, new ContentBodies((byte) 22));
        constN = new ComposableBlock(366739674, false, new RowBodies((byte) 13));
        constO = new ComposableBlock(-39202156, false, new ItemBodies((byte) 11));
        constP = new ComposableBlock(1582488484, false, new ItemBodies((byte) 12));
        constQ = new ComposableBlock(414328099, false, new ItemBodies((byte) 13));
        constR = new ComposableBlock(-1514016380, false, new ItemBodies((byte) 14));
        constS = new ComposableBlock(193450994, false, new ScreenBodies((byte) 6));
        constT = new ComposableBlock(-510343196, false, new ScreenBodies((byte) 8));
        constU = new ComposableBlock(884248102, false, new ScreenBodies((byte) 20));
        constV = new ComposableBlock(-126239895, false, new NodeSetterBodies((byte) 2));
        constW = new ComposableBlock(13880047, false, new NodeSetterBodies((byte) 10));
        constX = new ComposableBlock(-679908110, false, new NodeSetterBodies((byte) 11));
        constY = new ComposableBlock(-1227484085, false, new NodeSetterBodies((byte) 12));
        constZ = new ComposableBlock(1691576654, false, new NodeSetterBodies((byte) 13));
        constA = new ComposableBlock(605602589, false, new NodeSetterBodies((byte) 14));
        constB = new ComposableBlock(189246368, false, new NodeSetterBodies((byte) 15));
        constC = new ComposableBlock(-1544465406, false, new ScreenBodies((byte) 17));
        constD = new ComposableBlock(-940739515, false, new ScreenBodies((byte) 28));
        constE = new ComposableBlock(281170371, false, new NodeSetterBodies((byte) 5));
        constF = new ComposableBlock(884896262, false, new NodeSetterBodies((byte) 16));
        constGUpper = new ComposableBlock(2106806148, false, new NodeSetterBodies((byte) 17));
        constHUpper = new ComposableBlock(-1584435257, false, new NodeSetterBodies((byte) 18));
        constIUpper = new ComposableBlock(-1863728930, false, new NodeSetterBodies((byte) 19));
        constJUpper = new ComposableBlock(2014882145, false, new NodeSetterBodies((byte) 20));
        constKUpper = new ComposableBlock(-362525371, false, new NodeSetterBodies((byte) 21));
        constLUpper = new ComposableBlock(241200520, false, new ScreenBodies((byte) 7));
        constMUpper = new ComposableBlock(1463110406, false, new ScreenBodies((byte) 9));
        constNUpper = new ComposableBlock(2066836297, false, new ScreenBodies((byte) 10));
        constOUpper = new ComposableBlock(-1006221113, false, new ScreenBodies((byte) 11));
        constPUpper = new ComposableBlock(-402495222, false, new ScreenBodies((byte) 12));
        constQUpper = new ComposableBlock(819414664, false, new ScreenBodies((byte) 13));
        constRUpper = new ComposableBlock(1423140555, false, new ScreenBodies((byte) 14));
        constSUpper = new ComposableBlock(-1649916855, false, new ScreenBodies((byte) 15));
        constTUpper = new ComposableBlock(-1046190964, false, new ScreenBodies((byte) 16));
        constUUpper = new ComposableBlock(175718922, false, new ScreenBodies((byte) 18));
        constVUpper = new ComposableBlock(779444813, false, new ScreenBodies((byte) 19));
        constWUpper = new ComposableBlock(1392280390, false, new ScreenBodies((byte) 21));
        constXUpper = new ComposableBlock(-1367053469, false, new ScreenBodies((byte) 22));
        constYUpper = new ComposableBlock(-1077051129, false, new ScreenBodies((byte) 23));
        constZUpper = new ComposableBlock(458582308, false, new ScreenBodies((byte) 24));
        constA0 = new ComposableBlock(748584648, false, new ScreenBodies((byte) 25));
        constB0 = new ComposableBlock(-2010749211, false, new ScreenBodies((byte) 26));
        constC0 = new ComposableBlock(-1720746871, false, new ScreenBodies((byte) 27));
        constD0 = new ComposableBlock(-185113434, false, new ScreenBodies((byte) 29));
        constE0 = new ComposableBlock(104888906, false, new NodeSetterBodies((byte) 0));
        constF0 = new ComposableBlock(1640522343, false, new NodeSetterBodies((byte) 1));
        constG0 = new ComposableBlock(-1317051618, false, new DialogBodies((byte) 0));
        constH0 = new ComposableBlock(842032476, false, new DialogBodies((byte) 1));
        constI0 = new ComposableBlock(-920899268, false, new NodeSetterBodies((byte) 3));
        constJ0 = new ComposableBlock(414714639, false, new NodeSetterBodies((byte) 4));
        constK0 = new ComposableBlock(1091180146, false, new DialogBodies((byte) 2));
        constL0 = new ComposableBlock(-959228752, false, new DialogBodies((byte) 3));
        constM0 = new ComposableBlock(21238731, false, new NodeSetterBodies((byte) 6));
        constN0 = new ComposableBlock(1714733217, false, new NodeSetterBodies((byte) 7));
        constO0 = new ComposableBlock(-662369910, false, new NodeSetterBodies((byte) 8));
        constP0 = new ComposableBlock(508838761, false, new NodeSetterBodies((byte) 9));
        nullSentinel = new MarkerObject((byte) 16);
        placeholderSlot = new PlaceholderObject((byte) 19);
        syncLock = new Object();
        // Static fields are set in textual order, so anything built here can use only the fields
        // assigned above it.
        statusWidgetUpdater = new StatusWidgetUpdater((byte) 8);
    }

    /**
     * Checks the action's runtime type in the order launch, callback, lambda. Anything else,
     * including a null action because instanceof is false for null, is reported as unsupported.
     * Unlike createPendingIntent, this returns bare Intents. The callback and lambda intents go
     * through TorrentHelpersKt.createActionIntent with actionId, and null is returned only when
     * the error reporter returns normally.
     */
    public static final Intent createFillInIntent(WidgetAction action, WidgetTranslationContext context, int actionId,
            ActionTarget param) {
        if (action instanceof LaunchActivityAction) {
            LaunchActivityAction clickAction = (LaunchActivityAction) action;
            // The action's own parameters become the extras through createActionIntent below, so
            // every launch intent targets MainActivity and differs only in extras and data.
            Intent actionIntent = createActionIntent(clickAction, context, clickAction.parameters);
            // Intent equality ignores extras. Without a distinct data URI, launch intents for
            // different actionIds would resolve to the same PendingIntent. A data URI the caller
            // already set is kept.
            if (actionIntent.getData() == null) {
                String uri = String.valueOf(actionIntent.getFlags());
                // The intent's flags are folded into the URI, so the same actionId with different
                // flags still gets a separate URI.
                actionIntent.setData(TorrentHelpersKt.buildActionUri(context, actionId, ActionType.CALLBACK, uri));
            }
            return actionIntent;
        }
        if (action instanceof CallbackWidgetAction) {
            int receiverConstant = ActionCallbackBroadcastReceiver.a;
            // The callback class is turned into an intent first, and that intent is then passed to
            // the helper along with actionId. This method sets no data URI on the callback intent,
            // unlike the callback path in createPendingIntent.
            return TorrentHelpersKt.createActionIntent(
                    WidgetComposeKt.createActionIntent(context, ((CallbackWidgetAction) action).callbackClass), context,
                    actionId);
        }
        if (action instanceof LambdaWidgetAction) {
            ComponentName receiver = context.actionBroadcastReceiver;
            // Lambda actions can only be routed through the configured broadcast receiver. Without
            // one an illegal state is reported instead of building an intent.
            if (receiver != null) {
                int appWidgetId = context.appWidgetId;
                // The widget id travels as an extra so the receiver can tell which widget fired.
                return TorrentHelpersKt.createActionIntent(new Intent().setComponent(receiver)
                        .setAction("ACTION_TRIGGER_LAMBDA").putExtra("EXTRA_ACTION_KEY", (String) null)
                        .putExtra("EXTRA_APPWIDGET_ID", appWidgetId), context, actionId);
            }
            ErrorReporter.illegalState("In order to use LambdaAction, actionBroadcastReceiver must be provided");
            return null;
        }
        // Reached for any action that is not one of the three handled types. The null that follows
        // only matters if the reporter does not throw.
        ErrorReporter.unsupported(action, "Cannot create fill-in Intent for action type: ");
        return null;
    }

    /**
     * Follows the same type dispatch as createFillInIntent, but wraps each intent in a
     * PendingIntent: getActivity for launch actions and getBroadcast for callback and lambda
     * actions. Every branch makes sure the intent has a data URI that includes actionId before it
     * is wrapped, so two actions never share one PendingIntent under request code 0.
     */
    public static final PendingIntent createPendingIntent(WidgetAction action, WidgetTranslationContext context,
            int actionId, ActionTarget param) {
        Context androidContext = context.appContext;
        boolean launchesActivity = action instanceof LaunchActivityAction;
        ActionType callbackType = ActionType.CALLBACK;
        if (launchesActivity) {
            LaunchActivityAction clickAction = (LaunchActivityAction) action;
            // Built exactly as in createFillInIntent, so the fill-in and pending intents for one
            // launch action carry the same extras. When no data was set, they also get the same
            // URI, because both fold the intent's flags into it.
            Intent intent = createActionIntent(clickAction, context, clickAction.parameters);
            if (intent.getData() == null) {
                intent.setData(TorrentHelpersKt.buildActionUri(context, actionId, callbackType,
                        String.valueOf(intent.getFlags())));
            }
            // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE (0x0C000000). Request code 0 is
            // shared by every action, so only the data URI keeps PendingIntents from different
            // actions apart.
            return PendingIntent.getActivity(androidContext, 0, intent, 201326592, null);
        }
        if (action instanceof CallbackWidgetAction) {
            int receiverConstant = ActionCallbackBroadcastReceiver.a;
            Intent intent = WidgetComposeKt.createActionIntent(context, ((CallbackWidgetAction) action).callbackClass);
            // The callback class intent always gets a fresh data URI keyed by actionId, which
            // replaces any data it had.
            intent.setData(TorrentHelpersKt.buildActionUri(context, actionId, callbackType, ""));
            // Uses the same request code 0 and flags as the activity branch, so the data URI set
            // just above is the only thing that keeps callback PendingIntents apart.
            return PendingIntent.getBroadcast(androidContext, 0, intent, 201326592);
        }
        if (action instanceof LambdaWidgetAction) {
            ComponentName receiver = context.actionBroadcastReceiver;
            if (receiver != null) {
                int appWidgetId = context.appWidgetId;
                Intent intent = new Intent().setComponent(receiver).setAction("ACTION_TRIGGER_LAMBDA")
                        .putExtra("EXTRA_ACTION_KEY", (String) null).putExtra("EXTRA_APPWIDGET_ID", appWidgetId);
                // The lambda path builds its URI with null where the callback path passes an empty
                // string.
                intent.setData(TorrentHelpersKt.buildActionUri(context, actionId, callbackType, null));
                return PendingIntent.getBroadcast(androidContext, 0, intent, 201326592);
            }
            ErrorReporter.illegalState("In order to use LambdaAction, actionBroadcastReceiver must be provided");
            return null;
        }
        ErrorReporter.unsupported(action, "Cannot create PendingIntent for action type: ");
        return null;
    }

    public static final long currentLimit(LimitedChannel builder) {
        // This reads the remaining limit without changing it. consumeLimit is the method that
        // narrows it.
        return builder.limits().remaining;
    }

    /**
     * Each entry of parameters becomes a KeyValuePair of the key's name and its value, and all the
     * pairs go into one Bundle that is added as extras. Because the declared parameter type is
     * already LaunchActivityAction, only a null action fails the instanceof test and reaches the
     * unsupported report.
     */
    public static final Intent createActionIntent(LaunchActivityAction action, WidgetTranslationContext context,
            ActionParamSet parameters) {
        if (action instanceof LaunchActivityAction) {
            // Every launch action opens MainActivity. Only the parameters differ between actions.
            Intent intent = new Intent(context.appContext, MainActivity.class);
            // Each parameter becomes an extra named by its key's name. An empty parameter set
            // gives an intent with no extras.
            Map outerMap = Collections.unmodifiableMap(parameters.entries);
            ArrayList outerValues = new ArrayList<>(outerMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) outerMap.entrySet()) {
                ActionParamKey key = (ActionParamKey) entry.getKey();
                Object value = entry.getValue();
                String name = key.name;
                outerValues.add(new KeyValuePair(name, value));
            }
            // The list is turned into an array, and a same-length copy of that array is passed as
            // the varargs argument of bundleOf.
            KeyValuePair[] pairs = (KeyValuePair[]) outerValues.toArray(new KeyValuePair[0]);
            intent.putExtras(CollectionUtils.bundleOf(Arrays.copyOf(pairs, pairs.length)));
            return intent;
        }
        ErrorReporter.unsupported(action, "Action type not defined in app widget package: ");
        return null;
    }

    /** Converts an L* value to an opaque grey ARGB colour. */
    public static int argbFromLstar(float lstar) {
        // L* below 1 gives opaque black (0xFF000000), and L* above 99 gives opaque white
        // (0xFFFFFFFF), without any conversion.
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        // These are the CIELAB inverse steps. For L* = 50, fy = 66 / 116 ≈ 0.5690 and fy³ ≈
        // 0.1842. That is above 0.008856, so scaling by the white point gives X ≈ 17.51, Y = 18.42
        // and Z ≈ 20.06.
        float fy = (lstar + 16.0F) / 116.0F;
        // The cube is used only above L* = 8, the point where the cubic and linear parts of the
        // curve meet. Below it, L* / κ (903.2963) is used.
        float y = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        // With a* and b* both zero, fx and fz equal fy, so X and Z share one factor before the
        // white point scales them. This is why every result of this method is grey.
        float xz = fy * fy * fy;
        // The test fy³ > 0.008856 is the same cut as L* > 8, so X and Z switch to the linear part
        // at the same point as Y.
        if (!(xz > 0.008856452F)) {
            xz = (fy * 116.0F - 16.0F) / 903.2963F;
        }
        float[] whitePoint = whitePointD65;
        // Each factor is scaled by its own white point component: xz by index 0 for X, y by index
        // 1 for Y and xz by index 2 for Z. The three products go to ColorConversions.argbFromXyz,
        // and this method applies no range clamping of its own.
        return ColorConversions.argbFromXyz(xz * whitePoint[0], y * whitePoint[1], xz * whitePoint[2]);
    }

    public static boolean isWhitespace(char c) {
        // isSpaceChar adds Unicode space separators such as U+00A0 (no-break space), for which
        // Character.isWhitespace is false.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Linearizes an 8-bit sRGB channel to a 0..100 scale. */
    public static float linearized(int rgbComponent) {
        // This is the sRGB transfer. Channel 128 gives 0.50196, then ((0.50196 + 0.055) /
        // 1.055)^2.4 ≈ 0.2159, reported as 21.59. Channels up to about 10 (0.04045 × 255) use the
        // linear part.
        float normalized = rgbComponent / 255.0F;
        // Inputs are not clamped. 255 gives exactly 100, because ((1 + 0.055) / 1.055)^2.4 is 1,
        // and 0 gives 0 through the linear branch. Negative inputs also take the linear branch,
        // since they are below 0.04045.
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    public static int maxOf(int[] values, int initial) {
        // An empty array returns initial unchanged.
        for (int value : values) {
            initial = Math.max(initial, value);
        }
        return initial;
    }

    /**
     * Two remembered slots are read in a fixed order on every call: first the holder, then the
     * effect object. After that the disposable effect is registered with the holder as its key.
     * Only a change of view rebuilds the holder. A new callback passed with the same view keeps
     * the old holder and the callback it captured.
     */
    public static final ViewCallbackHolder rememberViewCallback(DismissCallback callback, UiComposer composer,
            int changed) {
        // The holder is rebuilt when the composition's view changes. The disposable effect below
        // is keyed on that holder, so it is disposed and restarted with it.
        View view = (View) composer.consume(AndroidLocals.localView);
        boolean viewChanged = composer.changed(view);
        Object remembered = composer.rememberedValue();
        MarkerObject empty = ComposerSentinel.EMPTY;
        if (viewChanged || remembered == empty) {
            remembered = new ViewCallbackHolder(view, null, callback);
            composer.updateRememberedValue(remembered);
        }
        ViewCallbackHolder holder = (ViewCallbackHolder) remembered;
        // changedInstance compares by identity. A rebuilt holder always restarts the effect, even
        // if it equals the old one.
        boolean holderChanged = composer.changedInstance(holder);
        Object effect = composer.rememberedValue();
        if (holderChanged || effect == empty) {
            effect = new ViewHolderEffects(holder, (byte) 3);
            composer.updateRememberedValue(effect);
        }
        Effects.disposableEffect(holder, (CoroutineFunction1) effect, composer);
        return holder;
    }

    /**
     * Returns one remembered ClipboardLambdas per call site. It is rebuilt only when the Context
     * or the clipboard compares as changed, so callers such as ComposeCopyList get a stable object
     * across passes while neither local changes.
     */
    public static final ThreeArgFunction rememberContextNode(UiComposer composer) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        ClipboardAccess clipboard = (ClipboardAccess) composer.consume(UiLocals.localClipboard);
        // Non-short-circuit | makes both changed() calls run on every pass. This keeps the
        // sequence of composer calls the same each time, whatever the first result is.
        boolean changed = composer.changed(context) | composer.changed(clipboard);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinel.EMPTY) {
            remembered = new ClipboardLambdas(clipboard, context, (byte) 7);
            composer.updateRememberedValue(remembered);
        }
        return (ThreeArgFunction) remembered;
    }

    /**
     * The element is appended with then, so every modifier already on the incoming chain applies
     * before the selection behaviour. interactionSource, enabled, role and onClick are passed
     * through to the SelectionElement without change.
     */
    public static final UiModifier selectableModifier(UiModifier modifier, boolean selected,
            InteractionTracker interactionSource, IndicationSpec indication, boolean enabled, RoleSpec role,
            DismissCallback onClick) {
        UiModifier element;
        // A given indication is passed straight to the element, with false for the fourth
        // argument. Both reachable branches build a single SelectionElement.
        if (indication != null) {
            element = new SelectionElement(selected, interactionSource, indication, false, enabled, role, onClick);
        } else if (indication == null) {
            element = new SelectionElement(selected, interactionSource, null, false, enabled, role, onClick);
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            element = interactionSource != null
                    ? IndicationModifiers.indication(empty, interactionSource, indication)
                            .then(new SelectionElement(selected, interactionSource, null, false, enabled, role, onClick))
                    : ModifierUtils.composed(empty,
                            new ComposedSelectionFactory(indication, selected, enabled, role, onClick, (byte) 0));
        }
        return modifier.then(element);
    }

    public static UiModifier selectableModifierDefault(UiModifier modifier, boolean selected, RoleSpec role,
            DismissCallback onClick) {
        // The default form has no interaction source and no indication, and passes true where
        // selectableModifier passes false.
        return modifier.then(new SelectionElement(selected, null, null, true, true, role, onClick));
    }

    /** Returns the colour unchanged or converted to a colour space the running platform supports. */
    public static final long normalizeColorLong(long color) {
        // The low 6 bits of the packed colour hold the colour space id, so ids run from 0 to 63.
        long spaceBits = 0x3fL & color;
        int spaceId = (int) spaceBits;
        ColorSpaceInfo baseSpace = ColorSpaceRegistry.baseSpace;
        // The base-space check comes first. A colour already in the base space skips every id test
        // below and goes straight to the final conversion into the target space.
        if (spaceId != baseSpace.id) {
            ColorSpaceInfo api36Space = ColorSpaceRegistry.api36Space;
            if (spaceId != api36Space.id && spaceId != ColorSpaceRegistry.legacySpace.id
                    && spaceId != ColorSpaceRegistry.legacyAltSpace.id) {
                // A colour that packs equal to fully transparent black in the base space is
                // returned as 0L.
                if (UnsignedCompare.equal(color, ColorFactory.create(0.0F, 0.0F, 0.0F, 0.0F, baseSpace))) {
                    return 0L;
                }
                // Ids up to 15 that are none of the spaces checked above are returned unchanged.
                if (spaceId <= 15) {
                    return color;
                }
                // The api34 spaces count as usable only on SDK 34 and above, and the api36 space
                // only on SDK 36 and above. Otherwise the colour is converted to the target space.
                if (spaceId != baseSpace.id
                        && (spaceId != ColorSpaceRegistry.api34Space.id && spaceId != ColorSpaceRegistry.api34AltSpace.id
                                || Build.VERSION.SDK_INT >= 34)
                        && (spaceId != api36Space.id || Build.VERSION.SDK_INT >= 36)) {
                    // The id bits are replaced with id - 1 while the colour bits stay as they are.
                    // For example, an id of 20 becomes 19.
                    return color & ~0x3fL | spaceBits - 1L;
                }
                // In this branch the id is neither the base nor the api36 id, so only the two
                // api34 ids can fail the test above. This conversion is therefore reached for
                // those ids, above 15, when the SDK is below 34.
                return PackedColor.convert(color, ColorSpaceRegistry.targetSpace);
            }
        }
        // The base, api36 and two legacy spaces all take this conversion path.
        return PackedColor.convert(color, ColorSpaceRegistry.targetSpace);
    }

    /**
     * Built the same way as selectableModifier, but it creates a ToggleElement and takes the
     * current value plus a one-argument onValueChange callback instead of a plain click callback.
     * The element is appended after the incoming chain.
     */
    public static final UiModifier toggleableModifier(UiModifier modifier, boolean value,
            InteractionTracker interactionSource, IndicationSpec indication, boolean enabled, RoleSpec role,
            CoroutineFunction1 onValueChange) {
        UiModifier element;
        if (indication != null) {
            element = new ToggleElement(value, interactionSource, indication, false, enabled, role, onValueChange);
        } else if (indication == null) {
            element = new ToggleElement(value, interactionSource, null, false, enabled, role, onValueChange);
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            element = interactionSource != null
                    ? IndicationModifiers.indication(empty, interactionSource, indication)
                            .then(new ToggleElement(value, interactionSource, null, false, enabled, role, onValueChange))
                    : ModifierUtils.composed(empty,
                            new ComposedSelectionFactory(indication, value, enabled, role, onValueChange, (byte) 1));
        }
        return modifier.then(element);
    }

    /**
     * Only bit 2 of defaults is read. When it is clear, the caller's enabled value is used as
     * given, and every other bit is ignored.
     */
    public static UiModifier toggleableModifierDefault(UiModifier modifier, boolean value, boolean enabled,
            RoleSpec role, CoroutineFunction1 onValueChange, int defaults) {
        // Bit 2 of defaults means enabled was not supplied, and it then defaults to true.
        boolean enabledValue = (defaults & 2) != 0 ? true : enabled;
        return modifier.then(new ToggleElement(value, null, null, true, enabledValue, role, onValueChange));
    }

    /**
     * Unlike the two modifier builders above, the element is returned on its own rather than
     * appended to receiver, and it is always built with a null interaction source, whatever
     * indication is given.
     */
    public static final UiModifier triStateToggleableModifier(EmptyModifier receiver, ToggleState state,
            IndicationSpec indication, boolean enabled, RoleSpec role, DismissCallback onClick) {
        if (indication != null) {
            return new TriStateElement(state, null, indication, enabled, role, onClick);
        }
        if (indication == null) {
            return new TriStateElement(state, null, null, enabled, role, onClick);
        }
        TriStateFactory factory = new TriStateFactory(indication, state, enabled, role, onClick);
        return ModifierUtils.composed(EmptyModifier.INSTANCE, factory);
    }

    public static final ViewState createViewState() {
        return new ViewState();
    }

    public static final void ComposeHeaderBar(HeaderState uiState, BackCallbackHolder onBack, ComposableBlock content,
            UiComposer composer, int $changed) {
        // This opens the restart group that endRestart closes below. Both the skip path and the
        // run path must reach endRestart, or the composer's groups would not match.
        composer.startRestart(227045628);
        // Each parameter has a 3-bit slot: uiState in bits 1-3, onBack in bits 4-6, content in
        // bits 7-9. Within a slot, 2 means unchanged and 4 means changed. The mask 0x93 keeps bit
        // 0 (forced run) and the low bit of each slot. A result of 146 (0x92) means all three are
        // unchanged and nothing forces a run, so the body may be skipped. content is never
        // compared here, so its slot comes only from the caller's $changed.
        if ((((composer.changed(uiState) ? 4 : 2) | $changed | (composer.changed(onBack) ? 32 : 16)) & 0x93) == 146
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The factory lookup sits in its own replaceable group, so the remembered slot holding
            // NodeFactories.headerNode stays at a fixed position ahead of the node groups.
            composer.startReplaceableGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSentinel.EMPTY) {
                remembered = NodeFactories.headerNode;
                composer.updateRememberedValue(remembered);
            }
            FactoryFunction factory = (FactoryFunction) remembered;
            // This closes the group used for remembering the node factory before the node group
            // opens. Reordering these calls would mismatch the groups.
            composer.endGroup(false);
            DismissCallback nodeFactory = (DismissCallback) factory;
            composer.startReplaceableGroup(-683746039);
            composer.startReplaceableGroup(-548224868);
            // Only a widget applier can hold this node. Any other applier reports an error and
            // throws.
            if (!(composer.applier instanceof WidgetApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a node is created. On later passes the existing node is reused
            // and only the setters below run.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run on every pass, so uiState and onBack are pushed onto the node each
            // time.
            ComposeHelpers.set(new NodeSetterLambdas((byte) 4), composer, uiState);
            ComposeHelpers.set(new NodeSetterLambdas((byte) 5), composer, onBack);
            // content runs while the header node is open, so everything it emits becomes a child
            // of that node. It runs after both setters, so it sees a node that already carries the
            // current uiState and onBack.
            content.invoke(composer, 6);
            // endGroup(true) closes the header node. The two endGroup(false) calls that follow
            // close the -548224868 and -683746039 groups, in the reverse of the order they were
            // opened.
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            // The restart block captures the current uiState, onBack and content together with the
            // caller's $changed. A recomposition limited to this scope replays the call with
            // exactly these inputs.
            scope.block = new TripleArgLambdas(uiState, onBack, content, $changed, (byte) 6);
        }
    }

    public static final void ComposeLabelRow(UiModifier modifier, CoroutineFunction1 action, UiComposer composer,
            int $changed) {
        composer.startRestart(-932836462);
        // A nonzero slot in $changed means the caller already knows whether modifier changed. The
        // composer is asked only when that slot is 0.
        int $dirty = (($changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | $changed : $changed)
                | (composer.changedInstance(action) ? 32 : 16);
        // The mask 0x13 covers bit 0 and the low bits of the two parameter slots. 18 means both
        // are unchanged and nothing is forced.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // This runs on first composition, when forced, or when modifier or action changed.
            // Only a spacer is emitted, with action attached to modifier through the helper, so
            // the row takes up space and draws through action.
            SpacerLayout.emit(composer, TorrentHelpersKt.drawBehindModifier(modifier, action));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            scope.block = new LabelRowRestart(modifier, action, $changed, (byte) 0);
        }
    }

    public static final void ComposeCopyList(String title, IconVector icon, List items, UiComposer composer,
            int $changed) {
        // Emits a column with a header row (icon and title) followed by one list item per entry of
        // items. Each item gets a copy callback remembered from rememberContextNode, the item and
        // a localized message, and its own remembered lambdas for supporting, trailing and
        // headline content.
        composer.startRestart(823478058);
        NodeApplier applier = composer.applier;
        int $dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changed(icon) ? 32 : 16)
                | (composer.changed(items) ? 256 : 128);
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // Column children are spaced 2 apart and aligned to the start edge. The arrangement
            // object is built anew on every pass, so the column policy is recreated on each run.
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(2.0F, true, new ErrorReporter((byte) 0)),
                    Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapState localMap = composer.currentLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier columnModifier = ModifierUtils.materialize(composer, empty);
            // Without an applier, no layout node can be created or reused.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // This reusable node is the column. It is closed by the final endGroup(true) near the
            // end of the branch, after the item loop.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Setters are applied in a fixed order: measure policy, locals, key hash, effect
            // install, then modifier. The row below and the other layout composables here repeat
            // this same order.
            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetterBodies setLocals = NodeSetters.setLocals;
            ComposeHelpers.set(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeHelpers.set(setKeyHash, composer, hashValue);
            ComposeHelpers.installEffect(composer);
            NodeSetterBodies setModifier = NodeSetters.setModifier;
            ComposeHelpers.set(setModifier, composer, columnModifier);
            UiModifier headerPadding = LayoutUtils.padding(empty, 4.0F, 8.0F, 0.0F, 8.0F, 4);
            Object semanticsBlock = composer.rememberedValue();
            MarkerObject sentinel = ComposerSentinel.EMPTY;
            if (semanticsBlock == sentinel) {
                // The semantics block captures nothing, so it is created on the first pass and
                // then kept for the life of this slot, without any key.
                semanticsBlock = new SemanticsLambdas((byte) 19);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier headerModifier = SemanticsModifiers.semantics(headerPadding, false,
                    (CoroutineFunction1) semanticsBlock);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Row children are spaced 8 apart and centred vertically, so the 18-unit icon and the
            // title line up on one axis.
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, new ErrorReporter((byte) 0)),
                    centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapState rowLocalMap = composer.currentLocalMap();
            UiModifier rowModifier = ModifierUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(setLocals, composer, rowLocalMap);
            // The row's key hash is applied through a helper, whereas the column sets it directly.
            KeyHashHelper.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, rowModifier);
            UiModifier iconModifier = SizeModifiers.size(empty, 18.0F);
            LocalKey themeKey = ThemeLocals.theme;
            // $dirty >> 3 & 0xe moves icon's slot from bits 4-6 into the first-parameter slot that
            // IconView.draw reads. The drawing then skips or reruns according to whether icon
            // changed.
            IconView.draw(icon, null, iconModifier, ((AppTheme) composer.consume(themeKey)).colors.iconColor, composer,
                    $dirty >> 3 & 0xe | 0x1b0, 0);
            // title's slot already sits in bits 1-3, so $dirty & 0xe passes it through unchanged
            // as the text argument's slot.
            TextLabel.render(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((AppTheme) composer.consume(themeKey)).typography.titleStyle, composer, $dirty & 0xe, 0, 131070);
            // This closes the header row node. The column stays open so the items that follow
            // become its children, below the header.
            composer.endGroup(true);
            // The whole item loop sits in one replace group, so a change in the number of items
            // only changes what is inside this group and not the column's own slots.
            composer.startReplaceGroup(287643773);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index wraps negative only after more than Integer.MAX_VALUE items, and that
                // case throws.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                CopyItem options = (CopyItem) next;
                // Called once per item, so each item takes its own remembered slot for the context
                // node, in list order. Reordering items moves which slot each item reads.
                ThreeArgFunction dateNode = rememberContextNode(composer);
                String copiedMessage = StringResources.get(dev.acamol.qbit.R.string.clipboard_copied, composer);
                // These comparisons also use | so all three run on every pass, matching the
                // previous composition.
                boolean argsChanged = composer.changed(dateNode) | composer.changed(options)
                        | composer.changed(copiedMessage);
                Object onClick = composer.rememberedValue();
                if (argsChanged || onClick == sentinel) {
                    onClick = new CopyLambdas(dateNode, options, copiedMessage, (byte) 9);
                    composer.updateRememberedValue(onClick);
                }
                DismissCallback clickCallback = (DismissCallback) onClick;
                FillModifier fillWidth = SizeModifiers.fillWidth;
                // The item's shape depends on its position and the list size, so the first and
                // last items can differ from the middle ones.
                ItemShape shape = ListShapes.forPosition(index, items.size(), composer, 3072);
                String label = StringResources.get(dev.acamol.qbit.R.string.copy_action, composer);
                ComposableBlock supportingContent;
                // Supporting content appears only for masked items or items that have a secondary
                // value.
                if (!options.masked && options.secondary == null) {
                    // Each branch opens its own replace group with a distinct key, even when it
                    // emits nothing. This keeps the slot table in step when an item switches
                    // between branches.
                    composer.startReplaceGroup(1649654279);
                    composer.endGroup(false);
                    supportingContent = null;
                } else {
                    composer.startReplaceGroup(1649348372);
                    supportingContent = WidgetComposeKt.rememberLambda(-833157832, new CopyItemBodies(options, (byte) 0),
                            composer);
                    composer.endGroup(false);
                }
                ComposableBlock trailingContent;
                // Masked items get no trailing content.
                if (!options.masked) {
                    composer.startReplaceGroup(1649737050);
                    trailingContent = WidgetComposeKt.rememberLambda(1712959856, new CopyItemBodies(options, (byte) 1),
                            composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1649852679);
                    composer.endGroup(false);
                    trailingContent = null;
                }
                // clickCallback is passed both as the first argument and as the tenth. label is
                // the localized copy text, and the last lambda before the flags renders the item's
                // main content from options.
                ListItemView.render(clickCallback, shape, fillWidth, false, null, trailingContent, null,
                        supportingContent, null, clickCallback, label, null, null, null,
                        WidgetComposeKt.rememberLambda(-12407566, new CopyItemBodies(options, (byte) 2), composer),
                        composer, 384, 31064);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            scope.block = new TripleArgLambdas(title, icon, items, $changed, (byte) 10);
        }
    }

    public static final void ComposeInfoGrid(Map entries, boolean allEnabled, UiModifier modifier,
            UiComposer composer, int $changed) {
        composer.startRestart(-790072933);
        // 0x180 always fills modifier's slot, and it includes bit 0x80, which the 146 test
        // expects. Skipping therefore depends only on entries, allEnabled and the forced bit,
        // never on modifier.
        int $dirty = (composer.changed(entries) ? 4 : 2) | $changed | (composer.changedBoolean(allEnabled) ? 32 : 16)
                | 0x180;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // The flow row fills the width and is given two arrangements spaced 16 and 4. entries
            // and allEnabled reach the items only through the remembered InfoGridBodies lambda.
            FlowRowView.render(SizeModifiers.fillWidth, new SpacedArrangement(16.0F, true, new ErrorReporter((byte) 0)),
                    new SpacedArrangement(4.0F, true, new ErrorReporter((byte) 0)), null, 0, 0,
                    WidgetComposeKt.rememberLambda(1713744278, new InfoGridBodies(entries, allEnabled, (byte) 1),
                            composer),
                    composer, 1573296, 56);
            // The modifier argument does not feed the layout. After a full pass it is reset to
            // EmptyModifier, and that value is what a restart replays.
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives modifier as it stands after the branch above: EmptyModifier
        // after a full pass, or the caller's value after a skip.
        UiModifier finalModifier = modifier;
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            scope.block = new InfoGridRestart(entries, allEnabled, finalModifier, $changed, (byte) 4);
        }
    }

    public static final void ComposeTitledText(int i, long value, UiComposer composer, String title) {
        composer.startRestart(1045295295);
        // Here i carries the changed flags and comes first. title's slot is bits 4-6.
        int $dirty = i | (composer.changedLong(value) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        int unchanged = 0;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row starts its children at the start edge and centres them vertically, so the
            // 10-unit swatch and the padded title sit on one line.
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapState localMap = composer.currentLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier rowModifier = ModifierUtils.materialize(composer, empty);
            if (composer.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(NodeSetters.setLocals, composer, localMap);
            Integer hashValue = keyHash;
            ComposeHelpers.set(NodeSetters.setKeyHash, composer, hashValue);
            ComposeHelpers.installEffect(composer);
            ComposeHelpers.set(NodeSetters.setModifier, composer, rowModifier);
            UiModifier swatchModifier = SizeModifiers.size(empty, 10.0F);
            // The draw lambda is rebuilt only when value's slot reads 4 (changed). An unchanged
            // value reuses the stored lambda.
            int valueChanged = ($dirty & 0xe) == 4 ? 1 : unchanged;
            Object onDraw = composer.rememberedValue();
            if (valueChanged != 0 || onDraw == ComposerSentinel.EMPTY) {
                onDraw = new DrawLambdas(value, (byte) 4);
                composer.updateRememberedValue(onDraw);
            }
            // The flags 6 fill modifier's slot, so ComposeLabelRow takes modifier's state from
            // them instead of asking the composer. action is still compared by instance, and the
            // remembered draw lambda is reused while value is unchanged.
            ComposeLabelRow(swatchModifier, (CoroutineFunction1) onDraw, composer, 6);
            TextStyleSpec style = ((AppTheme) composer.consume(ThemeLocals.theme)).typography.labelStyle;
            // $dirty >> 3 & 0xe moves title's slot from bits 4-6 into the first-parameter slot
            // that TextLabel.render reads. The label is indented 6 from the swatch.
            TextLabel.render(title, LayoutUtils.padding(empty, 6.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, style, composer, $dirty >> 3 & 0xe | 0x30, 0, 131068);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            scope.block = new TitledTextRestart(value, title, i);
        }
    }

    public static final void ComposePieceDetails(IndexRange visibleRange, PiecesState piecesState,
            DismissCallback onDismiss, UiComposer composer, int i) {
        // Shows a titled dialog for the pieces in visibleRange. It formats numbers for the current
        // locale, slices out the pieces in the range, collects the files whose piece span overlaps
        // the range, and builds a 1-based title from the range ends and the total piece count.
        composer.startRestart(262822139);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (composer.changedInstance(visibleRange) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 in the caller's flags picks changedInstance over changed for piecesState. A
            // zero slot (i & 0x30) means the caller gave no answer, so the composer is asked.
            $dirty |= ((i & 0x40) == 0 ? composer.changed(piecesState) : composer.changedInstance(piecesState)) ? 32
                    : 16;
        }
        // onDismiss is compared by instance, and only when the caller left its 0x180 slot empty.
        // Otherwise the caller's flags decide.
        int dirtyAll = (i & 0x180) == 0 ? $dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : $dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // Digits are grouped for the first locale of the current configuration. The formatter
            // is rebuilt only when that locale changes.
            Locale locale = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).getLocales().get(0);
            boolean localeChanged = composer.changed(locale);
            Object rememberedFormat = composer.rememberedValue();
            MarkerObject empty = ComposerSentinel.EMPTY;
            if (localeChanged || rememberedFormat == empty) {
                // getIntegerInstance formats whole numbers with the locale's digit grouping. For
                // example, 12345 appears as 12,345 under an English locale.
                rememberedFormat = NumberFormat.getIntegerInstance(locale);
                composer.updateRememberedValue(rememberedFormat);
            }
            Format format = (NumberFormat) rememberedFormat;
            List pieces = piecesState.pieces;
            Iterable files = piecesState.files;
            // The total is the size of the full piece list, not of the range. A title therefore
            // reads as a position out of all pieces.
            String totalText = format.format(Integer.valueOf(pieces.size()));
            List allPieces = piecesState.pieces;
            int last = visibleRange.last;
            int first = visibleRange.first;
            // visibleRange is inclusive at both ends, so subList needs last + 1. An empty range
            // gives an empty list, not a subList call.
            List rangePieces = visibleRange.isEmpty() ? EmptyListHolder.INSTANCE
                    : ListUtils.toList(allPieces.subList(first, last + 1));
            // The overlap list depends only on visibleRange and files. A change that touches only
            // piece states reuses the remembered result.
            boolean filesChanged = composer.changed(visibleRange) | composer.changed(files);
            Object rememberedFiles = composer.rememberedValue();
            if (filesChanged || rememberedFiles == empty) {
                ArrayList matching = new ArrayList<>();
                for (Object candidate : files) {
                    List pieceRange = ((TorrentFile) candidate).pieceRange;
                    // A file counts only if its pieceRange has exactly two entries (start and end,
                    // inclusive) and overlaps [first, last]. A file with any other number of
                    // entries is left out.
                    if (pieceRange.size() == 2 && ((Number) pieceRange.get(0)).intValue() <= last
                            && ((Number) pieceRange.get(1)).intValue() >= first) {
                        matching.add(candidate);
                    }
                }
                rememberedFiles = ListUtils.sortedWith(matching, new ListMapper((byte) 17));
                composer.updateRememberedValue(rememberedFiles);
            }
            List overlappingFiles = (List) rememberedFiles;
            String title;
            if (first == last) {
                composer.startReplaceGroup(9467922);
                Object[] args = new Object[2];
                // Piece numbers are shown 1-based. A single range 0..0 reads as piece 1, and a
                // range 4..7 reads as pieces 5 to 8.
                first++;
                args[0] = format.format(Integer.valueOf(first));
                args[1] = totalText;
                title = StringResources.format(dev.acamol.qbit.R.string.piece_details_title, args, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(9655224);
                Object[] args = new Object[3];
                // first and last are incremented only after the slice and the overlap test above
                // have used their 0-based values, so the 1-based shift affects the title alone.
                first++;
                args[0] = format.format(Integer.valueOf(first));
                last++;
                args[1] = format.format(Integer.valueOf(last));
                args[2] = totalText;
                title = StringResources.format(dev.acamol.qbit.R.string.piece_details_group_title, args, composer);
                composer.endGroup(false);
            }
            // dirtyAll >> 3 & 0x70 moves onDismiss's slot from bits 7-9 to bits 4-6, the
            // second-parameter slot of Dialogs.titled. The title and body lambda are compared
            // there.
            Dialogs.titled(title, onDismiss,
                    WidgetComposeKt.rememberLambda(519267399,
                            new PieceDetailsBodies(rangePieces, piecesState, visibleRange, format, overlappingFiles,
                                    (byte) 6),
                            composer),
                    composer, dirtyAll >> 3 & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            scope.block = new GroupRestart(visibleRange, piecesState, onDismiss, i, (byte) 13);
        }
    }

    public static final void ComposeNumberInput(int maxValue, int $changed, DismissCallback onCancel,
            CoroutineFunction1 onConfirm, UiComposer composer) {
        composer.startRestart(-1072143907);
        // Unlike the other composables here, all three inputs are always compared, whatever slots
        // the caller's $changed fills. So ComposePieceGrid can pass 0 without losing skip
        // information.
        int $dirty = (composer.changedInt(maxValue) ? 4 : 2) | $changed | (composer.changedInstance(onCancel) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        int index = 0;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // The inputs array is empty, so no key change ever resets the text state. Only
            // removing this slot from composition starts the text over.
            Object[] inputs = new Object[0];
            Object factory = composer.rememberedValue();
            MarkerObject empty = ComposerSentinel.EMPTY;
            if (factory == empty) {
                factory = new StateFactories((byte) 2);
                composer.updateRememberedValue(factory);
            }
            // The text is kept in saveable state, so what the user typed survives a configuration
            // change.
            StateValue textState = (MutableValue) SaveableState.remember(inputs, (DismissCallback) factory, composer, 48);
            Locale locale = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).getLocales().get(0);
            // ($dirty & 0xe) == 4 means maxValue changed. The formatted maximum is rebuilt then,
            // or when the locale changes.
            boolean formatChanged = composer.changed(locale) | ($dirty & 0xe) == 4;
            Object rememberedText = composer.rememberedValue();
            if (formatChanged || rememberedText == empty) {
                // The maximum is formatted once and remembered. For example, maxValue 1234 under
                // an English locale gives "1,234", which is passed to the input field lambda.
                rememberedText = NumberFormat.getIntegerInstance(locale).format(Integer.valueOf(maxValue));
                composer.updateRememberedValue(rememberedText);
            }
            String maxText = (String) rememberedText;
            String input = (String) textState.getValue();
            int length = input.length();
            Integer selected = null;
            // Only non-empty, all-digit input is parsed.
            if (length > 0) {
                for (; index < input.length(); index++) {
                    // Character.isDigit also accepts non-ASCII decimal digits. Any non-digit,
                    // including a sign or a space, discards the whole input.
                    if (!Character.isDigit(input.charAt(index))) {
                        input = null;
                        break;
                    }
                }
            } else {
                input = null;
            }
            if (input != null) {
                // Parsing uses radix 10. A digit string that this parser does not turn into an
                // Integer also leaves selected null, so the digit scan above is not the only gate.
                Integer parsed = StringParsing.toIntOrNull(input, 10);
                if (parsed != null) {
                    int parsedValue = parsed.intValue();
                    // Only 1 through maxValue inclusive is accepted. Zero, or any value above
                    // maxValue, leaves selected null.
                    if (1 <= parsedValue && parsedValue <= maxValue) {
                        selected = parsed;
                    }
                }
            }
            // The confirm lambda gets selected, which is null for empty, non-digit or out-of-range
            // input. The field lambda gets the text state and the formatted maximum. $dirty >> 3 &
            // 0xe moves onCancel's slot into the first-parameter slot of Dialogs.alert.
            Dialogs.alert(onCancel,
                    WidgetComposeKt.rememberLambda(-287607771, new ConfirmBodies(selected, onConfirm, (byte) 1),
                            composer),
                    null, WidgetComposeKt.rememberLambda(-994204377, new DismissBodies(onCancel, (byte) 11), composer),
                    ResourceHelpers.dialogProperties,
                    WidgetComposeKt.rememberLambda(93384362, new InputFieldBodies(textState, maxText, (byte) 1),
                            composer),
                    null, 0L, 0L, 0L, 0L, null, composer, $dirty >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            scope.block = new NumberInputRestart(maxValue, onCancel, onConfirm, $changed);
        }
    }

    public static final void ComposeTorrentContent(ArrayList availableTrackers, Map piecesState, String totalSize,
            String creator, DismissCallback onDismiss, CoroutineFunction1 onSelect, UiComposer composer, int i) {
        composer.startRestart(-728511171);
        // Each of the six parameters has its own 3-bit slot, from bits 1-3 for availableTrackers
        // up to bits 16-18 for onSelect. The two callbacks are compared by instance and the other
        // four by equality. The caller's i is ORed in, so a changed bit set by the caller stays
        // set.
        int $dirty = i | (composer.changed(availableTrackers) ? 4 : 2) | (composer.changed(piecesState) ? 32 : 16)
                | (composer.changed(totalSize) ? 256 : 128) | (composer.changed(creator) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536);
        // The mask 0x12493 covers bit 0 and the low bit of all six parameter slots. 74898 means
        // every parameter is unchanged and nothing is forced.
        if (composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // All content is drawn inside a full-width scaffold through one remembered lambda that
            // captures every parameter. A change to any one of them reruns the whole body.
            ScaffoldView.render(SizeModifiers.fillWidth, null,
                    WidgetComposeKt.rememberLambda(1618052519, new TorrentContentBodies(availableTrackers, totalSize,
                            creator, onDismiss, onSelect, piecesState, (byte) 1), composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            scope.block = new TorrentContentRestart(availableTrackers, piecesState, totalSize, creator, onDismiss,
                    onSelect, i, (byte) 1);
        }
    }

    public static final void ComposePieceGrid(PiecesState piecesState, UiModifier modifier, UiComposer composer,
            int $changed) {
        // Shows a piece map. An empty list gets a loading indicator or an empty message. Otherwise
        // it shows a header card with the done count and piece length, a grid card of grouped
        // pieces coloured by group state, and optionally a jump dialog and a details dialog for
        // the selected group.
        composer.startRestart(-1822146967);
        // piecesState is compared by instance, so a new state object with equal contents still
        // counts as changed and reruns the body.
        int $dirty = $changed | (composer.changedInstance(piecesState) ? 4 : 2);
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            List pieces = piecesState.pieces;
            if (pieces.isEmpty()) {
                // With no pieces, the body shows a loading indicator or an empty message and
                // returns early, so none of the remembered grouping below runs.
                composer.startReplaceGroup(511507220);
                if (piecesState.loading) {
                    composer.startReplaceGroup(511532826);
                    // The loading indicator fills the space the caller's modifier allows, whereas
                    // the empty message below fills only the width and is padded 16.
                    CollectionUtils.loadingIndicator(modifier.then(SizeModifiers.fillSize), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(511650409);
                    String emptyText = StringResources.get(dev.acamol.qbit.R.string.pieces_empty, composer);
                    TextStyleSpec emptyStyle = ((AppTheme) composer.consume(ThemeLocals.theme)).typography.emptyStyle;
                    TextLabel.render(emptyText, LayoutUtils.paddingAll(modifier.then(SizeModifiers.fillWidth), 16.0F),
                            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0,
                            131068);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // The early return still closes the restart group and installs a restart block, as
                // the normal path does.
                RecomposeScopeState scope = composer.endRestart();
                if (scope != null) {
                    scope.block = new PieceGridRestart(piecesState, modifier, $changed, (byte) 0);
                    return;
                }
                return;
            }
            int chunkIndex = 0;
            // This empty group stands in for the empty-list group above, so both paths leave a
            // group at this point.
            composer.startReplaceGroup(511881049);
            composer.endGroup(false);
            boolean piecesChanged = composer.changed(pieces);
            Object rememberedGroups = composer.rememberedValue();
            PieceGroupState doneGroup = PieceGroupState.DONE;
            PieceGroupState missingGroup = PieceGroupState.MISSING;
            PieceGroupState partialGroup = PieceGroupState.PARTIAL;
            PieceGroupState downloadingGroup = PieceGroupState.DOWNLOADING;
            PieceState donePiece = PieceState.DONE;
            MarkerObject empty = ComposerSentinel.EMPTY;
            if (piecesChanged || rememberedGroups == empty) {
                // Pieces are grouped so that at most 4096 groups are shown.
                int groupSize;
                if (pieces.isEmpty()) {
                    // groupSize is kept at least 1, so the split below always gets a positive
                    // chunk size.
                    groupSize = 1;
                } else {
                    // Group size is the ceiling of pieces / 4096. With 10,000 pieces this is
                    // (10000 + 4095) / 4096 = 3, giving 3,334 groups, the last holding a single
                    // piece. With 4,096 or fewer pieces each group is one piece.
                    groupSize = (pieces.size() + 4095) / 4096;
                }
                ArrayList chunks = ListUtils.chunked(pieces, groupSize);
                // There is one state per chunk, in chunk order, so a state's index is the group
                // index used later for range lookups.
                ArrayList groupStates = new ArrayList<>(IterableUtils.collectionSizeOrDefault(chunks, 10));
                for (int chunkCount = chunks.size(); chunkIndex < chunkCount; chunkIndex++) {
                    List chunk = (List) chunks.get(chunkIndex);
                    // All done: DONE; else any downloading: DOWNLOADING; else any done: PARTIAL; else MISSING.
                    PieceGroupState groupState = doneGroup;
                    // The outer loop stops at the first piece that is not DONE, and the inner
                    // scans then read the whole chunk. [DONE, MISSING, DONE] gives PARTIAL,
                    // [MISSING, DOWNLOADING] gives DOWNLOADING and [MISSING, MISSING] gives
                    // MISSING. An all-DONE chunk keeps DONE because every piece hits continue.
                    for (Object piece : chunk) {
                        if ((PieceState) piece == donePiece) {
                            continue;
                        }
                        groupState = missingGroup;
                        for (Object other : chunk) {
                            if ((PieceState) other == PieceState.DOWNLOADING) {
                                groupState = downloadingGroup;
                                break;
                            }
                        }
                        if (groupState == missingGroup) {
                            for (Object other : chunk) {
                                if ((PieceState) other == donePiece) {
                                    groupState = partialGroup;
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    groupStates.add(groupState);
                }
                // The group size is stored with the states so a selection can be turned back into
                // a piece range after pieces change.
                rememberedGroups = new PieceGroups(groupSize, groupStates);
                composer.updateRememberedValue(rememberedGroups);
            }
            PieceGroups groups = (PieceGroups) rememberedGroups;
            // Each remembered value gets its own changed() call because every call is matched
            // against its own slot.
            boolean piecesChangedForCount = composer.changed(pieces);
            Object rememberedCount = composer.rememberedValue();
            Number selectedGroup = null;
            if (piecesChangedForCount || rememberedCount == empty) {
                int counted;
                if (pieces.isEmpty()) {
                    counted = 0;
                } else {
                    Iterator iterator = pieces.iterator();
                    counted = 0;
                    while (iterator.hasNext()) {
                        // The count is an int. The overflow check throws instead of letting a
                        // wrapped, negative count through.
                        if ((PieceState) iterator.next() == donePiece && ++counted < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                rememberedCount = counted;
                composer.updateRememberedValue(rememberedCount);
            }
            // For pieces [DONE, MISSING, DONE, DOWNLOADING] the count is 2. It is remembered apart
            // from the groups, so both are recomputed whenever the piece list changes.
            int doneCount = ((Number) rememberedCount).intValue();
            // The selected group and the jump-dialog flag are separate saveable states with empty
            // key arrays. A change to pieces does not reset either one, which is why the selection
            // is range-checked further down.
            Object[] selectedInputs = new Object[0];
            Object selectedFactory = composer.rememberedValue();
            if (selectedFactory == empty) {
                selectedFactory = new StateFactories((byte) 0);
                composer.updateRememberedValue(selectedFactory);
            }
            MutableValue selectedGroupState = (MutableValue) SaveableState.remember(selectedInputs,
                    (DismissCallback) selectedFactory, composer, 48);
            Object[] jumpInputs = new Object[0];
            Object jumpFactory = composer.rememberedValue();
            if (jumpFactory == empty) {
                jumpFactory = new StateFactories((byte) 1);
                composer.updateRememberedValue(jumpFactory);
            }
            MutableValue jumpDialogState = (MutableValue) SaveableState.remember(jumpInputs,
                    (DismissCallback) jumpFactory, composer, 48);
            // Every one of the four group states gets a colour, so the grid lambda can look up a
            // colour for any group the loop above produces.
            KeyValuePair[] colorPairs = new KeyValuePair[4];
            long doneColor = ResourceHelpers.color(dev.acamol.qbit.R.color.progress_green, composer);
            colorPairs[0] = new KeyValuePair(doneGroup, new PackedColor(doneColor));
            // Partly done groups use the done colour at 45% alpha, so they stay the same hue as
            // done groups.
            long partialColor = PackedColor.withAlpha(0.45F, doneColor);
            colorPairs[1] = new KeyValuePair(partialGroup, new PackedColor(partialColor));
            long downloadingColor = ResourceHelpers.color(dev.acamol.qbit.R.color.progress_yellow, composer);
            colorPairs[2] = new KeyValuePair(downloadingGroup, new PackedColor(downloadingColor));
            LocalKey themeKey = ThemeLocals.theme;
            ThemeColors colors = ((AppTheme) composer.consume(themeKey)).colors;
            // The missing colour comes from the theme, while the done and downloading colours come
            // from colour resources. Only the missing colour follows theme changes through the
            // composition local.
            long missingColor = colors.missingPieceColor;
            colorPairs[3] = new KeyValuePair(missingGroup, new PackedColor(missingColor));
            Map groupColors = MapUtils.mapOf(colorPairs);
            // The modifiers are chained in this order: the caller's modifier, fill size, vertical
            // scroll with a remembered scroll state, then padding of 16. The padding is therefore
            // inside the scrolling area.
            UiModifier columnModifier = LayoutUtils.paddingAll(ModifierUtils.verticalScroll(
                    modifier.then(SizeModifiers.fillSize), ModifierUtils.rememberScrollState(composer), true, true),
                    16.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(16.0F, true, new ErrorReporter((byte) 0)),
                    Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapState localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, columnModifier);
            if (composer.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.set(NodeSetters.setLocals, composer, localMap);
            Integer hashValue = keyHash;
            ComposeHelpers.set(NodeSetters.setKeyHash, composer, hashValue);
            ComposeHelpers.installEffect(composer);
            ComposeHelpers.set(NodeSetters.setModifier, composer, materialized);
            TorrentInfo info = piecesState.info;
            // Without torrent info, the header gets null for the piece length.
            Long pieceLength = info != null ? Long.valueOf(info.pieceLength) : null;
            long headerColor = ((AppTheme) composer.consume(themeKey)).colors.headerContainer;
            ShapeSpec headerShape = ((AppTheme) composer.consume(themeKey)).shapes.headerShape;
            ComposableBlock headerContent = WidgetComposeKt.rememberLambda(-1082484806,
                    new PieceHeaderBodies(doneCount, pieces, pieceLength, (byte) 0), composer);
            CardSurface.render(null, headerShape, headerColor, 0L, 0.0F, 0.0F, null, headerContent, composer, 12582912,
                    121);
            long gridColor = ((AppTheme) composer.consume(themeKey)).colors.gridContainer;
            ShapeSpec gridShape = ((AppTheme) composer.consume(themeKey)).shapes.gridShape;
            // The grid lambda receives both mutable states together with the colour map, the
            // groups, the done count and the pieces. It is remembered under a fixed key, so its
            // identity stays stable across passes.
            ComposableBlock gridContent = WidgetComposeKt.rememberLambda(-1319209999,
                    new PieceGridBodies(groupColors, groups, jumpDialogState, doneCount, pieces, selectedGroupState),
                    composer);
            CardSurface.render(null, gridShape, gridColor, 0L, 0.0F, 0.0F, null, gridContent, composer, 12582912, 121);
            // This closes the column node. The dialogs below are emitted after it and are not
            // children of the scrolling column.
            composer.endGroup(true);
            // The jump dialog asks for a number from 1 to the piece count, as limited in
            // ComposeNumberInput.
            if ((Boolean) jumpDialogState.getValue()) {
                composer.startReplaceGroup(516263891);
                int pieceCount = pieces.size();
                // Each callback is rebuilt only when the values it captures change. The cancel
                // callback depends on the jump state alone, and the confirm callback depends on
                // both states and the groups.
                boolean jumpChanged = composer.changed(jumpDialogState);
                Object onCancel = composer.rememberedValue();
                if (jumpChanged || onCancel == empty) {
                    onCancel = new ToggleLambdas(jumpDialogState, (byte) 11);
                    composer.updateRememberedValue(onCancel);
                }
                DismissCallback cancelCallback = (DismissCallback) onCancel;
                boolean confirmChanged = composer.changed(jumpDialogState) | composer.changed(selectedGroupState)
                        | composer.changedInstance(groups);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new SelectGroupLambdas(groups, jumpDialogState, selectedGroupState, (byte) 25);
                    composer.updateRememberedValue(onConfirm);
                }
                // The 0 in the flags leaves every slot unknown, so ComposeNumberInput compares all
                // of its arguments itself.
                ComposeNumberInput(pieceCount, 0, cancelCallback, (CoroutineFunction1) onConfirm, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(516546425);
                composer.endGroup(false);
            }
            Number selectedValue = (Integer) selectedGroupState.getValue();
            // A saved selection can point past the end after the piece list shrinks. An index at
            // or above the group count is ignored.
            if (selectedValue != null && selectedValue.intValue() < groups.states.size()) {
                selectedGroup = selectedValue;
            }
            // Both branches open a replace group, with adjacent distinct keys, so the slot layout
            // stays aligned whether or not a valid group is selected.
            if (selectedGroup == null) {
                composer.startReplaceGroup(516721915);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(516721916);
                int groupIndex = selectedGroup.intValue();
                int pieceCount = pieces.size();
                int groupSize = groups.groupSize;
                // The range is end-exclusive and clipped to the piece count. With groupSize 3,
                // group 3333 and 10,000 pieces, start is 9999 and the end is min(10002, 10000) =
                // 10000, so one piece is shown.
                int start = groupIndex * groupSize;
                IndexRange range = CoreUtils.until(start, Math.min(groupSize + start, pieceCount));
                boolean selectedChanged = composer.changed(selectedGroupState);
                Object onDismiss = composer.rememberedValue();
                if (selectedChanged || onDismiss == empty) {
                    onDismiss = new ToggleLambdas(selectedGroupState, (byte) 12);
                    composer.updateRememberedValue(onDismiss);
                }
                // $dirty << 3 & 0x70 moves piecesState's slot from bits 1-3 to bits 4-6, and 0x40
                // tells ComposePieceDetails to compare piecesState by instance when it has to ask.
                // The range and onDismiss slots are left 0, so ComposePieceDetails compares those
                // itself.
                ComposePieceDetails(range, piecesState, (DismissCallback) onDismiss, composer,
                        0x40 | $dirty << 3 & 0x70);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            scope.block = new PieceGridRestart(piecesState, modifier, $changed, (byte) 1);
        }
    }

    public static final void ComposeThemedContainer(UiModifier modifier, LocalKey dynamicSchemeSelector,
            ComposableBlock content, UiComposer composer, int $changed) {
        // The theme block is always the default held by ResourceHelpers, never a parameter. Its
        // slot is still tracked for skipping.
        ComposableBlock themeBlock = ResourceHelpers.defaultThemeBlock;
        composer.startRestart(-714464401);
        int $dirty;
        // Each of the four slots is compared by the composer only when the caller left it 0. A
        // slot the caller already filled is trusted as given.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(dynamicSchemeSelector) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(themeBlock) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 0x493 covers four slots. The theme block slot takes part even though it is
        // filled from a fixed default, not from a parameter.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The remembered cell has no key. It is created on the first pass and kept for the
            // life of this slot, so the content always shares one state cell.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSentinel.EMPTY) {
                EqualityPolicies policy = EqualityPolicies.structural;
                // The shared state starts as null and uses structural equality, so setting an
                // equal value does not count as a change.
                StateCell cell = new StateCell(null, policy);
                composer.updateRememberedValue(cell);
                remembered = cell;
            }
            MutableValue state = (MutableValue) remembered;
            // $dirty >> 6 & 0xe moves the theme block's slot (bits 7-9) into the first-parameter
            // slot that rememberThemeBlock reads.
            ThemeBlockHolder holder = rememberThemeBlock(themeBlock, composer, $dirty >> 6 & 0xe);
            // The holder is provided under dynamicSchemeSelector to everything content composes.
            // The themed body lambda also receives the modifier, the state cell, the content and
            // the holder itself.
            LayoutUtils.provideLocal(dynamicSchemeSelector.provides(holder),
                    WidgetComposeKt.rememberLambda(274270255,
                            new ThemedContentBodies(modifier, state, content, holder, (byte) 2), composer),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            // The restart block stores modifier, the selector and content, but not the theme
            // block, because a rerun reads it again from ResourceHelpers.
            scope.block = new GroupRestart(modifier, dynamicSchemeSelector, content, $changed, (byte) 1);
        }
    }

    public static final void ComposeFramedContent(UiModifier modifier, ComposableBlock content, UiComposer composer,
            int i) {
        composer.startRestart(2064964257);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // The modifier slot passes through as is. Slot 1 is set to 0x30 for the constant null
            // argument. The content slot moves from bits 4-6 to bits 7-9 (<< 3, masked with 0x380)
            // because the inner function takes an extra parameter in between.
            ComposeFramedContentInner(modifier, content, composer, $dirty & 0xe | 0x30 | $dirty << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            scope.block = new FramedRestart(modifier, content, i, (byte) 0);
        }
    }

    public static final void ComposeFramedContentInner(UiModifier modifier, ComposableBlock content,
            UiComposer composer, int i) {
        composer.startRestart(771959668);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            // The middle slot tracks a constant null. ComposeFramedContent always fills this slot
            // with 0x30, so the query here runs only for callers that leave it empty.
            $dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            MarkerObject empty = ComposerSentinel.EMPTY;
            if (remembered == empty) {
                EqualityPolicies policy = EqualityPolicies.structural;
                StateCell cell = new StateCell(null, policy);
                composer.updateRememberedValue(cell);
                remembered = cell;
            }
            MutableValue state = (MutableValue) remembered;
            Object onDispose = composer.rememberedValue();
            if (onDispose == empty) {
                // The callback is remembered once and never rebuilt, because it only captures the
                // state cell, which is itself remembered once.
                onDispose = new StateLambdas(state, (byte) 1);
                composer.updateRememberedValue(onDispose);
            }
            // The holder ties the remembered dispose callback to the current view and is provided
            // under viewHolder to everything content composes. The body lambda also gets the same
            // state cell that the callback captures.
            ViewCallbackHolder holder = rememberViewCallback((DismissCallback) onDispose, composer, 0);
            LayoutUtils.provideLocal(ThemeLocalKeys.viewHolder.provides(holder),
                    WidgetComposeKt.rememberLambda(-291176396,
                            new TripleArgLambdas(modifier, state, content, (byte) 3), composer),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeState scope = composer.endRestart();
        if (scope != null) {
            scope.block = new FramedRestart(modifier, content, i, (byte) 1);
        }
    }

    /** Double-precision variant of {@link #argbFromLstar(float)}. */
    public static int argbFromLstarPrecise(double lstar) {
        // For L* = 50, fy is 66 / 116 ≈ 0.5690, so y and xz are both about 0.1842 and X, Y, Z come
        // to about 17.51, 18.42 and 20.06.
        double fy = (lstar + 16.0) / 116.0;
        double y = lstar > 8.0 ? fy * fy * fy : lstar / 903.2962962962963;
        double xz = fy * fy * fy;
        // Unlike the float version, nothing clamps L* at 1 or 99 here. Out-of-range channels are
        // clamped later in linearToSrgbChannel.
        if (!(xz > 0.008856451679035631)) {
            // This matches the float version: fy × 116 − 16 is lstar itself, so both forms give L*
            // / κ on the linear part of the curve.
            xz = lstar / 903.2962962962963;
        }
        float[] whitePoint = whitePointD65;
        double x = xz * whitePoint[0];
        double yScaled = y * whitePoint[1];
        double z = xz * whitePoint[2];
        // This matrix turns the XYZ values, scaled so white has Y = 100, back into linear RGB on
        // the same 0..100 scale.
        double[][] matrix = xyzToLinearRgbMatrixDouble;
        double[] redRow = matrix[0];
        double red = redRow[0] * x + redRow[1] * yScaled + redRow[2] * z;
        double[] greenRow = matrix[1];
        double green = greenRow[0] * x + greenRow[1] * yScaled + greenRow[2] * z;
        double[] blueRow = matrix[2];
        // For a grey, all three rows give nearly the same value. L* = 50 yields about 18.42 for
        // red, green and blue, and linearToSrgbChannel maps 18.42 to 119 (0x77), so the result is
        // 0xFF777777.
        double blue = blueRow[0] * x + blueRow[1] * yScaled + blueRow[2] * z;
        // The alpha is always 0xFF. Each channel is masked to 8 bits and placed as red << 16,
        // green << 8, blue.
        return (linearToSrgbChannel(red) & 0xff) << 16 | 0xff000000 | (linearToSrgbChannel(green) & 0xff) << 8
                | linearToSrgbChannel(blue) & 0xff;
    }

    public static final ThemeBlockHolder rememberThemeBlock(ComposableBlock block, UiComposer composer, int changed) {
        // The caller's 3-bit slot for block decides whether it changed. Slot value 4 counts as
        // changed without asking the composer. The composer is asked only when the slot is 0 or
        // has bit 3 set, because ((changed & 0xe) ^ 6) is above 4 only in those cases. Slot values
        // 2 and 6 give 4 and 0, so they count as unchanged without a query.
        int blockChanged = (changed & 0xe ^ 6) > 4 && composer.changed(block) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        MarkerObject empty = ComposerSentinel.EMPTY;
        if (blockChanged != 0 || remembered == empty) {
            remembered = new ThemeBlockHolder(block);
            composer.updateRememberedValue(remembered);
        }
        ThemeBlockHolder holder = (ThemeBlockHolder) remembered;
        boolean holderChanged = composer.changed(holder);
        Object effect = composer.rememberedValue();
        // The dispose effect is keyed on the holder. A new holder disposes the old effect before
        // the new one starts.
        if (holderChanged || effect == empty) {
            effect = new DisposeLambdas(holder, (byte) 9);
            composer.updateRememberedValue(effect);
        }
        // The effect is registered after both remembered slots have been read, so the slot order
        // is the same on every pass whether or not the holder was rebuilt.
        Effects.disposableEffect(holder, (CoroutineFunction1) effect, composer);
        return holder;
    }

    public static void checkRadix(int radix) {
        // Radix 2 to 36 is accepted, the range covered by the digits 0-9 and letters a-z.
        if (2 > radix || radix >= 37) {
            // For example, radix 10 or 16 passes. Radix 1 or 37 throws an IllegalArgumentException
            // whose message includes the rejected radix and the range 2..36.
            throw new IllegalArgumentException(StringUtils.concat(radix, "radix ", " was not in valid range ")
                    .append(new IndexRange(2, 36, 1)).toString());
        }
    }

    public static int compareNullable(Comparable first, Comparable second) {
        // Null sorts before any non-null value, and two nulls compare equal.
        if (first == null) {
            if (second == null) {
                return 0;
            }
            return -1;
        }
        if (second == null) {
            return 1;
        }
        // Only two non-null values reach compareTo. compareNullable(null, 5) is −1,
        // compareNullable(5, null) is 1, and compareNullable(3, 5) is whatever 3.compareTo(5)
        // returns.
        return first.compareTo(second);
    }

    public static final WorkManagerInstance createWorkManagerInstance(Context context, WorkConfig configuration) {
        Executor executor = (Executor) configuration.executor;
        // Builds one task executor (a main-thread handler plus a serial runner over the configured
        // executor), opens the work database with its migrations, then creates trackers, a
        // processor and two schedulers, and bundles them into a WorkManagerInstance. The trackers,
        // processor, launcher and in-process scheduler all share this one taskExecutor.
        WorkTaskExecutor taskExecutor = new WorkTaskExecutor();
        Looper mainLooper = Looper.getMainLooper();
        // Main-thread work is posted through a Handler on the main looper. The handler is attached
        // to taskExecutor before the HandlerExecutor that receives taskExecutor is created.
        taskExecutor.mainHandler = new Handler(mainLooper);
        taskExecutor.mainExecutor = new HandlerExecutor(taskExecutor, (byte) 3);
        SerialRunner serialRunner = new SerialRunner(executor);
        taskExecutor.serialExecutor = serialRunner;
        // The dispatcher and the coroutine scope both wrap the same serialRunner, so coroutine
        // work and executor tasks go through one serial queue and keep a single ordering.
        TaskDispatcher dispatcher = CoreUtils.asDispatcher(serialRunner);
        taskExecutor.dispatcher = dispatcher;
        CoreUtils.asDispatcher(new SerialRunner(executor));
        taskExecutor.scope = Scopes.create(dispatcher);
        Context applicationContext = context.getApplicationContext();
        SerialRunner queryExecutor = (SerialRunner) taskExecutor.serialExecutor;
        Object options = configuration.options;
        DatabaseBuilder builder;
        // The test configuration resource switches to a database with no name and allows queries
        // on the main thread. Otherwise the database file is "androidx.work.workdb".
        if (context.getResources().getBoolean(dev.acamol.qbit.R.bool.workmanager_test_configuration)) {
            builder = new DatabaseBuilder(applicationContext, WorkDatabase.class, null);
            builder.allowMainThread = true;
        } else {
            builder = DatabaseFactory.builder(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            builder.openHelperFactory = new OpenHelperFactory(applicationContext, (byte) 7);
        }
        // Database queries run on the same serial executor that backs the task dispatcher.
        builder.queryExecutor = queryExecutor;
        // The cleanup callback is added to the builder's callbacks before build(), so the database
        // built below carries it.
        CleanupCallback cleanupCallback = new CleanupCallback();
        builder.callbacks.add(cleanupCallback);
        // Migrations are registered from lowest to highest version. The Reschedule steps take the
        // application context because they reschedule work after the schema changes.
        builder.addMigration(SchemaMigrations.MIGRATION_1_2);
        builder.addMigration(new RescheduleMigration(applicationContext, 2, 3));
        builder.addMigration(SchemaMigrations.MIGRATION_3_4);
        builder.addMigration(SchemaMigrations.MIGRATION_4_5);
        builder.addMigration(new RescheduleMigration(applicationContext, 5, 6));
        builder.addMigration(SchemaMigrations.MIGRATION_6_7);
        builder.addMigration(SchemaMigrations.MIGRATION_7_8);
        builder.addMigration(SchemaMigrations.MIGRATION_8_9);
        builder.addMigration(new RescheduleMigration(applicationContext));
        builder.addMigration(new RescheduleMigration(applicationContext, 10, 11));
        builder.addMigration(SchemaMigrations.MIGRATION_11_12);
        builder.addMigration(SchemaMigrations.MIGRATION_12_13);
        builder.addMigration(SchemaMigrations.MIGRATION_14_15);
        builder.addMigration(SchemaMigrations.MIGRATION_15_16);
        builder.addMigration(new RescheduleMigration(applicationContext, 21, 22));
        // With requireMigration off and both destructive flags set, a version with no migration
        // path rebuilds the database in both directions instead of failing.
        builder.requireMigration = false;
        builder.allowDestructive = true;
        builder.allowDestructiveDowngrade = true;
        // Every builder setting above must come before this call. The result is cast to
        // WorkDatabase, the class the builder was created for.
        WorkDatabase database = (WorkDatabase) builder.build();
        Context trackersContext = context.getApplicationContext();
        // Trackers get the application context so they do not hold on to the caller's context.
        WorkTrackers trackers = new WorkTrackers(Objects.requireNonNull(trackersContext), taskExecutor);
        // The processor receives the same configuration, taskExecutor and database as the
        // in-process scheduler below, so both work against one database and one queue.
        WorkProcessor processor = new WorkProcessor(context.getApplicationContext(), configuration, taskExecutor,
                database);
        int initToken = WorkManagerStatics.initToken;
        MutableListBuilder schedulers = CollectionUtils.newListBuilder();
        String schedulerTag = SchedulerTags.tag;
        // The job scheduler and the in-process scheduler are given the caller's context, while the
        // database, trackers, processor and the returned instance use the application context.
        SystemJobScheduling jobScheduling = new SystemJobScheduling(context, database, configuration);
        String packageTag = PackageSettings.tag;
        PackageManager packageManager = context.getPackageManager();
        // SystemJobService is enabled through PackageManager every time an instance is built,
        // before its scheduler is registered.
        PackageSettings.setComponentEnabled(packageManager, new ComponentName(context, SystemJobService.class), true,
                PackageCallbacks.defaultCallback);
        WorkLogger.get().debug(SchedulerTags.tag, "Created SystemJobScheduler and enabled SystemJobService");
        // The system job scheduler is added before the in-process scheduler, and the list keeps
        // that order.
        schedulers.add(jobScheduling);
        schedulers.add(new InProcessScheduler(context, configuration, trackers, processor,
                new WorkLauncher(processor, taskExecutor), taskExecutor));
        MutableListBuilder builtSchedulers = CollectionUtils.buildList(schedulers);
        return new WorkManagerInstance(context.getApplicationContext(), configuration, taskExecutor, database,
                builtSchedulers, processor, trackers);
    }

    /** Converts a linear 0..100 channel to an 8-bit sRGB value. */
    public static int linearToSrgbChannel(double linearValue) {
        double normalized = linearValue / 100.0;
        // This is the inverse sRGB transfer; 0.41666… is 1/2.4. A linear value of 21.59 gives
        // 0.2159^(1/2.4) × 1.055 − 0.055 ≈ 0.502, and × 255 rounds to 128.
        int channel = (int) Math.round((normalized <= 0.0031308 ? normalized * 12.92
                : Math.pow(normalized, 0.4166666666666667) * 1.055 - 0.055) * 255.0);
        // Results are clamped to 0..255, so linear inputs below 0 or above 100 still give valid
        // bytes.
        if (channel < 0) {
            return 0;
        }
        if (channel > 255) {
            return 255;
        }
        return channel;
    }

    public static final long consumeLimit(LimitedChannel builder, long requested) {
        // require runs before the limit is read, so its check sees the limit before it is
        // narrowed.
        builder.require(requested);
        // The remaining limit is set to the smaller of requested and remaining, not reduced by it.
        // For example, remaining 100 and requested 30 leaves 30 and returns 30. Remaining 10 and
        // requested 30 leaves 10 and returns 10.
        long allowed = Math.min(requested, builder.limits().remaining);
        builder.limits().setRemaining(allowed);
        return allowed;
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // With ignoreCase, 'a' and 'A' match after upper-casing. 'a' and 'b' upper-case to 'A' and
        // 'B' and lower-case back to 'a' and 'b', so they do not match.
        char firstUpper = Character.toUpperCase(first);
        char secondUpper = Character.toUpperCase(second);
        // Upper-casing alone misses characters whose case mappings are not symmetric. Comparing
        // the lower case of the two upper-cased characters catches those pairs.
        return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper);
    }

    public static final UiModifier withSharedModifier(UiModifier modifier) {
        // The same shared element instance is appended on every call, so every chain built here
        // ends with one identical object.
        return modifier.then(SharedModifiers.element);
    }

    public static final UiModifier withInteraction(UiModifier modifier, boolean enabled,
            InteractionTracker interactionSource) {
        // When disabled, nothing is added to the chain.
        return modifier.then(enabled ? new InteractionElement(interactionSource) : EmptyModifier.INSTANCE);
    }

    /**
     * This is a plain write with no lock, unlike the cas methods.
     */
    public void putNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    public void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    /** Compare-and-set helpers that lock on the future itself. */
    public boolean casListeners(ResolvableFutureState future, ListenerNode expect, ListenerNode update) {
        // Each compare-and-set locks on the future itself. Writers of listeners, value or waiters
        // must hold the same lock, or the check and the write can interleave.
        synchronized (future) {
            // The comparison is by reference, not equals(). An equal but distinct object fails the
            // swap.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    /**
     * Follows the same pattern as casListeners, for value. The swap happens only when the current
     * value is the exact expected reference, and a false result leaves value as it was.
     */
    public boolean casValue(ResolvableFutureState future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    /**
     * Follows the same locking pattern for the head of the waiters list. A false result means the
     * head was not expect when the lock was held, and nothing was written.
     */
    public boolean casWaiters(ResolvableFutureState future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }
}
