/*
 * Draws one of several composable bodies, picked by the id that each constructor stores. One body
 * is a scrolling server list whose rows show a filled or hollow marker and the server name,
 * followed by a text button. Others are a single text button with a remembered action, a direct
 * call to showDeleteDialog, or a scrolling column of three limit sections. Each constructor places
 * its arguments in six Object slots, and invoke casts them back by slot for its case. Every body
 * except the dialog call first asks the composer whether it must run, and otherwise skips to the
 * group end.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Several composable lambdas share this class; $r8$classId selects the body. Ids 0, 6, 7 and 8 (the
// torrent list's server dialog, the tag dialog's apply, the size dialog's OK, the item dialog's
// restart) and the torrent details' share-limits fields (id 9, the default body) are built; the
// kinds that nothing in the build creates wait in pending/unnamed/TorrentSettingsContent.2.java.
public final class TorrentSettingsContent implements Function2 {
    /**
     * Fixed per instance by the constructor used; invoke switches on it, and any id with no case
     * of its own falls through to the default limits body.
     */
    public final byte $r8$classId;
    /**
     * The slots have no fixed types, and what a value means depends on the id. Putting a value in
     * a different slot than its case reads makes the cast in invoke throw ClassCastException when
     * the types differ.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;

    /**
     * Builds the limits body: each limit-mode state goes in an even slot and the text state for
     * its custom value in the next odd slot, which is the order the default case reads them.
     */
    public TorrentSettingsContent(MutableState ratioLimit, MutableState ratioValue, MutableState seedingLimit, MutableState seedingValue, MutableState inactiveLimit, MutableState inactiveValue) {
        this.$r8$classId = 9;
        this.f$0 = ratioLimit;
        this.f$1 = ratioValue;
        this.f$2 = seedingLimit;
        this.f$3 = seedingValue;
        this.f$4 = inactiveLimit;
        this.f$5 = inactiveValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte classId = this.$r8$classId;
        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
        // A remembered slot returns this marker before anything has been stored there. Each
        // remember block below compares against it by identity, so its action is built on the
        // first pass.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0: {
                AppNavigator viewModel = (AppNavigator) this.f$0;
                Function0 onDismiss = (Function0) this.f$1;
                State configsState = (State) this.f$2;
                Function1 onSelect = (Function1) this.f$4;
                TorrentViewModel scope = (TorrentViewModel) this.f$5;
                State selectedIdState = (State) this.f$3;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Checks the low two bits of the change flags. Flags of 2 pass false and 0, so the
                // composer may return false and skipToGroupEnd keeps the previous output. Flags of
                // 3 pass true, and the body runs.
                boolean shouldExecute = composer.shouldExecute((intValue & 3) != 2, intValue & 1);
                Applier applier = composer.getApplier();
                if (shouldExecute) {
                    ScrollState scrollState = ScrollKt.rememberScrollState(composer);
                    Modifier modifier = Modifier.Companion;
                    Modifier scrollModifier = ScrollKt.verticalScroll(modifier, scrollState, true, true);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    // The 64-bit composite key is folded to an int with Long.hashCode before it is
                    // set on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emitting a layout node needs an applier; without one, invalidApplier is
                    // called and the throw ends the body.
                    if (applier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // This reusable node is closed by endNode() after the add button. A new node is
                    // created only while inserting; otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The column and each row below apply node properties in the same order:
                    // measure policy, composition locals, key hash, the deactivated-node
                    // reconcile, then the materialized modifier.
                    ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // This group wraps the loop so the number of rows can differ between
                    // compositions. An empty config list emits no rows but still shows the add
                    // button.
                    composer.startReplaceGroup(73855600);
                    // The list is read from configsState on every run, so the number of rows
                    // follows its current size.
                    for (ServerConfig config : (List<ServerConfig>) configsState.getValue()) {
                        // Ids are compared as ints: a config with id 3 is selected only when the
                        // selected-id state holds 3. That picks the filled marker and the primary
                        // colour below.
                        boolean selected = config.getConfigId() == ((Number) selectedIdState.getValue()).intValue();
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // Remembered slots are read in a fixed order per row. The long-click action
                        // is rebuilt only when onSelect or the config changes, or on the first pass
                        // when the slot holds the empty marker.
                        boolean clickChanged = composer.changedInstance(onSelect) | composer.changed(config);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            // Storing the new action in the slot lets later passes reuse this
                            // instance until one of the checked inputs changes.
                            onClick = new CapturedAction(onSelect, config, (byte) 6);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        // The click action depends on the view model, the config and onDismiss. A
                        // change in any of them replaces it.
                        boolean longClickChanged = composer.changed(scope) | composer.changed(config) | composer.changedInstance(onDismiss);
                        Object onLongClick = composer.rememberedValue();
                        if (longClickChanged || onLongClick == empty) {
                            onLongClick = new SwitchActionTask(scope, config, onDismiss, (byte) 19);
                            composer.updateRememberedValue(onLongClick);
                        }
                        // The row fills the width, has 12 dp of vertical padding; a tap switches to
                        // the server and a long press opens its edit and delete.
                        Modifier rowModifier = PaddingKt.padding(ClickableKt.combinedClickable(fillWidth, clickAction, null, (Function0) onLongClick, 239),
                                0.0F, 12.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        // The row node is closed by endNode() at the end of each iteration.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                        ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(rowKeyHash));
                        ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUiNode.Companion.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                        String marker = selected ? "●" : "○";
                        long markerColor;
                        if (selected) {
                            // Each branch has its own replace group key, so a row that switches
                            // between selected and unselected replaces the group instead of
                            // reading the other branch's slots.
                            composer.startReplaceGroup(-1404838370);
                            markerColor = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getPrimary();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1404835840);
                            markerColor = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOutline();
                            composer.endReplaceGroup();
                        }
                        // The marker has 12 dp of end padding and takes markerColor. The name
                        // after it gets a weight of 1 with fill, so it takes the rest of the row's
                        // width.
                        TextKt.Text(marker, PaddingKt.padding(modifier, 0.0F, 0.0F, 12.0F, 0.0F), markerColor, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 48, 0, 262136);
                        TextKt.Text(config.getServerName(), new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262140);
                        composer.endNode();
                    }
                    // Closes the group opened before the loop, so the button's remembered slot
                    // stays outside the part whose length varies.
                    composer.endReplaceGroup();
                    // The add action is rebuilt when the navigator or onDismiss changes.
                    boolean buttonChanged = composer.changed(viewModel) | composer.changedInstance(onDismiss);
                    Object onButtonClick = composer.rememberedValue();
                    if (buttonChanged || onButtonClick == empty) {
                        onButtonClick = new CapturedAction(viewModel, onDismiss, (byte) 7);
                        composer.updateRememberedValue(onButtonClick);
                    }
                    // The button has 4 dp of top padding and is drawn after whatever rows were
                    // emitted.
                    ButtonKt.TextButton((Function0) onButtonClick, PaddingKt.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F), false, null, null, null,
                            ButtonContents.refreshIcon, composer, 805306416, 508);
                    composer.endNode();
                } else {
                    // When the composer skips, the previous column, rows and button stay as they
                    // were.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                List list = (List) this.f$0;
                SnapshotStateList listState = (SnapshotStateList) this.f$2;
                List otherList = (List) this.f$3;
                TorrentViewModel scope = (TorrentViewModel) this.f$5;
                EditorState selection = (EditorState) this.f$4;
                Function0 onDismiss = (Function0) this.f$1;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The apply action is rebuilt when any of the six captured inputs changes.
                    boolean changed = composer.changed(list) | composer.changedInstance(listState) | composer.changed(otherList)
                            | composer.changed(scope) | composer.changed(selection) | composer.changedInstance(onDismiss);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        DeferredAction action = new DeferredAction(list, scope, selection, onDismiss, listState, otherList, (byte) 2);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    // The button's content and flags are fixed; only the remembered action can
                    // differ between passes.
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, ButtonContents.uploadIcon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String firstText = (String) this.f$0;
                String secondText = (String) this.f$2;
                Function2 content = (Function2) this.f$3;
                Function0 onDismiss = (Function0) this.f$1;
                MutableState firstState = (MutableState) this.f$4;
                MutableState secondState = (MutableState) this.f$5;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // changedInstance compares by identity, so two equal but distinct strings
                    // count as a change and rebuild the action. firstState and secondState are not
                    // checked, so the action keeps the state objects it captured when it was last
                    // built.
                    boolean changed = composer.changedInstance(firstText) | composer.changedInstance(secondText)
                            | composer.changedInstance(content) | composer.changedInstance(onDismiss);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        DeferredAction action = new DeferredAction(firstText, secondText, content, onDismiss, firstState, secondState);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, ButtonContents.deleteIcon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                String firstText = (String) this.f$0;
                String secondText = (String) this.f$2;
                Function0 firstAction = (Function0) this.f$1;
                String thirdText = (String) this.f$3;
                Function0 secondAction = (Function0) this.f$4;
                Function0 thirdAction = (Function0) this.f$5;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Again, constant flags are used, so this body always calls through to
                // showDeleteDialog.
                CategoryDialogsKt.showDeleteDialog(firstText, secondText, firstAction, thirdText, secondAction, thirdAction, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Ids 1 to 5 have their own bodies (in TorrentSettingsContent.2.java). Any other id,
            // including 9, runs the settings body in default.
            default: {
                MutableState ratioLimit = (MutableState) this.f$0;
                MutableState ratioValue = (MutableState) this.f$1;
                MutableState seedingLimit = (MutableState) this.f$2;
                MutableState seedingValue = (MutableState) this.f$3;
                MutableState inactiveLimit = (MutableState) this.f$4;
                MutableState inactiveValue = (MutableState) this.f$5;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ScrollState scrollState = ScrollKt.rememberScrollState(composer);
                    Modifier modifier = Modifier.Companion;
                    Modifier scrollModifier = ScrollKt.verticalScroll(modifier, scrollState, true, true);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    // Opens the column's layout node with the scroll modifier; the matching
                    // endNode comes after the third section.
                    RadioItem.startLayoutNode(composer, measurePolicy, scrollModifier);

                    // Ratio limit: one option per LimitMode, plus a text field for CUSTOM.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.ratio_limit_label, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 131070);
                    // Each of the three option loops has its own replace group key, so their slots
                    // never mix.
                    composer.startReplaceGroup(1731059430);
                    EnumEntries entries = LimitMode.getEntries();
                    for (LimitMode option : (Iterable<LimitMode>) entries) {
                        // LimitMode values are compared by identity against the state's current
                        // mode.
                        boolean selected = (LimitMode) ratioLimit.getValue() == option;
                        // The select action is keyed on the option's ordinal. An iteration sees
                        // the same ordinal on every pass, so the action is built on the first pass
                        // and then reused; it captures the option and the ratio mode state.
                        boolean changed = composer.changed(option.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new LimitModeSelect(option, ratioLimit, (byte) 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        RadioItem.showLimitOption(option, selected, (Function0) onSelect, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The mode is read again after the loop, so a mode set by a click shows or
                    // hides the custom field on the next pass.
                    LimitMode ratioSelection = (LimitMode) ratioLimit.getValue();
                    LimitMode custom = LimitMode.CUSTOM;
                    if (ratioSelection == custom) {
                        // The two branches use different group keys, so turning CUSTOM on or off
                        // swaps groups instead of reusing the field's slots; the else branch emits
                        // an empty group.
                        composer.startReplaceGroup(2123438481);
                        String text = (String) ratioValue.getValue();
                        KeyboardOptions textFieldOptions = new KeyboardOptions(9, 0, 123);
                        Object onValueChange = composer.rememberedValue();
                        // No input is checked here: the setter is built once, on the first pass,
                        // and keeps writing to the ratioValue it captured.
                        if (onValueChange == empty) {
                            onValueChange = new StateSetterLambda(ratioValue, (byte) 20);
                            composer.updateRememberedValue(onValueChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onValueChange, null, true, false, null, RadioItem.ratioLabel, null, null, null, null, null,
                                false, null, textFieldOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2124009873);
                        composer.endReplaceGroup();
                    }
                    // 16 dp of space separates this section from the next; the same spacer follows
                    // the seeding section.
                    SpacerKt.Spacer(SizeKt.height(modifier, 16.0F), composer, 6);

                    // Seeding time limit.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.seeding_time_limit_label, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 131070);
                    composer.startReplaceGroup(1731092740);
                    for (LimitMode option : (Iterable<LimitMode>) entries) {
                        boolean selected = (LimitMode) seedingLimit.getValue() == option;
                        boolean changed = composer.changed(option.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new LimitModeSelect(option, seedingLimit, (byte) 1);
                            composer.updateRememberedValue(onSelect);
                        }
                        RadioItem.showLimitOption(option, selected, (Function0) onSelect, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Same pattern as the ratio field, with its own group keys and the seeding
                    // text state; the inactive section below repeats it with inactiveValue.
                    if ((LimitMode) seedingLimit.getValue() == custom) {
                        composer.startReplaceGroup(2124466317);
                        String text = (String) seedingValue.getValue();
                        KeyboardOptions textFieldOptions = new KeyboardOptions(3, 0, 123);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new StateSetterLambda(seedingValue, (byte) 21);
                            composer.updateRememberedValue(onValueChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onValueChange, null, true, false, null, RadioItem.seedingTimeLabel, null, null, null, null, null,
                                false, null, textFieldOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2124980049);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeKt.height(modifier, 16.0F), composer, 6);

                    // Inactive seeding time limit.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.inactive_seeding_time_limit_label, composer, 0), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 131070);
                    composer.startReplaceGroup(1731124332);
                    for (LimitMode option : (Iterable<LimitMode>) entries) {
                        boolean selected = (LimitMode) inactiveLimit.getValue() == option;
                        boolean changed = composer.changed(option.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new LimitModeSelect(option, inactiveLimit, (byte) 2);
                            composer.updateRememberedValue(onSelect);
                        }
                        RadioItem.showLimitOption(option, selected, (Function0) onSelect, composer, 0);
                    }
                    composer.endReplaceGroup();
                    if ((LimitMode) inactiveLimit.getValue() == custom) {
                        composer.startReplaceGroup(2125457573);
                        String text = (String) inactiveValue.getValue();
                        KeyboardOptions textFieldOptions = new KeyboardOptions(3, 0, 123);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new StateSetterLambda(inactiveValue, (byte) 22);
                            composer.updateRememberedValue(onValueChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onValueChange, null, true, false, null, RadioItem.inactiveSeedingTimeLabel, null, null, null, null, null,
                                false, null, textFieldOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2125978993);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by RadioItem.startLayoutNode, after all three
                    // sections.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The slot layout must match case 0. f$3 holds the selected id, f$4 the select callback and
     * f$5 the view model.
     */
    public TorrentSettingsContent(AppNavigator viewModel, Function0 onDismiss, State configsState, Function1 onSelect, TorrentViewModel scope,
            State selectedIdState) {
        this.$r8$classId = 0;
        this.f$0 = viewModel;
        this.f$1 = onDismiss;
        this.f$2 = configsState;
        this.f$4 = onSelect;
        this.f$5 = scope;
        // Slots are written in a different order than the constructor arguments; only the slot
        // each value lands in matters to invoke.
        this.f$3 = selectedIdState;
    }

    /**
     * The slot layout lets case 8 pass the values to showDeleteDialog in the same order as this
     * constructor's arguments.
     */
    public TorrentSettingsContent(String firstText, String secondText, Function0 firstAction, String thirdText, Function0 secondAction,
            Function0 thirdAction, int changed) {
        this.$r8$classId = 8;
        this.f$0 = firstText;
        this.f$2 = secondText;
        this.f$1 = firstAction;
        this.f$3 = thirdText;
        this.f$4 = secondAction;
        this.f$5 = thirdAction;
    }

    public TorrentSettingsContent(String firstText, String secondText, Function2 content, Function0 onDismiss, MutableState firstState,
            MutableState secondState) {
        // Case 7 reads f$0 and f$2 as the texts, f$3 as the content lambda, f$1 as the dismiss
        // callback, and f$4 and f$5 as the two states.
        this.$r8$classId = 7;
        this.f$0 = firstText;
        this.f$2 = secondText;
        this.f$3 = content;
        this.f$1 = onDismiss;
        this.f$4 = firstState;
        this.f$5 = secondState;
    }

    /**
     * Case 6 reads the list state from f$2, the selection from f$4 and the view model from f$5.
     */
    public TorrentSettingsContent(List list, SnapshotStateList listState, List otherList, TorrentViewModel scope, EditorState selection,
            Function0 onDismiss) {
        this.$r8$classId = 6;
        this.f$0 = list;
        this.f$2 = listState;
        this.f$3 = otherList;
        this.f$5 = scope;
        this.f$4 = selection;
        this.f$1 = onDismiss;
    }
}
