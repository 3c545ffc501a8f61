/*
 * Wraps several composable bodies in one TwoArgFunction. The constructors only store up to four
 * values and a kind byte. invoke, called with a composer and an Integer of changed flags, picks a
 * body by kind. Most kinds hand the four values to a single composable function along with a fixed
 * flag value. Kinds 3, 5, 7 and 13 emit UI themselves. They keep their click actions in the
 * composer's remembered slot, creating one on the first pass and, for 5, 7 and 13, again whenever
 * a tracked input changes.
 */
package unnamed;

// More of ContentLambda2 (src/main/java/unnamed/ContentLambda2.java): the kinds that nothing in
// the build creates (other screens' dialogs and menus: paths, a file's rename, a copy, tags,
// selection buttons); kinds 0, 1, 10, 11 and 14 to 19 (the torrent list's, the RSS screens' and a
// torrent's speed-limit dialog parts) are built, with their constructors.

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
    * Selects the body that invoke runs. Values 2 to 9, 12 and 13 each have their own case here;
    * any other value not built runs the default branch.
    */
   public final byte kind;
   /**
    * The four captured values. Their types and roles depend on kind, and each case gives them
    * local names by role: for kind 4, first is the row text and second to fourth are its three
    * actions.
    */
   public final Object first;
   public final Object second;
   public final Object fourth;
   public final Object third;

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Each case casts the fields to its own types. A field of the wrong type fails with
      // ClassCastException when invoke runs, not at construction.
      byte kind = this.kind;
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      VerticalArrangement verticalArrangement = Arrangements.verticalDefault;
      // rememberedValue returns this marker while the slot has never been filled. Each case
      // compares against it to decide whether to create its action.
      EmptyMarker empty = ComposerConstants.EMPTY;
      // Always false, so "(flags & 3) != 2 ? true : noChange" behaves exactly like "(flags & 3) !=
      // 2".
      boolean noChange = false;
      // Every case that returns gives back this value as invoke's result.
      UnitValue unit = UnitValue.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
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
            // Only the low two bits of the flags are tested. For flags 6, bit 0 is 0 and 6 & 3 is
            // 2, so the second argument is false; for flags 1 they are 1 and true. When shouldRun
            // returns false, the group is skipped to its end.
            if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
               // Created once. onLayout feeds layout results into sizeState through this action.
               Object layoutAction = composer.rememberedValue();
               if (layoutAction == empty) {
                  // StateAction is created with the fixed selector 8 and holds sizeState, which
                  // lets layout results reach that state.
                  layoutAction = new StateAction(sizeState, (byte) 8);
                  composer.updateRememberedValue(layoutAction);
               }
               UiModifier measured = LayoutCallbacks.onLayout(modifier, (OneArgFunction) layoutAction);
               BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, true);
               // The composer's key hash is stored on the new node through keyHashSetter below.
               int keyHash = Long.hashCode(composer.keyHash);
               LocalValueMap localMap = composer.localMap();
               // Materialized from the onLayout-wrapped modifier, so the node carries the layout
               // callback.
               UiModifier materialized = CoreHelpers.materializeModifier(composer, measured);
               UiNodeType.COMPANION.getClass();
               NodeFactory factory = UiNodeSetters.nodeFactory;
               // Without an applier no node can be emitted. If invalidApplier ever returns, throw
               // null still ends the path with a NullPointerException.
               if (composer.applier == null) {
                  ComposeSupport.invalidApplier();
                  throw null;
               }
               composer.startNode();
               // While inserting, a new node is made with the factory; otherwise the node already
               // at this position is reused.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // The measure policy, local map, key hash, init callback and modifier are applied
               // to the node before any child content is emitted.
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
               // The action row receives the remembered toggle and the fixed flag value 6.
               actions.render((ZeroArgFunction) toggleAction, composer, 6);
               // Closes the node opened by startNode, after both children.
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
                  // The selector 2 tells this ConfirmAction to use the four values of the item
                  // case; case 7 builds one with selector 1.
                  ConfirmAction confirm = new ConfirmAction(callback, item, state, otherState, (byte) 2);
                  composer.updateRememberedValue(confirm);
                  action = confirm;
               }
               // Only the action and the label change between this button and the one in case 7.
               // The other arguments are the same fixed values.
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
                  // The order of arguments matches the captured fields: callback, the two texts,
                  // then the state.
                  ConfirmAction confirm = new ConfirmAction(callback, text, otherText, state, (byte) 1);
                  composer.updateRememberedValue(confirm);
                  action = confirm;
               }
               // The label here is textPairButtonLabel; in case 5 it is itemDialogButtonLabel.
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
            // Like the other forwarding cases, the picker receives the four fields in their stored
            // order.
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
            // The container gets its content lambda from fourth and its scope, shape and colors
            // from first to third.
            ContainerComposables.container(scope, shape, colors, content, composer, ChangedFlags.update(3457));
            return unit;
         }
         case 12: {
            MenuState menuState = (MenuState) first;
            ZeroArgFunction firstAction = (ZeroArgFunction) second;
            ZeroArgFunction secondAction = (ZeroArgFunction) third;
            ZeroArgFunction thirdAction = (ZeroArgFunction) fourth;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) flagsArg).getClass();
            // The menu state is passed first, followed by the three actions in the order second,
            // third, fourth.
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
                  // The visible and hidden branches open groups with different fixed keys, so
                  // switching visibility never reuses one branch's slots for the other.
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
                  // Closes the group opened just above with startGroup.
                  composer.end(false);
               } else {
                  composer.startGroup(1110895255);
                  // The hidden branch opens and immediately closes its group, emitting nothing.
                  composer.end(false);
               }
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
      // The Set goes to third and the Integer to fourth, matching the casts in case 2.
      this.kind = 2;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.first = first;
   }

   /**
    * Stores each argument in the field of the same name. The kind must be one invoke handles, and
    * the values must fit that kind's casts.
    */
   public ContentLambda2(Object first, Object second, Object third, Object fourth, byte kind) {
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
      // first holds the callback and fourth the zero-argument action. A kind that casts these
      // fields differently fails when invoke runs.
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
      // Both states are stored without copying. Case 5 tracks fourth with changed and captures
      // third only when its confirm action is created.
      this.fourth = fourth;
      this.third = third;
   }
}
