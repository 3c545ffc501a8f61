/*
 * Composable body of a rule editor, laid out as a padded, vertically scrolling column. Each field,
 * switch and radio row reads the current RssRule from filterValues, or a separate MutableState,
 * and writes back through a remembered callback. Dropdown contents, the options button label and
 * both action buttons are further lambda objects that share these same state holders. The apply
 * section appears only for an existing rule, named by title, and the save button is enabled only
 * while the name is not blank.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import dev.acamol.qbit.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Renders the filter rule editor column: name, match fields, switches, add-mode radios, dropdowns
 * and the save and apply buttons. It is the content of FolderGroupingDefaults.folderGroupingScreen,
 * which calls it ScreenContentLambda.
 */
public final class FilterPanelContent implements Function3<Object, Object, Object, Object> {
   /**
    * Null when the rule is new: the name field is then editable and the apply section is left out;
    * otherwise the name is locked.
    */
   public final String title;
   /**
    * Passed to both ActionRunner3 instances; an instance change rebuilds them.
    */
   public final RssItemViewModel filterState;
   /**
    * Only reaches the save runner, and an instance change rebuilds it.
    */
   public final AppNavigator theme;
   /**
    * Name text; it feeds the name field and the blank check that enables saving.
    */
   public final MutableState nameValue;
   /**
    * Holds the RssRule whose fields every switch, rule field and radio row reads.
    */
   public final MutableState filterValues;
   /**
    * Boolean expanded state of the first dropdown box.
    */
   public final MutableState enabledValue;
   /**
    * Read only by the first dropdown's content.
    */
   public final androidx.compose.runtime.State hintValue;
   /**
    * Boolean expanded state of the second dropdown box.
    */
   public final MutableState hideValue;
   /**
    * Toggled through StatusToggle when the options button is pressed.
    */
   public final MutableState statusValue;
   /**
    * Listed by the options button's content against the current rule.
    */
   public final List statusOptions;
   /**
    * While true the apply button is disabled; also read by its label.
    */
   public final MutableState changedValue;
   /**
    * Handed only to the apply runner.
    */
   public final MutableState reflectValue;

   public FilterPanelContent(
      String title,
      RssItemViewModel filterState,
      AppNavigator theme,
      MutableState nameValue,
      MutableState filterValues,
      MutableState enabledValue,
      androidx.compose.runtime.State hintValue,
      MutableState hideValue,
      MutableState statusValue,
      List statusOptions,
      MutableState changedValue,
      MutableState reflectValue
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
   public final Object invoke(Object column, Object composer, Object changed) {
      // The first argument is the padding given by the caller, applied outside the scroll area.
      PaddingValues padding = (PaddingValues)column;
      Composer comp = (Composer)composer;
      int flags = (Integer)changed;
      // Throws NullPointerException if padding is null, before any composing.
      padding.getClass();
      // When the caller left the padding's change bits unset, they are filled from the composer: 4
      // if it differs from the last pass, 2 if equal.
      if ((flags & 6) == 0) {
         flags |= comp.changed(padding) ? 4 : 2;
      }

      // Runs the body unless the force bit is clear and the masked flags equal 18; for example,
      // incoming 16 with unchanged padding gives 16 | 2 = 18 and skips.
      boolean visible = comp.shouldExecute((flags & 0x13) != 18, flags & 1);
      Applier applier = comp.getApplier();
      if (visible) {
         // Order matters: fill the whole size, inset by the padding, make that area scroll, then
         // add 16 units of inner padding that scrolls with the content.
         Modifier columnModifier = PaddingKt.padding(
            ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.FillWholeMaxSize, padding), ScrollKt.rememberScrollState(comp), true, true), 16.0F
         );
         // Children sit 12 units apart and align to the start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
            new Arrangement.SpacedAligned(12.0F, true, null), Alignment.Companion.getStart(), comp, 6
         );
         int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
         CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(comp, columnModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Emitting a layout node requires an applier; invalidApplier reports its absence.
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         comp.startReusableNode();
         // A new node is built only while inserting; recomposition reuses the existing one.
         if (comp.getInserting()) {
            comp.createNode(constructor);
         } else {
            comp.useNode();
         }

         // Measure policy, composition locals and key hash are applied before reconcile, and the
         // modifier after it.
         comp.apply(columnPolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
         comp.apply(locals, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer keyHashBox = keyHash;
         comp.apply(keyHashBox, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeUiNode.Companion.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         comp.apply(materialized, (Function2) ComposeUiNode.Companion.getSetModifier());

         MutableState nameState = this.nameValue;
         String name = (String)nameState.getValue();
         String title = this.title;
         boolean isNew = title == null;
         Modifier root = Modifier.Companion;
         // Remembered without keys, so the setter built on the first pass is reused on every later
         // pass.
         Object nameCallback = comp.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (nameCallback == empty) {
            // Setters over the same holder differ only in their byte, as the rule setters below
            // show.
            nameCallback = new StateSetter(nameState, (byte)15);
            comp.updateRememberedValue(nameCallback);
         }

         // isNew is passed as the enabled argument, so only a new rule's name can be edited.
         OutlinedTextFieldKt.OutlinedTextField(name, (Function1)nameCallback, root, isNew, false, null, RssRuleEditorKt.nameLabel, null, null, null, null, null, false, null, null, null,
               true, 0, 0, null, null, comp, 1573296, 12582912, 8257456);

         String enabledLabel = StringResources_androidKt.stringResource(R.string.enabled_label, comp, 0);
         MutableState rule = this.filterValues;
         boolean enabled = ((RssRule)rule.getValue()).enabled;
         Object enabledCallback = comp.rememberedValue();
         if (enabledCallback == empty) {
            enabledCallback = new StateSetter(rule, (byte)19);
            comp.updateRememberedValue(enabledCallback);
         }

         // Same pattern for each rule switch: the current value comes from the rule, and changes
         // go to a remembered setter.
         FolderGroupingDefaults.switchRow(enabledLabel, enabled, null, (Function1)enabledCallback, comp, 3072, 4);

         String primaryText = ((RssRule)rule.getValue()).mustContain;
         Object primaryCallback = comp.rememberedValue();
         if (primaryCallback == empty) {
            primaryCallback = new StateSetter(rule, (byte)20);
            comp.updateRememberedValue(primaryCallback);
         }

         OutlinedTextFieldKt.OutlinedTextField(primaryText, (Function1)primaryCallback, root, true, false, null, RssRuleEditorKt.primaryLabel, null, null, null, null, RssRuleEditorKt.primaryHint, false, null, null, null,
               false, 0, 0, null, null, comp, 1573296, 384, 8384440);

         String secondaryText = ((RssRule)rule.getValue()).mustNotContain;
         Object secondaryCallback = comp.rememberedValue();
         if (secondaryCallback == empty) {
            secondaryCallback = new StateSetter(rule, (byte)21);
            comp.updateRememberedValue(secondaryCallback);
         }

         OutlinedTextFieldKt.OutlinedTextField(secondaryText, (Function1)secondaryCallback, root, true, false, null, RssRuleEditorKt.secondaryLabel, null, null, null, null, null, false, null, null, null,
               false, 0, 0, null, null, comp, 1573296, 0, 8388536);

         String regexLabel = StringResources_androidKt.stringResource(R.string.use_regex_label, comp, 0);
         boolean useRegex = ((RssRule)rule.getValue()).useRegex;
         Object regexCallback = comp.rememberedValue();
         if (regexCallback == empty) {
            regexCallback = new StateSetter(rule, (byte)22);
            comp.updateRememberedValue(regexCallback);
         }

         FolderGroupingDefaults.switchRow(regexLabel, useRegex, null, (Function1)regexCallback, comp, 3072, 4);

         String patternText = ((RssRule)rule.getValue()).episodeFilter;
         Object patternCallback = comp.rememberedValue();
         if (patternCallback == empty) {
            patternCallback = new StateSetter(rule, (byte)23);
            comp.updateRememberedValue(patternCallback);
         }

         OutlinedTextFieldKt.OutlinedTextField(patternText, (Function1)patternCallback, root, true, false, null, RssRuleEditorKt.patternLabel, null, null, null, null, RssRuleEditorKt.patternHint, false, null, null, null,
               true, 0, 0, null, null, comp, 1573296, 12583296, 8253368);

         String smartLabel = StringResources_androidKt.stringResource(R.string.smart_episode_filter_label, comp, 0);
         boolean smartFilter = ((RssRule)rule.getValue()).smartFilter;
         String smartSubtitle = StringResources_androidKt.stringResource(R.string.smart_episode_filter_subtitle, comp, 0);
         Object smartCallback = comp.rememberedValue();
         if (smartCallback == empty) {
            smartCallback = new StateSetter(rule, (byte)24);
            comp.updateRememberedValue(smartCallback);
         }

         FolderGroupingDefaults.switchRow(smartLabel, smartFilter, smartSubtitle, (Function1)smartCallback, comp, 3072, 0);

         // ignoreDays is shown as its decimal text (0 shows as "0"); edited text goes back through
         // the setter with byte 25.
         String numberText = String.valueOf(((RssRule)rule.getValue()).ignoreDays);
         KeyboardOptions keyboard = new KeyboardOptions(3, 0, 123);
         Object numberCallback = comp.rememberedValue();
         if (numberCallback == empty) {
            numberCallback = new StateSetter(rule, (byte)25);
            comp.updateRememberedValue(numberCallback);
         }

         OutlinedTextFieldKt.OutlinedTextField(numberText, (Function1)numberCallback, root, true, false, null, RssRuleEditorKt.numberLabel, null, null, null, null, null, false, null, keyboard, null,
               true, 0, 0, null, null, comp, 1573296, 12779520, 8224696);

         // Heading for the add-mode rows, in the theme's titleMedium style.
         TextKt.Text(StringResources_androidKt.stringResource(R.string.add_matched_torrents_as_label, comp, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, ((Typography)comp.consume(TypographyKt.getLocalTypography())).getTitleMedium(), comp, 0, 0, 131070);

         // one selectable row with a radio button per add mode
         comp.startReplaceGroup(744901789);
         // One row per ToRunState entry; a row is marked when toRunState of the rule's addPaused
         // equals that entry.
         for (ToRunState mode : ToRunState.getEntries()) {
            Modifier rowBase = Modifier.Companion;
            boolean selected = FolderGroupingDefaults.toRunState(((RssRule)rule.getValue()).addPaused) == mode;
            // Checking the ordinal rebuilds this position's selector if a different mode lands
            // here on a later pass.
            boolean modeChanged = comp.changed(mode.ordinal());
            Object selectAction = comp.rememberedValue();
            if (modeChanged || selectAction == empty) {
               // Byte 0 builds the row's click action; the radio button below gets byte 1 over the
               // same mode and rule.
               selectAction = new AddModeSelector(mode, rule, (byte)0);
               comp.updateRememberedValue(selectAction);
            }

            // The whole row is selectable, so a click anywhere in it picks the mode, not just on
            // the radio button.
            Modifier rowModifier = SelectableKt.selectable(rowBase, selected, true, null, (Function0)selectAction, 12);
            Alignment.Vertical centered = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centered, comp, 48);
            int rowKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(comp, rowModifier);
            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
               comp.createNode(rowConstructor);
            } else {
               comp.useNode();
            }

            comp.apply(rowPolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            comp.apply(rowLocals, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer rowKeyHashBox = rowKeyHash;
            comp.apply(rowKeyHashBox, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUiNode.Companion.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            comp.apply(rowMaterialized, (Function2) ComposeUiNode.Companion.getSetModifier());

            boolean checked = FolderGroupingDefaults.toRunState(((RssRule)rule.getValue()).addPaused) == mode;
            // A second changed call on the ordinal, so the radio action is rebuilt under the same
            // rule as the row action.
            boolean checkedChanged = comp.changed(mode.ordinal());
            Object radioAction = comp.rememberedValue();
            if (checkedChanged || radioAction == empty) {
               radioAction = new AddModeSelector(mode, rule, (byte)1);
               comp.updateRememberedValue(radioAction);
            }

            RadioButtonKt.RadioButton(checked, (Function0)radioAction, null, true, null, comp, 0);
            // Label by ordinal: 0 uses the global default text, 1 paused, 2 started; any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = mode.ordinal();
            int labelRes;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new NoWhenBranchMatchedException();
                  }

                  labelRes = R.string.started_label;
               } else {
                  labelRes = R.string.paused;
               }
            } else {
               labelRes = R.string.use_global_default_label;
            }

            TextKt.Text(StringResources_androidKt.stringResource(labelRes, comp, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
            // Closes this row's node before the next mode.
            comp.endNode();
         }

         // The loop sits in its own replace group, so a change in row count does not disturb the
         // slots of the controls after it.
         comp.endReplaceGroup();

         MutableState enabledState = this.enabledValue;
         // The expanded flag and its setter drive the box; its content gets the rule, this flag
         // and hintValue.
         boolean expanded = (Boolean)enabledState.getValue();
         Object expandCallback = comp.rememberedValue();
         if (expandCallback == empty) {
            expandCallback = new StateSetter(enabledState, (byte)16);
            comp.updateRememberedValue(expandCallback);
         }

         ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, (Function1)expandCallback, null,
               RuntimeCalls.rememberComposableLambda(-1292406094, true, new HintDropdownContent(rule, enabledState, this.hintValue, (byte)0), comp, 54), comp, 3120, 4);

         // savePath text field, edited through the setter with byte 17.
         String trailingText = ((RssRule)rule.getValue()).savePath;
         Object trailingCallback = comp.rememberedValue();
         if (trailingCallback == empty) {
            trailingCallback = new StateSetter(rule, (byte)17);
            comp.updateRememberedValue(trailingCallback);
         }

         OutlinedTextFieldKt.OutlinedTextField(trailingText, (Function1)trailingCallback, root, true, false, null, RssRuleEditorKt.trailingLabel, null, null, null, null, null, false, null, null, null,
               true, 0, 0, null, null, comp, 1573296, 12582912, 8257464);

         MutableState hideState = this.hideValue;
         // Second dropdown, expanded by hideValue; its content gets the rule and that flag.
         boolean hideExpanded = (Boolean)hideState.getValue();
         Object hideCallback = comp.rememberedValue();
         if (hideCallback == empty) {
            hideCallback = new StateSetter(hideState, (byte)18);
            comp.updateRememberedValue(hideCallback);
         }

         ExposedDropdownMenuKt.ExposedDropdownMenuBox(hideExpanded, (Function1)hideCallback, null,
               RuntimeCalls.rememberComposableLambda(-855890341, true, new HideDropdownContent(rule, hideState, (byte)0), comp, 54), comp, 3120, 4);

         // Remembered once; pressing the button runs StatusToggle over statusValue, and the
         // button's content is a ListContent over statusOptions and the rule.
         Object statusAction = comp.rememberedValue();
         if (statusAction == empty) {
            statusAction = new StatusToggle(this.statusValue, (byte)0);
            comp.updateRememberedValue(statusAction);
         }

         ButtonKt.OutlinedButton((Function0)statusAction, root, true, null, null, null, null, null,
               RuntimeCalls.rememberComposableLambda(-1807091242, true, new ListContent(this.statusOptions, rule, (byte)9), comp, 54), comp, 805306422, 508);

         RssItemViewModel filterState = this.filterState;
         // Apply section only for an existing rule; the empty group in the else branch keeps a
         // group at this position in both cases, so the save button's slots line up either way.
         if (title != null) {
            comp.startReplaceGroup(1622010068);
            MutableState changedState = this.changedValue;
            // The apply button is enabled only while changedValue is false.
            boolean idle = !(Boolean)changedState.getValue();
            // The non-short-circuit | makes both changed calls run on every pass, so each keeps
            // its slot current; || would skip the second when the first is true.
            boolean inputsChanged = comp.changedInstance(filterState) | comp.changed(title);
            Object applyAction = comp.rememberedValue();
            if (inputsChanged || applyAction == empty) {
               // Rebuilt when filterState's instance or title changes, so a stale filterState or
               // title is not kept.
               ActionRunner3 runner = new ActionRunner3(filterState, title, (Object)changedState, (Object)this.reflectValue, (byte)7);
               comp.updateRememberedValue(runner);
               applyAction = runner;
            }

            ButtonKt.OutlinedButton((Function0)applyAction, root, idle, null, null, null, null, null,
                  RuntimeCalls.rememberComposableLambda(1570026715, true, new ToggleLabel(changedState, (byte)2), comp, 54), comp, 805306416, 504);
            // Note text in bodySmall style and the scheme's onSurfaceVariant colour.
            String note = StringResources_androidKt.stringResource(R.string.reflects_last_saved_version_message, comp, 0);
            TextStyle noteStyle = ((Typography)comp.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextKt.Text(note, null, ((ColorScheme)comp.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, comp, 0, 0,
                  131066);
            comp.endReplaceGroup();
         } else {
            comp.startReplaceGroup(1622999898);
            comp.endReplaceGroup();
         }

         // Save is enabled only for a name with non-whitespace text: an empty name or "  "
         // disables it.
         boolean canSave = !StringsKt.isBlank((String)nameState.getValue());
         boolean stateChanged = comp.changedInstance(filterState);
         AppNavigator theme = this.theme;
         // The same | pattern, so both instance checks always run.
         boolean saveInputsChanged = stateChanged | comp.changedInstance(theme);
         Object saveAction = comp.rememberedValue();
         if (saveInputsChanged || saveAction == empty) {
            // Built over filterState, the name and rule holders, and theme; only a new filterState
            // or theme instance replaces it.
            saveAction = new ActionRunner3(filterState, nameState, rule, theme);
            comp.updateRememberedValue(saveAction);
         }

         ButtonKt.Button((Function0)saveAction, root, canSave, null, null, null, null, RssRuleEditorKt.saveLabel, comp, 805306416, 504);
         // Closes the column node started with startReusableNode above.
         comp.endNode();
      } else {
         // Skipped passes keep the column as it was last emitted.
         comp.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
