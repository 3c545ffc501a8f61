/*
 * Holds a kind byte and four untyped slots; invoke casts the slots as that kind expects and emits
 * composable UI through the Compose runtime. Most kinds test shouldExecute and either emit their
 * content or call skipToGroupEnd. Kinds 11, 14 and 16 instead forward to another composable with a
 * fixed flags value. Callbacks handed to buttons are stored with rememberedValue and rebuilt only
 * when the inputs tested with changed or changedInstance differ, or when the slot still holds the
 * empty sentinel. Kinds 0, 1 and 15 open a layout node, set its measure policy, locals, key hash
 * and modifier, then close it with endNode.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.automirrored.filled.DriveFileMoveKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.DoneAllKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Several composable lambdas merged into one class; kind selects which body runs: 0, 1, 16 to 18
// the torrent list's dialog parts (the category editor's list, the text dialog's field, the confirm
// dialog's restart, the colour picker's swatches, the tag editor's delete), 10 and 11 the RSS rule
// editor's (the remove confirmation's button, the feed picker's restart), 14 and 15 the RSS feed
// list's, 19 a torrent's speed-limit button. The kinds that nothing in the build creates wait in
// pending/unnamed/ContentLambda2.2.java.
public final class ContentLambda2 implements Function2<Object, Object, Object> {
   /**
    * Selects the body that invoke runs.
    */
   public final byte kind;
   /**
    * The four slots carry no fixed type. Each case casts them, so a constructor call must fill
    * them in the order its kind expects, or invoke throws ClassCastException. For example, kind 19
    * reads first as Function1, second as String, third as Function0 and fourth as MutableState.
    */
   public final Object first;
   public final Object second;
   public final Object fourth;
   public final Object third;

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      byte kind = this.kind;
      // Cases 1 and 15 materialize this bare modifier for their column. Case 0 uses a scrolling
      // modifier instead.
      Modifier emptyModifier = Modifier.Companion;
      // Kinds 0, 1 and 15 use this top arrangement, so their children stack from the top of the
      // column.
      Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
      // The composer hands back this sentinel from rememberedValue when the slot has not been
      // filled, which is how each case detects that it must build its callback.
      Object empty = Composer.Companion.getEmpty();
      // Since noChange is false, the expression (flags & 3) != 2 ? true : noChange equals (flags &
      // 3) != 2. Flags 6 give 2 and therefore false, while flags 5 give 1 and therefore true.
      boolean noChange = false;
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Any kind without its own case reaches default, which casts the slots as List, Set,
      // Function2 and Map.
      switch (kind) {
         case 0: {
            Function1 callback = (Function1) first;
            State keysState = (State) second;
            State countsState = (State) third;
            MutableState targetState = (MutableState) fourth;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            // shouldExecute takes whether the low two bits differ from 2 and bit 0 of flags. For
            // flags 2 that is (false, 0); for flags 3 it is (true, 1). When it returns false the
            // whole body is replaced by skipToGroupEnd.
            boolean shouldRun = composer.shouldExecute((flags & 3) != 2, flags & 1);
            // The applier is read before the branch, but it is checked against null only on the
            // path that emits nodes.
            Applier applier = composer.getApplier();
            if (shouldRun) {
               // The scroll state is remembered in this composition, so the offset survives
               // recompositions of this column.
               ScrollState scrollPosition = ScrollKt.rememberScrollState(composer);
               Modifier rootModifier = Modifier.Companion;
               Modifier scrollModifier = ScrollKt.verticalScroll(rootModifier, scrollPosition, true, true);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
               // Long.hashCode folds the 64-bit key into an int by xoring its halves. For example,
               // 0x100000002 gives 1 ^ 2 = 3.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               // Materializing resolves any composed modifier elements in this composer's context
               // before the modifier is set on the node.
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               // This check comes before startReusableNode. If invalidApplier ever returns, "throw null"
               // still ends the branch with a NullPointerException.
               if (applier == null) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               // Opens the column node, which endNode() at the bottom of this case closes.
               // createNode runs only while inserting; a recomposition reuses the existing node.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // These updates target the node opened just above, in this order: measure policy,
               // composition locals, key hash, reconcile, then modifier.
               composer.apply(columnPolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
               composer.apply(localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Integer boxedHash = keyHash;
               composer.apply(boxedHash, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
               ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               composer.apply(materialized, (Function2) ComposeUiNode.Companion.getSetModifier());
               // This group wraps only the row loop and is closed by endReplaceGroup() right after
               // it. Each iteration opens one row node and closes it with endNode().
               composer.startReplaceGroup(1247993078);
               // There is one row per category. An empty list yields no rows but still shows the
               // add button below, and a repeated key yields a repeated row.
               for (String key : (List<String>) ((ServerScreenState) keysState.getValue()).availableCategories) {
                  // The row fills the width, with 4 of vertical and none of horizontal padding.
                  Modifier rowModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0.0F, 4.0F);
                  Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                  // Children are centred vertically, so the text, the dot and the icons line up on
                  // one axis.
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                  int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                  Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(rowFactory);
                  } else {
                     composer.useNode();
                  }
                  composer.apply(rowPolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                  composer.apply(rowLocalMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Integer boxedRowHash = rowKeyHash;
                  composer.apply(boxedRowHash, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
                  ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                  composer.apply(rowMaterialized, (Function2) ComposeUiNode.Companion.getSetModifier());
                  // The text takes weight 1, so it fills the row width left over by the count
                  // dot and the two icon buttons.
                  TextKt.Text(key, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140);
                  // This is null when the counts map has no entry for the key; the null goes to
                  // showColorDot unchanged.
                  Integer count = (Integer) ((Map) countsState.getValue()).get(key);
                  // Only the key is tested, so the dot's action is rebuilt when the category
                  // changes; targetState is captured at that moment.
                  boolean keyChanged = composer.changed(key);
                  Object countAction = composer.rememberedValue();
                  if (keyChanged || countAction == empty) {
                     countAction = new CapturedAction(key, targetState, (byte) 1);
                     composer.updateRememberedValue(countAction);
                  }
                  CategoryDialogsKt.showColorDot(count, (Function0) countAction, false, composer, 0, 4);
                  // The two icon buttons get KeyAction kinds 1 and 2 over the same callback and
                  // key. Each is rebuilt when either the callback or the key changes.
                  boolean firstChanged = composer.changed(callback) | composer.changed(key);
                  Object firstAction = composer.rememberedValue();
                  if (firstChanged || firstAction == empty) {
                     firstAction = new KeyAction(callback, key, (byte) 1);
                     composer.updateRememberedValue(firstAction);
                  }
                  // The icon's content is a remembered TitleContent of kind 24 for this key; the
                  // second button below uses kind 26.
                  IconButtonKt.IconButton((Function0) firstAction, null, true, null, null,
                        RuntimeCalls.rememberComposableLambda(-1584414463, true, new TitleContent(key, (byte) 24), composer, 54), composer, 1572864, 62);
                  boolean secondChanged = composer.changed(callback) | composer.changed(key);
                  Object secondAction = composer.rememberedValue();
                  if (secondChanged || secondAction == empty) {
                     secondAction = new KeyAction(callback, key, (byte) 2);
                     composer.updateRememberedValue(secondAction);
                  }
                  IconButtonKt.IconButton((Function0) secondAction, null, true, null, null,
                        RuntimeCalls.rememberComposableLambda(205171448, true, new TitleContent(key, (byte) 26), composer, 54), composer, 1572864, 62);
                  // This closes the row node opened in this iteration, keeping each start matched
                  // within the loop.
                  composer.endNode();
               }
               composer.endReplaceGroup();
               // The add action depends only on the callback, so it survives changes to the
               // category list.
               boolean callbackChanged = composer.changed(callback);
               Object addAction = composer.rememberedValue();
               if (callbackChanged || addAction == empty) {
                  addAction = new DismissAction(callback, (byte) 5);
                  composer.updateRememberedValue(addAction);
               }
               // A padding of (0, 8, 0, 0) puts 8 of space above the button and none on its other
               // sides.
               ButtonKt.TextButton((Function0) addAction, PaddingKt.padding(rootModifier, 0.0F, 8.0F, 0.0F, 0.0F), false, null, null, null,
                     CategoryDialogsKt.newCategoryLabel, composer, 805306416, 508);
               // This closes the scrolling column opened before the row loop; the add button is
               // its last child.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Function2 trailing = (Function2) first;
            MutableState valueState = (MutableState) fourth;
            MutableState errorState = (MutableState) second;
            String label = (String) third;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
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
               composer.apply(columnPolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
               composer.apply(localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Integer boxedHash = keyHash;
               composer.apply(boxedHash, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
               ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               composer.apply(materialized, (Function2) ComposeUiNode.Companion.getSetModifier());
               // The field shows valueState's current string, and the error flag is true exactly
               // when errorState holds a non-null string.
               String value = (String) valueState.getValue();
               boolean hasError = (String) errorState.getValue() != null;
               String error = (String) errorState.getValue();
               Function2 supportingText;
               // Each branch opens its own keyed group, so switching between error and no error
               // replaces that group instead of shifting the slots that follow. With no error the
               // group stays empty and supportingText is null.
               if (error == null) {
                  composer.startReplaceGroup(-390666660);
                  composer.endReplaceGroup();
                  supportingText = null;
               } else {
                  composer.startReplaceGroup(-390666659);
                  supportingText = RuntimeCalls.rememberComposableLambda(834311025, true, new TitleContent(error, (byte) 22), composer, 54);
                  composer.endReplaceGroup();
               }
               Modifier fillWidth = SizeKt.FillWholeMaxWidth;
               // This callback is remembered with no change test, so after the first build it
               // keeps the valueState and errorState captured then, even if later invocations pass
               // other state objects.
               Object onValueChange = composer.rememberedValue();
               if (onValueChange == empty) {
                  onValueChange = new StatePairCallback(valueState, errorState, (byte) 3);
                  composer.updateRememberedValue(onValueChange);
               }
               // The label content is a remembered TitleContent of kind 25 built from label, and
               // the error string, when present, appears as supporting text.
               OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, fillWidth, true, false, null,
                     RuntimeCalls.rememberComposableLambda(-664138453, true, new TitleContent(label, (byte) 25), composer, 54), null,
                     null, null, null, supportingText, hasError, null, null, null, true, 0, 0, null, null, composer, 1573296,
                     12582912, 8245176);
               // With no trailing content an empty group is still opened. Both branches are closed
               // by the single endReplaceGroup() below.
               if (trailing == null) {
                  composer.startReplaceGroup(-390503352);
               } else {
                  composer.startReplaceGroup(-705333543);
                  // The trailing content is composed with changed flags 0 inside its own group,
                  // below the text field in the column.
                  trailing.invoke(composer, 0);
               }
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            RssItemViewModel model = (RssItemViewModel) first;
            String text = (String) second;
            AppNavigator source = (AppNavigator) third;
            MutableState state = (MutableState) fourth;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2 ? true : noChange, flags & 1)) {
               // The test covers model, text and source but not state, so the confirm action keeps
               // the state object captured when it was last rebuilt.
               boolean changed = composer.changedInstance(model) | composer.changed(text) | composer.changedInstance(source);
               Object action = composer.rememberedValue();
               if (changed || action == empty) {
                  // ActionRunner3 kind 6 receives the view model, the text, the navigator and the
                  // state, in that order.
                  ActionRunner3 confirm = new ActionRunner3(model, text, source, state, (byte) 6);
                  composer.updateRememberedValue(confirm);
                  action = confirm;
               }
               ButtonKt.TextButton((Function0) action, null, false, null, null, null, RssRuleEditorKt.removeButtonLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            List list = (List) second;
            Set set = (Set) third;
            Function1 callback = (Function1) first;
            Function0 action = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            // The list, set, callback and dismiss action are passed on unchanged from the slots.
            FolderGroupingDefaults.optionPickerDialog(list, set, callback, action, composer, RuntimeCalls.updateChangedFlags(3457));
            return unit;
         }
         case 16: {
            String text = (String) first;
            String otherText = (String) second;
            Function0 firstAction = (Function0) third;
            Function0 secondAction = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            // Both strings and both actions go to the confirm dialog unchanged, with flags derived
            // from the constant 1.
            CategoryDialogsKt.showConfirmDialog(text, otherText, firstAction, secondAction, composer, RuntimeCalls.updateChangedFlags(1));
            return unit;
         }
         case 17: {
            Integer selected = (Integer) first;
            TorrentViewModel model = (TorrentViewModel) second;
            String text = (String) third;
            MutableState state = (MutableState) fourth;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2 ? true : noChange, flags & 1)) {
               // The swatches flow into rows spaced 8 apart, and their content is a remembered
               // RowContent of kind 6 holding the selected index, the view model, the text and the
               // state.
               FlowLayoutKt.FlowRow(null, new Arrangement.SpacedAligned(8.0F, true, null), null, null, 0, 0,
                     RuntimeCalls.rememberComposableLambda(790947423, true, new RowContent(selected, model, text, state, (byte) 6), composer, 54), composer, 1572912, 61);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            List list = (List) first;
            List selection = (List) second;
            TorrentViewModel model = (TorrentViewModel) third;
            Function0 action = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2 ? true : noChange, flags & 1)) {
               // list and model are compared by instance, and selection and action with changed.
               // The state in fourth is not part of the test.
               boolean changed = composer.changedInstance(list) | composer.changed(selection) | composer.changedInstance(model) | composer.changed(action);
               Object confirmAction = composer.rememberedValue();
               if (changed || confirmAction == empty) {
                  // ActionRunner3 kind 10 receives its arguments in the order list, model, action,
                  // selection, which differs from the slot order.
                  ActionRunner3 confirm = new ActionRunner3(list, model, action, selection, (byte) 10);
                  composer.updateRememberedValue(confirm);
                  confirmAction = confirm;
               }
               ButtonKt.TextButton((Function0) confirmAction, null, false, null, null, null, CategoryDialogsKt.deleteLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            String text = (String) second;
            Function1 callback = (Function1) first;
            Function0 action = (Function0) third;
            MutableState state = (MutableState) fourth;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2 ? true : noChange, flags & 1)) {
               // The action is rebuilt when text, callback or action change; the state is captured
               // at that rebuild.
               boolean changed = composer.changed(text) | composer.changed(callback) | composer.changed(action);
               Object confirmAction = composer.rememberedValue();
               if (changed || confirmAction == empty) {
                  // This is the only case that uses the four-argument ActionRunner3 constructor,
                  // with no kind byte.
                  confirmAction = new ActionRunner3(text, callback, action, state);
                  composer.updateRememberedValue(confirmAction);
               }
               ButtonKt.TextButton((Function0) confirmAction, null, false, null, null, null, ButtonContents.deleteIcon, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            String text = (String) second;
            // third must be an ArrayList here. The collection constructor stores any Collection in
            // third, so callers of kind 14 must pass an ArrayList.
            ArrayList list = (ArrayList) third;
            Function1 callback = (Function1) first;
            Function0 action = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            // The move dialog gets the constant 3073 run through updateChangedFlags instead of the
            // caller's flags.
            MenuComposables.moveDialog(text, list, callback, action, composer, RuntimeCalls.updateChangedFlags(3073));
            return unit;
         }
         case 15: {
            Function0 onRefresh = (Function0) first;
            Function0 onMarkAllRead = (Function0) second;
            Function0 onMove = (Function0) third;
            Function0 onRemove = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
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
               composer.apply(columnPolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
               composer.apply(localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Integer boxedHash = keyHash;
               composer.apply(boxedHash, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
               ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               composer.apply(materialized, (Function2) ComposeUiNode.Companion.getSetModifier());
               // The four menu items appear top to bottom in a fixed order: refresh, mark all
               // read, move to folder, remove feed. Each is labelled from a string resource and
               // wired to its callback from the slots.
               MenuComposables.menuItem(RefreshKt.getRefresh(), StringResources_androidKt.stringResource(R.string.refresh_action, composer, 0), onRefresh, composer, 0);
               MenuComposables.menuItem(DoneAllKt.getDoneAll(), StringResources_androidKt.stringResource(R.string.mark_all_as_read, composer, 0), onMarkAllRead, composer, 0);
               MenuComposables.menuItem(DriveFileMoveKt.getDriveFileMove(), StringResources_androidKt.stringResource(R.string.move_to_folder_action, composer, 0), onMove, composer, 0);
               MenuComposables.menuItem(DeleteKt.getDelete(), StringResources_androidKt.stringResource(R.string.remove_feed_action, composer, 0), onRemove, composer, 0);
               // This closes the menu column opened above.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // The tags dialog's confirm (RadioItem.showTagsDialog, kind 20).
         default: {
            List list = (List) first;
            Set set = (Set) second;
            Function2 callback = (Function2) third;
            Map selection = (Map) fourth;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2 ? true : noChange, flags & 1)) {
               // The map in fourth is not tested, so a new selection map alone does not rebuild
               // the action; it is captured when list, set or callback change.
               boolean changed = composer.changedInstance(list) | composer.changedInstance(set) | composer.changed(callback);
               Object confirmAction = composer.rememberedValue();
               if (changed || confirmAction == empty) {
                  // ActionRunner3 kind 13 receives list, callback, selection, set, in that order.
                  ActionRunner3 confirm = new ActionRunner3(list, callback, selection, set, (byte) 13);
                  composer.updateRememberedValue(confirm);
                  confirmAction = confirm;
               }
               ButtonKt.TextButton((Function0) confirmAction, null, false, null, null, null, RadioItem.setButtonLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * This constructor always sets kind 19, the only kind whose slots it fills in this shape.
    */
   public ContentLambda2(String second, Function1 first, Function0 third, MutableState fourth) {
      this.kind = 19;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * The parameters arrive in the order first, fourth, second, third, with fourth typed as
    * MutableState. The kind comes from the caller.
    */
   public ContentLambda2(Object first, MutableState fourth, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
   }

   /**
    * The slots are filled in declaration order, with the kind taken from the caller.
    */
   public ContentLambda2(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public ContentLambda2(Object first, Object second, Object third, Object fourth, int unused, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * The collection goes into third. Case 14 casts it to ArrayList, so it must match the kind used.
    */
   public ContentLambda2(Object second, Collection collection, Function1 first, Function0 fourth, int unused, byte kind) {
      // Parameters map out of order: the Object goes to second, the function to first and the
      // Function0 to fourth.
      this.kind = kind;
      this.second = second;
      this.third = collection;
      this.first = first;
      this.fourth = fourth;
   }
}
