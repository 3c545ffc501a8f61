package unnamed;

import dev.acamol.qbit.R;

import java.util.ArrayList;

public final class RulesContent implements PanelContentProvider {
   /**
    * Toolbar-actions variant; arguments are stored in generic fields and cast back by kind 1 in
    * invoke.
    */
   public RulesContent(RssItemViewModel viewModel, SubtitleState appState, ThemeColors themeColors, RulesState filterState, StateHolder onManageRules, StateHolder onClearSelection) {
      this.kind = (byte) 1;
      this.title = viewModel;
      this.subtitle = appState;
      this.ruleState = themeColors;
      this.rules = filterState;
      this.onAction = onManageRules;
      this.dialogState = onClearSelection;
   }

   /**
    * Dropdown-field variant; field names do not match their contents, and invoke casts by
    * position.
    */
   public RulesContent(String title, String subtitle, String addButtonTitle, StateHolder isRulesEditorOpen, ArrayList searchQuery, Invokable rules) {
      this.kind = (byte) 0;
      this.title = title;
      this.subtitle = subtitle;
      this.ruleState = addButtonTitle;
      this.onAction = isRulesEditorOpen;
      this.rules = searchQuery;
      this.dialogState = rules;
   }

   public final Object rules;
   public final Object title;

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      EmptyValue empty = Markers.EMPTY;
      switch (this.kind) {
         case 0: {
            String title = (String) this.title;
            String subtitle = (String) this.subtitle;
            String addButtonTitle = (String) this.ruleState;
            ArrayList rules = (ArrayList) this.rules;
            Invokable onSelect = (Invokable) this.dialogState;
            DropdownScope scope = (DropdownScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // When the caller did not report scope stability, compare it here: 4 means changed, 2
            // means unchanged.
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
            }
            // Body is skipped only when nothing changed and the composer allows skipping; else it
            // recomposes.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // Falls back to the subtitle when the title is blank
               String text = StringUtils.isBlank(title) ? subtitle : title;
               UiModifier anchor = DropdownScope.anchor(scope, FieldModifiers.DEFAULT, "PrimaryNotEditable");
               // The change handler has no captured state, so it is created once and remembered
               // for the whole composition.
               Object onValueChange = composer.rememberedValue();
               if (onValueChange == empty) {
                  onValueChange = new ChangeHandler((byte) 7);
                  composer.updateRememberedValue(onValueChange);
               }
               StateHolder expanded = this.onAction;
               TextFields.textField(text, (Invokable) onValueChange, anchor, false, true, null,
                     ComposeUtils.composableLambda(748474578, new TextContent(addButtonTitle, (byte) 17), composer), null,
                     null, ComposeUtils.composableLambda(-1204212203, new TrailingIcon(expanded, (byte) 18), composer), null, null, false, null,
                     null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
               // Menu visibility follows the same holder that the trailing icon toggles.
               boolean isExpanded = (Boolean) expanded.getValue();
               Object onDismiss = composer.rememberedValue();
               if (onDismiss == empty) {
                  onDismiss = new StateToggle(expanded, (byte) 7);
                  composer.updateRememberedValue(onDismiss);
               }
               scope.menu(isExpanded, (ContentSupplier) onDismiss, null, null, false, null, 0L, 0.0F,
                     ComposeUtils.composableLambda(-190228306, new MenuItems(rules, onSelect, subtitle, expanded, (byte) 5), composer), composer, 48,
                     6 | changed << 3 & 0x70);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         default: {
            RssItemViewModel viewModel = (RssItemViewModel) this.title;
            SubtitleState pagerState = (SubtitleState) this.subtitle;
            ThemeColors ruleEditor = (ThemeColors) this.ruleState;
            RulesState state = (RulesState) this.rules;
            StateHolder menuState = (StateHolder) this.dialogState;
            ActionsScope scope = (ActionsScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // The 0x11 mask checks the unused-parameter bit plus the skip flag for the actions
            // scope.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String refreshLabel = ResourceStrings.get(R.string.refresh_action, composer);
               VectorIcon refreshIcon = RefreshIcon.get();
               // Refresh is disabled while the feed is loading.
               boolean refreshEnabled = !((FeedState) state.getValue()).loading;
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object onRefresh = composer.rememberedValue();
               // Recreated when the view model instance changes, so the action never calls a stale
               // model.
               if (viewModelChanged || onRefresh == empty) {
                  onRefresh = new ViewModelAction(viewModel, (byte) 0);
                  composer.updateRememberedValue(onRefresh);
               }
               ActionButtons.iconAction(refreshLabel, refreshIcon, (ContentSupplier) onRefresh, null, 2, refreshEnabled, composer, 0, 8);
               String intervalLabel = ResourceStrings.get(R.string.refresh_interval_action, composer);
               VectorIcon scheduleIcon = ScheduleIcon.cached;
               // Builds the schedule icon once and caches it
               if (scheduleIcon == null) {
                  VectorBuilder builder = new VectorBuilder("Filled.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = VectorDefaults.DEFAULT_FILL;
                  long black;
                  SolidBrush fill = new SolidBrush(black = ColorValues.BLACK);
                  IconPathBuilder path = new IconPathBuilder((byte) 2);
                  path.moveTo(11.99F, 2.0F);
                  path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                  path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                  path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                  path.close();
                  path.moveTo(12.0F, 20.0F);
                  path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                  path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                  path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                  path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                  path.close();
                  VectorBuilder.addPath(builder, path.nodes, fill);
                  SolidBrush handFill = new SolidBrush(black);
                  ArrayList nodes = new ArrayList<>(32);
                  nodes.add(new MoveToNode(12.5F, 7.0F));
                  nodes.add(new HorizontalLineNode(11.0F));
                  nodes.add(new RelativeVerticalLineNode(6.0F));
                  nodes.add(new RelativeLineNode(5.25F, 3.15F));
                  nodes.add(new RelativeLineNode(0.75F, -1.23F));
                  nodes.add(new RelativeLineNode(-4.5F, -2.67F));
                  nodes.add(PathNodes.CLOSE);
                  VectorBuilder.addPath(builder, nodes, handFill);
                  scheduleIcon = builder.build();
                  ScheduleIcon.cached = scheduleIcon;
               }
               Object onIntervalClick = composer.rememberedValue();
               StateHolder intervalMenu = this.onAction;
               if (onIntervalClick == empty) {
                  onIntervalClick = new StateToggle(intervalMenu, (byte) 4);
                  composer.updateRememberedValue(onIntervalClick);
               }
               ActionButtons.iconAction(intervalLabel, scheduleIcon, (ContentSupplier) onIntervalClick, null, 2, false, composer, 384, 40);
               // Page 0 shows sort, mark-read and add actions; other pages show only the new-rule
               // action.
               if (pagerState.currentPage() == 0) {
                  // Distinct replace-group keys keep the two branches' remembered values apart.
                  composer.startReplaceGroup(-690534909);
                  String sortLabel = ResourceStrings.get(((FeedState) state.getValue()).ascending ? R.string.sort_ascending_action
                        : R.string.sort_descending_action, composer);
                  VectorIcon sortIcon = SortIcon.get();
                  // A vertical scale of -1 flips the sort icon when ascending, so one icon serves
                  // both orders.
                  float flip = ((FeedState) state.getValue()).ascending ? -1.0F : 1.0F;
                  UiModifier sortModifier = ComposeUtils.graphicsLayer(Modifiers.BASE, flip, 0.0F, 0.0F, null, 524285);
                  boolean sortChanged = composer.changedInstance(viewModel);
                  Object onSort = composer.rememberedValue();
                  if (sortChanged || onSort == empty) {
                     onSort = new ViewModelAction(viewModel, (byte) 1);
                     composer.updateRememberedValue(onSort);
                  }
                  ActionButtons.iconAction(sortLabel, sortIcon, (ContentSupplier) onSort, sortModifier, 2, false, composer, 0, 32);
                  String markReadLabel = ResourceStrings.get(R.string.mark_all_as_read, composer);
                  VectorIcon markReadIcon = MarkReadIcon.get();
                  boolean markReadChanged = composer.changedInstance(viewModel);
                  Object onMarkRead = composer.rememberedValue();
                  if (markReadChanged || onMarkRead == empty) {
                     onMarkRead = new ViewModelAction(viewModel, (byte) 2);
                     composer.updateRememberedValue(onMarkRead);
                  }
                  ActionButtons.iconAction(markReadLabel, markReadIcon, (ContentSupplier) onMarkRead, null, 2, false, composer, 0, 40);
                  String addLabel = ResourceStrings.get(R.string.add, composer);
                  VectorIcon addIcon = AddIcon.get();
                  Object onAdd = composer.rememberedValue();
                  if (onAdd == empty) {
                     // Open and dismiss use different toggle kinds on the same holder, so they
                     // stay separate remembered lambdas.
                     onAdd = new StateToggle(menuState, (byte) 5);
                     composer.updateRememberedValue(onAdd);
                  }
                  ActionButtons.iconAction(addLabel, addIcon, (ContentSupplier) onAdd, null, 2, false, composer, 384, 40);
                  boolean addMenuOpen = (Boolean) menuState.getValue();
                  Object onAddDismiss = composer.rememberedValue();
                  if (onAddDismiss == empty) {
                     onAddDismiss = new StateToggle(menuState, (byte) 6);
                     composer.updateRememberedValue(onAddDismiss);
                  }
                  DropdownMenus.show(addMenuOpen, (ContentSupplier) onAddDismiss, null, 0L, null, null, null, 0L, 0.0F,
                        ComposeUtils.composableLambda(1810249860, new MenuContent(menuState, intervalMenu, (byte) 2), composer), composer, 48);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-687938380);
                  String newRuleLabel = ResourceStrings.get(R.string.new_rule_action, composer);
                  VectorIcon newRuleIcon = AddIcon.get();
                  // The new-rule action is rebuilt whenever the rule editor instance changes.
                  boolean editorChanged = composer.changedInstance(ruleEditor);
                  Object onNewRule = composer.rememberedValue();
                  if (editorChanged || onNewRule == empty) {
                     onNewRule = new RuleAction(ruleEditor, (byte) 6);
                     composer.updateRememberedValue(onNewRule);
                  }
                  ActionButtons.iconAction(newRuleLabel, newRuleIcon, (ContentSupplier) onNewRule, null, 2, false, composer, 0, 40);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
      }
   }

   public final Object subtitle;
   public final Object ruleState;
   // 0: dropdown field content, 1: toolbar actions
   public final byte kind;
   public final StateHolder onAction;
   public final Object dialogState;
}
