/*
 * Draws one row of a lazy torrent list as a Compose item lambda: given a scope and an index, it
 * passes the torrent at that index to OidMatcher.drawItem. The row is marked selected when the
 * torrent's hash is in the shared selection list. It also notes whether any selection is active
 * and tests the hash against the query. Five callbacks bound to this torrent are kept in the
 * composer's remembered slots. Each is rebuilt only when the torrent or the inputs it captures
 * change, so recomposing with the same inputs reuses them.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** @noinspection unused */
public final class FilterChipRow implements Function4 {
    public final List items;

    public final Map lookup;

    public final SnapshotStateList selection;

    public final String query;

    public final Function2 onSelect;

    public final Function1 onEdit;

    public final Function1 onRename;

    public final Function1 onDelete;

    public FilterChipRow(List list, Map map, SnapshotStateList set, String str, Function2 onSelect, Function1 onEdit, Function1 onRename, Function1 onDelete) {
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
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        int dirty;
        // Bits 1 and 2 (mask 6) hold the scope's change state. When the caller left them unset,
        // the composer is asked, and 4 is set for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // The index uses bits 4 and 5 (mask 48) the same way: 32 for changed, 16 for unchanged.
        if ((flags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body can be skipped only when dirty & 147 equals 146, meaning bits 2, 16 and 128 are
        // set and bit 1 is clear. For example, a changed index sets 32 instead of 16, the masked
        // value drops to 130, and the row runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            TorrentInfo torrent = (TorrentInfo) this.items.get(index);
            // Opened here and closed by endReplaceGroup after drawing; the remembered values read
            // below belong to this group.
            composer.startReplaceGroup(935555016);
            String hash = torrent.hash;
            SnapshotStateList selection = this.selection;
            boolean selected = selection.contains(hash);
            boolean selectionActive = !selection.isEmpty();
            boolean matches = OidMatcher.matches(this.query, torrent.hash);
            Function2 onSelect = this.onSelect;
            // Plain | instead of || makes every changed call run, and each call reads its own
            // slot, so the slot sequence stays the same on every pass.
            boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(torrent);
            Object selectValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each rememberedValue call reads the next slot in order, so the five callback blocks
            // must keep this order. The empty sentinel marks a slot that is being filled for the
            // first time.
            if (selectChanged || selectValue == empty) {
                selectValue = new BoundCallback(onSelect, torrent, (byte) 10);
                composer.updateRememberedValue(selectValue);
            }
            Function1 selectCallback = (Function1) selectValue;
            // The edit callback also captures the selection list, so a change to that list
            // rebuilds it, as does a change to the torrent or onEdit.
            boolean editChanged = composer.changed(selection) | composer.changedInstance(torrent);
            Function1 onEdit = this.onEdit;
            boolean editChangedAll = editChanged | composer.changed(onEdit);
            Object editValue = composer.rememberedValue();
            if (editChangedAll || editValue == empty) {
                editValue = new DispatchAction(selection, torrent, onEdit, (byte) 3);
                composer.updateRememberedValue(editValue);
            }
            Function0 editCallback = (Function0) editValue;
            boolean toggleChanged = composer.changed(selection) | composer.changedInstance(torrent);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                // The toggle callback binds only the selection list and the torrent.
                toggleValue = new SetAction(selection, torrent, (byte) 4);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 toggleCallback = (Function0) toggleValue;
            Function1 onRename = this.onRename;
            boolean renameChanged = composer.changed(onRename) | composer.changedInstance(torrent);
            Object renameValue = composer.rememberedValue();
            if (renameChanged || renameValue == empty) {
                // Rename and delete share ItemCallback and are told apart by the byte, 0 here and
                // 1 for delete.
                renameValue = new ItemCallback(onRename, torrent, (byte) 0);
                composer.updateRememberedValue(renameValue);
            }
            Function0 renameCallback = (Function0) renameValue;
            Function1 onDelete = this.onDelete;
            boolean deleteChanged = composer.changed(onDelete) | composer.changedInstance(torrent);
            Object deleteValue = composer.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
                deleteValue = new ItemCallback(onDelete, torrent, (byte) 1);
                composer.updateRememberedValue(deleteValue);
            }
            Function0 deleteCallback = (Function0) deleteValue;
            OidMatcher.drawItem(torrent, this.lookup, selected, selectionActive, matches, selectCallback, editCallback, toggleCallback, renameCallback, deleteCallback, composer, 0);
            composer.endReplaceGroup();
        } else {
            // On a skip, the composer keeps the group's earlier output as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
