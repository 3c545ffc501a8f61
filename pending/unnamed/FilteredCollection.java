/*
 * Filtered snapshot of a tree node's children: it keeps the parent's config and, in an IdSet, the
 * id of each child that the predicate accepts.
 */
package unnamed;

import java.util.List;

public final class FilteredCollection {
    public final NodeConfig source;
    public final IdSet filtered;

    public FilteredCollection(TreeNode parent, IdFilter predicate) {
        this.source = parent.config;
        List leaves = TreeNode.children(4, parent);
        // Sized to the child count, the largest number of ids that can pass the filter.
        this.filtered = new IdSet(leaves.size());
        int n = leaves.size();
        for (int i = 0; i < n; ++i) {
            TreeNode ampAstChild = (TreeNode) leaves.get(i);
            if (predicate.accepts(ampAstChild.id)) {
                filtered.add(ampAstChild.id);
            }
        }
    }
}
