package unnamed;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One invokable shared by several composable bodies; the byte selector picks which body runs, and
 * the two object fields are cast to that body's types.
 */
public final class ComposeContentLambda implements Invokable2 {
    public final byte $checkChanged;
    public final int $changed;
    public final Object $content;
    public final Object $this_LazyHorizontalGrid;

    public ComposeContentLambda(SnackbarController snackbar, UiModifier modifier, int changed) {
        // Selector 8 is the snackbar pane body.
        this.$checkChanged = 8;
        ContentHolder marker = ContentHolders.DEFAULT;
        this.$this_LazyHorizontalGrid = snackbar;
        this.$content = modifier;
        this.$changed = changed;
    }

    /**
     * Two constructors differ only in parameter order so callers can pass changed flags before or
     * after the content object.
     */
    public ComposeContentLambda(Object receiver, int changed, Object content, byte selector) {
        this.$checkChanged = selector;
        this.$this_LazyHorizontalGrid = receiver;
        this.$changed = changed;
        this.$content = content;
    }

    public ComposeContentLambda(Object receiver, Object content, int changed, byte selector) {
        this.$checkChanged = selector;
        this.$this_LazyHorizontalGrid = receiver;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte selector = this.$checkChanged;
        EmptyMarker empty = ComposerConstants.EMPTY;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        int changed = this.$changed;
        Object content = this.$content;
        Object receiver = this.$this_LazyHorizontalGrid;
        switch (selector) {
            case 0:
                ((ContentHolder) receiver).render(content, (Composer) composerArg, IntCompat.updateChangedFlags(changed) | 1);
                return unit;
            case 1:
                IconSpec icon = (IconSpec) receiver;
                Invokable2 iconContent = (Invokable2) content;
                ((Integer) changedArg).intValue();
                AddIcons.showIcon(icon, iconContent, (Composer) composerArg, IntCompat.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                IconSpec[] icons = (IconSpec[]) receiver;
                Invokable2 iconsContent = (Invokable2) content;
                ((Integer) changedArg).intValue();
                AddIcons.showIcons(icons, iconsContent, (Composer) composerArg, IntCompat.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                IndexedContentProvider provider = (IndexedContentProvider) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Bit 0 of the flags asks for a forced run; when the low two bits equal 2 nothing
                // changed, so the body may be skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    provider.itemContent(changed, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                ((ListItemContent) receiver).itemContent(changed, content, (Composer) composerArg, IntCompat.updateChangedFlags(1));
                return unit;
            case 5:
                ((PageItemContent) receiver).itemContent(changed, content, (Composer) composerArg, IntCompat.updateChangedFlags(1));
                return unit;
            case 6:
                LinkedHashMap linkedHashMap = (LinkedHashMap) receiver;
                List list = (List) content;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Here the stored int holds a match count; zero shows the no-matches message
                    // instead of a list.
                    if (changed == 0) {
                        // Each branch uses its own replace-group key, so switching between the
                        // message and the list replaces the slot contents instead of reusing them.
                        composer2.startReplaceGroup(-933022360);
                        TextKt.text(StringResourcesKt.stringResource(R.string.rule_no_matches_message, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-932902297);
                        // The list is limited to a height of 0 to 400 so it never takes unbounded
                        // space.
                        UiModifier listModifier = FormatListNumberedIconCache.heightRange(modifier, 0.0f, 400.0f, 1);
                        SpacedArrangement arrangement = new SpacedArrangement(4.0f, true, new ErrorLog((byte) 2));
                        // Both inputs are checked with a non-short-circuit OR so the composer
                        // records each one every time.
                        boolean invalid = composer2.changed(linkedHashMap) | composer2.changed(list);
                        Object remembered = composer2.rememberedValue();
                        // The item lambda is rebuilt only when the map or list changed, or on
                        // first composition when the slot still holds the empty marker.
                        if (invalid || remembered == empty) {
                            remembered = new ListContentLambda(linkedHashMap, list, (byte) 20);
                            composer2.updateRememberedValue(remembered);
                        }
                        LazyListKt.lazyColumn(24582, 494, null, null, arrangement, null, (Invokable1) remembered, composer2, null, listModifier, null, false);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 7:
                ArrayList labels = (ArrayList) receiver;
                Invokable1 onSelect = (Invokable1) content;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    UiModifier scrollModifier = ListFactory.verticalScroll(modifier, ListFactory.rememberScrollState(composer3), true, true);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, ComposeHelper.horizontalStart, composer3, 0);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap localMap = composer3.currentLocalMap();
                    UiModifier materialized = OidMatcher.materializeModifier(composer3, scrollModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    // A node cannot be emitted without an applier; this call throws, and the throw
                    // only tells the compiler the path ends.
                    if (composer3.applier == null) {
                        ListFactory.invalidApplier();
                        throw null;
                    }
                    composer3.startReusableNode();
                    // A new node is created only while inserting; during recomposition the
                    // existing node is reused.
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    // The setters run in this order, and the modifier is set after the attach
                    // callback.
                    Updater.update(UiNodeSetters.SET_MEASURE_POLICY, composer3, measurePolicy);
                    Updater.update(UiNodeSetters.SET_LOCAL_MAP, composer3, localMap);
                    Integer boxedKeyHash = keyHash;
                    Updater.update(UiNodeSetters.SET_COMPOSITE_KEY_HASH, composer3, boxedKeyHash);
                    Updater.reconcile(composer3, UiNodeSetters.ON_ATTACH);
                    Updater.update(UiNodeSetters.SET_MODIFIER, composer3, materialized);
                    composer3.startReplaceGroup(1843742123);
                    int size = labels.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object item = labels.get(position);
                        position++;
                        int next = index + 1;
                        // The index only goes negative if the int count wraps past its maximum.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) item;
                        // Here the stored int is the selected row index.
                        boolean selected = index == changed;
                        // The callback is keyed on the handler and the row index, so each row
                        // keeps its own remembered callback.
                        boolean invalid = composer3.changedInstance(onSelect) | composer3.changedInt(index);
                        Object callback = composer3.rememberedValue();
                        if (invalid || callback == empty) {
                            callback = new IndexedSelectCallback(onSelect, index, (byte) 1);
                            composer3.updateRememberedValue(callback);
                        }
                        CategoryDialogsKt.showCheckboxRow(label, selected, (ContentSupplier) callback, composer3, 0);
                        index = next;
                    }
                    composer3.endGroup(false);
                    // The true argument closes the node group opened by startReusableNode; the
                    // false one closes the replace group.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 8:
                SnackbarController snackbar = (SnackbarController) receiver;
                UiModifier snackbarModifier = (UiModifier) content;
                ContentHolder marker = ContentHolders.DEFAULT;
                TorrentApi.SnackbarPane(snackbar, snackbarModifier, (Composer) composerArg, IntCompat.updateChangedFlags(changed | 1));
                return unit;
            default:
                ((SlotContent) receiver).content(content, (Composer) composerArg, IntCompat.updateChangedFlags(changed | 1));
                return unit;
        }
    }

    /**
     * The extra int parameter is ignored.
     */
    public ComposeContentLambda(IndexedContentProvider provider, int changed, Object content, int unused, byte selector) {
        this.$checkChanged = selector;
        this.$this_LazyHorizontalGrid = provider;
        this.$changed = changed;
        this.$content = content;
    }

    /**
     * The int is the match count that decides between the message and the list for selector 6.
     */
    public ComposeContentLambda(int changed, LinkedHashMap linkedHashMap, List list) {
        this.$checkChanged = 6;
        this.$changed = changed;
        this.$this_LazyHorizontalGrid = linkedHashMap;
        this.$content = list;
    }
}
