/*
 * Walks the nodes of an ElementList by position and lets the caller remove the node it last
 * returned. index starts at -1 and names the last returned slot. calledNext allows one remove()
 * per next().
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, IteratorMarker {

    public boolean calledNext;

    public final ElementList list;

    public int index;

    public ElementIterator(ElementList list) {
        this.list = list;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.list.nodes.size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.calledNext = true;
            return (ElementSocketAddress) this.list.nodes.valueAt(++this.index);
        }
        ErrorLog.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.calledNext) {
            ObjectList nodes = this.list.nodes;
            ((ElementSocketAddress) nodes.valueAt(this.index)).parent = null;
            // Removal detaches the node from its parent, then overwrites its slot with the shared
            // DELETED marker and flags the list as holding garbage. A slot that already holds the
            // marker is left alone.
            int i = this.index;
            Object[] values = nodes.values;
            Object value = values[i];
            Object deleted = MaterialIcons.DELETED;
            if (value != deleted) {
                values[i] = deleted;
                nodes.garbage = true;
            }
            // index steps back by one; after next() at 0 then remove(), it is -1 again. Clearing
            // calledNext makes a second remove() throw until next() runs.
            i--;
            this.index = i;
            this.calledNext = false;
            return;
        }
        ErrorLog.throwIllegalState("You must call next() before you can remove an element");
    }
}
