/*
 * Implements one three-argument composable lambda with two layouts, chosen by the kind each
 * constructor sets. Both constructors fill the same six slots with different values, and invoke
 * casts them back per kind, so a field name fits only one use: title holds a String in kind 0 but
 * the view model in kind 1. Callbacks are stored through rememberedValue and
 * updateRememberedValue; those capturing the view model or navigator are rebuilt when the composer
 * reports that instance changed. Each branch returns Unit after emitting its UI or skipping the
 * group.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.icons.automirrored.filled.SortKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DoneAllKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.ScheduleKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The RSS screen's toolbar actions (kind 1) and a read-only field that opens a menu of choices
 * (kind 0).
 */
public final class RulesContent implements Function3<Object, Object, Object, Object> {
   /**
    * Toolbar form: slots get the view model, pager state, navigator, RSS state, the flag toggled
    * by the schedule button, and the add menu's open flag.
    */
   public RulesContent(RssItemViewModel viewModel, PagerState appState, AppNavigator themeColors, State filterState, MutableState onManageRules, MutableState onClearSelection) {
      this.kind = (byte) 1;
      this.title = viewModel;
      this.subtitle = appState;
      this.ruleState = themeColors;
      this.rules = filterState;
      this.onAction = onManageRules;
      this.dialogState = onClearSelection;
   }

   /**
    * Dropdown form: the field text and its fallback, the label text, the expanded flag, the list
    * of choices, and the selection callback.
    */
   public RulesContent(String title, String subtitle, String addButtonTitle, MutableState isRulesEditorOpen, ArrayList searchQuery, Function1 rules) {
      this.kind = (byte) 0;
      this.title = title;
      this.subtitle = subtitle;
      this.ruleState = addButtonTitle;
      this.onAction = isRulesEditorOpen;
      this.rules = searchQuery;
      this.dialogState = rules;
   }

   /**
    * Kind 0: the ArrayList of choices; kind 1: the State read as RssState.
    */
   public final Object rules;
   /**
    * Kind 0: the field's text; kind 1: the RssItemViewModel.
    */
   public final Object title;

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Sentinel the composer returns when nothing is remembered yet at a slot; every cache check
      // below compares against it.
      Object empty = Composer.Companion.getEmpty();
      // Any kind other than 0 takes the toolbar path.
      switch (this.kind) {
         case 0: {
            String title = (String) this.title;
            String subtitle = (String) this.subtitle;
            String addButtonTitle = (String) this.ruleState;
            ArrayList rules = (ArrayList) this.rules;
            Function1 onSelect = (Function1) this.dialogState;
            ExposedDropdownMenuBoxScope scope = (ExposedDropdownMenuBoxScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Throws NullPointerException at once if the scope is null.
            scope.getClass();
            // When the caller left bits 2 and 4 clear, the scope's status is computed here:
            // equality via changed when bit 8 is clear, identity via changedInstance otherwise,
            // giving 4 for changed and 2 for unchanged.
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
            }
            // The body runs unless bits 2 and 16 are set with bit 1 clear; shouldExecute also
            // weighs the low bit.
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               // Falls back to the subtitle when the title is blank
               String text = StringsKt.isBlank(title) ? subtitle : title;
               // menuAnchor ties the text field to the dropdown so the menu is placed against it.
               Modifier anchor = scope.menuAnchor(Modifier.Companion);
               // Captures nothing from this call, so it is built on first composition and reused
               // afterwards.
               Object onValueChange = composer.rememberedValue();
               if (onValueChange == empty) {
                  onValueChange = new ChangeHandler((byte) 7);
                  composer.updateRememberedValue(onValueChange);
               }
               MutableState expanded = this.onAction;
               // Positional arguments follow OutlinedTextField: enabled and readOnly are both
               // true, the label slot shows addButtonTitle, and the trailing icon reads expanded.
               OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onValueChange, anchor, true, true, null,
                     RuntimeCalls.rememberComposableLambda(748474578, true, new TitleText(addButtonTitle, (byte) 17), composer, 54), null,
                     null, RuntimeCalls.rememberComposableLambda(-1204212203, true, new TrailingIcon(expanded, (byte) 18), composer, 54), null, null, false, null,
                     null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
               // Reading the state here makes this group recompose whenever expanded changes.
               boolean isExpanded = (Boolean) expanded.getValue();
               Object onDismiss = composer.rememberedValue();
               if (onDismiss == empty) {
                  // Dismissal goes through a StateToggle on expanded, created on first composition
                  // and reused.
                  onDismiss = new StateToggle(expanded, (byte) 7);
                  composer.updateRememberedValue(onDismiss);
               }
               // Menu items come from ContentLambda3, which gets the choices, the selection
               // callback, the fallback text and expanded; the last argument ORs 6 with the
               // caller's scope bits moved up three places into the 0x70 field.
               scope.ExposedDropdownMenu(isExpanded, (Function0) onDismiss, null,
                     RuntimeCalls.rememberComposableLambda(-190228306, true, new ContentLambda3(rules, onSelect, subtitle, expanded, (byte) 5), composer, 54), composer, 48,
                     6 | changed << 3 & 0x70);
            } else {
               // Nothing relevant changed, so the composer keeps the previous output of this
               // group.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            RssItemViewModel viewModel = (RssItemViewModel) this.title;
            PagerState pagerState = (PagerState) this.subtitle;
            AppNavigator ruleEditor = (AppNavigator) this.ruleState;
            State state = (State) this.rules;
            MutableState menuState = (MutableState) this.dialogState;
            RowScope scope = (RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Throws NullPointerException at once if the scope is null.
            scope.getClass();
            // No local change check on the scope here; the body is skipped only when bit 16 is set
            // with bit 1 clear and shouldExecute agrees.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               String refreshLabel = StringResources_androidKt.stringResource(R.string.refresh_action, composer, 0);
               ImageVector refreshIcon = RefreshKt.getRefresh();
               // Refresh is disabled while the current RssState reports loading; reading the state
               // also recomposes this group when it changes.
               boolean refreshEnabled = !((RssState) state.getValue()).loading;
               // The refresh task is rebuilt when the view model instance changes, so it targets
               // the view model of this composition.
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object onRefresh = composer.rememberedValue();
               if (viewModelChanged || onRefresh == empty) {
                  onRefresh = new RssStatusTask(viewModel, (byte) 0);
                  composer.updateRememberedValue(onRefresh);
               }
               TorrentActionsKt.tooltipIconButton(refreshLabel, refreshIcon, (Function0) onRefresh, null, 2, refreshEnabled, composer, 0, 8);
               String intervalLabel = StringResources_androidKt.stringResource(R.string.refresh_interval_action, composer, 0);
               // _schedule is a static cache on ScheduleKt shared by every user of that icon; the
               // first caller builds it and later reads reuse it.
               ImageVector scheduleIcon = ScheduleKt._schedule;
               // Builds the schedule icon once and caches it
               if (scheduleIcon == null) {
                  // Default size of 24 by 24 on a 24 by 24 viewport, named Filled.Schedule.
                  ImageVector.Builder builder = new ImageVector.Builder("Filled.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false);
                  long black;
                  // Opaque black ARGB, reused below for the clock hand.
                  SolidColor fill = new SolidColor(black = 0xFF000000L);
                  PathBuilder path = new PathBuilder();
                  // First subpath: a circle of radius about 10 around (12,12), from the top point
                  // (11.99,2) through left, bottom and right back to the top.
                  path.moveTo(11.99F, 2.0F);
                  path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                  path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                  path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                  path.close();
                  // Second subpath: a radius-8 circle starting at the bottom point (12,20) and run
                  // through left, top and right, opposite in direction to the first, so under the
                  // default nonzero fill a ring remains.
                  path.moveTo(12.0F, 20.0F);
                  path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                  path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                  path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                  path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                  path.close();
                  builder.addPath(path.getNodes(), fill);
                  SolidColor handFill = new SolidColor(black);
                  // The hand is given as raw PathNodes: from (12.5,7) left to x 11, down 6 to
                  // (11,13), to (16.25,16.15), up to (17,14.92), back to (12.5,12.25), then closed
                  // to the start.
                  ArrayList<PathNode> nodes = new ArrayList<>(32);
                  nodes.add(new PathNode.MoveTo(12.5F, 7.0F));
                  nodes.add(new PathNode.HorizontalTo(11.0F));
                  nodes.add(new PathNode.RelativeVerticalTo(6.0F));
                  nodes.add(new PathNode.RelativeLineTo(5.25F, 3.15F));
                  nodes.add(new PathNode.RelativeLineTo(0.75F, -1.23F));
                  nodes.add(new PathNode.RelativeLineTo(-4.5F, -2.67F));
                  nodes.add(PathNode.Close.INSTANCE);
                  builder.addPath(nodes, handFill);
                  scheduleIcon = builder.build();
                  // Stored back so later compositions skip the build.
                  ScheduleKt._schedule = scheduleIcon;
               }
               Object onIntervalClick = composer.rememberedValue();
               MutableState intervalMenu = this.onAction;
               // Created once and bound to intervalMenu; unlike the view-model callbacks it is not
               // rebuilt when inputs change.
               if (onIntervalClick == empty) {
                  onIntervalClick = new StateToggle(intervalMenu, (byte) 4);
                  composer.updateRememberedValue(onIntervalClick);
               }
               TorrentActionsKt.tooltipIconButton(intervalLabel, scheduleIcon, (Function0) onIntervalClick, null, 2, false, composer, 384, 40);
               // Page 0 gets sort, mark-all-read and add; any other page gets only the new-rule
               // button. Replace groups with distinct keys keep the two layouts' remembered slots
               // apart.
               if (pagerState.getCurrentPage() == 0) {
                  composer.startReplaceGroup(-690534909);
                  // The label follows the current order: ascending state shows the ascending
                  // label, otherwise the descending one.
                  String sortLabel = StringResources_androidKt.stringResource(((RssState) state.getValue()).ascending ? R.string.sort_ascending_action
                        : R.string.sort_descending_action, composer, 0);
                  ImageVector sortIcon = SortKt.getSort();
                  // flip is -1 when ascending and 1 otherwise; graphicsLayer applies it to the
                  // sort icon, so the two orders draw differently.
                  float flip = ((RssState) state.getValue()).ascending ? -1.0F : 1.0F;
                  Modifier sortModifier = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, flip);
                  boolean sortChanged = composer.changedInstance(viewModel);
                  Object onSort = composer.rememberedValue();
                  // Same rebuild rule as refresh, with task tag 1.
                  if (sortChanged || onSort == empty) {
                     onSort = new RssStatusTask(viewModel, (byte) 1);
                     composer.updateRememberedValue(onSort);
                  }
                  TorrentActionsKt.tooltipIconButton(sortLabel, sortIcon, (Function0) onSort, sortModifier, 2, false, composer, 0, 32);
                  String markReadLabel = StringResources_androidKt.stringResource(R.string.mark_all_as_read, composer, 0);
                  ImageVector markReadIcon = DoneAllKt.getDoneAll();
                  boolean markReadChanged = composer.changedInstance(viewModel);
                  Object onMarkRead = composer.rememberedValue();
                  if (markReadChanged || onMarkRead == empty) {
                     // Same rebuild rule again, with task tag 2.
                     onMarkRead = new RssStatusTask(viewModel, (byte) 2);
                     composer.updateRememberedValue(onMarkRead);
                  }
                  TorrentActionsKt.tooltipIconButton(markReadLabel, markReadIcon, (Function0) onMarkRead, null, 2, false, composer, 0, 40);
                  String addLabel = StringResources_androidKt.stringResource(R.string.add, composer, 0);
                  ImageVector addIcon = AddKt.getAdd();
                  Object onAdd = composer.rememberedValue();
                  if (onAdd == empty) {
                     // Two StateToggle instances on menuState, tags 5 and 6, serve as the add
                     // button's click and the menu's dismiss.
                     onAdd = new StateToggle(menuState, (byte) 5);
                     composer.updateRememberedValue(onAdd);
                  }
                  TorrentActionsKt.tooltipIconButton(addLabel, addIcon, (Function0) onAdd, null, 2, false, composer, 384, 40);
                  // Reading here makes this group recompose when the add menu opens or closes.
                  boolean addMenuOpen = (Boolean) menuState.getValue();
                  Object onAddDismiss = composer.rememberedValue();
                  if (onAddDismiss == empty) {
                     onAddDismiss = new StateToggle(menuState, (byte) 6);
                     composer.updateRememberedValue(onAddDismiss);
                  }
                  // MenuContent receives both menuState and intervalMenu.
                  AndroidMenu_androidKt.DropdownMenu(addMenuOpen, (Function0) onAddDismiss, null,
                        RuntimeCalls.rememberComposableLambda(1810249860, true, new MenuContent(menuState, intervalMenu, (byte) 2), composer, 54), composer, 48, 0);
                  // Pairs with startReplaceGroup above; each start needs its end on this path for
                  // the slot table to stay consistent.
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-687938380);
                  String newRuleLabel = StringResources_androidKt.stringResource(R.string.new_rule_action, composer, 0);
                  ImageVector newRuleIcon = AddKt.getAdd();
                  // Rebuilt when the navigator instance changes, like the view-model callbacks.
                  boolean editorChanged = composer.changedInstance(ruleEditor);
                  Object onNewRule = composer.rememberedValue();
                  if (editorChanged || onNewRule == empty) {
                     onNewRule = new RuleAction(ruleEditor, (byte) 6);
                     composer.updateRememberedValue(onNewRule);
                  }
                  TorrentActionsKt.tooltipIconButton(newRuleLabel, newRuleIcon, (Function0) onNewRule, null, 2, false, composer, 0, 40);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }

   public final Object subtitle;
   public final Object ruleState;
   // 0: dropdown field content, 1: toolbar actions
   public final byte kind;
   public final MutableState onAction;
   public final Object dialogState;
}
