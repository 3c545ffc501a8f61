/*
 * Bundles many two-argument bodies (composables, subcompose measure callbacks, an event handler
 * and a scroll callback) into one ContentLambda. invoke switches on caseId, casts the two captured
 * values and the two call arguments to that case's types, and runs the body. Composable cases take
 * a UiComposer and an Integer of changed flags, and either run when shouldExecute allows or skip
 * to the end of the group. Delegating cases ignore the incoming flags and pass fixed ones. Cases 2
 * and 18 return a measure result, not the unit value, and case 2 nests a case 3 instance of this
 * class as subcomposed content.
 */
package unnamed;

// More of ComposeContentLambda2 (src/main/java/unnamed/ComposeContentLambda2.java): kinds 1 to 28
// but 5 and 6, which nothing in the build creates (other screens' content: checkboxes of tags, peer
// details, status views, renamed library code); kinds 0 (the RSS rule editor's feed checkboxes), 5
// and 6 (the server form's top bar and restart) and the default kind, the RSS feed list's folder
// menu, are built.

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Holds the bodies of many two-argument composable and callback lambdas in one class. caseId picks
 * the body, and first and second are the two values that body captured. Their runtime types must
 * match the casts in the chosen case, or invoke throws ClassCastException.
 */
public final class ComposeContentLambda2 implements ContentLambda {
    /**
     * Fixed for the life of the instance. invoke reads it once per call to choose the body.
     */
    public final byte caseId;
    /**
     * first and second are captured at construction and are only cast when invoke runs. For
     * example, case 25 expects a PeerInfo and a String, and case 24 expects a FloatState and a
     * ScrollController.
     */
    public final Object first;
    public final Object second;

    /**
     * caseId must be one of the handled cases. Any value not listed falls through to the default
     * body, which casts both captured values to ContentSupplier.
     */
    public ComposeContentLambda2(Object p1, Object p2, byte caseId) {
        // Nothing is checked here, so a caseId without a case or a value of the wrong type only
        // fails once invoke runs.
        this.caseId = caseId;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The shared values below are read once so every case compares against the same empty
        // marker and returns the same unit result.
        byte caseId = this.caseId;
        // repeatMode is the horizontal arrangement used by case 1's rows. columnAlignment is the
        // vertical arrangement used by the column measure policies of cases 1 and 25.
        Arrangement repeatMode = Arrangements.horizontal;
        DefaultModifier defaultModifier = DefaultModifier.INSTANCE;
        // The sentinel that rememberedValue returns for a slot holding nothing yet. Cases 1, 11
        // and 17 compare against it to decide whether to build and store a new callback.
        EmptyMarker emptyMarker = EmptyValues.EMPTY;
        Alignment columnAlignment = Arrangements.vertical;
        // The value returned by every case except 2 and 18, whose measure callbacks return a
        // measure result.
        UnitResult unitValue = UnitResult.INSTANCE;
        // Each case is the body of a different composable lambda, selected by caseId.
        switch (caseId) {
            // Emits a column holding one row per string of the captured list. Each row is
            // clickable and holds a checkbox, an 8-unit spacer and a text label.
            case 1: {
                // This case mirrors case 0, but rows are plain strings and selection comes from a
                // map looked up per string.
                Iterable headRow = (List) first;
                StateMap tabTitle = (StateMap) second;
                UiComposer playerStyle = (UiComposer) p1;
                int searchFrameLayout = (Integer) p2;
                // The flags decide whether the column is emitted. The applier is read before the
                // branch so that the missing-applier check can run before any node is started.
                boolean nextSequential = playerStyle.shouldExecute(searchFrameLayout & 1, (searchFrameLayout & 3) != 2);
                Applier swipeDeleteBackground = playerStyle.applier;
                if (nextSequential) {
                    Density activityName = ListFactory.currentDensity(playerStyle);
                    DefaultModifier sectionDef = DefaultModifier.INSTANCE;
                    // The column modifier is built from the current density with both boolean
                    // options true, the same recipe case 25 uses.
                    Modifier allowMixedContent = ListFactory.layoutModifier(sectionDef, activityName, true, true);
                    MeasurePolicy skipLogs = Measurement.rememberMeasurePolicy(columnAlignment, ComposeHelper.horizontalStart, playerStyle, 0);
                    // The composition id is hashed to an int, which is written to the node through
                    // setKeyHash together with the current local scope.
                    int adFlowPort = Long.hashCode(playerStyle.compositionId);
                    LocalScope durationShareList = playerStyle.currentCompositionLocalScope();
                    Modifier provideThemeContent = OidMatcher.materialize(playerStyle, allowMixedContent);
                    Constructor swipeToDelete = ComposeNode.factory;
                    // A null applier means no node can be emitted. reportMissingApplier is called,
                    // and the throw null that follows would throw NullPointerException if that
                    // call returned.
                    if (swipeDeleteBackground != null) {
                        playerStyle.startReusableNode();
                        // While inserting, a new node is created from the factory. Otherwise the
                        // node already at this position is reused, and the setters below update
                        // it.
                        if (playerStyle.inserting) {
                            playerStyle.createNode(swipeToDelete);
                        } else {
                            playerStyle.useNode();
                        }
                        // Node properties are written in a fixed order: measure policy, local
                        // scope, key hash, a reconcile step, and finally the modifier.
                        Updater.set(ComposeNode.setMeasurePolicy, playerStyle, skipLogs);
                        Updater.set(ComposeNode.setLocalScope, playerStyle, durationShareList);
                        Integer renderedFlag = adFlowPort;
                        Updater.set(ComposeNode.setKeyHash, playerStyle, renderedFlag);
                        Updater.reconcile(playerStyle, ComposeNode.reconcileHash);
                        Updater.set(ComposeNode.setModifier, playerStyle, provideThemeContent);
                        // Every row emitted by the loop sits inside this replaceable group, which
                        // the endGroup(false) after the loop closes.
                        playerStyle.startReplaceableGroup(2103006751);
                        // The list is cast unchecked to Iterable<String>, so an element that is
                        // not a String throws ClassCastException when it is assigned to the loop
                        // variable.
                        for (String shareWatermark : (Iterable<String>) headRow) {
                            Object selectedOptions = tabTitle.get(shareWatermark);
                            // A row counts as checked only when the map holds Boolean.TRUE for it.
                            // A missing entry or a false value leaves it unchecked.
                            boolean outlineUrlNotifier = OidMatcher.matches(selectedOptions, Boolean.TRUE);
                            FillModifier resultUpdateSetting = SizeModifiers.fillWidth;
                            // Both checks run without short-circuiting so both slot reads happen
                            // every time.
                            boolean channelDisplayName = playerStyle.changed(shareWatermark) | playerStyle.changed(outlineUrlNotifier);
                            Object resultTitleChip = playerStyle.rememberedValue();
                            // The toggle action is rebuilt when the label or its checked state
                            // changed, or on first composition, when the slot still holds the
                            // empty marker. Otherwise the remembered action is reused.
                            if (channelDisplayName || resultTitleChip == emptyMarker) {
                                // The action captures the map, the label and the checked state it
                                // was built with.
                                resultTitleChip = new ToggleCheckboxAction(tabTitle, shareWatermark, outlineUrlNotifier);
                                playerStyle.updateRememberedValue(resultTitleChip);
                            }
                            // The row fills the width and is made clickable with the remembered
                            // toggle action, cast to ContentSupplier, before padding is applied.
                            Modifier tabChipSelector = ModifierUtils.padding(MaterialIcons.clickable(resultUpdateSetting, false, null, (ContentSupplier) resultTitleChip, 15), 0.0f, 8.0f, 1);
                            // Each row gets its own node with a vertically centred horizontal
                            // arrangement. It is emitted by the same create-or-reuse sequence as
                            // the column.
                            RowMeasurePolicy updatedSnackbar = RowMeasurement.rememberRowMeasurePolicy(repeatMode, ComposeHelper.verticalCenter, playerStyle, 48);
                            int listState = Long.hashCode(playerStyle.compositionId);
                            LocalScope tabProvider = playerStyle.currentCompositionLocalScope();
                            Modifier tabIconColor = OidMatcher.materialize(playerStyle, tabChipSelector);
                            Constructor customFrame = ComposeNode.factory;
                            playerStyle.startReusableNode();
                            if (playerStyle.inserting) {
                                playerStyle.createNode(customFrame);
                            } else {
                                playerStyle.useNode();
                            }
                            Updater.set(ComposeNode.setMeasurePolicy, playerStyle, updatedSnackbar);
                            Updater.set(ComposeNode.setLocalScope, playerStyle, tabProvider);
                            Integer chipBackground = listState;
                            Updater.set(ComposeNode.setKeyHash, playerStyle, chipBackground);
                            Updater.reconcile(playerStyle, ComposeNode.reconcileHash);
                            Updater.set(ComposeNode.setModifier, playerStyle, tabIconColor);
                            // The remove callback depends only on the string, so a change in the
                            // checked state does not rebuild it.
                            boolean countFormatted = playerStyle.changed(shareWatermark);
                            Object channelRssUrl = playerStyle.rememberedValue();
                            if (countFormatted || channelRssUrl == emptyMarker) {
                                channelRssUrl = new TagRemoveAction(tabTitle, shareWatermark, (byte) 3);
                                playerStyle.updateRememberedValue(channelRssUrl);
                            }
                            ValueCallback overrideUseLocalTime = (ValueCallback) channelRssUrl;
                            // The checkbox receives the checked state and the remembered callback
                            // cast to ValueCallback.
                            MaterialIcons.checkbox(outlineUrlNotifier, overrideUseLocalTime, null, false, null, playerStyle, 0);
                            // An 8-unit spacer sits between the checkbox and the label instead of
                            // label padding as in case 0.
                            Updater.spacer(playerStyle, SizeModifiers.width(sectionDef, 8.0f));
                            TextLabels.text(shareWatermark, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, playerStyle, 0, 0, 262142);
                            // Closes this label's row node before the next element is read.
                            playerStyle.endGroup(true);
                        }
                        // Closes the replaceable group around the loop first, then the column
                        // node, in reverse order of opening.
                        playerStyle.endGroup(false);
                        playerStyle.endGroup(true);
                    } else {
                        ListFactory.reportMissingApplier();
                        throw null;
                    }
                } else {
                    // When skipped, neither the applier check nor any node work runs, and every
                    // remembered action stays as it was.
                    playerStyle.skipToGroupEnding();
                }
                return unitValue;
            }
            // A measure callback for a subcompose layout. p1 is the subcompose scope, p2 carries
            // the constraints, and the policy's measure result is returned instead of unitValue.
            case 2: {
                SubcomposeLayoutPolicy layoutBuilder = (SubcomposeLayoutPolicy) first;
                ContentBuilder content = (ContentBuilder) second;
                SubcomposeScope $this$subcomposeBuilder = (SubcomposeScope) p1;
                LayoutConstraints custom = (LayoutConstraints) p2;
                // The slot layout wraps the scope with the incoming constraint value so the nested
                // content can see it.
                SlotLayout resultHolder = new SlotLayout($this$subcomposeBuilder, custom.value);
                // The nested content reuses this class with case 3, capturing the content builder
                // and the slot layout.
                ContentBuilder state = new ContentBuilder(-431986394, true, new ComposeContentLambda2(content, resultHolder, (byte) 3));
                // Subcomposition runs first, and its result is passed to the measure policy with
                // the same constraint value.
                return layoutBuilder.measure($this$subcomposeBuilder, $this$subcomposeBuilder.subcompose(state, unitValue), custom.value);
            }
            case 3: {
                ContentBuilder oldHandler = (ContentBuilder) first;
                SlotLayout namePrefix = (SlotLayout) second;
                UiComposer helper = (UiComposer) p1;
                int source = (Integer) p2;
                // Same change-flag skip rule as case 0. When skipped, the content builder is not
                // called.
                if (helper.shouldExecute(source & 1, (source & 3) != 2)) {
                    // The slot layout built by case 2 reaches the content builder with changed
                    // flags 0.
                    oldHandler.render(namePrefix, helper, 0);
                } else {
                    helper.skipToGroupEnding();
                }
                return unitValue;
            }
            // p2 is never read in this case or in cases 7 to 10, 12, 13, 16, 20, 22, 27 and 28, so
            // a null there is accepted. p1 must still be a UiComposer.
            case 4: {
                Modifier floatFrame = (Modifier) first;
                ValueCallback nodeProvider = (ValueCallback) second;
                UiComposer frameLayout = (UiComposer) p1;
                // These delegating cases pass fixed changed flags derived from 1, not from the
                // incoming p2, so the callee always gets the same flags.
                int main = IntCompat.changedFlags(1);
                AddIcons.callbackContent(floatFrame, nodeProvider, frameLayout, main);
                return unitValue;
            }
            // The captured host renders the captured state with the composer from p1 and fixed
            // flags.
            case 7: {
                ContentHost state = (ContentHost) first;
                ContentState controller = (ContentState) second;
                UiComposer handleDownload = (UiComposer) p1;
                int activity = IntCompat.changedFlags(1);
                state.render(controller, handleDownload, activity);
                return unitValue;
            }
            // The captured action bar renders its action in the same fixed-flag shape as case 7.
            case 8: {
                ActionBar bar = (ActionBar) first;
                ActionItem action = (ActionItem) second;
                UiComposer state = (UiComposer) p1;
                int activity = IntCompat.changedFlags(1);
                bar.render(action, state, activity);
                return unitValue;
            }
            // The dialog host renders the captured state, again with p2 unread.
            case 9: {
                DialogHost host = (DialogHost) first;
                DialogState state = (DialogState) second;
                UiComposer dialog = (UiComposer) p1;
                int activity = IntCompat.changedFlags(1);
                host.render(state, dialog, activity);
                return unitValue;
            }
            // The list host renders the captured state with fixed flags.
            case 10: {
                ListHost host = (ListHost) first;
                ListState state = (ListState) second;
                UiComposer list = (UiComposer) p1;
                int activity = IntCompat.changedFlags(1);
                host.render(state, list, activity);
                return unitValue;
            }
            // Shows a context menu in the captured scope, with menu data read through a reflected
            // property of the captured config source.
            case 11: {
                ConfigSource analytics = (ConfigSource) first;
                ContextMenuScope config = (ContextMenuScope) second;
                UiComposer remoteConfig = (UiComposer) p1;
                int defaultValue = (Integer) p2;
                // When shouldExecute refuses, the group is skipped and the remembered property is
                // neither read nor rebuilt.
                boolean knownGroup = remoteConfig.shouldExecute(defaultValue & 1, (defaultValue & 3) != 2);
                if (knownGroup) {
                    // These values form the property reference handed to reflection. The reflected
                    // property is remembered and rebuilt only when the config source changes.
                    int discoveredFlag = 0;
                    byte tracingEnabled = 1;
                    Class playerOverride = ConfigSource.class;
                    String configPath = "data";
                    String subscription = "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;";
                    // Only a change in the config source rebuilds the property. A change in the
                    // menu scope does not.
                    boolean clark = remoteConfig.changed(analytics);
                    Object supportJwt = remoteConfig.rememberedValue();
                    if (clark || supportJwt == emptyMarker) {
                        // The runnable bundles the config source, its class, the name and
                        // signature strings, and the two flag values. Reflection.reflect turns it
                        // into the object that is remembered.
                        ActivityActionRunnable activityActionRunnable = new ActivityActionRunnable(discoveredFlag, analytics, playerOverride, configPath, subscription, discoveredFlag, tracingEnabled);
                        supportJwt = Reflection.reflect(activityActionRunnable);
                        remoteConfig.updateRememberedValue(supportJwt);
                    }
                    // The remembered value is cast to ReflectProperty, so whatever
                    // Reflection.reflect returned must be one.
                    ReflectProperty postSnackbarMessage = (ReflectProperty) supportJwt;
                    // The property value is read on every composition, so the menu shows the
                    // current value even when the reference itself is reused.
                    ConfigDefaults2 existsInPlaylist = (ConfigDefaults2) postSnackbarMessage.getValue();
                    // The menu is shown with the freshly read data and changed flags 0.
                    ContextMenus.show(config, existsInPlaylist, remoteConfig, 0);
                } else {
                    remoteConfig.skipToGroupEnding();
                }
                return unitValue;
            }
            // Makes the same ContextMenus.show call as case 11, but with data already captured and
            // flags fixed from 1.
            case 12: {
                ContextMenuScope postErrorSnackbar = (ContextMenuScope) first;
                ConfigDefaults2 shouldSyncPlaylist = (ConfigDefaults2) second;
                UiComposer downloadTracks = (UiComposer) p1;
                int playlistId = IntCompat.changedFlags(1);
                ContextMenus.show(postErrorSnackbar, shouldSyncPlaylist, downloadTracks, playlistId);
                return unitValue;
            }
            // The chip group receives the captured list and collection unchanged, with fixed
            // flags.
            case 13: {
                List chips = (List) first;
                Collection onResultListener = (Collection) second;
                UiComposer uiState = (UiComposer) p1;
                int folderLayout = IntCompat.changedFlags(1);
                PlayIcons.chipGroup(chips, onResultListener, uiState, folderLayout);
                return unitValue;
            }
            case 14: {
                TabHost headerSpacer = (TabHost) first;
                Tab headerSpacing = (Tab) second;
                UiComposer mediaGroup = (UiComposer) p1;
                int mediaChip = (Integer) p2;
                // The tab content is rendered only when shouldExecute allows. Otherwise
                // skipToGroupEnding is called and nothing is emitted.
                boolean groupHeader = mediaGroup.shouldExecute(mediaChip & 1, (mediaChip & 3) != 2);
                if (groupHeader) {
                    // The tab host's content renders the captured tab, with changed flags 0.
                    headerSpacer.content.render(headerSpacing, mediaGroup, 0);
                } else {
                    mediaGroup.skipToGroupEnding();
                }
                return unitValue;
            }
            // An event callback rather than a composable. p1 is unboxed as an Integer, so a null
            // p1 throws NullPointerException, and p2 is the event tested below.
            case 15: {
                EventHandler prefetchThreshold = (EventHandler) first;
                EventContext eventHandler = (EventContext) second;
                int trackTitle = (Integer) p1;
                Object input = p2;
                // The event type is tested in a fixed order. Session events go to the channel
                // without logging. Pending values are ignored. Messages and releasables are logged
                // before they are handled. Any other type is dropped silently.
                boolean playQueue = input instanceof SessionEvent;
                if (playQueue) {
                    SessionEvent sessionEdge = (SessionEvent) input;
                    // The handler's channel field is cast to EventChannel, so a channel of another
                    // type throws ClassCastException here.
                    EventChannel eventChannel = (EventChannel) prefetchThreshold.channel;
                    eventChannel.offer(sessionEdge);
                } else {
                    boolean pending = input instanceof Pending;
                    if (!pending) {
                        boolean content_ = input instanceof Message;
                        if (content_) {
                            // Logging comes first, so the message is handled only after record
                            // returns.
                            EventLogger.record(eventHandler, trackTitle, input);
                            Message videoAudioTracks = (Message) input;
                            prefetchThreshold.handleMessage(videoAudioTracks);
                        } else {
                            boolean video = input instanceof Releasable;
                            if (video) {
                                EventLogger.record(eventHandler, trackTitle, input);
                                Releasable eventIdentifier = (Releasable) input;
                                // A releasable is released here after logging rather than passed
                                // to the handler.
                                eventIdentifier.release();
                            }
                        }
                    }
                }
                return unitValue;
            }
            case 16: {
                String iconColor = (String) first;
                ContentBuilder onSnackbar = (ContentBuilder) second;
                UiComposer seekedState = (UiComposer) p1;
                // Changed flags are derived from 49 instead of 1 for this call and for case 22.
                int activity = IntCompat.changedFlags(49);
                // The captured string and content builder are passed unchanged, with the flags
                // derived from 49.
                BoltIconCache.section(iconColor, onSnackbar, seekedState, activity);
                return unitValue;
            }
            case 17: {
                ItemsProvider hasActionButton = (ItemsProvider) first;
                ItemSlot itemState = (ItemSlot) second;
                UiComposer initialIndex = (UiComposer) p1;
                int initialOffset = (Integer) p2;
                // shouldExecute gates the whole body, including the index reconciliation below, so
                // a skipped composition leaves itemState as it was.
                boolean sessionController = initialIndex.shouldExecute(initialOffset & 1, (initialOffset & 3) != 2);
                if (sessionController) {
                    // The list is fetched fresh on each composition, so the stored index may point
                    // past its end or at a different key.
                    ItemList itemList = (ItemList) hasActionButton.listSource.get();
                    // itemState is mutable. Its index is written back below whenever the key is
                    // found at a different position.
                    int layoutError = itemState.index;
                    Object mime = itemState.key;
                    // A stored index within range is kept when the key there still matches.
                    // Otherwise the key is searched, and a hit updates the stored index. For
                    // example, with a stored index of 2 on a list whose size shrank to 2, the key
                    // is looked up again.
                    if (layoutError < itemList.size()) {
                        Object activityResultLauncher = itemList.keyAt(layoutError);
                        boolean addedPlaylistState = activityResultLauncher.equals(mime);
                        // For example, with stored index 1 and key k on the list [a, k, b],
                        // keyAt(1) is k and the index stays 1. If the list becomes [k, a],
                        // keyAt(1) is a, indexOf finds 0, and itemState.index becomes 0.
                        if (!addedPlaylistState) {
                            layoutError = itemList.indexOf(mime);
                            // When the key is not found, the stored index keeps its old value, but
                            // the local index is -1 and no item content is emitted.
                            if (layoutError != -1) {
                                itemState.index = layoutError;
                            }
                        }
                    } else {
                        layoutError = itemList.indexOf(mime);
                        if (layoutError != -1) {
                            itemState.index = layoutError;
                        }
                    }
                    // The two branches use different constant group keys. Switching between found
                    // and not found therefore replaces the group instead of reusing its slots.
                    if (layoutError != -1) {
                        initialIndex.startReplaceableGroup(-1664741271);
                        // The item is emitted at the reconciled index with the stored key and the
                        // provider's scope, and with changed flags 0.
                        PlayIcons.itemContent(itemList, hasActionButton.scope, layoutError, itemState.key, initialIndex, 0);
                        initialIndex.endGroup(false);
                    } else {
                        initialIndex.startReplaceableGroup(-1664505826);
                        initialIndex.endGroup(false);
                    }
                    // The keyed effect's callback is rebuilt only when the slot instance changes
                    // or nothing is stored yet.
                    boolean permissionNotifier = initialIndex.changedInstance(itemState);
                    Object permissionNotFound = initialIndex.rememberedValue();
                    if (permissionNotifier || permissionNotFound == emptyMarker) {
                        permissionNotFound = new ItemCallback(itemState, (byte) 26);
                        initialIndex.updateRememberedValue(permissionNotFound);
                    }
                    ValueCallback addedTabState = (ValueCallback) permissionNotFound;
                    // The effect is keyed on the key value read at the top of this body and
                    // receives the remembered callback.
                    ItemComposer.keyedEffect(mime, addedTabState, initialIndex);
                } else {
                    initialIndex.skipToGroupEnding();
                }
                return unitValue;
            }
            case 18: {
                ItemsProvider playerLookahead = (ItemsProvider) first;
                MeasureBlock measureHandler = (MeasureBlock) second;
                SubcomposeScope $this$subcomposeHandler = (SubcomposeScope) p1;
                LayoutConstraints ordering = (LayoutConstraints) p2;
                // Measuring is delegated with a placeholder layout built from the provider and the
                // subcompose scope.
                PlaceholderLayout reschedulePlaylistTask = new PlaceholderLayout(playerLookahead, $this$subcomposeHandler);
                // Returns the handler's measure result rather than unitValue, and the constraint
                // value from p2 is passed through unchanged.
                return measureHandler.measure(reschedulePlaylistTask, ordering.value);
            }
            case 19: {
                ContentBuilder resetState = (ContentBuilder) first;
                Tooltip result = (Tooltip) second;
                UiComposer retry = (UiComposer) p1;
                int refreshCurrentFolder = (Integer) p2;
                boolean loadFiles = retry.shouldExecute(refreshCurrentFolder & 1, (refreshCurrentFolder & 3) != 2);
                if (loadFiles) {
                    // The content builder renders the captured tooltip with flags 0, and only when
                    // shouldExecute allows.
                    resetState.render(result, retry, 0);
                } else {
                    retry.skipToGroupEnding();
                }
                return unitValue;
            }
            case 20: {
                ThemeColors onScanActivity = (ThemeColors) first;
                SettingsItem selectedFile = (SettingsItem) second;
                UiComposer errorGroup = (UiComposer) p1;
                int confirmScan = IntCompat.changedFlags(1);
                // The theme colours and settings item are passed unchanged with flags fixed from
                // 1.
                ItemComposer.settingsRow(onScanActivity, selectedFile, errorGroup, confirmScan);
                return unitValue;
            }
            case 21: {
                Tab uri = (Tab) first;
                ContentBuilder account = (ContentBuilder) second;
                UiComposer displayFlag = (UiComposer) p1;
                int channelId = (Integer) p2;
                boolean sourceDataSource = displayFlag.shouldExecute(channelId & 1, (channelId & 3) != 2);
                if (sourceDataSource) {
                    // The same tab is provided to three composition locals at once. They are then
                    // installed around the content.
                    TabItem homeTab = HomeTab.local.provide(uri);
                    TabItem coverProfileMenu = SearchTab.local.provide(uri);
                    TabItem settingsTab = SettingsTab.local.provide(uri);
                    TabItem[] settingsLookup = new TabItem[]{homeTab, coverProfileMenu, settingsTab};
                    // The three provided values wrap the content builder. The flags passed are 8,
                    // not derived from p2.
                    AddIcons.provideLocals(settingsLookup, account, displayFlag, 8);
                } else {
                    displayFlag.skipToGroupEnding();
                }
                return unitValue;
            }
            case 22: {
                Placeholder volumeResId = (Placeholder) first;
                ContentBuilder volume = (ContentBuilder) second;
                UiComposer currentFolder = (UiComposer) p1;
                int originArray = IntCompat.changedFlags(49);
                // Has the same fixed-flag shape as case 16, but goes through
                // ResultUtils.withPlaceholder.
                ResultUtils.withPlaceholder(volumeResId, volume, currentFolder, originArray);
                return unitValue;
            }
            case 23: {
                Tab groupHeader = (Tab) first;
                Content content = (Content) second;
                UiComposer initialTab = (UiComposer) p1;
                int streamUrl = (Integer) p2;
                // The tab's renderer is only reached when shouldExecute allows, so the TabLayout
                // cast is skipped whenever the group is skipped.
                if (initialTab.shouldExecute(streamUrl & 1, (streamUrl & 3) != 2)) {
                    // The tab state is cast to TabLayout, so any other state type throws here.
                    TabNode listState = groupHeader.state;
                    ((TabLayout) listState).renderer.draw(content, groupHeader, initialTab, 0);
                } else {
                    initialTab.skipToGroupEnding();
                }
                return unitValue;
            }
            // A scroll callback. p1 is unboxed as a Float, so a null p1 throws
            // NullPointerException, and p2 is not read.
            case 24: {
                FloatState offsetState = (FloatState) first;
                ScrollController controller = (ScrollController) second;
                float newValue = (Float) p1;
                // Only the difference from the stored offset is offered to the scroller. The
                // stored offset advances by what was actually consumed. For example, with a stored
                // 10 and a new value of 25, the delta is 15, and if 12 is consumed the offset
                // becomes 22.
                float delta = newValue - offsetState.value;
                float consumed = controller.scrollLogic.scrollBy(delta);
                // If the scroller consumes nothing, the offset stays where it was and the next
                // call offers the whole remaining difference again. For example, stored 10 and new
                // value 25 with nothing consumed leave 10, and a later 30 offers 20.
                offsetState.value += consumed;
                return unitValue;
            }
            case 25: {
                PeerInfo peer = (PeerInfo) first;
                // The country is read before composition checks so that it and the suffix are
                // joined below.
                String country = peer.country;
                String countrySuffix = (String) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The column gets the same density-based modifier and start-aligned vertical
                    // measure policy as case 1.
                    Modifier scrollModifier = ListFactory.layoutModifier(defaultModifier, ListFactory.currentDensity(composer), true, true);
                    MeasurePolicy measurePolicy = Measurement.rememberMeasurePolicy(columnAlignment, ComposeHelper.horizontalStart, composer, 0);
                    int keyHash = Long.hashCode(composer.compositionId);
                    LocalScope localScope = composer.currentCompositionLocalScope();
                    Modifier materialized = OidMatcher.materialize(composer, scrollModifier);
                    Constructor factory = ComposeNode.factory;
                    // The missing-applier check comes before any node is started and ends in throw
                    // null, as in case 1.
                    if (composer.applier == null) {
                        ListFactory.reportMissingApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeNode.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(ComposeNode.setLocalScope, composer, localScope);
                    Integer boxedKeyHash = keyHash;
                    Updater.set(ComposeNode.setKeyHash, composer, boxedKeyHash);
                    Updater.reconcile(composer, ComposeNode.reconcileHash);
                    Updater.set(ComposeNode.setModifier, composer, materialized);
                    // files, client and connection are read only inside the executed branch, after
                    // the column node has been set up.
                    String files = peer.files;
                    String client = peer.client;
                    String connection = peer.connection;
                    // Each optional row uses a distinct constant group key for its present and
                    // absent branches. Blank values emit an empty group instead of a row.
                    if (!StringChecks.isBlank(country)) {
                        composer.startReplaceableGroup(1983366931);
                        // The country and suffix are joined with a space and trimmed. A blank
                        // suffix therefore leaves no trailing space, as in "DE " becoming "DE".
                        MaterialIcons.infoRow(StringResources.get(R.string.peer_country_label, composer), StringChecks.trim(country + " " + countrySuffix).toString(), composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1983565858);
                        composer.endGroup(false);
                    }
                    if (!StringChecks.isBlank(connection)) {
                        composer.startReplaceableGroup(1983622495);
                        MaterialIcons.infoRow(StringResources.get(R.string.peer_connection_label, composer), connection, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1983809890);
                        composer.endGroup(false);
                    }
                    if (!StringChecks.isBlank(client)) {
                        composer.startReplaceableGroup(1983860110);
                        MaterialIcons.infoRow(StringResources.get(R.string.peer_client_label, composer), client, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1983971586);
                        composer.endGroup(false);
                    }
                    // Progress and relevance are formatted as percentages, and speeds get a "/s"
                    // suffix after the byte formatting. These rows are always shown.
                    MaterialIcons.infoRow(StringResources.get(R.string.sort_progress, composer), MaterialIcons.formatPercent(peer.progress), composer, 0);
                    // Both speeds go through the same byte formatter as the downloaded and
                    // uploaded totals. Only the speeds get the per-second suffix.
                    MaterialIcons.infoRow(StringResources.get(R.string.peer_down_speed_label, composer), ByteFormat.format(peer.downSpeed).concat("/s"), composer, 0);
                    MaterialIcons.infoRow(StringResources.get(R.string.peer_up_speed_label, composer), ByteFormat.format(peer.upSpeed).concat("/s"), composer, 0);
                    MaterialIcons.infoRow(StringResources.get(R.string.downloaded, composer), ByteFormat.format(peer.downloaded), composer, 0);
                    MaterialIcons.infoRow(StringResources.get(R.string.uploaded, composer), ByteFormat.format(peer.uploaded), composer, 0);
                    MaterialIcons.infoRow(StringResources.get(R.string.peer_relevance_label, composer), MaterialIcons.formatPercent(peer.relevance), composer, 0);
                    // Blank flag parts are dropped before joining with an em dash. Flags "ab" with
                    // a blank description give "ab", and two non-blank parts give "ab — cd".
                    Iterable flagParts = ListFactory.listOf(new String[]{peer.flags, peer.flagsDescription});
                    // Filtering keeps the original order, so the flags text always comes before
                    // its description.
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : flagParts) {
                        if (!StringChecks.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    // The separator is an em dash with a space on each side, and the remaining
                    // arguments pass through to joinToString as given.
                    String flagsText = CollectionText.joinToString(nonBlankParts, " \u2014 ", null, null, null, 62);
                    // If both parts are blank the joined text is blank and the flags row is
                    // omitted.
                    if (!StringChecks.isBlank(flagsText)) {
                        composer.startReplaceableGroup(1985145525);
                        MaterialIcons.infoRow(StringResources.get(R.string.peer_flags_label, composer), flagsText, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1985250274);
                        composer.endGroup(false);
                    }
                    if (!StringChecks.isBlank(files)) {
                        composer.startReplaceableGroup(1985299440);
                        MaterialIcons.infoRow(StringResources.get(R.string.peer_files_label, composer), files, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1985408994);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened above. This case has no outer replaceable
                    // group to close.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnding();
                }
                return unitValue;
            }
            case 26: {
                ColorPalette palette = (ColorPalette) first;
                ContentBuilder content = (ContentBuilder) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                // The palette colour reaches the content only when this body runs. A skipped group
                // keeps whatever was provided before.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ValueLocal contentColorLocal = ContentColors.local;
                    long color = palette.contentColor;
                    // The palette's content colour is provided as the local content colour for
                    // everything inside content.
                    AddIcons.provideLocal(contentColorLocal.provide(new ColorValue(color)), content, composer, 8);
                } else {
                    composer.skipToGroupEnding();
                }
                return unitValue;
            }
            case 27: {
                StatusEntry entry = (StatusEntry) first;
                String message = (String) second;
                UiComposer composer = (UiComposer) p1;
                // The status entry and message go through unchanged with flags fixed from 1.
                StatusViews.show(entry, message, composer, IntCompat.changedFlags(1));
                return unitValue;
            }
            case 28: {
                EntryModel model = (EntryModel) first;
                EntryItem item = (EntryItem) second;
                UiComposer composer = (UiComposer) p1;
                // The entry model and item go to AddIcons.entryRow with flags fixed from 1.
                AddIcons.entryRow(model, item, composer, IntCompat.changedFlags(1));
                return unitValue;
            }
            // Any caseId without a case of its own ends here, including 0, 5, 6, negatives and
            // values above 28. For example, caseId 5 throws with the message "kind 5".
            default:
                // Kinds above 28 (the RSS feed list's folder menu) are built in
                // src/main/java/unnamed/ComposeContentLambda2.java.
                throw new UnsupportedOperationException("kind " + caseId);
        }
    }

    /**
     * The int argument is not stored. The result is the same as the three-argument constructor
     * with type as the case.
     */
    public ComposeContentLambda2(Object p1, Object p2, int rssUrl, byte type) {
        // Nothing is validated here either, so an unsupported type only fails once invoke runs.
        this.caseId = type;
        this.first = p1;
        this.second = p2;
    }
}
