/*
 * Dispatches one two-argument invoke to a body chosen by the selector byte and casts the three
 * captured objects to whatever that body needs; the constructors only fill the selector and
 * captures and differ in argument order. Composable bodies take a Composer and changed flags and
 * use shouldExecute to decide whether to run or skipToGroupEnd. They emit layout nodes through
 * prepareNode, createNode or useNode and a fixed chain of Updater calls closed by endGroup, and
 * they keep callback objects in remembered slots rebuilt when chosen captures change. Forwarding
 * bodies pass fixed flags to another composable, while selectors 9 and 18 take two Floats and run
 * outside composition.
 */
package unnamed;

// More of ComposeLambdaRouter (src/main/java/unnamed/ComposeLambdaRouter.java): the kinds that
// nothing in the build creates (other screens' content and restarts, and renamed library code: a
// fling's decay, a launched progress block); kinds 0 and 19 to 21 (the torrent list dialogs' colour
// row and button rows, with the constructor of kind 20) and 14 to 16 (the RSS articles screen's
// restart, the matching articles dialog's restart and the rule editor's top bar) are built.

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ContentTreeItem;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared two-argument lambda; the selector picks which composable body runs with the captured values.
 */
public final class ComposeLambdaRouter implements ContentLambda {
    /**
     * Chooses the branch in invoke. Values 0 to 27 each pick their own case, and every other
     * value, including 28 and negatives, falls to the default branch. No constructor checks it, so
     * the three captures must have the types the chosen branch casts them to, or invoke throws
     * ClassCastException.
     */
    public final byte selector;
    /**
     * Set only in the constructors and never changed; each branch casts them afresh on every
     * invoke, so a wrong type shows up only when that branch runs.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Matches branch 3: the view model is firstCapture, the supplier secondCapture and the state
     * holder thirdCapture.
     */
    public ComposeLambdaRouter(ContentSupplier secondCapture, StateHolder thirdCapture,
            TorrentViewModel firstCapture) {
        this.selector = (byte) 3;
        this.thirdCapture = thirdCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Parameters arrive as first, third, then second capture, before the selector, so passing them
     * in field order would swap secondCapture and thirdCapture.
     */
    public ComposeLambdaRouter(Object firstCapture, StateHolder thirdCapture,
            Object secondCapture, byte selector) {
        this.selector = selector;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.secondCapture = secondCapture;
    }

    public ComposeLambdaRouter(Object firstCapture, Object secondCapture, Object thirdCapture,
            byte selector) {
        // Unlike the constructor above, the arguments map to the fields in their named order.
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
     * Both arguments arrive as Object. Composable branches expect a Composer and an Integer of
     * changed flags, while branches 9 and 18 expect two Floats. Every branch returns
     * Unit.INSTANCE.
     */
    @Override public final Object invoke(Object first, Object second) {
        // Every branch returns the same Unit object and none catches anything, so a failed cast or
        // an exception from a callee leaves invoke at once.
        final byte selector = this.selector;
        // Shared horizontal arrangement used by the rows built in branches 1 and 7.
        final ArrangementSpec arrangement = ArrangementHelper.spec;
        // Reassigned only in branch 27. Because it is a local, that change never carries into
        // other calls.
        Modifier defaultModifier = DefaultModifier.instance;
        // Stays null in every branch but 27, which sets it to torrent.name when torrent is
        // non-null.
        String name = null;
        // Treated as the marker for a remembered slot that holds nothing yet. Every remember step
        // below builds its value when the slot equals it.
        final KindDescriptor sentinel = RememberDefaults.empty;
        // Never set to true, so the '? true : flag' tests in branches 22, 23, 27 and default give
        // the same (changedFlags & 3) != 2 value as the other branches.
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        final Object thirdCapture = this.thirdCapture;
        final Object secondCapture = this.secondCapture;
        final Object firstCapture = this.firstCapture;
        switch (selector) {
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    // In this branch the observed state is secondCapture and the stateHolder is
                    // thirdCapture, so the router must be built with that layout.
                    SettingsViewModel viewModel = (SettingsViewModel) firstCapture;
                    StateHolder stateHolder = (StateHolder) thirdCapture;
                    State state = (State) secondCapture;
                    // shouldExecute gets changedFlags & 1 and whether changedFlags & 3 differs
                    // from 2: changedFlags 2 passes (0, false) and 3 passes (1, true). A false
                    // result takes the skipToGroupEnd path.
                    boolean flags = composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2);
                    ScopeOwner applier = composer.applier;
                    if (flags) {
                        ColumnLayoutPolicy columnPolicy = Rows.measure(ArrangementHelper.horizontal, ComposeHelper.horizontalStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compositionKey);
                        CompositionLocals locals = composer.currentCompositionLocalScope();
                        Modifier modifier = OidMatcher.rememberComposedModifierCached(composer, defaultModifier);
                        Layouts.marker.getClass();
                        ComposeNodeFactory factory = LayoutNodes.factory;
                        // Without an applier, ListFactory.fail runs and throw null raises
                        // NullPointerException, so no node is created.
                        if (applier == null) {
                            ListFactory.fail();
                            throw null;
                        }
                        // Node emission keeps one order here and in every branch that builds a
                        // node: prepareNode, then createNode with the factory when inserting or
                        // useNode otherwise, then the Updater calls, and last the matching
                        // endGroup(true).
                        composer.prepareNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The Updater order is policy, composition locals, boxed key hash,
                        // initialize, then modifier; the key hash is the composer's long
                        // compositionKey folded by Long.hashCode.
                        Updater.set(LayoutNodes.setPrimary, composer, columnPolicy);
                        Updater.set(LayoutNodes.setScope, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        Updater.set(LayoutNodes.setKeyHash, composer, keyHashBoxed);
                        Updater.initialize(composer, LayoutNodes.initNode);
                        Updater.set(LayoutNodes.setModifier, composer, modifier);
                        // This replaceable group wraps the whole option loop. It is closed by
                        // endGroup(false) after the loop and before the column node's
                        // endGroup(true), and swapping those two calls breaks the nesting.
                        composer.startReplaceableGroup(314289387);
                        // Each option emits one row node, closed by the endGroup(true) at the end
                        // of the iteration. An empty THEME_OPTIONS leaves the column with no rows.
                        for (TypedListWrapper option : (List<TypedListWrapper>) SettingsUiKt.THEME_OPTIONS) {
                            // Both fields are read as Numbers: value is compared with the state
                            // and captured by the handlers, while label is a string resource id
                            // that stringResource resolves for the row text.
                            int optionValue = ((Number) option.value).intValue();
                            int optionLabel = ((Number) option.label).intValue();
                            // Spacing.base is the starting modifier of every option row and is
                            // shared across iterations.
                            FillModifier fillModifier = Spacing.base;
                            // Each option reads two remembered slots in a fixed order: first the
                            // row click handler (variant 0), then the radio handler (variant 1).
                            // Both are rebuilt when viewModel or the option value changes, but a
                            // new stateHolder alone does not rebuild them.
                            boolean changedInt = composer.changed(viewModel) | composer.changedInt(optionValue);
                            // rememberedValue returns the next slot in composition order, so
                            // changing how many remember steps run per option would shift every
                            // later slot.
                            Object remembered = composer.rememberedValue();
                            if (changedInt || remembered == sentinel) {
                                remembered = new IndexLambda(viewModel, optionValue, stateHolder, (byte) 0);
                                // The new lambda replaces the slot just read, so the one built for
                                // a previous viewModel or option value is dropped.
                                composer.updateRememberedValue(remembered);
                            }
                            // The row modifier wraps fillModifier in a text button driven by the
                            // variant-0 handler and passes it through withPaddingTop before
                            // rememberComposedModifierCached adapts it for the row node.
                            Modifier modifier2 = Lambdas.withPaddingTop(MaterialIcons.textButton(fillModifier, false, null, (ContentSupplier) remembered, 15), 0.0F, 12.0F, 1);
                            RowLayoutPolicy rowPolicy1 = Transitions.createTransition(arrangement, ComposeHelper.verticalCenter, composer, 48);
                            int keyHash1 = Long.hashCode(composer.compositionKey);
                            CompositionLocals locals1 = composer.currentCompositionLocalScope();
                            Modifier modifier3 = OidMatcher.rememberComposedModifierCached(composer, modifier2);
                            Layouts.marker.getClass();
                            ComposeNodeFactory factory1 = LayoutNodes.factory;
                            // Each option repeats the column's node sequence, with a row policy
                            // from createTransition in place of the column policy.
                            composer.prepareNode();
                            if (composer.inserting) {
                                composer.createNode(factory1);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(LayoutNodes.setPrimary, composer, rowPolicy1);
                            Updater.set(LayoutNodes.setScope, composer, locals1);
                            Integer keyHashBoxed1 = keyHash1;
                            Updater.set(LayoutNodes.setKeyHash, composer, keyHashBoxed1);
                            Updater.initialize(composer, LayoutNodes.initNode);
                            Updater.set(LayoutNodes.setModifier, composer, modifier3);
                            // The radio shows as selected when the current state value equals this
                            // option's value.
                            boolean flag2 = ((Number) state.getValue()).intValue() == optionValue;
                            boolean changedInt1 = composer.changed(viewModel) | composer.changedInt(optionValue);
                            // The second slot uses the same keys as the first, so both handlers of
                            // an option are rebuilt together.
                            Object remembered1 = composer.rememberedValue();
                            if (changedInt1 || remembered1 == sentinel) {
                                remembered1 = new IndexLambda(viewModel, optionValue, stateHolder, (byte) 1);
                                composer.updateRememberedValue(remembered1);
                            }
                            // The radio gets the variant-1 handler, so tapping the radio and
                            // tapping the row run separate IndexLambda instances for the same
                            // option.
                            ChannelUtils.radioButton(flag2, (ContentSupplier) remembered1, null, false, null, composer, 0);
                            // A spacer built from defaultModifier with 12 added sits between the
                            // radio and the label.
                            Updater.spacer(composer, Spacing.addPadding(defaultModifier, 12.0F));
                            TextKt.Text(StringResourcesKt.stringResource(optionLabel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // Closes this option's row node, so each iteration leaves exactly one
                            // finished row inside the column.
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    AccessibilityState accessibilityState = (AccessibilityState) firstCapture;
                    UnaryCallback function = (UnaryCallback) secondCapture;
                    ContentSupplier supplier = (ContentSupplier) thirdCapture;
                    // The incoming flags are only checked. The callee always gets the fixed value
                    // built by updateChangedFlags, so this branch never skips by itself. Branches
                    // 5, 6, 8, 10, 11, 13, 14, 15, 17, 24, 25 and 26 work the same way, each with
                    // its own constant.
                    ArrowBackIcons.AccessibilityAwareBox(accessibilityState, function, supplier, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    StateHolder stateHolder = (StateHolder) thirdCapture;
                    TorrentViewModel viewModel = (TorrentViewModel) firstCapture;
                    ContentSupplier supplier = (ContentSupplier) secondCapture;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Any change to the three captures rebuilds the StateLambda: stateHolder
                        // and supplier are compared by reference and viewModel through changed.
                        boolean flag2 = composer.changedReference(stateHolder) | composer.changed(viewModel) | composer.changedReference(supplier);
                        Object remembered = composer.rememberedValue();
                        if (flag2 || remembered == sentinel) {
                            // Kind 0 of StateLambda, taking viewModel, supplier and stateHolder in
                            // that order.
                            remembered = new StateLambda(viewModel, supplier, stateHolder, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        ArrowBackIcons.ContainerCard((ContentSupplier) remembered, null, false, null, null, BoltIconCache.boltIcon, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    Modifier modifier = (Modifier) firstCapture;
                    ContentBuilder builder = (ContentBuilder) secondCapture;
                    StateHolder stateHolder = (StateHolder) thirdCapture;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // Only the empty marker is checked here, so the ClickLambda is built once
                        // per slot. It keeps the first stateHolder even if a later call captures a
                        // different one.
                        if (remembered == sentinel) {
                            remembered = new ClickLambda(stateHolder, (byte) 7);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered ClickLambda is attached to the caller's modifier, and
                        // this combined modifier is what rememberComposedModifierCached receives
                        // for the box node.
                        Modifier modifier1 = AddIcons.withClick(modifier, (UnaryCallback) remembered);
                        // Content inside the box is aligned to ComposeHelper.topStart.
                        BoxLayoutPolicy boxPolicy = BoxAlignment.align(ComposeHelper.topStart, true);
                        int keyHash = Long.hashCode(composer.compositionKey);
                        CompositionLocals locals = composer.currentCompositionLocalScope();
                        Modifier modifier2 = OidMatcher.rememberComposedModifierCached(composer, modifier1);
                        Layouts.marker.getClass();
                        ComposeNodeFactory factory = LayoutNodes.factory;
                        if (composer.applier == null) {
                            ListFactory.fail();
                            throw null;
                        }
                        composer.prepareNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutNodes.setPrimary, composer, boxPolicy);
                        Updater.set(LayoutNodes.setScope, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        Updater.set(LayoutNodes.setKeyHash, composer, keyHashBoxed);
                        Updater.initialize(composer, LayoutNodes.initNode);
                        Updater.set(LayoutNodes.setModifier, composer, modifier2);
                        // The caller's content is composed inside the box node, after its modifier
                        // is set and before its group closes.
                        builder.build(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Modifier modifier = (Modifier) firstCapture;
                    TintSpec tint = (TintSpec) secondCapture;
                    ContentBuilder builder = (ContentBuilder) thirdCapture;
                    AddIcons.iconWithTint(modifier, tint, builder, composer, IntCompat.updateChangedFlags(3073));
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Modifier modifier = (Modifier) firstCapture;
                    FolderIconState folderState = (FolderIconState) secondCapture;
                    ContentBuilder builder = (ContentBuilder) thirdCapture;
                    FolderIconCache.folderIcon(modifier, folderState, builder, composer, IntCompat.updateChangedFlags(385));
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    ContentSupplier supplier = (ContentSupplier) firstCapture;
                    ContentSupplier supplier2 = (ContentSupplier) secondCapture;
                    ContentSupplier supplier3 = (ContentSupplier) thirdCapture;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The row holds two icon buttons in order, refresh and then sync, placed
                        // with the shared arrangement and ComposeHelper.verticalStart.
                        RowLayoutPolicy rowPolicy = Transitions.createTransition(arrangement, ComposeHelper.verticalStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compositionKey);
                        CompositionLocals locals = composer.currentCompositionLocalScope();
                        Modifier modifier = OidMatcher.rememberComposedModifierCached(composer, defaultModifier);
                        Layouts.marker.getClass();
                        ComposeNodeFactory factory = LayoutNodes.factory;
                        if (composer.applier == null) {
                            ListFactory.fail();
                            throw null;
                        }
                        composer.prepareNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutNodes.setPrimary, composer, rowPolicy);
                        Updater.set(LayoutNodes.setScope, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        Updater.set(LayoutNodes.setKeyHash, composer, keyHashBoxed);
                        Updater.initialize(composer, LayoutNodes.initNode);
                        Updater.set(LayoutNodes.setModifier, composer, modifier);
                        MaterialIcons.iconButton(supplier, null, false, null, null, null, AutorenewIconCache.iconRefresh, composer, 805306368, 510);
                        // Only the second button's handler is remembered and rebuilt when
                        // supplier2 or supplier3 changes. The first button uses supplier directly.
                        boolean flag3 = composer.changedReference(supplier2) | composer.changedReference(supplier3);
                        Object remembered = composer.rememberedValue();
                        if (flag3 || remembered == sentinel) {
                            // Kind 10 of CombinedLambda holding supplier2 then supplier3; the sync
                            // button invokes it.
                            remembered = new CombinedLambda(supplier2, supplier3, (byte) 10);
                            composer.updateRememberedValue(remembered);
                        }
                        // Both buttons pass the same trailing arguments; only the handler and the
                        // icon differ.
                        MaterialIcons.iconButton((ContentSupplier) remembered, null, false, null, null, null, AutorenewIconCache.iconSync, composer, 805306368, 510);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ThemeColors themeColors = (ThemeColors) firstCapture;
                    TimerScopeHolder holder = (TimerScopeHolder) secondCapture;
                    SetOperation setOperation = (SetOperation) thirdCapture;
                    MaterialIcons.dialogContent(themeColors, holder, setOperation, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    CoroutineScope scope = (CoroutineScope) firstCapture;
                    ProgressState progress = (ProgressState) secondCapture;
                    ItemState item = (ItemState) thirdCapture;
                    // Runs outside composition. first is the value handed to the launched block,
                    // and second is only checked.
                    float value = (Float) first;
                    ((Float) second).getClass();
                    // A new LaunchBlock is built on every call, and nothing is remembered because
                    // this branch has no composer.
                    AutorenewIconCache.launch(scope, null, null, new LaunchBlock(value, progress, item, null), 3);
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    DialogState dialog = (DialogState) firstCapture;
                    ContentSupplier supplier = (ContentSupplier) secondCapture;
                    ContentSupplier supplier2 = (ContentSupplier) thirdCapture;
                    MaterialIcons.confirmDialog(dialog, supplier, supplier2, composer, IntCompat.updateChangedFlags(385));
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TorrentDetailsState details = (TorrentDetailsState) firstCapture;
                    Modifier modifier = (Modifier) secondCapture;
                    UnaryCallback function = (UnaryCallback) thirdCapture;
                    MaterialIcons.detailsContent(details, modifier, function, composer, IntCompat.updateChangedFlags(57));
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    // An empty selectedSet, or one without item, takes the else group, so the
                    // title bar is not shown.
                    Set selectedSet = (Set) firstCapture;
                    // item is a String matched against the raw Set by ListUtil.containsItem, which
                    // takes it as an Iterable.
                    String item = (String) secondCapture;
                    BrowserController browser = (BrowserController) thirdCapture;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The two start calls use different keys so each outcome has its own
                        // group. The single endGroup(false) below closes whichever one was
                        // started, and when item is not in the set that group stays empty.
                        if (ListUtil.containsItem((Iterable) selectedSet, item)) {
                            composer.startReplaceableGroup(-230637766);
                            AppNavigation.TitleBar(browser, item, composer, 0);
                        } else {
                            composer.startReplaceableGroup(1440207093);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ThemeColors themeColors = (ThemeColors) firstCapture;
                    ContentSupplier supplier = (ContentSupplier) secondCapture;
                    Modifier modifier = (Modifier) thirdCapture;
                    AppNavigation.ScaffoldContent(themeColors, supplier, modifier, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ImageVector vector = (ImageVector) firstCapture;
                    String label = (String) secondCapture;
                    ContentSupplier supplier = (ContentSupplier) thirdCapture;
                    CloseIcons.closeIcon(vector, label, supplier, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
            case 18:
                {
                    float delta = ((Float) (Object) first).floatValue();
                    ((Float) (Object) second).getClass();
                    FloatValue holder = (FloatValue) firstCapture;
                    FlingState fling = (FlingState) secondCapture;
                    FlingDecayer decayer = (FlingDecayer) thirdCapture;
                    // The position is measured from holder.value, which builds up across calls.
                    // With holder.value 10 and delta 25, normalize receives 15. The decayed amount
                    // is then added back to holder.value, so the next call measures from the new
                    // total.
                    float distance = fling.normalize(delta - holder.value);
                    // time comes from fling, but velocity and computeDecay come from
                    // decayer.state, so two different FlingState objects can be involved; the
                    // decayed value is normalized by fling again before it is added.
                    long time = fling.toLong(distance);
                    FlingState state = decayer.state;
                    float nextValue = fling.normalize(fling.toFloat(state.computeDecay(state.velocity, time, 1)));
                    holder.value = holder.value + nextValue;
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    ServerConfigState serverConfigState = (ServerConfigState) firstCapture;
                    ServerConfig config = (ServerConfig) secondCapture;
                    StateHolder stateHolder = (StateHolder) thirdCapture;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : flag)) {
                        // Rebuilt when serverConfigState or config changes. A different
                        // stateHolder alone keeps the old task.
                        boolean flag2 = composer.changed(serverConfigState) | composer.changed(config);
                        Object remembered = composer.rememberedValue();
                        if (flag2 || remembered == sentinel) {
                            // Kind 24 of SwitchActionTask; the default branch builds the same
                            // class with kind 28 and other captures.
                            remembered = new SwitchActionTask(serverConfigState, config, stateHolder, (byte) 24);
                            composer.updateRememberedValue(remembered);
                        }
                        // Lambdas.constantLambda sits where the other iconButton calls pass an
                        // icon.
                        MaterialIcons.iconButton((ContentSupplier) remembered, null, false, null, null, null, Lambdas.constantLambda, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    ImageVector vector = (ImageVector) firstCapture;
                    String str = (String) secondCapture;
                    Modifier modifier = (Modifier) thirdCapture;
                    // Unlike the forwarding branches, this one checks the flags itself, and
                    // paintIcon runs only when shouldExecute returns true.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : flag)) {
                        IconViews.paintIcon(vector, str, modifier, 0L, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ThemeColors themeColors = (ThemeColors) firstCapture;
                    SettingsViewModel viewModel = (SettingsViewModel) secondCapture;
                    SetOperation setOperation = (SetOperation) thirdCapture;
                    SettingsUiKt.SettingsScreen(themeColors, viewModel, setOperation, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ExclusiveRunner runner = (ExclusiveRunner) firstCapture;
                    Modifier modifier = (Modifier) secondCapture;
                    PanelContentProvider provider = (PanelContentProvider) thirdCapture;
                    TorrentApi.SnackbarHost(runner, modifier, provider, composer, IntCompat.updateChangedFlags(7));
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ContentTreeItem item = (ContentTreeItem) firstCapture;
                    Set selectedSet = (Set) secondCapture;
                    UnaryCallback onToggle = (UnaryCallback) thirdCapture;
                    ArrowBackIcons.FolderCheckbox(item, selectedSet, onToggle, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    TorrentInfo torrent = (TorrentInfo) firstCapture;
                    PanelContentProvider provider = (PanelContentProvider) secondCapture;
                    String text = (String) thirdCapture;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : flag)) {
                        // Only left-to-right layouts swap in defaultSpring, and right-to-left
                        // keeps the default modifier. The reassignment changes this local only,
                        // not the shared instance.
                        if (composer.consume(LocalsHolder.layoutDirection) == LayoutDirection.Ltr) {
                            defaultModifier = OidMatcher.defaultSpring();
                        }
                        String textValue = torrent != null ? torrent.name : null;
                        // The label becomes empty when torrent or its name is null. name stays
                        // null when torrent is null and is passed to pointerInput separately from
                        // the label.
                        String label = textValue == null ? "" : textValue;
                        if (torrent != null) {
                            name = torrent.name;
                        }
                        // The pointer handler is rebuilt when torrent, provider or text changes.
                        // name is not one of these keys.
                        boolean flag2 = composer.changed(torrent) | composer.changedReference(provider) | composer.changedReference(text);
                        Object remembered = composer.rememberedValue();
                        if (flag2 || remembered == sentinel) {
                            // PointerInputLambda captures torrent, provider and text, while
                            // pointerInput also gets name and the possibly replaced
                            // defaultModifier.
                            remembered = new PointerInputLambda(torrent, provider, text);
                            composer.updateRememberedValue(remembered);
                        }
                        // label is never null here, so Text always receives a string, even when
                        // torrent is null.
                        TextKt.Text(label, PointerInputHelper.pointerInput(defaultModifier, name, (PointerInputEventHandler) remembered), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every selector without its own case lands here: 0, 14 to 16, 19 to 21, 28 and above,
            // and negatives. The captures must then be a UnaryCallback, a ServerEntry and a
            // StateHolder, or the casts below throw.
            default:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    UnaryCallback callback = (UnaryCallback) firstCapture;
                    ServerEntry entry = (ServerEntry) secondCapture;
                    StateHolder stateHolder = (StateHolder) thirdCapture;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : flag)) {
                        // Rebuilt when callback or entry changes. stateHolder is not a key.
                        boolean flag2 = composer.changedReference(callback) | composer.changed(entry);
                        Object remembered = composer.rememberedValue();
                        if (flag2 || remembered == sentinel) {
                            // Kind 28 of SwitchActionTask, paired with IconSet.defaultIcon on the
                            // button below.
                            remembered = new SwitchActionTask(callback, entry, stateHolder, (byte) 28);
                            composer.updateRememberedValue(remembered);
                        }
                        MaterialIcons.iconButton((ContentSupplier) remembered, null, false, null, null, null, IconSet.defaultIcon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
