/*
 * Compose screens and helpers that edit one rule selected by the view model's ruleName.
 * folderGroupingScreen resolves the view model, collects its state, finds the rule, and keeps its
 * working copy and UI flags in remembered mutable states. Two launched effects and a feed-derived
 * option list feed the Scaffold content, and the same flags decide which of three dialogs follows
 * it: the option picker, the scan result summary and the confirmation dialog. optionPickerDialog
 * and scanResultDialog are the first two of these. switchRow is a reusable clickable row with a
 * title, an optional subtitle and a switch. toRunState maps a nullable Boolean to ToRunState.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The RSS auto-download rule editor (route rssRuleEditor?ruleName=): its screen, the feed picker,
 * the matching-articles dialog, a switch row and the add-mode mapping.
 */
public abstract class FolderGroupingDefaults {

    /**
     * The first entry, "Original", is also the grouping set on the blank rule that
     * folderGroupingScreen creates when no rule is found.
     */
    public static final List groupingOptions = CollectionsKt.listOf(new String[]{"Original", "Subfolder", "NoSubfolder"});

    /**
     * Lets the user pick from list, starting with the entries in set, and passes the result to
     * onConfirm; onDismiss closes the dialog.
     */
    public static final void optionPickerDialog(List list, Set set, Function1 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer = composer.startRestartGroup(193466281);
        int changed = i | (composer.changed(list) ? 4 : 2) | (composer.changed(set) ? 32 : 16);
        // 1170 is 2+16+128+1024, so the dialog is rebuilt unless bit 0 is clear and all four
        // parameter slots read "same".
        if (composer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // The selection is seeded from set only the first time; later calls with a
                // different set do not reset it, because this slot is refilled only while it is
                // Empty.
                remembered = SnapshotStateKt.mutableStateOf(set, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState selection = (MutableState) remembered;
            // The confirm button gets the selection state and onConfirm, and the content lambda
            // gets the same state to edit, so both work on one shared selection.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss, RuntimeCalls.rememberComposableLambda(-792909215, true, new ConfirmButtonLambda(onConfirm, selection, (byte) 1), composer, 54), null,
                    RuntimeCalls.rememberComposableLambda(-117749089, true, new DismissButton(onDismiss, (byte) 5), composer, 54),
                    RssRuleEditorKt.titleContent, RuntimeCalls.rememberComposableLambda(-1252492548, true, new ComposeContentLambda2(list, selection, (byte) 0), composer, 54), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda stores all four arguments and the original flags for a later
            // recomposition of this call alone.
            scope.updateScope((Function2) new ContentLambda2(list, set, onConfirm, onDismiss, i, (byte) 11));
        }
    }

    /**
     * Summarises a scan result: map holds one list per key, and the dialog shows the total count
     * together with the non-empty groups.
     */
    public static final void scanResultDialog(Map map, List list, Function0 onDismiss, Composer composer, int i) {
        composer = composer.startRestartGroup(242302411);
        int changed = i | (composer.changed(map) ? 4 : 2) | (composer.changed(list) ? 32 : 16);
        int total = 0;
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // Keys whose lists are empty are dropped; LinkedHashMap keeps the remaining keys in
            // the order map returns them.
            LinkedHashMap nonEmpty = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (!((List) entry.getValue()).isEmpty()) {
                    nonEmpty.put(entry.getKey(), entry.getValue());
                }
            }
            // Worked example: for {a: [x, y], b: []} only a survives, and total is 2.
            for (List values : (Collection<List>) nonEmpty.values()) {
                total += values.size();
            }
            // The title lambda shows only the total, while the text lambda receives the total, the
            // filtered groups and list.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss, RuntimeCalls.rememberComposableLambda(1523223171, true, new DismissButton(onDismiss, (byte) 4), composer, 54), null, null,
                    RuntimeCalls.rememberComposableLambda(2100861951, true, new CountLambda(total, (byte) 1), composer, 54),
                    RuntimeCalls.rememberComposableLambda(-2049695650, true, new ComposeContentLambda(total, nonEmpty, list), composer, 54), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposeLambdaRouter(map, list, onDismiss, i, (byte) 15));
        }
    }

    /**
     * Edits the rule named by viewModel.ruleName; when that name is null the screen starts from a
     * blank rule and the confirmation dialog is never shown.
     */
    public static final void folderGroupingScreen(AppNavigator navigator, RssItemViewModel viewModel, Composer composer, int i) {
        composer = composer.startRestartGroup(2059109231);
        // The viewModel slot is set to 16 ("same") rather than compared, so only navigator and bit
        // 0 decide whether to skip.
        int changed = i | (composer.changed(navigator) ? 4 : 2) | 16;
        RssItemViewModel restartViewModel;
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.startDefaults();
            RssItemViewModel model;
            // The view model is resolved only when the caller did not pass one, as shown by bit 0
            // of i, or when defaults are invalid.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                // A missing store owner is a hard error: no view model can be created without one.
                ViewModelStoreOwner owner = RuntimeCalls.localViewModelStoreOwner(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory store = RuntimeCalls.createHiltViewModelFactory(owner, composer, 0);
                // Extras come from the owner's default factory when it provides one, and otherwise
                // are empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                model = (RssItemViewModel) RuntimeCalls.viewModel(Reflection.getOrCreateKotlinClass(RssItemViewModel.class), owner, null, store, extras, composer, 0, 0);
            }
            composer.endDefaults();
            androidx.compose.runtime.State uiState = RuntimeCalls.collectAsState(model.state, composer);
            // The rule is looked up by this name in the collected state's rules map, so a name
            // with no matching rule leaves rule null.
            String selectedPath = model.ruleName;
            RssRule rule;
            if (selectedPath != null) {
                rule = (RssRule) ((RssState) uiState.getValue()).rules.get(selectedPath);
            } else {
                rule = null;
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The path field starts as the selected name, or as an empty string when there is
                // none.
                remembered = SnapshotStateKt.mutableStateOf(selectedPath == null ? "" : selectedPath, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState pathState = (MutableState) remembered;
            Object ruleValue = composer.rememberedValue();
            if (ruleValue == empty) {
                // The working copy starts as the found rule, or as a blank rule with "Original"
                // grouping and an empty feed list; it is created once and not replaced when rule
                // changes later.
                ruleValue = SnapshotStateKt.mutableStateOf(rule == null ? new RssRule(true, "", "", false, "", false, 0, null, "", "", "Original", CollectionsKt.emptyList(), null) : rule, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(ruleValue);
            }
            MutableState ruleState = (MutableState) ruleValue;
            Object initializedValue = composer.rememberedValue();
            if (initializedValue == empty) {
                // The next five flags all start false, each in its own remembered state so that a
                // write triggers recomposition.
                initializedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(initializedValue);
            }
            MutableState initializedState = (MutableState) initializedValue;
            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pickerValue);
            }
            MutableState optionPickerVisible = (MutableState) pickerValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            Object confirmValue = composer.rememberedValue();
            if (confirmValue == empty) {
                confirmValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmValue);
            }
            MutableState confirmDialogVisible = (MutableState) confirmValue;
            Object editedValue = composer.rememberedValue();
            if (editedValue == empty) {
                editedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editedValue);
            }
            MutableState editedState = (MutableState) editedValue;
            Object scanningValue = composer.rememberedValue();
            if (scanningValue == empty) {
                scanningValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(scanningValue);
            }
            MutableState scanningState = (MutableState) scanningValue;
            Object resultValue = composer.rememberedValue();
            if (resultValue == empty) {
                // The scan result starts null; a non-null map is what makes the scan result dialog
                // appear below.
                resultValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(resultValue);
            }
            MutableState scanResult = (MutableState) resultValue;
            Object snackbarValue = composer.rememberedValue();
            if (snackbarValue == empty) {
                // One SnackbarHostState is kept for the screen's lifetime and shared by the load
                // effect and the Scaffold's snackbar slot.
                snackbarValue = new SnackbarHostState();
                composer.updateRememberedValue(snackbarValue);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) snackbarValue;
            // The rule effect is rebuilt whenever a different rule instance is found, and the
            // effect is keyed on rule so it runs again for that rule.
            boolean ruleChanged = composer.changedInstance(rule);
            Object ruleEffect = composer.rememberedValue();
            if (ruleChanged || ruleEffect == empty) {
                ruleEffect = new SuspendActionLambda(rule, initializedState, ruleState, null, (byte) 4);
                composer.updateRememberedValue(ruleEffect);
            }
            // The effect receives initializedState and ruleState, the states it works with for the
            // found rule.
            RuntimeCalls.launchedEffect((Function2) ruleEffect, composer, rule);
            boolean modelChanged = composer.changedInstance(model);
            Object loadEffect = composer.rememberedValue();
            if (modelChanged || loadEffect == empty) {
                loadEffect = new RssLoadEffect(model, snackbarState, null, (byte) 1);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on Unit, a value that never changes between recompositions, unlike the rule
            // effect above.
            RuntimeCalls.launchedEffect((Function2) loadEffect, composer, kotlin.Unit.INSTANCE);
            // Options are rebuilt from the feeds only when the feeds value is no longer equal to
            // the one compared last time.
            boolean foldersChanged = composer.changed(((RssState) uiState.getValue()).feeds);
            Object optionsValue = composer.rememberedValue();
            if (foldersChanged || optionsValue == empty) {
                optionsValue = GroupingOptions.buildOptions(((RssState) uiState.getValue()).feeds);
                composer.updateRememberedValue(optionsValue);
            }
            List options = (List) optionsValue;
            // The top bar gets the selected name, navigator and the confirmation flag; the body
            // lambda gets the model, the states and the options it edits.
            ScaffoldKt.Scaffold(null, RuntimeCalls.rememberComposableLambda(71844147, true, new ComposeLambdaRouter(selectedPath, navigator, confirmDialogVisible, (byte) 16), composer, 54), null,
                    RuntimeCalls.rememberComposableLambda(-362661451, true, new SnackbarContent(snackbarState, (byte) 3), composer, 54), null, 0, 0L, 0L, null,
                    RuntimeCalls.rememberComposableLambda(792513726, true, new FilterPanelContent(selectedPath, model, navigator, pathState, ruleState, busyState, uiState, editedState, optionPickerVisible, options, scanningState, scanResult), composer, 54),
                    composer, 805309488, 501);
            // Each dialog branch opens a replace group with its own key, so showing or hiding one
            // dialog does not disturb the slot layout of the others.
            if ((Boolean) optionPickerVisible.getValue()) {
                composer.startReplaceGroup(-2082557088);
                // The picker opens with the rule's current affected feeds as its initial
                // selection.
                Set selected = CollectionsKt.toSet(((RssRule) ruleState.getValue()).affectedFeeds);
                Object confirmLambda = composer.rememberedValue();
                if (confirmLambda == empty) {
                    confirmLambda = new SelectionLambda(ruleState, optionPickerVisible, (byte) 2);
                    composer.updateRememberedValue(confirmLambda);
                }
                Function1 onConfirm = (Function1) confirmLambda;
                Object dismissLambda = composer.rememberedValue();
                if (dismissLambda == empty) {
                    dismissLambda = new StateResetLambda(optionPickerVisible, (byte) 26);
                    composer.updateRememberedValue(dismissLambda);
                }
                // 3456 is 384+3072, marking onConfirm and onDismiss as static, which holds because
                // both lambdas were remembered once above.
                optionPickerDialog(options, selected, onConfirm, (Function0) dismissLambda, composer, 3456);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2082262061);
                composer.endReplaceGroup();
            }
            Map result = (Map) scanResult.getValue();
            if (result == null) {
                composer.startReplaceGroup(-2082238688);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2082238687);
                Object dismissLambda = composer.rememberedValue();
                if (dismissLambda == empty) {
                    dismissLambda = new StateResetLambda(scanResult, (byte) 27);
                    composer.updateRememberedValue(dismissLambda);
                }
                // 384 marks the dismiss lambda (slot 2) as static; dismissing clears scanResult,
                // which hides this dialog on the next recomposition.
                scanResultDialog(result, options, (Function0) dismissLambda, composer, 384);
                composer.endReplaceGroup();
            }
            // Both conditions are needed: the flag alone does not show the dialog when no rule
            // name is selected.
            if ((Boolean) confirmDialogVisible.getValue() && selectedPath != null) {
                composer.startReplaceGroup(-2081990222);
                Object dismissLambda = composer.rememberedValue();
                if (dismissLambda == empty) {
                    dismissLambda = new StateResetLambda(confirmDialogVisible, (byte) 28);
                    composer.updateRememberedValue(dismissLambda);
                }
                // The confirm button gets the model, name, navigator and flag to act on; the
                // dismiss button and the dismiss request both clear the flag.
                AndroidAlertDialog_androidKt.AlertDialog((Function0) dismissLambda, RuntimeCalls.rememberComposableLambda(1089236345, true, new ContentLambda2(model, selectedPath, navigator, confirmDialogVisible, (byte) 10), composer, 54), null,
                        RuntimeCalls.rememberComposableLambda(548806839, true, new ButtonLambda(confirmDialogVisible, (byte) 15), composer, 54),
                        RuntimeCalls.rememberComposableLambda(8377333, true, new TitleContent(selectedPath, (byte) 14), composer, 54), null,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 199734, 0, 16340);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2081189709);
                composer.endReplaceGroup();
            }
            restartViewModel = model;
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's viewModel argument is kept, so the restart lambda sees the
            // same value that was passed in.
            restartViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(navigator, restartViewModel, i, (byte) 0));
        }
    }

    /**
     * Bit 2 of i1 marks subtitle as defaulted; in that case the subtitle is treated as null and no
     * subtitle line is drawn.
     */
    public static final void switchRow(String title, boolean checked, String subtitle, Function1 onCheckedChange, Composer composer, int i, int i1) {
        composer = composer.startRestartGroup(-229894109);
        Applier applier = composer.getApplier();
        int changed = i | (composer.changed(title) ? 4 : 2) | (composer.changed(checked) ? 32 : 16);
        int subtitleDefault = i1 & 4;
        int dirty;
        String subtitleValue;
        if (subtitleDefault != 0) {
            // A defaulted subtitle slot is set to 384 (static) instead of being compared.
            dirty = changed | 384;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty = changed | (composer.changed(subtitle) ? 256 : 128);
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // 32 is the "changed" value of the checked slot: the click lambda is rebuilt when
            // checked changes, and otherwise the remembered one is reused.
            int checkedChanged = (dirty & 112) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (checkedChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleLambda(onCheckedChange, checked, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // The whole full-width row is clickable, so a tap anywhere runs the toggle lambda, not
            // just a tap on the switch.
            Modifier rowModifier = ClickableKt.clickable(fillMaxWidth, null, null, (Function0) remembered, 15);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Row and column nodes can only be emitted with an applier; otherwise invalidApplier
            // reports it and the throw ends the call.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting a new node is created; on recomposition the existing node is reused
            // and the apply calls below update only values that changed.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composer.apply(rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composer.apply(localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            composer.apply(keyHash, setKeyHash);
            Function1 applyDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUiNode.Companion.reconcile(composer, applyDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composer.apply(materialized, setModifier);
            // Weight 1 with fill lets the text column take all the width the switch does not use.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The column spaces its children 2 apart and aligns them to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(2.0F, true, null), Alignment.Companion.getStart(), composer, 6);
            int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.apply(columnPolicy, setMeasurePolicy);
            composer.apply(columnLocalMap, setLocalMap);
            composer.apply(columnHashCode, setKeyHash);
            ComposeUiNode.Companion.reconcile(composer, applyDeactivated);
            composer.apply(columnModifier, setModifier);
            // The mask 14 passes the title slot's flags straight through, since title is parameter
            // 0 in both calls.
            TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 14, 0, 262142);
            if (subtitleValue != null) {
                composer.startReplaceGroup(819601160);
                TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                // The subtitle uses bodySmall and onSurfaceVariant from the current theme, and its
                // slot is moved from 2 to 0 by >>6.
                TextKt.Text(subtitleValue, null, ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                        (dirty >> 6) & 14, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(819796677);
                composer.endReplaceGroup();
            }
            // This first endNode closes the column; the switch therefore becomes a sibling of the
            // column inside the row.
            composer.endNode();
            // The checked flags move from slot 1 to slot 0, and 48 marks onCheckedChange as
            // static.
            SwitchKt.Switch(checked, onCheckedChange, null, true, null, composer, ((dirty >> 3) & 14) | 48, 124);
            // Second endNode closes the row opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // subtitleValue may already be null here because of the default, and i1 still carries
            // the default bit for the restart.
            scope.updateScope(new SwitchRowRestartLambda(title, checked, subtitleValue, onCheckedChange, i, i1));
        }
    }

    /**
     * Mapping: null gives GLOBAL, true gives PAUSED, false gives STARTED.
     */
    public static final ToRunState toRunState(Boolean bool) {
        if (bool == null) {
            return ToRunState.GLOBAL;
        }
        if (bool.equals(Boolean.TRUE)) {
            return ToRunState.PAUSED;
        }
        if (bool.equals(Boolean.FALSE)) {
            return ToRunState.STARTED;
        }
        // A non-null Boolean always equals TRUE or FALSE, so this throw is not reached.
        throw new NoWhenBranchMatchedException();
    }
}
