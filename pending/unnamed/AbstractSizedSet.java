/*
 * A set of objects whose size always comes from the subclass's computeSize, since size is final
 * here.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet
extends AbstractSet<Object>
implements Set<Object>,
MappedCollectionMarker {
    public AbstractSizedSet() {}

    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();

    public AbstractSizedSet(int i) {}
}
