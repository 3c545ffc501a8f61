/*
 * Pager page content for a torrent details screen: invoke receives the pager scope, page index,
 * composer and changed flags, then emits the tab for that page. Each tab reads the state held in
 * the second stored object and wires its callbacks to the view model held in the first. The switch
 * has only a default branch, so every variant value takes this path. Pages 0, 1 and 2 show the
 * info, files and trackers tabs, and any other index shows the peers tab. View-model method
 * references are remembered in composer slots and reused until the view model instance changes.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Variants 0 and 1 render a content tree row (they wait in TorrentDetailsLambda.2.java), and any
 * other variant renders the details page for a pager index.
 */
public final class TorrentDetailsLambda implements Function4 {
    /**
     * Read in invoke, but with only a default case it never changes the branch taken.
     */
    public final byte variant;
    /**
     * Cast to TorrentDetailsViewModel in invoke, and the target of every remembered method
     * reference.
     */
    public final Object primary;
    /**
     * Cast to State; its TorrentDetailsState value is read again each time a tab renders.
     */
    public final Object secondary;

    public TorrentDetailsLambda(Object first, Object second, byte variant) {
        this.variant = variant;
        this.primary = first;
        this.secondary = second;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Added to the flags when the page index is unchanged; 32 is added when it changed.
        int unchangedFlag = 16;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            default:
                {
                    TorrentDetailsViewModel viewModel = (TorrentDetailsViewModel) primary;
                    State state = (State) secondary;
                    PagerScope pageScope = (PagerScope) object;
                    int page = (Integer) object2;
                    Composer composer = (Composer) object3;
                    int changed = (Integer) object4;
                    // Throws on a null pager scope before any composition work starts.
                    pageScope.getClass();
                    // Empty bits 0x30 mean the caller gave no changed state for page, so the
                    // composer is asked; e.g. changed 0 with an unchanged page becomes 16.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(page) ? 32 : unchangedFlag;
                    }
                    // The page is skipped only when bits 0x91 equal exactly 0x90, with 16 and 128
                    // set and bit 0 clear; changed 16 alone gives 16, not 144, so the page
                    // renders.
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // Nested not-equal checks route page 0 to info, 1 to files, 2 to trackers,
                        // and anything else, negatives included, to peers.
                        if (page != 0) {
                            Object empty = Composer.Companion.getEmpty();
                            if (page != 1) {
                                if (page != 2) {
                                    // Each page opens a replace group with its own key, so slots
                                    // from different pages are not mixed when the index changes.
                                    composer.startReplaceGroup(-120728987);
                                    TorrentDetailsState value = (TorrentDetailsState) state.getValue();
                                    Modifier modifier = Modifier.Companion;
                                    boolean viewModelChanged = composer.changedInstance(viewModel);
                                    // Each rememberedValue call reads the next slot, so these
                                    // remember blocks must keep the order written here or stored
                                    // callbacks would not match the places they are used.
                                    Object remembered = composer.rememberedValue();
                                    // A new reference is built only when the view model instance
                                    // changed or the slot is still empty, and it is then stored
                                    // for later recompositions.
                                    if (viewModelChanged || remembered == empty) {
                                        Arity1Reference banPeer = new Arity1Reference(1, viewModel, TorrentDetailsViewModel.class, "banPeer",
                                                "banPeer(Lunnamed/PeerInfo;)V", 0, (byte) 18);
                                        composer.updateRememberedValue(banPeer);
                                        remembered = banPeer;
                                    }
                                    TorrentDetailsTabsKt.peersTab(value, modifier, (Function1) remembered, composer, 56);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-120740860);
                                    TorrentDetailsState value = (TorrentDetailsState) state.getValue();
                                    boolean viewModelChanged = composer.changedInstance(viewModel);
                                    Object remembered = composer.rememberedValue();
                                    if (viewModelChanged || remembered == empty) {
                                        Arity1Reference addTracker = new Arity1Reference(1, viewModel, TorrentDetailsViewModel.class, "addTracker", "addTracker(Ljava/util/List;)V", 0,
                                                (byte) 16);
                                        composer.updateRememberedValue(addTracker);
                                        remembered = addTracker;
                                    }
                                    Function1 onAdd = (Function1) remembered;
                                    // The tracker page keeps three callbacks in consecutive slots:
                                    // add, then edit, then remove.
                                    boolean viewModelChangedForEdit = composer.changedInstance(viewModel);
                                    Object rememberedEdit = composer.rememberedValue();
                                    if (viewModelChangedForEdit || rememberedEdit == empty) {
                                        ContentEditAction editTracker = new ContentEditAction(2, viewModel, TorrentDetailsViewModel.class, "editTracker",
                                                "editTracker(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 6);
                                        composer.updateRememberedValue(editTracker);
                                        rememberedEdit = editTracker;
                                    }
                                    Function2 onEdit = (Function2) rememberedEdit;
                                    boolean viewModelChangedForRemove = composer.changedInstance(viewModel);
                                    Object rememberedRemove = composer.rememberedValue();
                                    if (viewModelChangedForRemove || rememberedRemove == empty) {
                                        Arity1Reference removeTracker = new Arity1Reference(1, viewModel, TorrentDetailsViewModel.class, "removeTracker",
                                                "removeTracker(Ljava/lang/String;)V", 0, (byte) 17);
                                        composer.updateRememberedValue(removeTracker);
                                        rememberedRemove = removeTracker;
                                    }
                                    TorrentActionsKt.trackerList(value, onAdd, onEdit, (Function1) rememberedRemove, Modifier.Companion, composer, 24584);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(-120750003);
                                TorrentDetailsState value = (TorrentDetailsState) state.getValue();
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object remembered = composer.rememberedValue();
                                if (viewModelChanged || remembered == empty) {
                                    ContentEditAction setFilePriority = new ContentEditAction(2, viewModel, TorrentDetailsViewModel.class, "setFilePriority",
                                            "setFilePriority(Ljava/util/List;I)V", 0, (byte) 4);
                                    composer.updateRememberedValue(setFilePriority);
                                    remembered = setFilePriority;
                                }
                                Function2 onPriority = (Function2) remembered;
                                // The files page stores two callbacks: priority first, then
                                // rename.
                                boolean viewModelChangedForRename = composer.changedInstance(viewModel);
                                Object rememberedRename = composer.rememberedValue();
                                if (viewModelChangedForRename || rememberedRename == empty) {
                                    ContentEditAction renameContent = new ContentEditAction(2, viewModel, TorrentDetailsViewModel.class, "renameContent",
                                            "renameContent(Ldev/welteria/qbit/data/models/ContentTreeItem;Ljava/lang/String;)V",
                                            0, (byte) 5);
                                    composer.updateRememberedValue(renameContent);
                                    rememberedRename = renameContent;
                                }
                                TorrentDetailsTabsKt.filesTab(value, onPriority, (Function2) rememberedRename, Modifier.Companion, composer, 3080);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-120753013);
                            // Page 0 needs no callbacks, so no slots are remembered in its group.
                            RadioItem.showTorrentInfo((TorrentDetailsState) state.getValue(), Modifier.Companion, composer, 56);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // A skipped page emits nothing new and the composer jumps past this group.
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned on every path, whether the page rendered or was skipped.
                    return unit;
                }
        }
    }
}
