package unnamed;

// More of TorrentSettingsContent (src/main/java/unnamed/TorrentSettingsContent.java), whose kinds 0,
// 6, 7 and 8 are built (the torrent list's server dialog, the tag dialog's apply button, the size
// dialog's confirm and the item dialog's restart): the kinds that nothing in the build creates,
// RSS feed and rule screens, the palette and list helpers of other screens and (the default, 9)
// the share-limit options of the torrent details, which wait for their screens.

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;

// Several composable lambdas share this class; $r8$classId selects the body.
public final class TorrentSettingsContent implements Function2 {
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;

    /**
     * Id 9 has no case of its own and falls to the default settings body.
     */
    public TorrentSettingsContent(StateHolder ratioLimit, StateHolder ratioValue, StateHolder seedingLimit, StateHolder seedingValue, StateHolder inactiveLimit, StateHolder inactiveValue) {
        this.$r8$classId = 9;
        this.f$0 = ratioLimit;
        this.f$1 = ratioValue;
        this.f$2 = seedingLimit;
        this.f$3 = seedingValue;
        this.f$4 = inactiveLimit;
        this.f$5 = inactiveValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte classId = this.$r8$classId;
        VerticalArrangement columnArrangement = Arrangements.columnArrangement;
        EmptySlot empty = Composers.empty;
        UnitValue unit = UnitValue.INSTANCE;
        // Ids 0 to 8 have their own bodies. Any other id, including 9 from the first constructor,
        // runs the settings body in default.
        switch (classId) {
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
            default: {
                StateHolder ratioLimit = (StateHolder) this.f$0;
                StateHolder ratioValue = (StateHolder) this.f$1;
                StateHolder seedingLimit = (StateHolder) this.f$2;
                StateHolder seedingValue = (StateHolder) this.f$3;
                StateHolder inactiveLimit = (StateHolder) this.f$4;
                StateHolder inactiveValue = (StateHolder) this.f$5;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // This scrollable column holds three sections with the same shape. The node is
                    // closed by endReplaceableGroup(true) after the last section.
                    ScrollState scrollState = ComposeSupport.rememberScrollState(composer);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier scrollModifier = ComposeSupport.verticalScroll(modifier, scrollState, true, true);
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(columnArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    Modifier materialized = Modifiers.materialize(composer, scrollModifier);
                    UiNodes.companion.getClass();
                    ComposeNodeFactory factory = LayoutNodes.constructor;
                    // This is the same applier guard as in case 0, placed before any node is
                    // started.
                    if (composer.applier == null) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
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

                    // Ratio limit: one option per SeedingLimit, plus a text field for CUSTOM.
                    Texts.text(StringResources.stringResource(R.string.ratio_limit_label, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, ((TextStyles) composer.consume(LocalTextStyle.key)).textStyle, composer, 0, 0, 131070);
                    composer.startReplaceableGroup(1731059430);
                    // The same entries list drives all three loops, so every section offers the
                    // same options in ordinal order.
                    EnumEntryList entries = SeedingLimit.entries;
                    for (SeedingLimit option : (Iterable<SeedingLimit>) entries) {
                        boolean selected = (SeedingLimit) ratioLimit.getValue() == option;
                        // Each option's select action is keyed only on its ordinal. The
                        // StateHolder it writes to is the one captured when the action was built.
                        boolean changed = composer.changedInt(option.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new SeedingLimitSelect(option, ratioLimit, (byte) 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        SeedingLimitOptions.option(option, selected, (Action) onSelect, composer, 0);
                    }
                    composer.endReplaceableGroup(false);
                    SeedingLimit ratioSelection = (SeedingLimit) ratioLimit.getValue();
                    SeedingLimit custom = SeedingLimit.CUSTOM;
                    // Custom and non-custom branches use separate group keys. The non-custom
                    // branch opens an empty group so both paths leave a balanced group.
                    if (ratioSelection == custom) {
                        composer.startReplaceableGroup(2123438481);
                        String text = (String) ratioValue.getValue();
                        // The ratio field uses different options from the two time fields further
                        // down.
                        TextFieldOptions textFieldOptions = new TextFieldOptions(9, 0, 123);
                        Object onValueChange = composer.rememberedValue();
                        // This has no change key. The action built on first composition keeps
                        // writing to the ratioValue holder from that pass.
                        if (onValueChange == empty) {
                            onValueChange = new StateUpdater(ratioValue, (byte) 20);
                            composer.updateRememberedValue(onValueChange);
                        }
                        TextFields.textField(text, (Invokable) onValueChange, null, false, false, null, FieldLabels.ratioLabel, null, null, null, null, null,
                                false, null, textFieldOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(2124009873);
                        composer.endReplaceableGroup(false);
                    }
                    // A 16 dp spacer separates the sections.
                    Updater.spacer(composer, Sizes.height(modifier, 16.0F));

                    // Seeding time limit.
                    Texts.text(StringResources.stringResource(R.string.seeding_time_limit_label, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, ((TextStyles) composer.consume(LocalTextStyle.key)).textStyle, composer, 0, 0, 131070);
                    // This loop mirrors the ratio loop but writes through seedingLimit.
                    composer.startReplaceableGroup(1731092740);
                    for (SeedingLimit option : (Iterable<SeedingLimit>) entries) {
                        boolean selected = (SeedingLimit) seedingLimit.getValue() == option;
                        boolean changed = composer.changedInt(option.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new SeedingLimitSelect(option, seedingLimit, (byte) 1);
                            composer.updateRememberedValue(onSelect);
                        }
                        SeedingLimitOptions.option(option, selected, (Action) onSelect, composer, 0);
                    }
                    composer.endReplaceableGroup(false);
                    // This repeats the custom-branch pattern with its own group keys, so its slots
                    // never collide with the ratio section.
                    if ((SeedingLimit) seedingLimit.getValue() == custom) {
                        composer.startReplaceableGroup(2124466317);
                        String text = (String) seedingValue.getValue();
                        TextFieldOptions textFieldOptions = new TextFieldOptions(3, 0, 123);
                        Object onValueChange = composer.rememberedValue();
                        // This is remembered once, so it stays bound to the first seedingValue
                        // holder.
                        if (onValueChange == empty) {
                            onValueChange = new StateUpdater(seedingValue, (byte) 21);
                            composer.updateRememberedValue(onValueChange);
                        }
                        TextFields.textField(text, (Invokable) onValueChange, null, false, false, null, FieldLabels.seedingTimeLabel, null, null, null, null, null,
                                false, null, textFieldOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(2124980049);
                        composer.endReplaceableGroup(false);
                    }
                    Updater.spacer(composer, Sizes.height(modifier, 16.0F));

                    // Inactive seeding time limit.
                    Texts.text(StringResources.stringResource(R.string.inactive_seeding_time_limit_label, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(LocalTextStyle.key)).textStyle, composer, 0, 0, 131070);
                    // This loop writes through inactiveLimit. Its group key is distinct from the
                    // other two loops.
                    composer.startReplaceableGroup(1731124332);
                    for (SeedingLimit option : (Iterable<SeedingLimit>) entries) {
                        boolean selected = (SeedingLimit) inactiveLimit.getValue() == option;
                        boolean changed = composer.changedInt(option.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new SeedingLimitSelect(option, inactiveLimit, (byte) 2);
                            composer.updateRememberedValue(onSelect);
                        }
                        SeedingLimitOptions.option(option, selected, (Action) onSelect, composer, 0);
                    }
                    composer.endReplaceableGroup(false);
                    if ((SeedingLimit) inactiveLimit.getValue() == custom) {
                        composer.startReplaceableGroup(2125457573);
                        String text = (String) inactiveValue.getValue();
                        TextFieldOptions textFieldOptions = new TextFieldOptions(3, 0, 123);
                        Object onValueChange = composer.rememberedValue();
                        // This is remembered once, so it stays bound to the first inactiveValue
                        // holder.
                        if (onValueChange == empty) {
                            onValueChange = new StateUpdater(inactiveValue, (byte) 22);
                            composer.updateRememberedValue(onValueChange);
                        }
                        TextFields.textField(text, (Invokable) onValueChange, null, false, false, null, FieldLabels.inactiveSeedingTimeLabel, null, null, null, null, null,
                                false, null, textFieldOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(2125978993);
                        composer.endReplaceableGroup(false);
                    }
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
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

}
}
