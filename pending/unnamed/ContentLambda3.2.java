/*
 * Implements one TypedTarget whose invoke picks one of several bodies by a byte kind. The bodies
 * are a lazy item layout with optional prefetching, a list of rules or an empty placeholder, a
 * labeled render call, rows of toolbar icon buttons, a list of interval options, a submit call,
 * and a text-field cursor modifier. Constructors fix the kind and the four untyped fields, and
 * invoke casts those fields and its three arguments differently in each case, so the two must
 * agree. Most composing cases follow one pattern: read composer.rememberedValue(), compare it with
 * the empty sentinel and with the changed keys, and store a new lambda only when needed. In those
 * cases replace groups are opened and closed in matched pairs. Kind 7 does no composing, and the
 * default case returns a Modifier instead of Unit.
 */
package unnamed;

// More of ContentLambda3 (src/main/java/unnamed/ContentLambda3.java): the kinds that nothing in
// the build creates; kind 5, the menu of a dropdown field (RulesContent kind 0), is built.

import android.content.Context;
import android.view.View;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One TypedTarget whose behavior is chosen by kind. The four Object fields are cast differently
 * per kind, so a constructor's argument order must match the casts in that kind's case.
 */
public final class ContentLambda3 implements TypedTarget {
    /**
     * Selects the branch in invoke and is fixed by the constructor, so an instance always runs the
     * same branch. No case handles 5, so kind 5, any value above 7 and any negative byte all reach
     * the default branch.
     */
    public final byte kind;
    /**
     * Untyped slots whose meaning depends on kind. Each case casts them to its own types, so a
     * mismatched constructor argument only fails, with a ClassCastException, when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kinds 3 and 4 this field holds the expanded or search-open state, which those
     * constructors take out of parameter order.
     */
    public final Object fourth;

    /**
     * This constructor always yields kind 2: a label provider, host, content and click action.
     */
    public ContentLambda3(Invokable2 first, ContentHost second, TypedTarget third, Action fourth) {
        // With kind 2, invoke takes the label from first and passes third as content and fourth as
        // the click action to the render call.
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kinds 0 to 6 compose and return Unit, kind 7 submits a result, and every other kind builds a
     * Modifier. Each remembered value is read in a fixed order, so the remember calls in a branch
     * must keep their order on every pass.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        // Local copies of the kind and the fields. The shared locals below serve different cases:
        // changedBit is used only by case 2 and created only by case 0.
        byte kind = this.kind;
        int changedBit = 4;
        // Returned by the default branch when no cursor handler is attached.
        Modifier modifier = DefaultModifier.INSTANCE;
        PrefetchScheduler created = null;
        // rememberedValue returns this sentinel for a slot not yet written, which is how every
        // branch detects its first pass.
        EmptySentinel empty = ComposerValues.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 casts first as the prefetch state, which may be null, second as the
                    // caller's modifier, third as the measure policy and fourth as the item
                    // provider state. firstArg is the state holder given to the factory.
                    PrefetchState prefetchState = (PrefetchState) first;
                    Modifier itemModifier = (Modifier) second;
                    LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) third;
                    ValueState itemProvider = (ValueState) fourth;
                    StateHolder stateHolder = (StateHolder) firstArg;
                    Composer composer = (Composer) secondArg;
                    // This is the first remembered slot of the branch, and the layout state slot
                    // below always follows it.
                    Object rememberedFactory = composer.rememberedValue();
                    // The content factory is created once and never rebuilt. ItemAdapter reads the
                    // item provider through its state, so later provider changes still reach it.
                    if (rememberedFactory == empty) {
                        rememberedFactory = new ItemContentFactory(stateHolder, new ItemAdapter(itemProvider, (byte) 19));
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    ItemContentFactory contentFactory = (ItemContentFactory) rememberedFactory;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        // Also remembered without keys, so the layout state and its reuse policy
                        // stay bound to the first content factory for as long as this slot lives.
                        rememberedState = new StateReference(new ItemReusePolicy(contentFactory));
                        composer.updateRememberedValue(rememberedState);
                    }
                    StateReference layoutState = (StateReference) rememberedState;
                    PrefetchState currentPrefetchState;
                    // A non-null prefetch state sets up the scheduler and the prefetch effect
                    // inside their own groups. A null one emits only an empty group.
                    if (prefetchState != null) {
                        // Group nesting: the two end calls after the scheduler lookup close the
                        // branch group and the group opened next. The end after the disposable
                        // effect closes this outer group.
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        // A globally set scheduler takes precedence over the one kept per view.
                        PrefetchScheduler scheduler = PrefetchSchedulers.scheduler;
                        if (scheduler != null) {
                            composer.startReplaceGroup(1345554384);
                        } else {
                            composer.startReplaceGroup(1345603457);
                            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            // The lookup reruns when the hosting view changes. Storing the
                            // scheduler as a view tag lets every list in that view share one
                            // instance.
                            if (viewChanged || rememberedScheduler == empty) {
                                // Reuse the scheduler stored on the view, or create and store one
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // instanceof also rejects a null tag, so a view without a tag gets
                                // a new scheduler.
                                if (tag instanceof PrefetchScheduler) {
                                    // created starts as null, so it stays null when the tag holds
                                    // anything other than a scheduler.
                                    created = (PrefetchScheduler) tag;
                                }
                                if (created == null) {
                                    created = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, created);
                                }
                                rememberedScheduler = created;
                                // The chosen scheduler is remembered, so later passes with the
                                // same view skip the tag lookup.
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (PrefetchScheduler) rememberedScheduler;
                        }
                        composer.end(false);
                        composer.end(false);
                        // The same four values key both the remembered effect lambda and the
                        // RequestEffect below.
                        Object[] keys = {prefetchState, contentFactory, layoutState, scheduler};
                        // The prefetch state is compared by equality and the other three by
                        // identity. Any change rebuilds the effect lambda.
                        boolean changed = composer.changed(prefetchState) | composer.changedInstance(contentFactory)
                                | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
                        Object rememberedEffect = composer.rememberedValue();
                        if (!changed && rememberedEffect != empty) {
                            currentPrefetchState = prefetchState;
                        } else {
                            // currentPrefetchState is assigned inside the constructor call, so
                            // both branches of this if leave it equal to prefetchState.
                            rememberedEffect = new CaptureLambda(currentPrefetchState = prefetchState, contentFactory, layoutState,
                                    scheduler, (byte) 3);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        Invokable effect = (Invokable) rememberedEffect;
                        // Each key is checked again so the RequestEffect is replaced whenever any
                        // of the four inputs changes.
                        Object[] keyCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = false;
                        for (Object key : keyCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        // This slot holds the RequestEffect. It is replaced only on the first pass
                        // or when a key changes, so otherwise the stored effect keeps its
                        // identity.
                        Object rememberedDisposable = composer.rememberedValue();
                        if (keysChanged || rememberedDisposable == empty) {
                            composer.updateRememberedValue(new RequestEffect(effect));
                        }
                        composer.end(false);
                    } else {
                        // The empty group keeps the group structure of the two branches distinct,
                        // so switching prefetch on or off replaces the group instead of
                        // misaligning slots.
                        currentPrefetchState = prefetchState;
                        composer.startReplaceGroup(1744076749);
                        composer.end(false);
                    }
                    int traversalKey = PrefetchConstants.marker;
                    if (currentPrefetchState != null) {
                        // then returns the combined chain. The null check keeps the caller's
                        // modifier unchanged if no chain comes back.
                        Modifier withPrefetch = itemModifier.then(new PrefetchModifierElement(currentPrefetchState));
                        // The prefetch modifier is appended after the caller's modifier, and only
                        // when prefetching is active.
                        if (withPrefetch != null) {
                            itemModifier = withPrefetch;
                        }
                    }
                    // The measure lambda captures both inputs, so it must be rebuilt when either
                    // one changes.
                    boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                    Object rememberedPolicy = composer.rememberedValue();
                    if (policyChanged || rememberedPolicy == empty) {
                        // The lambda captures the content factory and the caller's policy, and is
                        // passed as the Invokable2 measure policy to subcomposeLayout below.
                        rememberedPolicy = new MeasureLambda(contentFactory, measurePolicy, (byte) 18);
                        composer.updateRememberedValue(rememberedPolicy);
                    }
                    // The remembered layout state, the possibly extended modifier and the
                    // remembered measure lambda drive the one layout call of this branch.
                    SubcomposeLayouts.subcomposeLayout(layoutState, itemModifier, (Invokable2) rememberedPolicy, composer, 8);
                    return unit;
                }
            case 1:
                {
                    // Kind 1 casts first as the rules state, second and third as the two per-rule
                    // actions and fourth as the toggle action.
                    RssRulesState rulesState = (RssRulesState) first;
                    Invokable primaryAction = (Invokable) second;
                    Invokable secondaryAction = (Invokable) third;
                    Invokable2 toggleAction = (Invokable2) fourth;
                    LazyScope scope = (LazyScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    // thirdArg carries the change flags, and bit 0 is forwarded to shouldExecute
                    // as its first argument.
                    int changed = (Integer) thirdArg;
                    // The body is skipped only when the flags masked with 0x11 equal 16, meaning
                    // bit 4 is set and bit 0 is clear.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The map is read once per pass and used both for the emptiness test and
                        // as the key of the sorted list.
                        Map rules = rulesState.rules;
                        // An empty rule map shows a centered placeholder text in a box that fills
                        // the available space, instead of the list.
                        if (rules.isEmpty()) {
                            composer.startReplaceGroup(-2089961885);
                            // The box fills the maximum size and places its child with a top-start
                            // box policy that is not propagated.
                            FillElement fillMaxSize = FillModifiers.FILL_MAX_SIZE;
                            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ComposeHelper.TOP_START, false);
                            // The compound key hash is folded to an int with Long.hashCode and set
                            // on the node as its composite key.
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            // Materializing resolves the fill modifier against this composer
                            // before it is set on the node.
                            Modifier materialized = ModifierUtils.materialize(composer, fillMaxSize);
                            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                            // This branch never falls through: if invalidApplier returns, throw
                            // null raises a NullPointerException.
                            if (composer.applier == null) {
                                CommonUtils.invalidApplier();
                                throw null;
                            }
                            // The reusable node is closed by end(true) below, and end(false) then
                            // closes the replace group.
                            composer.startReusableNode();
                            // A new node is created only while inserting. Otherwise the existing
                            // node is reused and its properties are updated by the setters below.
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            // The setters run in this order on every pass: measure policy, local
                            // map, composite key, the init block, then the modifier.
                            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                            Updater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                            Integer keyHash = hashCode;
                            Updater.set(UiNodeSetters.SET_COMPOSITE_KEY, composer, keyHash);
                            Updater.apply(composer, UiNodeSetters.INIT_BLOCK);
                            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                            // The placeholder text is composed as the box's child, after the node
                            // setup and before the end(true) that closes the node.
                            String placeholder = StringResources.stringResource(R.string.no_rss_rules_placeholder, composer);
                            HorizontalAlignment centerHorizontally = ComposeHelper.CENTER_HORIZONTALLY;
                            // The text modifier starts from DefaultModifier, is centered
                            // horizontally through the column scope, fills the full width, then
                            // gets padding. Its color is the mutedText of the current color
                            // scheme.
                            TextField.text(placeholder, Lambdas.padding(ColumnScopes.INSTANCE.align(modifier, centerHorizontally)
                                            .then(FillModifiers.FILL_MAX_WIDTH), 32.0F, 0.0F, 2),
                                    ((ColorScheme) composer.consume(LocalColors.LOCAL)).mutedText, 0L, null,
                                    null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261112);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // The empty group balances the placeholder branch so that switching
                            // between the two keeps the slots aligned.
                            composer.startReplaceGroup(-2089540006);
                            composer.end(false);
                            boolean rulesChanged = composer.changed(rules);
                            Object rememberedList = composer.rememberedValue();
                            if (rulesChanged || rememberedList == empty) {
                                // The entries are re-sorted only when the map compares unequal,
                                // not on every recomposition.
                                rememberedList = ListUtil.sortedWith((Iterable) rules.entrySet(), new ComparatorLambda((byte) 16));
                                composer.updateRememberedValue(rememberedList);
                            }
                            List sortedRules = (List) rememberedList;
                            FillElement fillMaxSize = FillModifiers.FILL_MAX_SIZE;
                            VerticalArrangement arrangement = Lambdas.arrangement(1);
                            // The sorted list is compared by identity, so a new sort always
                            // rebuilds the list content lambda.
                            boolean contentChanged = composer.changedInstance(sortedRules) | composer.changed(primaryAction)
                                    | composer.changed(secondaryAction) | composer.changed(toggleAction);
                            Object rememberedContent = composer.rememberedValue();
                            if (contentChanged || rememberedContent == empty) {
                                // The content lambda captures the sorted entries and the three
                                // actions, and is handed to lazyColumn as the list's item content.
                                rememberedContent = new CaptureLambda(sortedRules, primaryAction, secondaryAction, toggleAction);
                                composer.updateRememberedValue(rememberedContent);
                            }
                            // The list fills the available size and uses the arrangement built
                            // above. The other arguments are passed as fixed values.
                            LazyLists.lazyColumn(390, 506, null, null, null, null, (Invokable) rememberedContent, composer, null,
                                    fillMaxSize, arrangement, false);
                        }
                    } else {
                        // When the body is skipped, skipToGroupEnd keeps the previously composed
                        // content in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 casts first as the label provider, third as the content and fourth as
                    // the click action. firstArg is the scope passed on to render.
                    Invokable2 labelProvider = (Invokable2) first;
                    ContentHost host = (ContentHost) second;
                    TypedTarget content = (TypedTarget) third;
                    Action onClick = (Action) fourth;
                    ActionScope scope = (ActionScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    // When the caller left the scope bits (mask 6) unset, they are filled in here:
                    // 4 if the scope changed, 2 if it is the same.
                    if ((changed & 6) == 0) {
                        // For example, changed 16 with an unchanged scope becomes 18 and the body
                        // is skipped, while changed 0 becomes 2, and 2 & 0x13 = 2 runs it.
                        changed |= !composer.changed(scope) ? 2 : changedBit;
                    }
                    // The body is skipped only when the flags masked with 0x13 equal 18: the scope
                    // is known unchanged and bit 0 is clear.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The label comes from invoking the provider with this composer and 0, so
                        // it is recomputed on every pass that runs the body.
                        String label = (String) labelProvider.invoke(composer, 0);
                        // A blank label is passed to Errors.illegalArgument before anything is
                        // rendered.
                        if (StringChecks.isBlank(label)) {
                            Errors.illegalArgument("Label must not be blank");
                        }
                        // The scope bits are moved up into the callee's parameter slot. For
                        // example, changed 4 shifts to 2048 (0x800), which survives the 0x1c00
                        // mask.
                        UiKit.INSTANCE.render(label, Boolean.TRUE, scope, content, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 casts first as the screen model, second as the query state, third as
                    // the observed UI state and fourth as the expanded state, matching the kind 3
                    // constructor.
                    ScreenModel model = (ScreenModel) first;
                    ValueState expanded = (ValueState) fourth;
                    ValueState query = (ValueState) second;
                    ObservableState uiState = (ObservableState) third;
                    ActionsScope scope = (ActionsScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    // Same skip test as kind 1: flags with bit 4 set and bit 0 clear pass false as
                    // the second argument.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Object rememberedToggle = composer.rememberedValue();
                        // The toggle is remembered without keys, so it always captures the first
                        // expanded and query states it was given.
                        if (rememberedToggle == empty) {
                            rememberedToggle = new ToggleLambda(expanded, query, (byte) 0);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        // The first button runs the remembered toggle. Its content is a composable
                        // lambda that captures the expanded state.
                        Widgets.iconButton((Action) rememberedToggle, null, false, null, null,
                                Lambdas.composableLambda(-194808658, new ContentLambda(expanded, (byte) 13), composer), composer,
                                1572870, 62);
                        // The second button's action is keyed only on the model instance, so a new
                        // model yields a new ScreenAction.
                        boolean modelChanged = composer.changedInstance(model);
                        Object rememberedAction = composer.rememberedValue();
                        if (modelChanged || rememberedAction == empty) {
                            rememberedAction = new ScreenAction(model, (byte) 1);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        // The second button is disabled while the screen state reports busy.
                        Widgets.iconButton((Action) rememberedAction, null, !((ScreenUiState) uiState.getValue()).busy, null, null,
                                StaticContents.SECOND_BUTTON, composer, 1572864, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 casts first as the items model, second as the source key, third as
                    // the search query and fourth as the search-open state. The constructor stores
                    // them in that layout despite its parameter order.
                    ItemsModel model = (ItemsModel) first;
                    String sourceKey = (String) second;
                    ValueState searchOpen = (ValueState) fourth;
                    ValueState searchQuery = (ValueState) third;
                    ActionsScope scope = (ActionsScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The label and icon both follow searchOpen, so the button reads "close"
                        // while search is open and "search" otherwise.
                        String searchLabel = StringResources.stringResource(((Boolean) searchOpen.getValue()).booleanValue()
                                ? R.string.content_description_close_search : R.string.content_description_search, composer);
                        IconVector searchIcon = ((Boolean) searchOpen.getValue()).booleanValue() ? UiKit.closeIcon() : SearchIcons.search();
                        Object rememberedToggle = composer.rememberedValue();
                        // The toggle captures searchOpen and searchQuery. Having no keys, it keeps
                        // the first pair it was given.
                        if (rememberedToggle == empty) {
                            rememberedToggle = new ToggleLambda(searchOpen, searchQuery, (byte) 1);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        TorrentActions.toolbarAction(searchLabel, searchIcon, (Action) rememberedToggle, null, 2, false, composer, 384, 40);
                        String refreshLabel = StringResources.stringResource(R.string.refresh_action, composer);
                        IconVector refreshIcon = RefreshIcons.refresh();
                        // The refresh and mark-all actions are rebuilt when the model instance or
                        // the source key changes.
                        boolean refreshChanged = composer.changedInstance(model) | composer.changed(sourceKey);
                        Object rememberedRefresh = composer.rememberedValue();
                        if (refreshChanged || rememberedRefresh == empty) {
                            // Refresh and mark-all capture the same inputs and differ only in the
                            // byte passed to ItemsAction.
                            rememberedRefresh = new ItemsAction(model, sourceKey, (byte) 1);
                            composer.updateRememberedValue(rememberedRefresh);
                        }
                        TorrentActions.toolbarAction(refreshLabel, refreshIcon, (Action) rememberedRefresh, null, 2, false, composer, 0, 40);
                        String markLabel = StringResources.stringResource(R.string.mark_all_as_read, composer);
                        IconVector markIcon = MarkIcons.markAll();
                        // The same keys are compared again because each remembered action has its
                        // own slot and needs its own change check.
                        boolean markChanged = composer.changedInstance(model) | composer.changed(sourceKey);
                        Object rememberedMark = composer.rememberedValue();
                        if (markChanged || rememberedMark == empty) {
                            rememberedMark = new ItemsAction(model, sourceKey, (byte) 2);
                            composer.updateRememberedValue(rememberedMark);
                        }
                        // Three toolbar actions are emitted, always in this order: search toggle,
                        // refresh, mark all.
                        TorrentActions.toolbarAction(markLabel, markIcon, (Action) rememberedMark, null, 2, false, composer, 0, 40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 casts first as the selected interval, which may be null, second as
                    // the settings model, third as the key and fourth as the expanded state that
                    // every option action captures.
                    Integer selectedInterval = (Integer) first;
                    SettingsModel model = (SettingsModel) second;
                    String key = (String) third;
                    ValueState expanded = (ValueState) fourth;
                    OptionScope scope = (OptionScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The leading null option stands for no interval and is selected exactly
                        // when selectedInterval is null.
                        boolean noneSelected = selectedInterval == null;
                        boolean resetChanged = composer.changedInstance(model) | composer.changed(key);
                        Object rememberedReset = composer.rememberedValue();
                        if (resetChanged || rememberedReset == empty) {
                            // The reset action captures the model, key and expanded state, and is
                            // attached to the leading null option.
                            rememberedReset = new ValueLambda(model, key, expanded, (byte) 20);
                            composer.updateRememberedValue(rememberedReset);
                        }
                        IntervalOptions.option(null, (Action) rememberedReset, noneSelected, composer, 6, 0);
                        // Each value takes its own remembered action slot in iteration order, so
                        // VALUES must yield the same values in the same order on every pass.
                        Iterator iterator = IntervalOptions.VALUES.iterator();
                        while (iterator.hasNext()) {
                            int value = ((Number) iterator.next()).intValue();
                            // A value is marked selected only when it equals the chosen interval.
                            // A null choice selects none of them.
                            boolean isSelected = selectedInterval != null && value == selectedInterval.intValue();
                            Integer boxedValue = value;
                            // Keying on the value as well ties each remembered action to its own
                            // option.
                            boolean optionChanged = composer.changedInstance(model) | composer.changed(key) | composer.changed(value);
                            Object rememberedSelect = composer.rememberedValue();
                            if (optionChanged || rememberedSelect == empty) {
                                rememberedSelect = new SelectIntervalLambda(model, key, value, expanded);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            IntervalOptions.option(boxedValue, (Action) rememberedSelect, isSelected, composer, 0, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 casts first as the context, second as a name, third as the change
                    // listener and fourth as a value state.
                    Context context = (Context) first;
                    String name = (String) second;
                    ChangeListener listener = (ChangeListener) third;
                    ValueState state = (ValueState) fourth;
                    // In this kind the three arguments are two sets and a flag rather than a
                    // scope, composer and flags.
                    Set added = (Set) firstArg;
                    Set removed = (Set) secondArg;
                    boolean flag = (Boolean) thirdArg;
                    // No composer is used in this kind. The two sets, the flag, the listener and
                    // the state are captured by ResultLambda and handed to Widgets.submit with the
                    // context, the name and true.
                    Widgets.submit(context, name, true, new ResultLambda(added, removed, flag, listener, state));
                    return unit;
                }
            default:
                {
                    // The default case casts first as selection colors, second as the focus state,
                    // third as the text value and fourth as the field controller. firstArg is the
                    // base modifier.
                    SelectionColors colors = (SelectionColors) first;
                    TextFieldFocus focus = (TextFieldFocus) second;
                    TextValue value = (TextValue) third;
                    // The selection is a packed long. It is tested for collapse and wrapped as an
                    // effect key below.
                    long selection = value.selection;
                    FieldController controller = (FieldController) fourth;
                    Modifier base = (Modifier) firstArg;
                    Composer composer = (Composer) secondArg;
                    // This group is closed by the final end call. The cursor and no-cursor
                    // branches each open and close their own inner group.
                    composer.startReplaceGroup(-84507373);
                    // The enabled flag comes from a composition local and keys the blink state
                    // below.
                    boolean enabledFlag = (Boolean) composer.consume(CompositionLocals.LOCAL_ENABLED);
                    boolean flagChanged = composer.changed(enabledFlag);
                    Object rememberedBlink = composer.rememberedValue();
                    // The blink state is rebuilt whenever the enabled flag read from the
                    // composition changes.
                    if (flagChanged || rememberedBlink == empty) {
                        rememberedBlink = new BlinkState(enabledFlag);
                        composer.updateRememberedValue(rememberedBlink);
                    }
                    BlinkState blink = (BlinkState) rememberedBlink;
                    // 16L is the packed value of an unspecified color
                    int colorSpecified = colors.handleColor == 16L ? 0 : 1;
                    // The cursor is drawn only when the window has focus, the field is focused,
                    // the selection is collapsed to a caret, and a handle color is specified.
                    if ((Boolean) ((WindowInfoImpl) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).windowFocus.getValue()
                            && focus.isFocused() && TextRangeBox.isCollapsed(selection) && colorSpecified != 0) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedText text = value.text;
                        // Wrapping the selection lets it serve as an effect key together with the
                        // text.
                        TextRangeBox range = new TextRangeBox(selection);
                        boolean blinkChanged = composer.changedInstance(blink);
                        Object rememberedBlinkEffect = composer.rememberedValue();
                        if (blinkChanged || rememberedBlinkEffect == empty) {
                            // The coroutine lambda is rebuilt only for a new blink state instance.
                            // Changes to the text or caret restart it through the effect keys
                            // instead.
                            rememberedBlinkEffect = new CoroutineLambda(blink, null, (byte) 16);
                            composer.updateRememberedValue(rememberedBlinkEffect);
                        }
                        // Keying the effect on the text and the caret range restarts the blink
                        // coroutine whenever either changes.
                        TorrentActions.launchedEffect(text, range, (Invokable2) rememberedBlinkEffect, composer);
                        // The draw handler captures all five inputs, so it is rebuilt when any of
                        // them changes.
                        boolean drawChanged = composer.changedInstance(blink) | composer.changedInstance(controller)
                                | composer.changed(value) | composer.changedInstance(focus) | composer.changed(colors);
                        Object rememberedDraw = composer.rememberedValue();
                        if (drawChanged || rememberedDraw == empty) {
                            DrawLambda draw = new DrawLambda(blink, controller, value, focus, colors, (byte) 7);
                            composer.updateRememberedValue(draw);
                            rememberedDraw = draw;
                        }
                        // attachHandler combines the base modifier with the remembered draw
                        // handler. Only on this path does the result build on base.
                        modifier = ModifierUtils.attachHandler(base, (Invokable) rememberedDraw);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.end(false);
                    }
                    composer.end(false);
                    // Returns the base modifier with the draw handler when the cursor branch ran,
                    // and DefaultModifier.INSTANCE otherwise.
                    return modifier;
                }
        }
    }

    /**
     * The parameters arrive as (first, fourth, second, third). Each is stored in the field that
     * kind 3 casts.
     */
    public ContentLambda3(ScreenModel first, ValueState fourth, ValueState second, ObservableState third) {
        // With kind 3, invoke treats first as the screen model, second as the query, third as the
        // UI state and fourth as the expanded state.
        this.kind = 3;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * The parameters arrive as (first, second, fourth, third). Each is stored in the field that
     * kind 4 casts.
     */
    public ContentLambda3(ItemsModel first, String second, ValueState fourth, ValueState third) {
        // With kind 4, invoke treats first as the items model, second as the source key, third as
        // the search query and fourth as the search-open state.
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }
}
