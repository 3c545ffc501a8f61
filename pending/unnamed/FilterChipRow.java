package unnamed;

import java.util.List;
import java.util.Map;

/** @noinspection unused */
public final class FilterChipRow implements Invokable4 {
    public final List items;

    public final Map lookup;

    public final StateSet selection;

    public final String query;

    public final Invokable2 onSelect;

    public final Invokable onEdit;

    public final Invokable onRename;

    public final Invokable onDelete;

    public FilterChipRow(List list, Map map, StateSet set, String str, Invokable2 onSelect, Invokable onEdit, Invokable onRename, Invokable onDelete) {
        this.items = list;
        this.lookup = map;
        this.selection = set;
        this.query = str;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onRename = onRename;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        int dirty;
        // Bits 6 and 48 mark whether the scope and index are already known; unknown ones are
        // probed, with 4 or 32 meaning changed and 2 or 16 unchanged.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The row is skipped only when nothing changed, for example when the dirty bits read as
        // 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            TorrentInfo torrent = (TorrentInfo) this.items.get(index);
            composer.startReplaceGroup(935555016);
            String hash = torrent.hash;
            StateSet selection = this.selection;
            boolean selected = selection.contains(hash);
            // Any non-empty selection puts every row into selection mode.
            boolean selectionActive = !selection.isEmpty();
            boolean matches = OidMatcher.matches(this.query, torrent.hash);
            Invokable2 onSelect = this.onSelect;
            boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(torrent);
            // Remembered values are read in a fixed order; reordering these blocks would hand each
            // callback another slot's value.
            Object selectValue = composer.rememberedValue();
            KindDescriptor empty = ComposerConstants.EMPTY;
            if (selectChanged || selectValue == empty) {
                selectValue = new BoundCallback(onSelect, torrent, (byte) 10);
                composer.updateRememberedValue(selectValue);
            }
            Invokable selectCallback = (Invokable) selectValue;
            // The edit callback also depends on the selection, so it is rebuilt when the selection
            // changes.
            boolean editChanged = composer.changed(selection) | composer.changedInstance(torrent);
            Invokable onEdit = this.onEdit;
            boolean editChangedAll = editChanged | composer.changed(onEdit);
            Object editValue = composer.rememberedValue();
            if (editChangedAll || editValue == empty) {
                editValue = new DispatchAction(selection, torrent, onEdit, (byte) 3);
                composer.updateRememberedValue(editValue);
            }
            ContentSupplier editCallback = (ContentSupplier) editValue;
            boolean toggleChanged = composer.changed(selection) | composer.changedInstance(torrent);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new SetAction(selection, torrent, (byte) 4);
                composer.updateRememberedValue(toggleValue);
            }
            ContentSupplier toggleCallback = (ContentSupplier) toggleValue;
            Invokable onRename = this.onRename;
            boolean renameChanged = composer.changed(onRename) | composer.changedInstance(torrent);
            Object renameValue = composer.rememberedValue();
            if (renameChanged || renameValue == empty) {
                renameValue = new ItemCallback(onRename, torrent, (byte) 0);
                composer.updateRememberedValue(renameValue);
            }
            ContentSupplier renameCallback = (ContentSupplier) renameValue;
            Invokable onDelete = this.onDelete;
            boolean deleteChanged = composer.changed(onDelete) | composer.changedInstance(torrent);
            Object deleteValue = composer.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
                deleteValue = new ItemCallback(onDelete, torrent, (byte) 1);
                composer.updateRememberedValue(deleteValue);
            }
            ContentSupplier deleteCallback = (ContentSupplier) deleteValue;
            OidMatcher.drawItem(torrent, this.lookup, selected, selectionActive, matches, selectCallback, editCallback, toggleCallback, renameCallback, deleteCallback, composer, 0);
            composer.endGroup(false);
        } else {
            // Skipping keeps the remembered slots in place for the next recomposition.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
