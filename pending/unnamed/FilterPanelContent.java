package unnamed;

import dev.acamol.qbit.R;

import java.util.List;

/**
 * Renders the filter rule editor column: name, match fields, switches, add-mode radios, dropdowns
 * and the save and apply buttons.
 */
public final class FilterPanelContent implements PanelContentProvider {
   public final String title;
   public final FilterState filterState;
   public final ThemeColors theme;
   public final StateHolder nameValue;
   public final StateHolder filterValues;
   public final StateHolder enabledValue;
   public final StateHolder hintValue;
   public final StateHolder hideValue;
   public final StateHolder statusValue;
   public final List statusOptions;
   public final StateHolder changedValue;
   public final StateHolder reflectValue;

   public FilterPanelContent(
      String title,
      FilterState filterState,
      ThemeColors theme,
      StateHolder nameValue,
      StateHolder filterValues,
      StateHolder enabledValue,
      StateHolder hintValue,
      StateHolder hideValue,
      StateHolder statusValue,
      List statusOptions,
      StateHolder changedValue,
      StateHolder reflectValue
   ) {
      this.title = title;
      this.filterState = filterState;
      this.theme = theme;
      this.nameValue = nameValue;
      this.filterValues = filterValues;
      this.enabledValue = enabledValue;
      this.hintValue = hintValue;
      this.hideValue = hideValue;
      this.statusValue = statusValue;
      this.statusOptions = statusOptions;
      this.changedValue = changedValue;
      this.reflectValue = reflectValue;
   }

   @Override
   public final Object render(Object column, Object composer, Object changed) {
      ContentPadding padding = (ContentPadding)column;
      Composer comp = (Composer)composer;
      int flags = (Integer)changed;
      padding.getClass();
      // When the caller left the padding bits unset, records whether the padding changed: 4 when
      // it did, 2 when it did not.
      if ((flags & 6) == 0) {
         flags |= comp.changed(padding) ? 4 : 2;
      }

      // The mask 0x13 keeps the padding bits and the force bit; the value 18 means nothing
      // changed, so the content may be skipped.
      boolean visible = comp.shouldExecute(flags & 1, (flags & 0x13) != 18);
      NodeApplier applier = comp.applier;
      if (visible) {
         UiModifier columnModifier = ComposeUtils.paddingAll(
            ComposeSupport.scrollModifier(ComposeUtils.paddingOf(Modifiers.fillMax, padding), ComposeSupport.rememberScrollState(comp), true, true), 16.0F
         );
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
            new SpacedArrangement(12.0F, true, new SharedLambdas((byte)2)), ComposeHelper.horizontalStart, comp, 6
         );
         int keyHash = Long.hashCode(comp.compoundKeyHash);
         CompositionLocals locals = comp.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(comp, columnModifier);
         UiNode.companion.getClass();
         NodeConstructor constructor = UiNodeCompanion.create;
         // A node cannot be emitted without an applier; invalidApplier is expected to throw, and
         // throw null only guarantees control never continues.
         if (applier == null) {
            ComposeSupport.invalidApplier();
            throw null;
         }

         comp.startNode();
         // Creates the column node on first composition and reuses the existing node on
         // recomposition.
         if (comp.inserting) {
            comp.createNode(constructor);
         } else {
            comp.useNode();
         }

         // Measure policy, locals, key hash and modifier must be applied in this order, with
         // onAttach applied before the modifier.
         NodeUpdater.set(UiNodeCompanion.setMeasurePolicy, comp, columnPolicy);
         NodeUpdater.set(UiNodeCompanion.setLocals, comp, locals);
         Integer keyHashBox = keyHash;
         NodeUpdater.set(UiNodeCompanion.setKeyHash, comp, keyHashBox);
         NodeUpdater.apply(comp, UiNodeCompanion.onAttach);
         NodeUpdater.set(UiNodeCompanion.setModifier, comp, materialized);

         StateHolder nameState = this.nameValue;
         String name = (String)nameState.getValue();
         String title = this.title;
         // A null title marks a new filter; it is passed as the fourth argument of the name field,
         // and only an existing filter gets the apply button further down.
         boolean isNew = title == null;
         BaseModifier root = Modifiers.root;
         Object nameCallback = comp.rememberedValue();
         EmptyValue empty = Composables.EMPTY;
         // Each callback is built once and remembered; the empty marker means this slot has no
         // stored value yet.
         if (nameCallback == empty) {
            nameCallback = new StateSetter(nameState, (byte)15);
            comp.updateRememberedValue(nameCallback);
         }

         // The trailing integers are the changed and default bitmasks expected by textField and
         // must match its parameter order.
         TextFields.textField(name, (ValueCallback)nameCallback, root, isNew, false, null, FilterTexts.nameLabel, null, null, null, null, null, false, null, null, null,
               true, 0, 0, null, null, comp, 1573296, 12582912, 8257456);

         String enabledLabel = StringResourcesKt.stringResource(R.string.enabled_label, comp);
         StateHolder rule = this.filterValues;
         boolean enabled = ((RuleDraft)rule.getValue()).enabled;
         Object enabledCallback = comp.rememberedValue();
         if (enabledCallback == empty) {
            enabledCallback = new StateSetter(rule, (byte)19);
            comp.updateRememberedValue(enabledCallback);
         }

         RuleEditor.switchRow(enabledLabel, enabled, null, (ValueCallback)enabledCallback, comp, 3072, 4);

         String primaryText = ((RuleDraft)rule.getValue()).primaryText;
         Object primaryCallback = comp.rememberedValue();
         if (primaryCallback == empty) {
            primaryCallback = new StateSetter(rule, (byte)20);
            comp.updateRememberedValue(primaryCallback);
         }

         TextFields.textField(primaryText, (ValueCallback)primaryCallback, root, false, false, null, FilterTexts.primaryLabel, null, null, null, null, FilterTexts.primaryHint, false, null, null, null,
               false, 0, 0, null, null, comp, 1573296, 384, 8384440);

         String secondaryText = ((RuleDraft)rule.getValue()).secondaryText;
         Object secondaryCallback = comp.rememberedValue();
         if (secondaryCallback == empty) {
            secondaryCallback = new StateSetter(rule, (byte)21);
            comp.updateRememberedValue(secondaryCallback);
         }

         TextFields.textField(secondaryText, (ValueCallback)secondaryCallback, root, false, false, null, FilterTexts.secondaryLabel, null, null, null, null, null, false, null, null, null,
               false, 0, 0, null, null, comp, 1573296, 0, 8388536);

         String regexLabel = StringResourcesKt.stringResource(R.string.use_regex_label, comp);
         boolean useRegex = ((RuleDraft)rule.getValue()).useRegex;
         Object regexCallback = comp.rememberedValue();
         if (regexCallback == empty) {
            regexCallback = new StateSetter(rule, (byte)22);
            comp.updateRememberedValue(regexCallback);
         }

         RuleEditor.switchRow(regexLabel, useRegex, null, (ValueCallback)regexCallback, comp, 3072, 4);

         String patternText = ((RuleDraft)rule.getValue()).patternText;
         Object patternCallback = comp.rememberedValue();
         if (patternCallback == empty) {
            patternCallback = new StateSetter(rule, (byte)23);
            comp.updateRememberedValue(patternCallback);
         }

         TextFields.textField(patternText, (ValueCallback)patternCallback, root, false, false, null, FilterTexts.patternLabel, null, null, null, null, FilterTexts.patternHint, false, null, null, null,
               true, 0, 0, null, null, comp, 1573296, 12583296, 8253368);

         String smartLabel = StringResourcesKt.stringResource(R.string.smart_episode_filter_label, comp);
         boolean smartFilter = ((RuleDraft)rule.getValue()).smartFilter;
         String smartSubtitle = StringResourcesKt.stringResource(R.string.smart_episode_filter_subtitle, comp);
         Object smartCallback = comp.rememberedValue();
         if (smartCallback == empty) {
            smartCallback = new StateSetter(rule, (byte)24);
            comp.updateRememberedValue(smartCallback);
         }

         RuleEditor.switchRow(smartLabel, smartFilter, smartSubtitle, (ValueCallback)smartCallback, comp, 3072, 0);

         // The number is edited as text; the StateSetter stored for it receives the raw field
         // text.
         String numberText = String.valueOf(((RuleDraft)rule.getValue()).numberValue);
         // Keyboard settings for the number field.
         KeyboardSettings keyboard = new KeyboardSettings(3, 0, 123);
         Object numberCallback = comp.rememberedValue();
         if (numberCallback == empty) {
            numberCallback = new StateSetter(rule, (byte)25);
            comp.updateRememberedValue(numberCallback);
         }

         TextFields.textField(numberText, (ValueCallback)numberCallback, root, false, false, null, FilterTexts.numberLabel, null, null, null, null, null, false, null, keyboard, null,
               true, 0, 0, null, null, comp, 1573296, 12779520, 8224696);

         TextKt.text(StringResourcesKt.stringResource(R.string.add_matched_torrents_as_label, comp), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, ((TypeScale)comp.consume(TypeLocals.current)).sectionStyle, comp, 0, 0, 131070);

         // one selectable row with a radio button per add mode
         comp.startGroup(744901789);
         for (AddMode mode : (Iterable<AddMode>)AddMode.entries) {
            BaseModifier rowBase = Modifiers.root;
            // Each row is selected when the draft's add mode maps to this entry.
            boolean selected = RuleEditor.addModeOf(((RuleDraft)rule.getValue()).addMode) == mode;
            boolean modeChanged = comp.changedInt(mode.ordinal());
            Object selectAction = comp.rememberedValue();
            // The remembered action is rebuilt when the mode ordinal stored for this slot changes,
            // since the action captures the mode.
            if (modeChanged || selectAction == empty) {
               selectAction = new AddModeSelector(mode, rule, (byte)0);
               comp.updateRememberedValue(selectAction);
            }

            UiModifier rowModifier = Selection.selectable(rowBase, selected, (ContentSupplier)selectAction);
            VerticalAlign centered = ComposeHelper.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centered, comp, 48);
            int rowKeyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocals rowLocals = comp.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(comp, rowModifier);
            UiNode.companion.getClass();
            NodeConstructor rowConstructor = UiNodeCompanion.create;
            comp.startNode();
            if (comp.inserting) {
               comp.createNode(rowConstructor);
            } else {
               comp.useNode();
            }

            NodeUpdater.set(UiNodeCompanion.setMeasurePolicy, comp, rowPolicy);
            NodeUpdater.set(UiNodeCompanion.setLocals, comp, rowLocals);
            Integer rowKeyHashBox = rowKeyHash;
            NodeUpdater.set(UiNodeCompanion.setKeyHash, comp, rowKeyHashBox);
            NodeUpdater.apply(comp, UiNodeCompanion.onAttach);
            NodeUpdater.set(UiNodeCompanion.setModifier, comp, rowMaterialized);

            boolean checked = RuleEditor.addModeOf(((RuleDraft)rule.getValue()).addMode) == mode;
            boolean checkedChanged = comp.changedInt(mode.ordinal());
            Object radioAction = comp.rememberedValue();
            if (checkedChanged || radioAction == empty) {
               radioAction = new AddModeSelector(mode, rule, (byte)1);
               comp.updateRememberedValue(radioAction);
            }

            RadioButtons.radio(checked, (ContentSupplier)radioAction, null, false, null, comp, 0);
            int ordinal = mode.ordinal();
            int labelRes;
            // Maps ordinals 0, 1 and 2 to their labels; any further entry hits noBranchMatched and
            // returns null from render.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     SharedLambdas.noBranchMatched();
                     return null;
                  }

                  labelRes = R.string.started_label;
               } else {
                  labelRes = R.string.paused;
               }
            } else {
               labelRes = R.string.use_global_default_label;
            }

            TextKt.text(StringResourcesKt.stringResource(labelRes, comp), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
            // Ends the row node that was started for this mode.
            comp.endGroup(true);
         }

         comp.endGroup(false);

         StateHolder enabledState = this.enabledValue;
         boolean expanded = (Boolean)enabledState.getValue();
         Object expandCallback = comp.rememberedValue();
         if (expandCallback == empty) {
            expandCallback = new StateSetter(enabledState, (byte)16);
            comp.updateRememberedValue(expandCallback);
         }

         Dropdowns.box(expanded, (ValueCallback)expandCallback, null,
               ComposeUtils.composableLambda(-1292406094, new HintDropdownContent(rule, enabledState, this.hintValue, (byte)0), comp), comp, 3120, 4);

         String trailingText = ((RuleDraft)rule.getValue()).trailingText;
         Object trailingCallback = comp.rememberedValue();
         if (trailingCallback == empty) {
            trailingCallback = new StateSetter(rule, (byte)17);
            comp.updateRememberedValue(trailingCallback);
         }

         TextFields.textField(trailingText, (ValueCallback)trailingCallback, root, false, false, null, FilterTexts.trailingLabel, null, null, null, null, null, false, null, null, null,
               true, 0, 0, null, null, comp, 1573296, 12582912, 8257464);

         StateHolder hideState = this.hideValue;
         boolean hideExpanded = (Boolean)hideState.getValue();
         Object hideCallback = comp.rememberedValue();
         if (hideCallback == empty) {
            hideCallback = new StateSetter(hideState, (byte)18);
            comp.updateRememberedValue(hideCallback);
         }

         Dropdowns.box(hideExpanded, (ValueCallback)hideCallback, null,
               ComposeUtils.composableLambda(-855890341, new HideDropdownContent(rule, hideState, (byte)0), comp), comp, 3120, 4);

         // The status toggle is remembered once and never rebuilt, so it keeps the first
         // statusValue holder it was given.
         Object statusAction = comp.rememberedValue();
         if (statusAction == empty) {
            statusAction = new StatusToggle(this.statusValue, (byte)0);
            comp.updateRememberedValue(statusAction);
         }

         MaterialIcons.outlinedButton((ContentSupplier)statusAction, root, false, null, null, null, null,
               ComposeUtils.composableLambda(-1807091242, new ListContent(this.statusOptions, rule, (byte)9), comp), comp, 805306422, 508);

         FilterState filterState = this.filterState;
         // An existing filter gets an apply button plus a note; a new one opens an empty group so
         // both paths keep the same group structure.
         if (title != null) {
            comp.startGroup(1622010068);
            StateHolder changedState = this.changedValue;
            // The apply button is enabled only while the changed flag is false.
            boolean idle = !(Boolean)changedState.getValue();
            boolean inputsChanged = comp.changedInstance(filterState) | comp.changed(title);
            Object applyAction = comp.rememberedValue();
            // The runner captures the filter state and title, so it is rebuilt when either one
            // changes.
            if (inputsChanged || applyAction == empty) {
               ActionRunner3 runner = new ActionRunner3(filterState, title, changedState, this.reflectValue, (byte)7);
               comp.updateRememberedValue(runner);
               applyAction = runner;
            }

            MaterialIcons.outlinedButton((ContentSupplier)applyAction, root, idle, null, null, null, null,
                  ComposeUtils.composableLambda(1570026715, new ToggleLabel(changedState, (byte)2), comp), comp, 805306416, 504);
            String note = StringResourcesKt.stringResource(R.string.reflects_last_saved_version_message, comp);
            TextAppearance noteStyle = ((TypeScale)comp.consume(TypeLocals.current)).noteStyle;
            TextKt.text(note, null, ((ColorPalette)comp.consume(PaletteLocals.current)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, comp, 0, 0,
                  131066);
            comp.endGroup(false);
         } else {
            comp.startGroup(1622999898);
            comp.endGroup(false);
         }

         // Saving is allowed only when the name is not blank.
         boolean canSave = !TextUtilsKt.isBlank((String)nameState.getValue());
         boolean stateChanged = comp.changedInstance(filterState);
         ThemeColors theme = this.theme;
         // The save action is rebuilt only when the filter state or theme instance changes;
         // nameState and rule are captured from the first build.
         boolean saveInputsChanged = stateChanged | comp.changedInstance(theme);
         Object saveAction = comp.rememberedValue();
         if (saveInputsChanged || saveAction == empty) {
            saveAction = new ActionRunner3(filterState, nameState, rule, theme);
            comp.updateRememberedValue(saveAction);
         }

         MaterialIcons.filledButton((ContentSupplier)saveAction, root, canSave, null, null, null, null, null, FilterTexts.saveLabel, comp, 805306416, 504);
         // Closes the column node opened by startNode above.
         comp.endGroup(true);
      } else {
         comp.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
