package unnamed;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;

// More of TorrentSettingsContent (src/main/java/unnamed/TorrentSettingsContent.java), whose id 9
// (the torrent details' share-limits fields) is built: ids 0 to 8, content of screens that are not
// in the build yet (the server picker, RSS feed and settings dialogs, a list of the torrent list),
// with their constructors; nothing in the build makes them.

public final class TorrentSettingsContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte classId = this.$r8$classId;
        VerticalArrangement columnArrangement = Arrangements.columnArrangement;
        EmptySlot empty = Composers.empty;
        UnitValue unit = UnitValue.INSTANCE;
        switch (classId) {
            case 0: {
                ScreenViewModel viewModel = (ScreenViewModel) this.f$0;
                Action onDismiss = (Action) this.f$1;
                State configsState = (State) this.f$2;
                Invokable onSelect = (Invokable) this.f$4;
                TaskScope scope = (TaskScope) this.f$5;
                State selectedIdState = (State) this.f$3;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The body is skipped only when the composer allows it. The low two bits equal to
                // 2 is the case where skipping is requested. A skipped body must still call
                // skipToGroupEnd so the group stays balanced.
                boolean shouldExecute = composer.shouldExecute(intValue & 1, (intValue & 3) != 2);
                Applier applier = composer.applier;
                if (shouldExecute) {
                    ScrollState scrollState = ComposeSupport.rememberScrollState(composer);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier scrollModifier = ComposeSupport.verticalScroll(modifier, scrollState, true, true);
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(columnArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    Modifier materialized = Modifiers.materialize(composer, scrollModifier);
                    UiNodes.companion.getClass();
                    ComposeNodeFactory factory = LayoutNodes.constructor;
                    // If invalidApplier returns, throw null raises NullPointerException. A node is
                    // therefore never emitted without an applier.
                    if (applier == null) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    // This reusable node is closed by endReplaceableGroup(true) after the refresh
                    // button. A new node is created only while inserting; otherwise the existing
                    // one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNodes.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(LayoutNodes.setLocals, composer, locals);
                    Updater.set(LayoutNodes.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.update(composer, LayoutNodes.compositeKeyHashUpdate);
                    Updater.set(LayoutNodes.setModifier, composer, materialized);
                    // This group wraps the loop so the number of rows can differ between
                    // compositions. An empty config list emits no rows but still shows the refresh
                    // button.
                    composer.startReplaceableGroup(73855600);
                    for (ServerConfig config : (List<ServerConfig>) configsState.getValue()) {
                        // The selected id is read as a Number and narrowed to int before it is
                        // compared with the config id.
                        boolean selected = config.getConfigId() == ((Number) selectedIdState.getValue()).intValue();
                        FillModifier fillWidth = Sizes.fillWidth;
                        // Remembered slots are read in a fixed order per row. The click action is
                        // rebuilt only when onSelect or the config changes, or on the first pass
                        // when the slot holds the empty marker.
                        boolean clickChanged = composer.changedInstance(onSelect) | composer.changed(config);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new CapturedAction(onSelect, config, (byte) 6);
                            composer.updateRememberedValue(onClick);
                        }
                        Action clickAction = (Action) onClick;
                        // The long-click action depends on the scope, the config and onDismiss. A
                        // change in any of them replaces it.
                        boolean longClickChanged = composer.changed(scope) | composer.changed(config) | composer.changedInstance(onDismiss);
                        Object onLongClick = composer.rememberedValue();
                        if (longClickChanged || onLongClick == empty) {
                            onLongClick = new SwitchActionTask(scope, config, onDismiss, (byte) 19);
                            composer.updateRememberedValue(onLongClick);
                        }
                        // The row fills the width, has 12 dp of vertical padding, and takes both
                        // click and long-click actions.
                        Modifier rowModifier = ComposeHelpers.paddingSymmetric(Buttons.clickable(fillWidth, clickAction, null, (Action) onLongClick, 239), 0.0F, 12.0F, 1);
                        VerticalAlignment rowAlignment = Alignments.rowAlignment;
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                        UiNodes.companion.getClass();
                        ComposeNodeFactory rowFactory = LayoutNodes.constructor;
                        // The row node is closed by endReplaceableGroup(true) at the end of each
                        // iteration.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutNodes.setMeasurePolicy, composer, rowPolicy);
                        Updater.set(LayoutNodes.setLocals, composer, rowLocals);
                        Updater.set(LayoutNodes.setCompositeKeyHash, composer, Integer.valueOf(rowKeyHash));
                        Updater.update(composer, LayoutNodes.compositeKeyHashUpdate);
                        Updater.set(LayoutNodes.setModifier, composer, rowMaterialized);
                        String marker = selected ? "●" : "○";
                        long markerColor;
                        // Each branch has its own group key. Flipping the selection then swaps the
                        // group instead of misreading the other branch's slots.
                        if (selected) {
                            composer.startReplaceableGroup(-1404838370);
                            markerColor = ((ColorScheme) composer.consume(LocalColors.key)).primary;
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1404835840);
                            markerColor = ((ColorScheme) composer.consume(LocalColors.key)).onSurface;
                            composer.endReplaceableGroup(false);
                        }
                        Texts.text(marker, ComposeHelpers.padding(modifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), markerColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        Texts.text(config.getServerName(), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        composer.endReplaceableGroup(true);
                    }
                    composer.endReplaceableGroup(false);
                    // The refresh action is rebuilt when the view model or onDismiss changes.
                    boolean buttonChanged = composer.changed(viewModel) | composer.changedInstance(onDismiss);
                    Object onButtonClick = composer.rememberedValue();
                    if (buttonChanged || onButtonClick == empty) {
                        onButtonClick = new CapturedAction(viewModel, onDismiss, (byte) 7);
                        composer.updateRememberedValue(onButtonClick);
                    }
                    Buttons.textButton((Action) onButtonClick, ComposeHelpers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), false, null, null, null, ButtonContents.refreshIcon, composer, 805306416, 508);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RssFeed feed = (RssFeed) this.f$1;
                ScreenViewModel viewModel = (ScreenViewModel) this.f$0;
                Navigator navigator = (Navigator) this.f$2;
                String text = (String) this.f$3;
                StateHolder firstState = (StateHolder) this.f$4;
                StateHolder secondState = (StateHolder) this.f$5;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each slot lambda is remembered under a fixed key. Changing a key discards
                    // the remembered lambda.
                    ScaffoldBox.render(ComposeHelpers.rememberComposableLambda(-1628557084, new TitleContent(feed, (byte) 0), composer), null,
                            ComposeHelpers.rememberComposableLambda(1318276642, new NavigationContent(viewModel, (byte) 2), composer),
                            ComposeHelpers.rememberComposableLambda(391256601, new ActionsContent(navigator, text, firstState, secondState), composer), 0.0F, null, null, composer, 3462, 242);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                List list = (List) this.f$0;
                Modifier modifier = (Modifier) this.f$1;
                Invokable firstCallback = (Invokable) this.f$4;
                Invokable secondCallback = (Invokable) this.f$2;
                Invokable thirdCallback = (Invokable) this.f$3;
                Function2 content = (Function2) this.f$5;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ItemLists.itemList(list, modifier, firstCallback, secondCallback, thirdCallback, content, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Navigator navigator = (Navigator) this.f$1;
                HostState hostState = (HostState) this.f$3;
                ScreenViewModel viewModel = (ScreenViewModel) this.f$0;
                State state = (State) this.f$2;
                StateHolder firstState = (StateHolder) this.f$4;
                StateHolder secondState = (StateHolder) this.f$5;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the actions slot gets a rules lambda. The title slot takes
                    // Groups.defaultGroup and the navigation slot is null.
                    ScaffoldBox.render(Groups.defaultGroup, null, null, ComposeHelpers.rememberComposableLambda(-1154536252, new RulesContent(navigator, hostState, viewModel, state, firstState, secondState), composer), 0.0F, null,
                            null, composer, 3078, 246);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RssFeed feed = (RssFeed) this.f$0;
                Action firstAction = (Action) this.f$1;
                Action secondAction = (Action) this.f$2;
                Action thirdAction = (Action) this.f$3;
                Action fourthAction = (Action) this.f$4;
                Action fifthAction = (Action) this.f$5;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are fixed at 196609 before updateChangedFlags. The constructor's
                // changed argument is never stored.
                Groups.showFeed(feed, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, ComposeUtils.updateChangedFlags(196609));
                return unit;
            }
            case 5: {
                Palette palette = (Palette) this.f$0;
                Action action = (Action) this.f$1;
                Invokable firstCallback = (Invokable) this.f$4;
                Invokable secondCallback = (Invokable) this.f$2;
                Invokable thirdCallback = (Invokable) this.f$3;
                Function2 content = (Function2) this.f$5;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in the case above, constant flags are used and changedArg is ignored.
                Groups.showPalette(palette, action, firstCallback, secondCallback, thirdCallback, content, composer, ComposeUtils.updateChangedFlags(27649));
                return unit;
            }
            case 6: {
                List list = (List) this.f$0;
                ListState listState = (ListState) this.f$2;
                List otherList = (List) this.f$3;
                TaskScope scope = (TaskScope) this.f$5;
                SelectionState selection = (SelectionState) this.f$4;
                Action onDismiss = (Action) this.f$1;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The upload action is rebuilt when any of the six captured inputs changes.
                    boolean changed = composer.changed(list) | composer.changedInstance(listState) | composer.changed(otherList) | composer.changed(scope) | composer.changed(selection) | composer.changedInstance(onDismiss);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        DeferredAction action = new DeferredAction(list, scope, selection, onDismiss, listState, otherList, (byte) 2);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    Buttons.textButton((Action) onClick, null, false, null, null, null, ButtonContents.uploadIcon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String firstText = (String) this.f$0;
                String secondText = (String) this.f$2;
                Function2 content = (Function2) this.f$3;
                Action onDismiss = (Action) this.f$1;
                StateHolder firstState = (StateHolder) this.f$4;
                StateHolder secondState = (StateHolder) this.f$5;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the three content values and onDismiss are checked. firstState and
                    // secondState stay as captured when the action was first built.
                    boolean changed = composer.changedInstance(firstText) | composer.changedInstance(secondText) | composer.changedInstance(content) | composer.changedInstance(onDismiss);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        DeferredAction action = new DeferredAction(firstText, secondText, content, onDismiss, firstState, secondState);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    Buttons.textButton((Action) onClick, null, false, null, null, null, ButtonContents.deleteIcon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                String firstText = (String) this.f$0;
                String secondText = (String) this.f$2;
                Action firstAction = (Action) this.f$1;
                String thirdText = (String) this.f$3;
                Action secondAction = (Action) this.f$4;
                Action thirdAction = (Action) this.f$5;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Again, constant flags are used, so this body always calls through to
                // Dialogs.show.
                Dialogs.show(firstText, secondText, firstAction, thirdText, secondAction, thirdAction, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * The slot layout must match case 0. f$3 holds the selected id, f$4 the select callback and
     * f$5 the scope.
     */
    public TorrentSettingsContent(ScreenViewModel viewModel, Action onDismiss, StateHolder configsState, Invokable onSelect, TaskScope scope, StateHolder selectedIdState) {
        this.$r8$classId = 0;
        this.f$0 = viewModel;
        this.f$1 = onDismiss;
        this.f$2 = configsState;
        this.f$4 = onSelect;
        this.f$5 = scope;
        this.f$3 = selectedIdState;
    }

    /**
     * Case 1 reads the feed from f$1 and the view model from f$0, the reverse of the parameter
     * order.
     */
    public TorrentSettingsContent(RssFeed feed, ScreenViewModel viewModel, Navigator navigator, String text, StateHolder firstState, StateHolder secondState) {
        this.$r8$classId = 1;
        this.f$1 = feed;
        this.f$0 = viewModel;
        this.f$2 = navigator;
        this.f$3 = text;
        this.f$4 = firstState;
        this.f$5 = secondState;
    }

    /**
     * changed is accepted but not stored. Case 4 passes fixed flags instead.
     */
    public TorrentSettingsContent(RssFeed feed, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction, Action fifthAction, int changed) {
        this.$r8$classId = 4;
        this.f$0 = feed;
        this.f$1 = firstAction;
        this.f$2 = secondAction;
        this.f$3 = thirdAction;
        this.f$4 = fourthAction;
        this.f$5 = fifthAction;
    }

    /**
     * Case 3 reads the host state from f$3 and the navigator from f$1.
     */
    public TorrentSettingsContent(Navigator navigator, DefaultHostState hostState, ScreenViewModel viewModel, StateHolder state, StateHolder firstState, StateHolder secondState) {
        this.$r8$classId = 3;
        this.f$1 = navigator;
        this.f$3 = hostState;
        this.f$0 = viewModel;
        this.f$2 = state;
        this.f$4 = firstState;
        this.f$5 = secondState;
    }

    /**
     * The caller supplies the id. Only cases 2 and 5 read this layout, with callbacks in f$4, f$2
     * and f$3 in that order. changed is not stored.
     */
    public TorrentSettingsContent(Object first, Object second, Invokable firstCallback, Invokable secondCallback, Invokable thirdCallback, Function2 content, int changed, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$4 = firstCallback;
        this.f$2 = secondCallback;
        this.f$3 = thirdCallback;
        this.f$5 = content;
    }

    /**
     * This layout must match case 8, where the second text sits in f$2 and the first action in
     * f$1.
     */
    public TorrentSettingsContent(String firstText, String secondText, Action firstAction, String thirdText, Action secondAction, Action thirdAction, int changed) {
        this.$r8$classId = 8;
        this.f$0 = firstText;
        this.f$2 = secondText;
        this.f$1 = firstAction;
        this.f$3 = thirdText;
        this.f$4 = secondAction;
        this.f$5 = thirdAction;
    }

    /**
     * Case 7 reads onDismiss from f$1 and the content from f$3.
     */
    public TorrentSettingsContent(String firstText, String secondText, Function2 content, Action onDismiss, StateHolder firstState, StateHolder secondState) {
        this.$r8$classId = 7;
        this.f$0 = firstText;
        this.f$2 = secondText;
        this.f$3 = content;
        this.f$1 = onDismiss;
        this.f$4 = firstState;
        this.f$5 = secondState;
    }

    /**
     * Case 6 reads the list state from f$2, the selection from f$4 and the scope from f$5.
     */
    public TorrentSettingsContent(List list, ListState listState, List otherList, TaskScope scope, SelectionState selection, Action onDismiss) {
        this.$r8$classId = 6;
        this.f$0 = list;
        this.f$2 = listState;
        this.f$3 = otherList;
        this.f$5 = scope;
        this.f$4 = selection;
        this.f$1 = onDismiss;
    }
}
