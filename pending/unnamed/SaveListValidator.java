/*
 * A two-argument function in one of two modes, fixed by the constructor. Mode 0 wraps a restore
 * function: it checks each non-null item of the list that function returns against the context's
 * registry, then returns a copy. Mode 1 runs a composable content function again with fixed change
 * flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SaveListValidator implements Invokable2 {
    public final byte variant;
    public final Invokable2 originalOnRestore;

    public SaveListValidator(int i, Invokable2 invokable2) {
        this.variant = (byte) 1;
        this.originalOnRestore = invokable2;
    }

    @Override // unnamed.Invokable2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Invokable2 invokable2 = this.originalOnRestore;
        switch (variant) {
            case 0:
                ReadContext readContext = (ReadContext) obj;
                // The wrapped function must return a non-null List. Items are checked only when
                // the context has a registry.
                List list = (List) invokable2.invoke(readContext, obj2);
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Object obj3 = list.get(i2);
                    if (obj3 != null) {
                        SaveChecker registry = readContext.registry;
                        if (registry != null && !registry.accepts(obj3)) {
                            // The first rejected item stops the check and is named with its index,
                            // as in "item at index 2 can't be saved".
                            throw new IllegalArgumentException(("item at index " + i2 + " can't be saved: " + obj3).toString());
                        }
                    }
                }
                // An empty list comes back as null and a non-empty one as a new ArrayList, so
                // later changes to the result do not reach the source list.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            default:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // The change flags always come from 1, whatever second argument the caller passes.
                int flags = ComposeUtils.changedFlags(1);
                ComposableCalls.invokeContent(invokable2, composer, flags);
                return UnitValue.INSTANCE;
        }
    }

    public SaveListValidator(Invokable2 invokable2) {
        this.variant = (byte) 0;
        this.originalOnRestore = invokable2;
    }
}
