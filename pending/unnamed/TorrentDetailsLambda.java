package unnamed;

import dev.welteria.qbit.data.models.ContentTreeItem;

import java.util.Set;

/**
 * Variants 0 and 1 render a content tree row, and any other variant renders the details page for a
 * pager index.
 */
public final class TorrentDetailsLambda implements ActionCallback {
    public final byte variant;
    public final Object primary;
    public final Object secondary;

    public TorrentDetailsLambda(Object first, Object second, byte variant) {
        this.variant = variant;
        this.primary = first;
        this.secondary = second;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        int unchangedFlag = 16;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 0:
                {
                    Set set = (Set) primary;
                    SingleArgFunction callback = (SingleArgFunction) secondary;
                    ItemScope itemScope = (ItemScope) object;
                    TreeNode node = (TreeNode) object2;
                    UiComposer composer = (UiComposer) object3;
                    int changed = (Integer) object4;
                    itemScope.getClass();
                    node.getClass();
                    // If bits 4-5 of changed are clear, the node's change state is computed here:
                    // 32 if it changed, 16 if not. Bit 6 picks an instance check instead of a
                    // value check.
                    if ((changed & 0x30) == 0) {
                        changed |= ((changed & 0x40) == 0 ? composer.changed(node) : composer.changedInstance(node)) ? 32 : unchangedFlag;
                    }
                    // The body is skipped only when bits 0, 4 and 7 match exactly 0x90, meaning
                    // nothing changed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        ArrowBackIcons.contentTreeRow((ContentTreeItem) node.value(), set, callback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Set set = (Set) primary;
                    SingleArgFunction callback = (SingleArgFunction) secondary;
                    ItemScope itemScope = (ItemScope) object;
                    TreeNode node = (TreeNode) object2;
                    UiComposer composer = (UiComposer) object3;
                    int changed = (Integer) object4;
                    itemScope.getClass();
                    node.getClass();
                    if ((changed & 0x30) == 0) {
                        changed |= ((changed & 0x40) == 0 ? composer.changed(node) : composer.changedInstance(node)) ? 32 : unchangedFlag;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        ArrowBackIcons.contentTreeRow((ContentTreeItem) node.value(), set, callback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    RequestHolder viewModel = (RequestHolder) primary;
                    ValueState state = (MutableValueState) secondary;
                    PageScope pageScope = (PageScope) object;
                    int page = (Integer) object2;
                    UiComposer composer = (UiComposer) object3;
                    int changed = (Integer) object4;
                    pageScope.getClass();
                    if ((changed & 0x30) == 0) {
                        // Here the page index, not a node, sets the changed bits.
                        changed |= composer.changedInt(page) ? 32 : unchangedFlag;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        // Page 0 is the general tab, 1 the files tab, 2 the trackers tab, and any
                        // other index the peers tab. Each tab runs in its own replace group keyed
                        // by a distinct constant, so switching tabs does not reuse another tab's
                        // slots.
                        if (page != 0) {
                            ComposerCompanion empty = Composer.EMPTY;
                            if (page != 1) {
                                if (page != 2) {
                                    composer.startReplaceGroup(-120728987);
                                    TorrentDetailsState value = (TorrentDetailsState) state.getValue();
                                    UiModifier modifier = UiModifiers.DEFAULT;
                                    boolean viewModelChanged = composer.changedInstance(viewModel);
                                    Object remembered = composer.rememberedValue();
                                    // Each view-model reference is recreated only when the view
                                    // model instance changes or nothing is remembered yet.
                                    // Otherwise the remembered reference is reused, keeping the
                                    // callback identity stable across recompositions.
                                    if (viewModelChanged || remembered == empty) {
                                        Arity1Reference banPeer = new Arity1Reference(1, viewModel, RequestHolder.class, "banPeer",
                                                "banPeer(Lqbittorrent/models/TorrentPeer;)V", 0, (byte) 18);
                                        composer.updateRememberedValue(banPeer);
                                        remembered = banPeer;
                                    }
                                    MaterialIcons.peersTab(value, modifier, (SingleArgFunction) (ReferenceFunction) remembered, composer, 56);
                                    composer.endReplaceGroup(false);
                                } else {
                                    composer.startReplaceGroup(-120740860);
                                    TorrentDetailsState value = (TorrentDetailsState) state.getValue();
                                    boolean viewModelChanged = composer.changedInstance(viewModel);
                                    Object remembered = composer.rememberedValue();
                                    if (viewModelChanged || remembered == empty) {
                                        Arity1Reference addTracker = new Arity1Reference(1, viewModel, RequestHolder.class, "addTracker", "addTracker(Ljava/util/List;)V", 0,
                                                (byte) 16);
                                        composer.updateRememberedValue(addTracker);
                                        remembered = addTracker;
                                    }
                                    SingleArgFunction onAdd = (SingleArgFunction) (ReferenceFunction) remembered;
                                    // Each remember call reads the next slot, so the order add,
                                    // edit, remove has to stay the same on every composition.
                                    boolean viewModelChangedForEdit = composer.changedInstance(viewModel);
                                    Object rememberedEdit = composer.rememberedValue();
                                    if (viewModelChangedForEdit || rememberedEdit == empty) {
                                        Arity2Reference editTracker = new Arity2Reference(2, viewModel, RequestHolder.class, "editTracker",
                                                "editTracker(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 6);
                                        composer.updateRememberedValue(editTracker);
                                        rememberedEdit = editTracker;
                                    }
                                    Invokable2 onEdit = (Invokable2) (ReferenceFunction) rememberedEdit;
                                    boolean viewModelChangedForRemove = composer.changedInstance(viewModel);
                                    Object rememberedRemove = composer.rememberedValue();
                                    if (viewModelChangedForRemove || rememberedRemove == empty) {
                                        Arity1Reference removeTracker = new Arity1Reference(1, viewModel, RequestHolder.class, "removeTracker",
                                                "removeTracker(Ljava/lang/String;)V", 0, (byte) 17);
                                        composer.updateRememberedValue(removeTracker);
                                        rememberedRemove = removeTracker;
                                    }
                                    UiFunctions.trackersTab(value, onAdd, onEdit, (SingleArgFunction) (ReferenceFunction) rememberedRemove, UiModifiers.DEFAULT, composer, 24584);
                                    composer.endReplaceGroup(false);
                                }
                            } else {
                                composer.startReplaceGroup(-120750003);
                                TorrentDetailsState value = (TorrentDetailsState) state.getValue();
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object remembered = composer.rememberedValue();
                                if (viewModelChanged || remembered == empty) {
                                    Arity2Reference setFilePriority = new Arity2Reference(2, viewModel, RequestHolder.class, "setFilePriority",
                                            "setFilePriority(Ljava/util/List;I)V", 0, (byte) 4);
                                    composer.updateRememberedValue(setFilePriority);
                                    remembered = setFilePriority;
                                }
                                Invokable2 onPriority = (Invokable2) (ReferenceFunction) remembered;
                                boolean viewModelChangedForRename = composer.changedInstance(viewModel);
                                Object rememberedRename = composer.rememberedValue();
                                if (viewModelChangedForRename || rememberedRename == empty) {
                                    Arity2Reference renameContent = new Arity2Reference(2, viewModel, RequestHolder.class, "renameContent",
                                            "renameContent(Ldev/welteria/qbit/data/models/ContentTreeItem;Ljava/lang/String;)V",
                                            0, (byte) 5);
                                    composer.updateRememberedValue(renameContent);
                                    rememberedRename = renameContent;
                                }
                                MaterialIcons.filesTab(value, onPriority, (Invokable2) (ReferenceFunction) rememberedRename, UiModifiers.DEFAULT, composer, 3080);
                                composer.endReplaceGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(-120753013);
                            DetailsComposables.generalTab((TorrentDetailsState) state.getValue(), UiModifiers.DEFAULT, composer, 56);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
