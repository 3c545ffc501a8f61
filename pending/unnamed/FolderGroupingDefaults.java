package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FolderGroupingDefaults {

    /**
     * The option keys are fixed; "Original" is also the default grouping of a new rule.
     */
    public static final List groupingOptions = ListFactory.listOf(new String[]{"Original", "Subfolder", "NoSubfolder"});

    public static final void optionPickerDialog(List list, Set set, ValueCallback onConfirm, Invokable onDismiss, Composer composer, int i) {
        composer.startRestartGroup(193466281);
        int changed = i | (composer.changed(list) ? 4 : 2) | (composer.changed(set) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.Empty) {
                // The selection starts from the given set only once; later changes to set do not
                // reset it while the dialog stays open.
                remembered = StateFactory.mutableStateOf(set);
                composer.updateRememberedValue(remembered);
            }
            MutableState selection = (MutableState) remembered;
            DialogHelper.alertDialog(onDismiss, ComposeUtils.composableLambda(-792909215, new ConfirmButtonLambda(onConfirm, selection, (byte) 1), composer), null,
                    ComposeUtils.composableLambda(-117749089, new DismissButtonLambda(onDismiss, (byte) 5), composer),
                    StaticContents.titleContent, ComposeUtils.composableLambda(-1252492548, new OptionListLambda(list, selection, (byte) 0), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogLambda(list, set, onConfirm, onDismiss, i, (byte) 11);
        }
    }

    public static final void scanResultDialog(Map map, List list, Invokable onDismiss, Composer composer, int i) {
        composer.startRestartGroup(242302411);
        int changed = i | (composer.changed(map) ? 4 : 2) | (composer.changed(list) ? 32 : 16);
        int total = 0;
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // Entries with empty lists are dropped, so they add nothing to the total and show no
            // row.
            LinkedHashMap nonEmpty = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (!((List) entry.getValue()).isEmpty()) {
                    nonEmpty.put(entry.getKey(), entry.getValue());
                }
            }
            // total is the number of items across all remaining lists, for example lists of sizes
            // 2 and 3 give 5.
            for (List values : (Collection<List>) nonEmpty.values()) {
                total += values.size();
            }
            DialogHelper.alertDialog(onDismiss, ComposeUtils.composableLambda(1523223171, new DismissButtonLambda(onDismiss, (byte) 4), composer), null, null,
                    ComposeUtils.composableLambda(2100861951, new CountLambda(total, (byte) 1), composer),
                    ComposeUtils.composableLambda(-2049695650, new ResultListLambda(total, nonEmpty, list), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultLambda(map, list, onDismiss, i, (byte) 15);
        }
    }

    public static final void folderGroupingScreen(Navigator navigator, FolderGroupingViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(2059109231);
        int changed = i | (composer.changed(navigator) ? 4 : 2) | 16;
        FolderGroupingViewModel restartViewModel;
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.startDefaults();
            FolderGroupingViewModel model;
            // Bit 1 of i means a forced recomposition with valid defaults, so the previously
            // resolved view model is reused.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                ViewModelOwner owner = LocalViewModelOwner.current(composer);
                if (owner == null) {
                    // Without a store owner there is no way to resolve the view model, so the call
                    // stops here.
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelStoreRef store = ComposeState.rememberStore(StateFactory.storeOf(owner), composer);
                CreationExtras extras = StateFactory.extrasOf(owner);
                model = (FolderGroupingViewModel) ViewModelResolver.resolveViewModel(ReflectionFactory.kotlinClass(FolderGroupingViewModel.class), owner, store, extras, composer);
            }
            composer.endDefaults();
            MutableState uiState = ComposeState.collectAsState(model.state, composer);
            String selectedPath = model.selectedPath;
            SubfolderRule rule;
            if (selectedPath != null) {
                // The rule is looked up only when a path is selected; a missing path or key leaves
                // rule null.
                rule = (SubfolderRule) ((FolderGroupingState) uiState.getValue()).rules.get(selectedPath);
            } else {
                rule = null;
            }
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (remembered == empty) {
                // A null selected path is stored as an empty string so the text state never holds
                // null.
                remembered = StateFactory.mutableStateOf(selectedPath == null ? "" : selectedPath);
                composer.updateRememberedValue(remembered);
            }
            MutableState pathState = (MutableState) remembered;
            Object ruleValue = composer.rememberedValue();
            if (ruleValue == empty) {
                // When there is no stored rule, a blank rule is used, with grouping "Original" and
                // an empty list.
                ruleValue = StateFactory.mutableStateOf(rule == null ? new SubfolderRule(true, "", "", false, "", false, 0, null, "", "", "Original", EmptyListValue.INSTANCE) : rule);
                composer.updateRememberedValue(ruleValue);
            }
            MutableState ruleState = (MutableState) ruleValue;
            Object initializedValue = composer.rememberedValue();
            if (initializedValue == empty) {
                initializedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(initializedValue);
            }
            MutableState initializedState = (MutableState) initializedValue;
            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickerValue);
            }
            MutableState optionPickerVisible = (MutableState) pickerValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            Object confirmValue = composer.rememberedValue();
            if (confirmValue == empty) {
                confirmValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmValue);
            }
            MutableState confirmDialogVisible = (MutableState) confirmValue;
            Object editedValue = composer.rememberedValue();
            if (editedValue == empty) {
                editedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editedValue);
            }
            MutableState editedState = (MutableState) editedValue;
            Object scanningValue = composer.rememberedValue();
            if (scanningValue == empty) {
                scanningValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scanningValue);
            }
            MutableState scanningState = (MutableState) scanningValue;
            Object resultValue = composer.rememberedValue();
            if (resultValue == empty) {
                resultValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(resultValue);
            }
            MutableState scanResult = (MutableState) resultValue;
            Object snackbarValue = composer.rememberedValue();
            if (snackbarValue == empty) {
                snackbarValue = new SnackbarState();
                composer.updateRememberedValue(snackbarValue);
            }
            SnackbarState snackbarState = (SnackbarState) snackbarValue;
            // Relaunches the rule effect whenever the looked-up rule instance changes.
            boolean ruleChanged = composer.changedInstance(rule);
            Object ruleEffect = composer.rememberedValue();
            if (ruleChanged || ruleEffect == empty) {
                ruleEffect = new RuleEffectLambda(rule, initializedState, ruleState, null, (byte) 4);
                composer.updateRememberedValue(ruleEffect);
            }
            Effects.launchedEffect((ContentLambda) ruleEffect, composer, rule);
            boolean modelChanged = composer.changedInstance(model);
            Object loadEffect = composer.rememberedValue();
            if (modelChanged || loadEffect == empty) {
                loadEffect = new LoadEffectLambda(model, snackbarState, null, (byte) 1);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed to a constant, so loading runs once while this screen stays in composition.
            Effects.launchedEffect((ContentLambda) loadEffect, composer, UnitValue.INSTANCE);
            boolean foldersChanged = composer.changed(((FolderGroupingState) uiState.getValue()).folders);
            Object optionsValue = composer.rememberedValue();
            // Options are rebuilt only when the folders list in the state changes.
            if (foldersChanged || optionsValue == empty) {
                optionsValue = GroupingOptions.buildOptions(((FolderGroupingState) uiState.getValue()).folders);
                composer.updateRememberedValue(optionsValue);
            }
            List options = (List) optionsValue;
            ScaffoldHelper.scaffold(null, ComposeUtils.composableLambda(71844147, new ResultLambda(selectedPath, navigator, confirmDialogVisible, (byte) 16), composer), null,
                    ComposeUtils.composableLambda(-362661451, new SnackbarLambda(snackbarState, (byte) 3), composer), null, 0, 0L, 0L, null,
                    ComposeUtils.composableLambda(792513726, new ScreenContentLambda(selectedPath, model, navigator, pathState, ruleState, busyState, uiState, editedState, optionPickerVisible, options, scanningState, scanResult), composer),
                    composer, 805309488, 501);
            if ((Boolean) optionPickerVisible.getValue()) {
                // Each branch opens its own replace group, so switching between showing and hiding
                // the dialog replaces the group instead of mismatching slots.
                composer.startReplaceGroup(-2082557088);
                // The picker is preselected with the rule's current subfolders, with duplicates
                // removed.
                Set selected = CollectionUtils.toSet(((SubfolderRule) ruleState.getValue()).subfolders);
                Object confirmLambda = composer.rememberedValue();
                if (confirmLambda == empty) {
                    confirmLambda = new SelectionLambda(ruleState, optionPickerVisible, (byte) 2);
                    composer.updateRememberedValue(confirmLambda);
                }
                ValueCallback onConfirm = (ValueCallback) confirmLambda;
                Object dismissLambda = composer.rememberedValue();
                if (dismissLambda == empty) {
                    dismissLambda = new StateResetLambda(optionPickerVisible, (byte) 26);
                    composer.updateRememberedValue(dismissLambda);
                }
                optionPickerDialog(options, selected, onConfirm, (Invokable) dismissLambda, composer, 3456);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2082262061);
                composer.end(false);
            }
            Map result = (Map) scanResult.getValue();
            if (result == null) {
                composer.startReplaceGroup(-2082238688);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2082238687);
                Object dismissLambda = composer.rememberedValue();
                if (dismissLambda == empty) {
                    dismissLambda = new StateResetLambda(scanResult, (byte) 27);
                    composer.updateRememberedValue(dismissLambda);
                }
                scanResultDialog(result, options, (Invokable) dismissLambda, composer, 384);
                composer.end(false);
            }
            // The confirm dialog also needs a selected path, because it acts on that path.
            if ((Boolean) confirmDialogVisible.getValue() && selectedPath != null) {
                composer.startReplaceGroup(-2081990222);
                Object dismissLambda = composer.rememberedValue();
                if (dismissLambda == empty) {
                    dismissLambda = new StateResetLambda(confirmDialogVisible, (byte) 28);
                    composer.updateRememberedValue(dismissLambda);
                }
                DialogHelper.alertDialog((Invokable) dismissLambda, ComposeUtils.composableLambda(1089236345, new DialogLambda(model, selectedPath, navigator, confirmDialogVisible, (byte) 10), composer), null,
                        ComposeUtils.composableLambda(548806839, new ButtonLambda(confirmDialogVisible, (byte) 15), composer),
                        ComposeUtils.composableLambda(8377333, new TextLambda(selectedPath, (byte) 14), composer), null,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 199734, 0, 16340);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2081189709);
                composer.end(false);
            }
            restartViewModel = model;
        } else {
            composer.skipToGroupEnd();
            restartViewModel = viewModel;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(navigator, restartViewModel, i, (byte) 0);
        }
    }

    public static final void switchRow(String title, boolean checked, String subtitle, ValueCallback onCheckedChange, Composer composer, int i, int i1) {
        composer.startRestartGroup(-229894109);
        ApplyTask applier = composer.applier;
        int changed = i | (composer.changed(title) ? 4 : 2) | (composer.changed(checked) ? 32 : 16);
        // Bit 4 of i1 means the caller left subtitle out; it is then treated as null and never
        // compared.
        int subtitleDefault = i1 & 4;
        int dirty;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty = changed | 384;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty = changed | (composer.changed(subtitle) ? 256 : 128);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // The toggle lambda is rebuilt only when checked changed, so the click always sends
            // the current value.
            int checkedChanged = (dirty & 112) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (checkedChanged != 0 || remembered == ComposerCompanion.Empty) {
                remembered = new ToggleLambda(onCheckedChange, checked, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Modifier rowModifier = ClickableHelper.clickable(fillMaxWidth, false, null, (Invokable) remembered, 15);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            // The compound key is a long, so it is folded to an int before being stored on the
            // node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Utils.materializeModifier(composer, rowModifier);
            KindDescriptor constructor = ComposeHelper.constructor;
            if (applier == null) {
                ListFactory.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeHelper.setMeasurePolicy;
            CharUtils.update(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeHelper.setLocalMap;
            CharUtils.update(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeHelper.setKeyHash;
            CharUtils.update(setKeyHash, composer, keyHash);
            NodeAction applyDeactivated = ComposeHelper.applyDeactivated;
            CharUtils.reconcile(composer, applyDeactivated);
            NodeSetter setModifier = ComposeHelper.setModifier;
            CharUtils.update(setModifier, composer, materialized);
            // The text column takes all the width left over, so the switch stays at the row's end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new ErrorLog((byte) 2)), Alignments.start, composer, 6);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = Utils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CharUtils.update(setMeasurePolicy, composer, columnPolicy);
            CharUtils.update(setLocalMap, composer, columnLocalMap);
            ComposeNodeHelper.setKeyHashAndReconcile(columnHashCode, composer, setKeyHash, composer, applyDeactivated);
            CharUtils.update(setModifier, composer, columnModifier);
            TextHelper.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 14, 0, 262142);
            if (subtitleValue != null) {
                composer.startReplaceGroup(819601160);
                TextSpec style = ((TypeScale) composer.consume(TypographyLocals.local)).captionStyle;
                TextHelper.text(subtitleValue, null, ((ThemeColors) composer.consume(ColorSchemeLocals.local)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                        (dirty >> 6) & 14, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(819796677);
                composer.end(false);
            }
            // Closes the column; the switch that follows is placed in the row.
            composer.end(true);
            SwitchHelper.switchControl(checked, onCheckedChange, null, false, null, composer, ((dirty >> 3) & 14) | 48, 124);
            // Closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRowRestartLambda(title, checked, subtitleValue, onCheckedChange, i, i1);
        }
    }

    /**
     * null maps to GLOBAL, true to PAUSED and false to STARTED.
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
        // Not reachable for a Boolean; kept as the when-branch fallback.
        ErrorLog.noWhenBranchMatched();
        return null;
    }
}
