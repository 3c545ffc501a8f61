/*
 * Draws one content-tree row for a list item, or skips its group when nothing changed. The stored
 * primary and secondary values are the selected set and the selection callback, and variant picks
 * the case. Variants 0 and 1 run the same steps: they cast the untyped arguments, work out the
 * node's change bits, then call ArrowBackIcons.contentTreeRow or skipToGroupEnd.
 */
package unnamed;

import dev.welteria.qbit.data.models.ContentTreeItem;

import java.util.Set;

// More of TorrentDetailsLambda (src/main/java/unnamed/TorrentDetailsLambda.java), whose pager
// pages of the torrent details are built: kinds 0 and 1, rows of the content tree of a torrent
// being added (UiHelpers.TreeItemRow, the add-torrent job's file selection), which nothing in the
// build makes yet.

public final class TorrentDetailsLambda implements ActionCallback {
    /**
     * The four arguments arrive untyped, in this order: item scope, tree node, composer and the
     * boxed change bits. Both variants return UnitValue.INSTANCE.
     */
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
                    // These getClass calls throw NullPointerException for a null scope or node
                    // before anything is drawn.
                    itemScope.getClass();
                    node.getClass();
                    // If bits 4-5 of changed are clear, the node's change state is computed here:
                    // 32 if it changed, 16 if not. Bit 6 picks an instance check instead of a
                    // value check.
                    if ((changed & 0x30) == 0) {
                        // For example, changed 0 with an equal node becomes 16. Since 16 and 0x91
                        // is 16, not 144, the body below still runs.
                        changed |= ((changed & 0x40) == 0 ? composer.changed(node) : composer.changedInstance(node)) ? 32 : unchangedFlag;
                    }
                    // The body is skipped only when bits 0, 4 and 7 match exactly 0x90, meaning
                    // nothing changed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        // The node's value is cast to ContentTreeItem, so a node holding any other
                        // type throws ClassCastException here.
                        ArrowBackIcons.contentTreeRow((ContentTreeItem) node.value(), set, callback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same steps and the same row call as variant 0.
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
        }
    }
}
