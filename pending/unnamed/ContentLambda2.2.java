package unnamed;

// More of ContentLambda2 (src/main/java/unnamed/ContentLambda2.java): the kinds that nothing in
// the build creates (other screens' dialogs and menus: a key list editor, paths, tags, selection
// and confirm buttons); kinds 14 and 15, the RSS feed list's move dialog and feed menu, are built.

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ContentTreeItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Several composable lambdas merged into one class; kind selects which body runs.
public final class ContentLambda2 implements TwoArgFunction {
   /**
    * Selects the body that invoke runs. Values 0 to 19 each have their own case; any other value
    * runs the default branch.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object fourth;
   public final Object third;

   /**
    * This constructor always sets kind 19. Case 19 reads second as the button text, first as the
    * callback, third as the action and fourth as the state.
    */
   public ContentLambda2(String second, OneArgFunction first, ZeroArgFunction third, MutableValueState fourth) {
      this.kind = 19;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Each case casts the fields to its own types. A field of the wrong type fails with
      // ClassCastException when invoke runs, not at construction.
      byte kind = this.kind;
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      VerticalArrangement verticalArrangement = Arrangements.verticalDefault;
      EmptyMarker empty = ComposerConstants.EMPTY;
      // Always false, so "(flags & 3) != 2 ? true : noChange" behaves exactly like "(flags & 3) !=
      // 2".
      boolean noChange = false;
      UnitValue unit = UnitValue.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            OneArgFunction callback = (OneArgFunction) first;
            ValueState keysState = (ValueState) second;
            ValueState countsState = (ValueState) third;
            MutableValueState targetState = (MutableValueState) fourth;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            // shouldRun takes bit 0 of flags and whether the low two bits differ from 2. For flags
            // 2 that is (0, false); for flags 3 it is (1, true). When it returns false the whole
            // body is replaced by skipToGroupEnd.
            boolean shouldRun = composer.shouldRun(flags & 1, (flags & 3) != 2);
            NodeApplier applier = composer.applier;
            if (shouldRun) {
               ScrollPosition scrollPosition = ComposeSupport.rememberScrollPosition(composer);
               EmptyModifier rootModifier = EmptyModifier.INSTANCE;
               UiModifier scrollModifier = ComposeSupport.verticalScroll(rootModifier, scrollPosition, true, true);
               ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.columnAlignment, composer, 0);
               int keyHash = Long.hashCode(composer.keyHash);
               LocalValueMap localMap = composer.localMap();
               UiModifier materialized = CoreHelpers.materializeModifier(composer, scrollModifier);
               UiNodeType.COMPANION.getClass();
               NodeFactory factory = UiNodeSetters.nodeFactory;
               // This check comes before startNode. If invalidApplier ever returns, "throw null"
               // still ends the branch with a NullPointerException.
               if (applier == null) {
                  ComposeSupport.invalidApplier();
                  throw null;
               }
               // Opens the column node, which end(true) at the bottom of this case closes.
               // createNode runs only while inserting; a recomposition reuses the existing node.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // The setters run for both new and reused nodes, always in this order, and before
               // any child is emitted.
               NodeUpdater.set(UiNodeSetters.measurePolicySetter, composer, columnPolicy);
               NodeUpdater.set(UiNodeSetters.localMapSetter, composer, localMap);
               Integer boxedHash = keyHash;
               NodeUpdater.set(UiNodeSetters.keyHashSetter, composer, boxedHash);
               NodeUpdater.init(composer, UiNodeSetters.initCallback);
               NodeUpdater.set(UiNodeSetters.modifierSetter, composer, materialized);
               // This group wraps only the row loop and is closed by end(false) right after it.
               // Each iteration opens one row node and closes it with end(true).
               composer.startGroup(1247993078);
               // Emits one row per key, in list order. An empty key list emits no rows, but the
               // group and the add button are still produced.
               for (String key : (List<String>) ((RowListState) keysState.getValue()).keys) {
                  UiModifier rowModifier = ComposeFunctions.paddingXY(FillModifiers.fillMaxWidth, 0.0F, 4.0F, 1);
                  VerticalAlignment rowAlignment = Alignments.rowAlignment;
                  // 48 is passed through as the changed mask for the row policy.
                  RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.horizontalDefault, rowAlignment, composer, 48);
                  int rowKeyHash = Long.hashCode(composer.keyHash);
                  LocalValueMap rowLocalMap = composer.localMap();
                  UiModifier rowMaterialized = CoreHelpers.materializeModifier(composer, rowModifier);
                  UiNodeType.COMPANION.getClass();
                  NodeFactory rowFactory = UiNodeSetters.nodeFactory;
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(rowFactory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(UiNodeSetters.measurePolicySetter, composer, rowPolicy);
                  NodeUpdater.set(UiNodeSetters.localMapSetter, composer, rowLocalMap);
                  Integer boxedRowHash = rowKeyHash;
                  NodeUpdater.set(UiNodeSetters.keyHashSetter, composer, boxedRowHash);
                  NodeUpdater.init(composer, UiNodeSetters.initCallback);
                  NodeUpdater.set(UiNodeSetters.modifierSetter, composer, rowMaterialized);
                  // The text takes weight 1, so it fills the row width left over by the count
                  // field and the two icon buttons.
                  TextComposables.text(key, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140);
                  // This is null when the counts map has no entry for the key; the null goes to
                  // countField unchanged.
                  Integer count = (Integer) ((Map) countsState.getValue()).get(key);
                  // The action is rebuilt only when the key changes or the slot is still empty.
                  // Otherwise the stored action is reused with the key and targetState it
                  // captured.
                  boolean keyChanged = composer.changed(key);
                  // Remembered slots are matched by call order. The count, first and second
                  // actions must be read in this same order on every pass.
                  Object countAction = composer.rememberedValue();
                  if (keyChanged || countAction == empty) {
                     countAction = new KeyStateAction(key, targetState, (byte) 1);
                     composer.updateRememberedValue(countAction);
                  }
                  SmallComposables.countField(count, (ZeroArgFunction) countAction, false, composer, 0, 4);
                  // The single "|" makes both changed() calls run on every pass, so the slot
                  // sequence stays identical; "||" would skip the second call.
                  boolean firstChanged = composer.changed(callback) | composer.changed(key);
                  Object firstAction = composer.rememberedValue();
                  if (firstChanged || firstAction == empty) {
                     // The byte argument distinguishes the two per-key actions: 1 here, 2 for the
                     // second button.
                     firstAction = new KeyAction(callback, key, (byte) 1);
                     composer.updateRememberedValue(firstAction);
                  }
                  ButtonComposables.iconButton((ZeroArgFunction) firstAction, null, false, null, null,
                        ComposeFunctions.composableLambda(-1584414463, new TextContent(key, (byte) 24), composer), composer, 1572864, 62);
                  boolean secondChanged = composer.changed(callback) | composer.changed(key);
                  Object secondAction = composer.rememberedValue();
                  if (secondChanged || secondAction == empty) {
                     secondAction = new KeyAction(callback, key, (byte) 2);
                     composer.updateRememberedValue(secondAction);
                  }
                  ButtonComposables.iconButton((ZeroArgFunction) secondAction, null, false, null, null,
                        ComposeFunctions.composableLambda(205171448, new TextContent(key, (byte) 26), composer), composer, 1572864, 62);
                  composer.end(true);
               }
               composer.end(false);
               // The add action depends only on the callback, so it survives changes to the key
               // list.
               boolean callbackChanged = composer.changed(callback);
               Object addAction = composer.rememberedValue();
               if (callbackChanged || addAction == empty) {
                  addAction = new CallbackAction(callback, (byte) 5);
                  composer.updateRememberedValue(addAction);
               }
               // Adds 8 of padding above the button, separating it from the last row.
               MaterialButtons.textButton((ZeroArgFunction) addAction, ComposeFunctions.paddingSides(rootModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, null,
                     DialogLabels.rowListButtonLabel, composer, 805306416, 508);
               // Closes the scrollable column opened at the top of this case.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            TwoArgFunction trailing = (TwoArgFunction) first;
            MutableValueState valueState = (MutableValueState) fourth;
            MutableValueState errorState = (MutableValueState) second;
            String label = (String) third;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
               ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.columnAlignment, composer, 0);
               int keyHash = Long.hashCode(composer.keyHash);
               LocalValueMap localMap = composer.localMap();
               UiModifier materialized = CoreHelpers.materializeModifier(composer, emptyModifier);
               UiNodeType.COMPANION.getClass();
               NodeFactory factory = UiNodeSetters.nodeFactory;
               if (composer.applier == null) {
                  ComposeSupport.invalidApplier();
                  throw null;
               }
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(UiNodeSetters.measurePolicySetter, composer, columnPolicy);
               NodeUpdater.set(UiNodeSetters.localMapSetter, composer, localMap);
               Integer boxedHash = keyHash;
               NodeUpdater.set(UiNodeSetters.keyHashSetter, composer, boxedHash);
               NodeUpdater.init(composer, UiNodeSetters.initCallback);
               NodeUpdater.set(UiNodeSetters.modifierSetter, composer, materialized);
               String value = (String) valueState.getValue();
               // errorState is read twice. hasError and error always agree for one pass because
               // both come from the same state.
               boolean hasError = (String) errorState.getValue() != null;
               String error = (String) errorState.getValue();
               ComposableContent supportingText;
               // The two branches use different group keys, so switching between error and no
               // error replaces the group rather than reusing the other branch's slots.
               if (error == null) {
                  composer.startGroup(-390666660);
                  composer.end(false);
                  supportingText = null;
               } else {
                  composer.startGroup(-390666659);
                  supportingText = ComposeFunctions.composableLambda(834311025, new TextContent(error, (byte) 22), composer);
                  composer.end(false);
               }
               FillModifier fillWidth = FillModifiers.fillMaxWidth;
               // Remembered once and never rebuilt, because it captures only the two state
               // objects. Replacing either state object will not reach this action.
               Object onValueChange = composer.rememberedValue();
               if (onValueChange == empty) {
                  onValueChange = new StatePairAction(valueState, errorState, (byte) 3);
                  composer.updateRememberedValue(onValueChange);
               }
               TextFieldSupport.textField(value, (OneArgFunction) onValueChange, fillWidth, false, false, null,
                     ComposeFunctions.composableLambda(-664138453, new TextContent(label, (byte) 25), composer), null,
                     null, null, null, supportingText, hasError, null, null, null, true, 0, 0, null, null, composer, 1573296,
                     12582912, 8245176);
               // With no trailing content an empty group is still opened. Both branches are closed
               // by the single end(false) below.
               if (trailing == null) {
                  composer.startGroup(-390503352);
               } else {
                  composer.startGroup(-705333543);
                  trailing.invoke(composer, 0);
               }
               composer.end(false);
               // Closes the column node opened above.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            StateViewModel model = (StateViewModel) second;
            Set set = (Set) third;
            Integer selected = (Integer) fourth;
            OneArgFunction callback = (OneArgFunction) first;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) flagsArg).getClass();
            SelectionDialogs.selectionDialog(model, set, selected, callback, composer, ChangedFlags.update(9));
            return unit;
         }
         case 3: {
            UiModifier modifier = (UiModifier) first;
            MutableValueState sizeState = (MutableValueState) fourth;
            ComposableContent content = (ComposableContent) second;
            ActionRowContent actions = (ActionRowContent) third;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
               // Created once. onLayout feeds layout results into sizeState through this action.
               Object layoutAction = composer.rememberedValue();
               if (layoutAction == empty) {
                  layoutAction = new StateAction(sizeState, (byte) 8);
                  composer.updateRememberedValue(layoutAction);
               }
               UiModifier measured = LayoutCallbacks.onLayout(modifier, (OneArgFunction) layoutAction);
               BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, true);
               int keyHash = Long.hashCode(composer.keyHash);
               LocalValueMap localMap = composer.localMap();
               UiModifier materialized = CoreHelpers.materializeModifier(composer, measured);
               UiNodeType.COMPANION.getClass();
               NodeFactory factory = UiNodeSetters.nodeFactory;
               if (composer.applier == null) {
                  ComposeSupport.invalidApplier();
                  throw null;
               }
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(UiNodeSetters.measurePolicySetter, composer, boxPolicy);
               NodeUpdater.set(UiNodeSetters.localMapSetter, composer, localMap);
               Integer boxedHash = keyHash;
               NodeUpdater.set(UiNodeSetters.keyHashSetter, composer, boxedHash);
               NodeUpdater.init(composer, UiNodeSetters.initCallback);
               NodeUpdater.set(UiNodeSetters.modifierSetter, composer, materialized);
               // The content is emitted before the action row, so the actions are the box's last
               // child.
               content.invoke(composer, 0);
               // Created once around sizeState and handed to the action row as its toggle.
               Object toggleAction = composer.rememberedValue();
               if (toggleAction == empty) {
                  toggleAction = new ToggleAction(sizeState, (byte) 1);
                  composer.updateRememberedValue(toggleAction);
               }
               actions.render((ZeroArgFunction) toggleAction, composer, 6);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            String text = (String) first;
            ZeroArgFunction firstAction = (ZeroArgFunction) second;
            ZeroArgFunction secondAction = (ZeroArgFunction) third;
            ZeroArgFunction thirdAction = (ZeroArgFunction) fourth;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) flagsArg).getClass();
            ActionComposables.actionRow(text, firstAction, secondAction, thirdAction, composer, ChangedFlags.update(49));
            return unit;
         }
         case 5: {
            TwoArgFunction callback = (TwoArgFunction) first;
            ContentTreeItem item = (ContentTreeItem) second;
            MutableValueState state = (MutableValueState) fourth;
            MutableValueState otherState = (MutableValueState) third;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            // Same test as in the other cases; noChange is always false.
            if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : noChange)) {
               // The confirm action is rebuilt when the callback, item or state changes.
               // otherState is captured at creation only.
               boolean changed = composer.changed(callback) | composer.changedInstance(item) | composer.changed(state);
               Object action = composer.rememberedValue();
               if (changed || action == empty) {
                  ConfirmAction confirm = new ConfirmAction(callback, item, state, otherState, (byte) 2);
                  composer.updateRememberedValue(confirm);
                  action = confirm;
               }
               MaterialButtons.textButton((ZeroArgFunction) action, null, false, null, null, null, ComposeSupport.itemDialogButtonLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            DialogState dialogState = (DialogState) first;
            TwoArgFunction title = (TwoArgFunction) second;
            TwoArgFunction body = (TwoArgFunction) third;
            UiModifier modifier = (UiModifier) fourth;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) flagsArg).getClass();
            MaterialButtons.dialogContent(dialogState, title, body, modifier, composer, ChangedFlags.update(3081));
            return unit;
         }
         case 7: {
            ThreeArgFunction callback = (ThreeArgFunction) first;
            String text = (String) second;
            String otherText = (String) third;
            MutableValueState state = (MutableValueState) fourth;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : noChange)) {
               // The confirm action is rebuilt when the callback or either text changes; the state
               // is captured at creation.
               boolean changed = composer.changed(callback) | composer.changed(text) | composer.changed(otherText);
               Object action = composer.rememberedValue();
               if (changed || action == empty) {
                  ConfirmAction confirm = new ConfirmAction(callback, text, otherText, state, (byte) 1);
                  composer.updateRememberedValue(confirm);
                  action = confirm;
               }
               MaterialButtons.textButton((ZeroArgFunction) action, null, false, null, null, null, ComposeSupport.textPairButtonLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            ZeroArgFunction action = (ZeroArgFunction) first;
            UiModifier modifier = (UiModifier) second;
            PickerState pickerState = (PickerState) third;
            PickerConfig pickerConfig = (PickerConfig) fourth;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) flagsArg).getClass();
            PickerComposables.picker(action, modifier, pickerState, pickerConfig, composer, ChangedFlags.update(1));
            return unit;
         }
         case 9: {
            ContainerScope scope = (ContainerScope) first;
            ContainerShape shape = (ContainerShape) second;
            ContainerColors colors = (ContainerColors) third;
            ComposableContent content = (ComposableContent) fourth;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) flagsArg).getClass();
            ContainerComposables.container(scope, shape, colors, content, composer, ChangedFlags.update(3457));
            return unit;
         }
         case 10: {
            PathsViewModel model = (PathsViewModel) first;
            String text = (String) second;
            PathSource source = (PathSource) third;
            MutableValueState state = (MutableValueState) fourth;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : noChange)) {
               // The model and source are compared with changedInstance, and the text with
               // changed.
               boolean changed = composer.changedInstance(model) | composer.changed(text) | composer.changedInstance(source);
               Object action = composer.rememberedValue();
               if (changed || action == empty) {
                  ConfirmAction confirm = new ConfirmAction(model, text, source, state, (byte) 6);
                  composer.updateRememberedValue(confirm);
                  action = confirm;
               }
               MaterialButtons.textButton((ZeroArgFunction) action, null, false, null, null, null, LayoutCallbacks.pathButtonLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            List list = (List) second;
            Set set = (Set) third;
            OneArgFunction callback = (OneArgFunction) first;
            ZeroArgFunction action = (ZeroArgFunction) fourth;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) flagsArg).getClass();
            ListComposables.checkList(list, set, callback, action, composer, ChangedFlags.update(3457));
            return unit;
         }
         case 12: {
            MenuState menuState = (MenuState) first;
            ZeroArgFunction firstAction = (ZeroArgFunction) second;
            ZeroArgFunction secondAction = (ZeroArgFunction) third;
            ZeroArgFunction thirdAction = (ZeroArgFunction) fourth;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) flagsArg).getClass();
            MenuComposables.menu(menuState, firstAction, secondAction, thirdAction, composer, ChangedFlags.update(3073));
            return unit;
         }
         case 13: {
            OneArgFunction callback = (OneArgFunction) first;
            String text = (String) second;
            // Only read here, so the field is used through the read-only type.
            ValueState visibleState = (MutableValueState) fourth;
            MutableValueState inputState = (MutableValueState) third;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
               // When hidden, an empty group with its own key keeps the slot layout apart from the
               // visible branch.
               if ((Boolean) visibleState.getValue()) {
                  composer.startGroup(1110621370);
                  boolean changed = composer.changed(callback) | composer.changed(text);
                  Object action = composer.rememberedValue();
                  if (changed || action == empty) {
                     // Rebuilt when the callback or text changes. inputState is captured at
                     // creation and read when the action runs.
                     action = new SubmitAction(callback, inputState, text);
                     composer.updateRememberedValue(action);
                  }
                  // The submit button stays disabled while the input is blank.
                  MaterialButtons.textButton((ZeroArgFunction) action, null, !StringHelpers.isBlank((String) inputState.getValue()), null, null, null, MenuComposables.submitButtonLabel, composer, 805306368,
                        506);
                  composer.end(false);
               } else {
                  composer.startGroup(1110895255);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            String text = (String) first;
            String otherText = (String) second;
            ZeroArgFunction firstAction = (ZeroArgFunction) third;
            ZeroArgFunction secondAction = (ZeroArgFunction) fourth;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) flagsArg).getClass();
            SmallComposables.pairDialog(text, otherText, firstAction, secondAction, composer, ChangedFlags.update(1));
            return unit;
         }
         case 17: {
            Integer selected = (Integer) first;
            StateViewModel model = (StateViewModel) second;
            String text = (String) third;
            MutableValueState state = (MutableValueState) fourth;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : noChange)) {
               // Lays out the row content with a spacing of 8 between items.
               FlowComposables.flowRow(null, new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 2)), null, null, 0, 0,
                     ComposeFunctions.composableLambda(790947423, new RowContent(selected, model, text, state, (byte) 6), composer), composer, 1572912, 61);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            List list = (List) first;
            SelectionState selection = (SelectionState) second;
            StateViewModel model = (StateViewModel) third;
            ZeroArgFunction action = (ZeroArgFunction) fourth;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : noChange)) {
               // The confirm action is rebuilt when the list, selection, model or action changes.
               boolean changed = composer.changedInstance(list) | composer.changed(selection) | composer.changedInstance(model) | composer.changed(action);
               Object confirmAction = composer.rememberedValue();
               if (changed || confirmAction == empty) {
                  ConfirmAction confirm = new ConfirmAction(list, model, action, selection, (byte) 10);
                  composer.updateRememberedValue(confirm);
                  confirmAction = confirm;
               }
               MaterialButtons.textButton((ZeroArgFunction) confirmAction, null, false, null, null, null, DialogLabels.selectionButtonLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            String text = (String) second;
            OneArgFunction callback = (OneArgFunction) first;
            ZeroArgFunction action = (ZeroArgFunction) third;
            MutableValueState state = (MutableValueState) fourth;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : noChange)) {
               // The confirm action is rebuilt when the text, callback or action changes; the
               // state is captured at creation.
               boolean changed = composer.changed(text) | composer.changed(callback) | composer.changed(action);
               Object confirmAction = composer.rememberedValue();
               if (changed || confirmAction == empty) {
                  confirmAction = new ConfirmAction(text, callback, action, state);
                  composer.updateRememberedValue(confirmAction);
               }
               MaterialButtons.textButton((ZeroArgFunction) confirmAction, null, false, null, null, null, ButtonComposables.inputButtonLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Runs for every kind outside 0 to 19.
         default: {
            List list = (List) first;
            Set set = (Set) second;
            TwoArgFunction callback = (TwoArgFunction) third;
            SetSelectionState selection = (SetSelectionState) fourth;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : noChange)) {
               // The confirm action is rebuilt when the list, set or callback changes. The
               // selection is captured at creation only.
               boolean changed = composer.changedInstance(list) | composer.changedInstance(set) | composer.changed(callback);
               Object confirmAction = composer.rememberedValue();
               if (changed || confirmAction == empty) {
                  ConfirmAction confirm = new ConfirmAction(list, callback, selection, set, (byte) 13);
                  composer.updateRememberedValue(confirm);
                  confirmAction = confirm;
               }
               MaterialButtons.textButton((ZeroArgFunction) confirmAction, null, false, null, null, null, ButtonComposables.setButtonLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Always sets kind 2. The trailing int is ignored.
    */
   public ContentLambda2(StateViewModel second, Set third, Integer fourth, OneArgFunction first, int unused) {
      this.kind = 2;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.first = first;
   }

   /**
    * The caller picks the kind. The parameter order differs from the field order, so fourth
    * arrives as the second argument.
    */
   public ContentLambda2(Object first, MutableValueState fourth, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
   }

   public ContentLambda2(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Same as the five-argument form; the int is ignored.
    */
   public ContentLambda2(Object first, Object second, Object third, Object fourth, int unused, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * The collection goes into third. Case 11 casts it to Set and case 14 to ArrayList, so it must
    * match the kind used.
    */
   public ContentLambda2(Object second, Collection collection, OneArgFunction first, ZeroArgFunction fourth, int unused, byte kind) {
      this.kind = kind;
      this.second = second;
      this.third = collection;
      this.first = first;
      this.fourth = fourth;
   }

   /**
    * The parameter order puts fourth before third; the fields are assigned by name, not by
    * position.
    */
   public ContentLambda2(ItemCallback first, Object second, MutableValueState fourth, MutableValueState third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
   }
}
