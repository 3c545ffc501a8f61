/*
 * Runs one of many small callbacks behind a single two-argument entry point, choosing the branch
 * by the byte in kind and reading its two captured objects from first and second. invoke casts obj
 * and obj2 to the types its branch expects, so pairing a kind with the wrong arguments fails with
 * a ClassCastException only when the callback is called, not when it is constructed. Most branches
 * hand a Composer to a composable helper and return the shared unit value. Case 0 updates a float
 * holder, case 8 fills a text action list from a cached classification, and case 10 launches
 * background work. The three fields are final and set only by the constructors.
 */
package unnamed;

// More of SwitchLambda2 (src/main/java/unnamed/SwitchLambda2.java): the kinds that nothing in the
// build creates: restart lambdas and contents of screens that are not in the build yet (server
// config list, file tree, speed limits, RSS rules, search results) and library code (a scroll delta
// consumer, text classification's actions). Kinds 1 (the size dialog's fields), 3 (the torrent
// list's restart) and 12 (a text dialog's field) are built.

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ContentTreeItem;

import java.util.List;

/**
 * One TwoArgFunction shared by many call sites. kind picks the branch, and first and second hold
 * the captured values that the branch casts to its own types. Kinds 14 and above take the default
 * branch.
 */
public final class SwitchLambda2 implements TwoArgFunction {

    /**
     * Read once at the top of every invoke. Any value the switch does not list, including negative
     * bytes, falls through to the default branch.
     */
    public final byte kind;

    /**
     * Both captured values are held as Object so that every branch can store its own types. The
     * branch casts them back, so whoever creates an instance must pass the types that its kind
     * expects.
     */
    public final Object first;

    public final Object second;

    public SwitchLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch returns the same unit value, so callers depend only on side effects. obj is
     * usually a Composer and obj2 an Integer of flags, but case 8 receives an ActionScope and a
     * Context, and case 10 receives two lists.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        ContentBuilder label = null;
        // Stays null unless case 8 finds a usable cached result. The later null check uses that to
        // choose between the path that adds classification entries and the path that only runs the
        // callback.
        TextClassification classification = null;
        // Compared by identity with rememberedValue() to spot a slot that has never been written,
        // so the remembered callbacks in cases 4 and 5 are created on the first composition.
        EmptyMarker empty = Defaults2.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kinds 1, 3 and 12 are built in SwitchLambda2.java.
            case 0:
                {
                    // The FloatValue is changed in place, so any holder of the same instance sees
                    // the new value.
                    FloatValue floatState = (FloatValue) first;
                    DeltaConsumer consumer = (DeltaConsumer) second;
                    // obj2 is cast only to check its type; its value is unused.
                    float floatValue = (Float) obj;
                    ((Float) obj2).getClass();
                    float f = floatState.value;
                    // The stored value advances by whatever part of the delta the consumer
                    // accepts. Example: value 10, new value 15, consumer returns 3, so the value
                    // becomes 13.
                    floatState.value = consumer.consume(floatValue - f) + f;
                    return unit;
                }
            // Cases 2, 3, 6, 7, 9, 11, 13 and the default re-run one composable with the captured
            // arguments. In these cases obj2 is only type checked.
            case 2:
                {
                    ThemeColors themeColors = (ThemeColors) first;
                    ConfigListState configListState = (ConfigListState) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags are built here from the fixed value 1 rather than taken from obj2,
                    // so the call does not depend on the caller's int. Cases 6, 7, 9, 11, 13 and
                    // the default follow the same pattern, with 1 or 49.
                    OidMatcher.configList(themeColors, configListState, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    TorrentViewModel viewModel = (TorrentViewModel) first;
                    MutableValue value = (MutableValue) second;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The body runs only when shouldExecute allows it. That check is given bit 0
                    // of the flags and whether the low two bits differ from 2. Flags of 2, for
                    // example, pass 0 and false. Otherwise skipToGroupEnd keeps the previous
                    // output.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt whenever a different view model instance
                        // arrives, so it never keeps an old one.
                        if (changed || remembered == empty) {
                            remembered = new ToggleLambda(viewModel, value, (byte) 12);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered object is cast to NoArgFunction, so this slot must only
                        // ever hold the ToggleLambda created above.
                        ArrowBackIcons.iconButton((NoArgFunction) remembered, null, false, null, null, ListFactory.buttonContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    TaskScope scope = (TaskScope) first;
                    MenuDrawerState drawerState = (MenuDrawerState) second;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The label is looked up again on every run that executes; only the icon
                        // is cached.
                        String label2 = ZipFiles.stringResource(R.string.filters_label, composer);
                        ImageVector imageVector = ChannelUtils.menuIcon;
                        // The menu icon is built once and cached in a static field; later calls
                        // reuse it.
                        if (imageVector == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = IconDefaults.fillType;
                            SolidColor solidColor = new SolidColor(Colors.black);
                            // Draws three bars, each 18 units wide and 2 high, inside a 24 by 24
                            // viewport. They sit at y 16 to 18, 11 to 13 and 6 to 8.
                            PathBuilder pathBuilder = new PathBuilder((byte) 2);
                            pathBuilder.moveTo(3.0F, 18.0F);
                            pathBuilder.horizontalLineToRelative(18.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.lineTo(3.0F, 16.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(3.0F, 13.0F);
                            pathBuilder.horizontalLineToRelative(18.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.lineTo(3.0F, 11.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(3.0F, 6.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.horizontalLineToRelative(18.0F);
                            pathBuilder.lineTo(21.0F, 6.0F);
                            pathBuilder.lineTo(3.0F, 6.0F);
                            pathBuilder.close();
                            // The three bars are all in one path, so they share the single solid
                            // black fill.
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                            imageVector = builder.build();
                            ChannelUtils.menuIcon = imageVector;
                        }
                        // Uses non-short-circuit | so both changed() calls always run and keep
                        // their slots.
                        boolean changed = composer.changedInstance(scope) | composer.changed(drawerState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new TagFilterLambda(scope, drawerState);
                            composer.updateRememberedValue(remembered);
                        }
                        TorrentActions.menuItem(label2, imageVector, (NoArgFunction) remembered, null, 0, false, composer, 0, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) first;
                    ContentBuilder content = (ContentBuilder) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    TagHelper.tagContent(modifier, content, composer, IntCompat.updateChangedFlags(49));
                    return unit;
                }
            case 7:
                {
                    ComposeHelper helper = (ComposeHelper) first;
                    Drawable drawable = (Drawable) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    helper.drawableImage(drawable, composer, IntCompat.updateChangedFlags(49));
                    return unit;
                }
            case 8:
                {
                    ClassificationState state = (ClassificationState) first;
                    TaskScope scope = (TaskScope) second;
                    ActionScope what = (ActionScope) obj;
                    Context where = (Context) obj2;
                    // Direction, text and selection are all read before any action is added, and
                    // the cached path and addTextActions both use these same values.
                    boolean isRtl = state.isRtl();
                    AnnotatedString annotatedString = state.getText();
                    String text;
                    if (annotatedString != null) {
                        text = annotatedString.text;
                    } else {
                        text = null;
                    }
                    TextRangeUtil selection = state.selection;
                    TextRangeUtil mapped;
                    if (selection != null) {
                        long packed = selection.packed;
                        OffsetMapper mapper = state.offsetMapper;
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32. Each end is mapped and then repacked. Example: start 3 and end 7
                        // give (3 << 32) | 7.
                        long range = TextRanges.pack(mapper.map((int) (packed >> 32)), mapper.map((int) (packed & 0xffffffffL)));
                        // The range is computed from the offsetMapper's output, so both ends
                        // passed on are the mapped positions, not the raw selection.
                        mapped = new TextRangeUtil(range);
                    } else {
                        mapped = null;
                    }
                    ClassificationCache cache = state.cache;
                    // Created up front so that every path through this case, whether or not a
                    // cached classification is used, invokes it exactly once on the same
                    // ActionScope.
                    ClassificationRunnable changed = new ClassificationRunnable(state, scope, where, (byte) 19);
                    ClassificationConfig config = ClassificationDefaults.DEFAULT;
                    // The cache is consulted only when text, mapped selection and cache are all
                    // present. Otherwise the callback still runs, and text actions are added only
                    // if both text and selection exist.
                    if (text != null && mapped != null && cache != null) {
                        long range = mapped.packed;
                        Object session = cache.session;
                        PendingFlag pending = cache.state;
                        // A cached result is used only while its request is active, its range
                        // contains the selection and its text matches. The request is completed
                        // either way.
                        if (pending.isActive()) {
                            // A lastResult of null leaves classification null, which sends the
                            // code to the plain callback path.
                            ClassificationResult result = (ClassificationResult) cache.lastResult.getValue();
                            classification = result != null && TextRangeUtil.contains(range, result.range)
                                    && OidMatcher.equalsNullSafe(text, result.text) ? result.classification : null;
                            pending.complete(null);
                        }
                        if (classification == null) {
                            changed.invoke(what);
                        } else {
                            // The first action goes in with index 0. With no actions, the
                            // classification itself goes in with index -1, but only if it has an
                            // icon or label and also an intent or click listener.
                            if (!classification.getActions().isEmpty()) {
                                what.actions.add(new ClassificationAction(session, classification, 0));
                            } else if ((classification.getIcon() != null
                                    || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                    != null || classification.getOnClickListener() != null)) {
                                what.actions.add(new ClassificationAction(session, classification, -1));
                            }
                            // The callback's items are added after the primary entry and before
                            // the remaining actions.
                            changed.invoke(what);
                            List<RemoteAction> actions = classification.getActions();
                            int size = actions.size();
                            // The loop is driven by index because the index itself is stored in
                            // each ClassificationAction. Example: three actions give entries with
                            // index 0 from above and then 1 and 2 here.
                            for (int i = 0; i < size; i++) {
                                RemoteAction remoteAction = actions.get(i);
                                // Index 0 was added above, so only the rest are added here.
                                if (i > 0) {
                                    what.actions.add(new ClassificationAction(session, classification, i));
                                }
                            }
                        }
                        // Runs after every classification entry and after the callback's items, so
                        // the text actions always end up last in the list.
                        IntCompat.addTextActions(what, where, isRtl, text, mapped.packed);
                    } else {
                        changed.invoke(what);
                        if (text != null && mapped != null) {
                            IntCompat.addTextActions(what, where, isRtl, text, mapped.packed);
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    ContentTreeItem item = (ContentTreeItem) first;
                    OneArgFunction onClick = (OneArgFunction) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    TreeHelpers.treeItem(item, onClick, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    FetchBlock fetchBlock = (FetchBlock) first;
                    MutableValue value = (MutableValue) second;
                    List query = (List) obj;
                    List types = (List) obj2;
                    // getClass() on each list throws at once on null, so a missing list fails here
                    // before any work is launched.
                    query.getClass();
                    types.getClass();
                    // The work runs in the scope obtained from fetchBlock, not in the caller's,
                    // and receives both lists unchanged.
                    AutorenewIconCache.launch(CoroutineScopes.scopeOf(fetchBlock), null, null, new ConnectionWorker(fetchBlock, query, types, null), 3);
                    // The value is cleared right after the work is launched, without waiting for
                    // it to finish.
                    value.setValue(null);
                    return unit;
                }
            case 11:
                {
                    ThemeColors themeColors = (ThemeColors) first;
                    FetchBlock fetchBlock = (FetchBlock) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    BoltIconCache.fetchContent(themeColors, fetchBlock, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    ThemeColors themeColors = (ThemeColors) first;
                    ListItemState itemState = (ListItemState) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    Lambdas.listItemRow(themeColors, itemState, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    ItemScope itemScope = (ItemScope) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Reached for every kind not listed above, including negative bytes, so those
                    // must carry an ItemScope and a Modifier.
                    Lambdas.itemScopeContent(itemScope, modifier, composer, IntCompat.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * The int argument is ignored; otherwise this matches the other constructor.
     */
    public SwitchLambda2(Object first, Object second, int unused, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
