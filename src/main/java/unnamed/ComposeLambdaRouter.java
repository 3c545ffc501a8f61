/*
 * Runs one of seven Compose bodies as a Function2: invoke casts its two arguments to a Composer
 * and an Integer of changed flags, then casts the three captured objects to what the selected
 * branch needs. Branches 0, 20 and 21 emit a row layout node by hand: they open it with
 * startReusableNode, create or reuse it, apply measure policy, composition locals, key hash and
 * modifier, emit children, then close it with endNode. Actions handed to buttons and the colour
 * dot sit in remembered slots and are rebuilt only when their inputs change. Branches 14 and 15
 * call a screen or dialog composable without a skip test, and 16 builds a top app bar.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared two-argument lambda; the selector picks which composable body runs with the captured
 * values: 0 and 19 to 21 the torrent list dialogs' colour row and button rows, 14 to 16 the RSS
 * screens'. The kinds that nothing in the build creates wait in
 * pending/unnamed/ComposeLambdaRouter.2.java.
 */
public final class ComposeLambdaRouter implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke. No constructor checks it, so the three captures must have the
     * types the chosen branch casts them to, or invoke throws ClassCastException.
     */
    public final byte selector;
    /**
     * What each capture holds depends on selector; for 19, firstCapture is a TorrentViewModel,
     * secondCapture a Function0 and thirdCapture the button's label String.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Each argument is stored in the field of the same name, so the Function0 becomes
     * thirdCapture. Branch 20 reads the captures back in exactly this layout.
     */
    public ComposeLambdaRouter(Function0 thirdCapture, Function1 secondCapture,
            EditorState firstCapture) {
        this.selector = (byte) 20;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * The selector is stored as given and must be one of the values invoke handles, or invoke
     * throws UnsupportedOperationException.
     */
    public ComposeLambdaRouter(Object firstCapture, Object secondCapture, Object thirdCapture,
            byte selector) {
        this.selector = selector;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    // The int argument is accepted but not stored.
    public ComposeLambdaRouter(Object firstCapture, Object secondCapture, Object thirdCapture,
            int unusedFlags, byte selector) {
        this.selector = selector;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Both arguments arrive as Object: a Composer and an Integer of changed flags. Every branch
     * returns Unit.INSTANCE.
     */
    @Override public final Object invoke(Object first, Object second) {
        // Values that several branches use are read once before the switch; the fields are final,
        // so these copies cannot change during the call.
        final byte selector = this.selector;
        // Start arrangement places the row children of branches 0, 20 and 21 from the leading
        // edge.
        final Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        Modifier defaultModifier = Modifier.Companion;
        // The composer's empty marker: a remembered slot identical to it means nothing has been
        // stored yet, as on the first composition.
        final Object sentinel = Composer.Companion.getEmpty();
        // Stays false for the whole call; branches 19 and 16 use it as the fallback value of their
        // skip test.
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        final Object thirdCapture = this.thirdCapture;
        final Object secondCapture = this.secondCapture;
        final Object firstCapture = this.firstCapture;
        switch (selector) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    EditorState listEntry = (EditorState) firstCapture;
                    State state = (State) secondCapture;
                    MutableState stateHolder = (MutableState) thirdCapture;
                    // The first argument is true unless the low two bits of flags equal 2: for
                    // flags 6 the low bits are 2, so it is false, and for 3 it is true.
                    // shouldExecute decides from it and from flags & 1 whether to run the body or
                    // go to skipToGroupEnd.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The row gets 8 dp of top padding and none on the other sides.
                        Modifier modifier = PaddingKt.padding(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F);
                        // Children are centred vertically so the label and the colour dot line up.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                        // Folds the 64-bit composite key into an int by XOR of its halves; for
                        // example 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // The materialised modifier is computed before the node is opened and
                        // applied last, after reconcile.
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            // The node cannot be emitted without an applier. If invalidApplier()
                            // returns instead of throwing, throwing null still ends this path with
                            // a NullPointerException.
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // The node must be created (when inserting) or reused before the apply
                        // calls below, because they target the current node. Every node opened
                        // this way is closed by endNode() before the branch returns.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These apply calls target the node just created or reused, in a fixed
                        // order: measure policy, composition locals, composite key hash, then,
                        // after reconcile, the modifier.
                        composer.apply(rowPolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(locals, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer keyHashBoxed = keyHash;
                        composer.apply(keyHashBoxed, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        composer.apply(modifier1, (Function2) ComposeUiNode.Companion.getSetModifier());
                        // The label has weight 1 with fill, so it takes the width the colour dot
                        // leaves and pushes the dot to the row's end.
                        TextKt.Text(StringResources_androidKt.stringResource(R.string.color_label, composer, 0), new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        // The map from state is keyed by the entry's name; a name with no entry
                        // yields null, which goes straight to showColorDot. listEntry must also be
                        // a TagItemState here, or the cast throws.
                        Integer colorNoIcon = (Integer) ((Map) state.getValue()).get(((TagItemState) listEntry).name);
                        // The action is rebuilt only when listEntry changes or the slot
                        // still holds the empty marker. A different stateHolder alone keeps the
                        // old lambda.
                        boolean changedFlags = composer.changed(listEntry);
                        Object remembered = composer.rememberedValue();
                        if (changedFlags || remembered == sentinel) {
                            remembered = new CapturedAction(listEntry, stateHolder, (byte) 8);
                            composer.updateRememberedValue(remembered);
                        }
                        CategoryDialogsKt.showColorDot(colorNoIcon, (Function0) remembered, false, composer, 0, 4);
                        // Closes the row node after the Text and the dot were emitted inside it,
                        // which makes both its children.
                        composer.endNode();
                    } else {
                        // When the composer skips, the row and its children from the previous
                        // composition stay as they were.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    TorrentViewModel viewModel = (TorrentViewModel) firstCapture;
                    Function0 supplier = (Function0) secondCapture;
                    String item = (String) thirdCapture;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : flag, changedFlags & 1)) {
                        // The non-short-circuit | runs both changedInstance calls every time; with
                        // || a changed viewModel would leave the supplier's slot unread and
                        // unrecorded.
                        boolean flag2 = composer.changedInstance(viewModel) | composer.changedInstance(supplier);
                        Object remembered = composer.rememberedValue();
                        if (flag2 || remembered == sentinel) {
                            // Rebuilt only when the view model or supplier instance changes, or
                            // when the slot still holds the empty marker.
                            remembered = new CapturedAction(viewModel, supplier, (byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered action is the button's click handler; its content lambda
                        // shows item, the captured label String.
                        ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, RuntimeCalls.rememberComposableLambda(-134854726, true, new TitleLambda(item, (byte) 5), composer, 54), composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    EditorState listEntry = (EditorState) firstCapture;
                    Function1 function = (Function1) secondCapture;
                    Function0 supplier = (Function0) thirdCapture;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // Unlike branch 0, these rows align children to the top and use the plain
                        // Modifier without padding.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, defaultModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(rowPolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(locals, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer keyHashBoxed = keyHash;
                        composer.apply(keyHashBoxed, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        composer.apply(modifier, (Function2) ComposeUiNode.Companion.getSetModifier());
                        // Same remember rule as branch 19: function is compared by instance and
                        // listEntry by equality, and | keeps both comparisons running.
                        boolean flag3 = composer.changedInstance(function) | composer.changed(listEntry);
                        Object remembered = composer.rememberedValue();
                        if (flag3 || remembered == sentinel) {
                            // ItemAction ties the first button's click to function and listEntry;
                            // the second button below uses supplier directly, not remembered.
                            remembered = new ItemAction(function, listEntry, (byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        // Both button contents are read from static fields of AutorenewIconCache,
                        // so the captures only decide what the buttons do.
                        ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, AutorenewIconCache.iconAdd, composer, 805306368, 510);
                        ButtonKt.TextButton(supplier, null, false, null, null, null, AutorenewIconCache.iconRemove, composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    Function0 supplier = (Function0) firstCapture;
                    Function0 supplier2 = (Function0) secondCapture;
                    String item = (String) thirdCapture;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, defaultModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(rowPolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(locals, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer keyHashBoxed = keyHash;
                        composer.apply(keyHashBoxed, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        composer.apply(modifier, (Function2) ComposeUiNode.Companion.getSetModifier());
                        // The first button runs supplier as passed, without remembering, and its
                        // content is built from item.
                        ButtonKt.TextButton(supplier, null, false, null, null, null, RuntimeCalls.rememberComposableLambda(137033664, true, new TitleLambda(item, (byte) 3), composer, 54), composer, 805306368, 510);
                        // The second button runs supplier2 and shows the content held in
                        // AutorenewIconCache.iconRetry.
                        ButtonKt.TextButton(supplier2, null, false, null, null, null, AutorenewIconCache.iconRetry, composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    AppNavigator themeColors = (AppNavigator) firstCapture;
                    RssItemViewModel rssViewModel = (RssItemViewModel) secondCapture;
                    TorrentViewModel torrentViewModel = (TorrentViewModel) thirdCapture;
                    // No skip test here: rssScreen runs on every call, with a fixed flag value
                    // from RuntimeCalls.updateChangedFlags instead of the incoming flags.
                    TorrentActionsKt.rssScreen(themeColors, rssViewModel, torrentViewModel, composer, RuntimeCalls.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Map folderMap = (Map) firstCapture;
                    List folderList = (List) secondCapture;
                    Function0 onFolderClick = (Function0) thirdCapture;
                    // As in branch 14, scanResultDialog always runs, with the captured map, list
                    // and Function0 and fixed flags.
                    FolderGroupingDefaults.scanResultDialog(folderMap, folderList, onFolderClick, composer, RuntimeCalls.updateChangedFlags(385));
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    String item = (String) firstCapture;
                    AppNavigator themeColors = (AppNavigator) secondCapture;
                    MutableState stateHolder = (MutableState) thirdCapture;
                    // flag is never reassigned from false, so this reduces to the plain
                    // (changedFlags & 3) != 2 test.
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : flag, changedFlags & 1)) {
                        // TopAppBar gets three composable lambdas, one built from item, one from
                        // themeColors and one from item with stateHolder; each call passes a
                        // distinct integer.
                        AppBarKt.TopAppBar(RuntimeCalls.rememberComposableLambda(2024220143, true, new TitleContent(item, (byte) 15), composer, 54), null, RuntimeCalls.rememberComposableLambda(521121837, true, new Footer(themeColors, (byte) 3), composer, 54), RuntimeCalls.rememberComposableLambda(811562660, true, new SubtitleLambda(item, stateHolder, (byte) 8), composer, 54), composer, 3462, 242);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any selector outside 0, 14, 15, 16, 19, 20 and 21, such as 1, ends in the exception,
            // whose message is then "kind 1".
            default:
                // The other kinds wait in pending/unnamed/ComposeLambdaRouter.2.java; nothing in
                // the build creates them.
                throw new UnsupportedOperationException("kind " + selector);
        }
    }
}
