/*
 * Iterates over xv3 entries, starting at h.f and following each entry's h field; g marks the state
 * before the first next(). Calling a(entry) with the current entry moves the cursor to that
 * entry's i field.
 */
package unnamed;

import java.util.Iterator;

public final class yv3 extends zv3 implements Iterator {
    public xv3 f;
    public final aw3 h;
    public boolean g;

    public yv3(aw3 h) {
        this.h = h;
        this.g = true;
    }

    @Override
    public final void a(xv3 entry) {
        xv3 current = this.f;
        if (entry == current) {
            xv3 previous = current.i;
            this.f = previous;
            // A null i returns the cursor to its starting state, so the following next() reads h.f
            // again.
            this.g = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.g) {
            return this.h.f != null;
        }
        xv3 current = this.f;
        return current != null && current.h != null;
    }

    @Override
    public final Object next() {
        if (this.g) {
            this.g = false;
            this.f = this.h.f;
            return this.f;
        }
        xv3 current = this.f;
        this.f = current != null ? current.h : null;
        return this.f;
    }
}
