/*
 * Walks the nodes of a NodeHolder by position and can mark the last returned node as removed in
 * place.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator, IteratorMarker {
    public boolean canRemove;
    public final NodeHolder holder;
    /**
     * Starts at -1 so that the first next() reads position 0.
     */
    public int index;

    public NodeIterator(NodeHolder n) {
        this.holder = n;
        this.index = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index + 1 < this.holder.nodes.size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            NoSuchElementHelper.throwNoSuchElement();
            return null;
        }
        // Allows exactly one remove() after this next().
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        return (Node) this.holder.nodes.valueAt(i);
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            NodeArray nodes = this.holder.nodes;
            ((Node) nodes.valueAt(this.index)).parent = null;
            int i = this.index;
            Object[] objArr = nodes.elements;
            // The slot is overwritten with the REMOVED marker instead of shifting the elements;
            // modified is set only when the slot was not already marked.
            if (objArr[i] != GlanceIdUtil.REMOVED) {
                objArr[i] = GlanceIdUtil.REMOVED;
                nodes.modified = true;
            }
            // Stepping back makes the following hasNext and next test position index again.
            this.index--;
            this.canRemove = false;
            return;
        }
        Logger.error("You must call next() before you can remove an element");
    }
}
