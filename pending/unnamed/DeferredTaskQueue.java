/*
 * Keeps a ValueMap store in step with entries queued in pending. bind queues a SourceBinding, and
 * onStart replays the queue under the inherited data lock, putting each KeyedValue and removing
 * each SourceBinding's source. createNode memoizes one CallbackHandler per source in cache, and
 * handle drops a node from that cache, queues it and replays at once. The constructor registers a
 * ChangeCallback with Ticks and drives ticker from it.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredTaskQueue extends SourceInfoMap {

    public final ValueMap store = Stores.create();
    /**
     * Entries wait here until onStart applies them in the order they were added.
     */
    public final ArrayList<KeyedEntry> pending = new ArrayList<>();
    public final ValueLog ledger;
    public final ValueMap cache;
    public final Ticker ticker;

    public DeferredTaskQueue() {
        super((byte) 1);
        // reading Sources.EMPTY initializes Sources
        ValueLog empty = Sources.EMPTY;
        ledger = new ValueLog();
        cache = new ValueMap();
        ChangeCallback callback = new ChangeCallback(this, (byte) 10);
        Ticks.advance(Ticks.BASE);
        synchronized (Ticks.LOCK) {
            // The read and the reassignment both happen under Ticks.LOCK, so two concurrent
            // registrations cannot both start from the same old list.
            Ticks.observers = ListUtils.plus(Ticks.observers, callback);
        }
        ticker = new Ticker(callback);
    }


    @Override
    public final void bind(ValueSource produce) {
        pending.add(
            new SourceBinding(produce)
        );
    }

    @Override
    public final void onStart() {
        synchronized (data) {
            ArrayList<KeyedEntry> pending = this.pending;
            for (int i = 0, limit = pending.size(); i < limit; i++) {
                KeyedEntry event = pending.get(i);
                if (event instanceof KeyedValue) {
                    Stores.put(store, ((KeyedValue) event).key, ((KeyedValue) event).source);

                } else
                if (event instanceof SourceBinding) {
                    Stores.remove(store, ((SourceBinding) event).source);

                } else {
                    // An unknown entry aborts the replay before pending.clear, so entries already
                    // applied stay in store and the whole queue is still there for the next call.
                    throw new UnknownEntryException();
                }
            }
        }
        pending.clear();
    }

    @Override
    public final void onStop() {
        ticker.stop();
        pending.clear();
        cache.clear();

        synchronized (data) {
            store.clear();
        }
    }

    @Override
    public final Invokable createNode(ValueSource source) {
        final ValueMap cache = this.cache;
        Invokable node = (Invokable) cache.get(source);

        if (node == null) {
            node = new CallbackHandler(this, source, (byte) 1);

            final int i = cache.indexOf(source);
            // indexOf gives the slot when the key is present, or its bitwise complement when
            // absent; for example i = -3 gives j = 2, while a found i = 4 stays 4.
            final int j = (i >= 0) ? i : (i ^ -1);

            cache.keys[j] = source;
            cache.values[j] = node;
        }

        return node;
    }

    @Override
    public final void handle(SourceEntry node) {
        cache.remove(node);

        bind(node);
        // onStart replays every queued entry, not just the one bound here.
        onStart();
    }

}
