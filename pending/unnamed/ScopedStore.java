/*
 * Pairs an atomic state reference, which starts as null, with a registry, and runs a suspend block
 * in scope through a wrapping runnable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopedStore {
    public final AtomicReference state;
    public final ScopedRegistry store;

    public ScopedStore() {
        this.state = new AtomicReference(null);
        this.store = new ScopedRegistry();
    }

    public static Object runScoped(ScopedStore scopedStore, CoroutineFunction1 block, Continuation completion) {
        // getClass throws NullPointerException on a null store before anything runs.
        scopedStore.getClass();
        return BuilderKt.runInScope(new ScopedRunnable(scopedStore, block, null), completion);
    }
}
