/*
 * Tests or acts on a single argument according to kind, using configId as the bound or starting
 * index. Kind 2 checks that an item's index is at most configId, kind 3 that it is at least
 * configId, and any other kind issues a run of prefetches. A Throwable from any branch is passed
 * to rethrow, and whatever that returns is thrown.
 */
package unnamed;

// More of ServerConfigQuery (src/main/java/unnamed/ServerConfigQuery.java): the kinds whose
// classes are not in the build. Kinds 2 and 3 test an item's index (its class is not in the first
// commit); the prefetch kind and its constructor use Compose's snapshot and lazy-layout prefetch,
// which wait for the UI stand-in. They join ServerConfigQuery once their classes are there.
public final class ServerConfigQuery implements Invokable {
    public final byte kind;
    public final int configId;

    /**
     * The owner is not stored. This constructor always selects kind 4, the prefetch branch.
     */
    public ServerConfigQuery(PrefetchOwner owner, int configId) {
        this.kind = 4;
        this.configId = configId;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 2:
                    IndexedItem sQLiteStatement = (IndexedItem) obj;
                    // getClass() turns a null argument into a NullPointerException before index is
                    // read.
                    sQLiteStatement.getClass();
                    // With configId 5, indexes 4 and 5 pass and 6 fails. Both bounds are
                    // inclusive, so an index equal to configId passes kinds 2 and 3 alike.
                    if (sQLiteStatement.index <= this.configId) {
                        return true;
                    }
                    return false;
                case 3:
                    IndexedItem sQLiteStatement2 = (IndexedItem) obj;
                    sQLiteStatement2.getClass();
                    if (sQLiteStatement2.index >= this.configId) {
                        return true;
                    }
                    return false;
                default:
                    PrefetchScope observableScope = (PrefetchScope) obj;
                    StateSnapshot snapshot = SnapshotHelpers.current();
                    Invokable readObserver = null;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    }
                    // The read observer is taken from the snapshot before switching, so restore
                    // can hand it back; with no current snapshot, the observer passed along is
                    // null.
                    SnapshotHelpers.restoreNonObservable(snapshot, SnapshotHelpers.makeCurrentNonObservable(snapshot), readObserver);
                    int i3 = observableScope.count;
                    // A count of -1 is treated as 2. For example, with configId 5, that prefetches
                    // 5 and 6.
                    if (i3 == -1) {
                        i3 = 2;
                    }
                    // A count of 0 or below, other than -1, runs no prefetch at all.
                    for (int i4 = 0; i4 < i3; i4++) {
                        observableScope.prefetch(this.configId + i4);
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
