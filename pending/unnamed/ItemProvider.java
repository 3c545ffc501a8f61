/*
 * Serves indexed items: the count, content type and rendering come from items, and keys are taken
 * from slotTable first. d renders one item, encodes in flag bits whether index, key and this
 * changed, and registers a u83 holding its original arguments. Equality and hashing depend only on
 * items, ignoring factory, scope and slotTable.
 */
package unnamed;

public final class ItemProvider implements u72 {
    public final h92 factory;
    public final u82 items;

    public final h72 scope;

    public final ub slotTable;

    public ItemProvider(h92 factory, u82 items, h72 scope, ub slotTable) {
        this.factory = factory;
        this.items = items;
        this.scope = scope;
        this.slotTable = slotTable;
    }

    @Override
    public final void d(int index, Object key, rh1 composer, int changed) {
        composer.b0(-462424778);
        // For example, with index changed, key unchanged, this changed and changed = 0, flags =
        // 4|16|256 = 276. Since 276 & 147 = 16, not 146, the else branch runs and passes
        // 2|3072|32|512 = 3618 to ml0.a.
        int flags = (composer.d(index) ? 4 : 2) | changed | (composer.h(key) ? 32 : 16)
                | (composer.f(this) ? 256 : 128);
        if (!composer.P(flags & 1, (flags & 147) != 146)) {
            composer.S();
        } else {
            ml0.a(key, index, factory.q, wv.U(-824725566,
                    new q40(this, index, (byte) 1), composer), composer, (((flags >> 3) & 14) | 3072
                    | ((flags << 3) & 112) | 512));
        }
        wl3 recomposeScope = composer.s();
        if (recomposeScope != null)
            recomposeScope.d = new u83(this, index, key, changed, (byte) 11);
    }

    @Override
    public final int e(Object key) {
        return slotTable.g(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ItemProvider))
            return false;
        u82 otherItems = ((ItemProvider) other).items;
        return iy1.l(this.items, otherItems);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final int a() {
        return items.z().b;
    }

    @Override
    public final Object b(int index) {
        ub table = slotTable;
        Object[] slots = (Object[]) table.d;
        int offset = index - table.b;
        boolean inRange = (offset >= 0) && (offset < slots.length);
        // With table.b = 10 and five slots, index 12 reads slot 2. Index 20 falls outside the
        // slots, and in that case, as with any null slot, items.A(index) supplies the key.
        return (!inRange ? (Object) null : slots[offset]) == null
                ? items.A(index)
                : slots[offset];
    }

    @Override
    public final Object c(int index) {
        by1 interval = items.g.f(index);
        int start = interval.a;
        // The index is made relative to the start of the interval holding it: start 30 and index
        // 34 give local index 4.
        int localIndex = index - start;
        return interval.c.a().f(localIndex);
    }
}
