/*
 * Ends a drag of a tree entry. Kind 0 drops: it cancels the drag job and works out a new
 * backslash-separated path for the dragged entry from the entry under the current index and the
 * fractional drag position. It reports that path through onPositionChange and then clears the drag
 * state. Any other kind cancels the job and clears the same three states without reporting a move.
 * Both paths leave draggedItem and targetIndex null and isDragging false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class DragResetAction implements Function0<Object> {
    public final byte kind;
    public final DragController state;

    public DragResetAction(DragController dragController, byte b) {
        this.kind = b;
        this.state = dragController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DragController dragController = this.state;
                Job job = dragController.dragJob;
                MutableState<Object> draggedState = dragController.draggedItem;
                if (job != null) {
                    job.cancel(null);
                }
                RssEntry item = (RssEntry) draggedState.getValue();
                if (item != null) {
                    List<RssEntry> entries = dragController.getTree();
                    // getOrNull returns null when the current index falls outside the list; then
                    // no path is computed and nothing moves.
                    RssEntry entry = CollectionsKt.getOrNull(entries, dragController.getCurrentIndex());
                    String str = null;
                    if (entry != null) {
                        float position = dragController.getCurrentPosition();
                        // The fractional part of the drop position decides whether the item goes inside the target
                        int intoTarget = position - ((float) Math.floor((double) position)) >= 0.2f ? 1 : 0;
                        RssEntry target = entry;
                        // Dropping an entry onto itself leaves the new path null, so no move is
                        // reported.
                        if (!Intrinsics.areEqual(target.getPath(), item.getPath())) {
                            if (entry instanceof RssFolder) {
                                if (intoTarget != 0) {
                                    // Example: folder "A\B" and item name "C" give "A\B\C".
                                    str = String.valueOf(target.getPath()) + '\\' + item.getName();
                                } else {
                                    String targetPath = target.getPath();
                                    // getClass on a null target path throws NullPointerException
                                    // here, before any path work starts.
                                    targetPath.getClass();
                                    int lastSeparator = targetPath.lastIndexOf('\\');
                                    // A path with no backslash has no parent, so the parent is
                                    // empty and the item lands at the root under its bare name. A
                                    // target of "A\B" gives parent "A" and result "A\C".
                                    String parentPath = lastSeparator == -1 ? "" : targetPath.substring(0, lastSeparator);
                                    str = parentPath.length() == 0 ? item.getName() : parentPath + "\\" + item.getName();
                                }
                            } else {
                                // Non-folder targets never receive the item; it always goes beside
                                // them, by the same parent rule as for folders.
                                String targetPath2 = target.getPath();
                                targetPath2.getClass();
                                int lastSeparator2 = targetPath2.lastIndexOf('\\');
                                String parentPath2 = lastSeparator2 == -1 ? "" : targetPath2.substring(0, lastSeparator2);
                                str = parentPath2.length() == 0 ? item.getName() : parentPath2 + "\\" + item.getName();
                            }
                        }
                    }
                    // No move is reported when the computed path matches the item's current path.
                    if (str != null && !str.equals(item.getPath())) {
                        if (item instanceof RssFolder) {
                            String folderPath = ((RssFolder) item).path;
                            // Blocks moving a folder onto itself or under its own subtree. The
                            // appended backslash keeps siblings apart: for folder "A", "A\X" is
                            // refused but "AB\X" is allowed.
                            if (!str.equals(folderPath) && !str.startsWith(folderPath + '\\')) {
                                dragController.onPositionChange.invoke(item, str);
                            }
                        } else {
                            dragController.onPositionChange.invoke(item, str);
                        }
                    }
                }
                // Cleared after onPositionChange has been invoked, and whether or not a move was
                // reported.
                draggedState.setValue(null);
                dragController.targetIndex.setValue(null);
                dragController.isDragging.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                DragController dragController2 = this.state;
                Job job2 = dragController2.dragJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                dragController2.draggedItem.setValue(null);
                dragController2.targetIndex.setValue(null);
                dragController2.isDragging.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
