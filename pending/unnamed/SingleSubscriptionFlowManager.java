/*
 * Manages exactly one snapshot subscription. The constructor adds a LambdaAdapter to
 * SnapshotRegistry's apply observers and keeps its handle in flowHelper, which onStop disposes.
 * createNode records the first ValueSource and always returns the shared snapshotSubscription
 * observer. onStart, under the inherited data lock, publishes pending into snapshot and rotates
 * the current and next sets. handle clears the subscription state and then runs onStart.
 */
package unnamed;

public final class SingleSubscriptionFlowManager
extends SourceInfoMap {
    public ValueSet current;
    public ValueSet next;
    public Object snapshot;
    public final ObserverHandle flowHelper;
    public final ObserverLambda snapshotSubscription = new ObserverLambda(this, (byte) 27);
    public ValueSource subscription;
    public Object pending;

    public SingleSubscriptionFlowManager() {
        super((byte) 1);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(this, (byte) 19);
        SnapshotRegistry.prepare(SnapshotRegistry.current);
        // applyObservers is read and replaced inside the lock, so two concurrent registrations
        // cannot drop each other's observer.
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = CollectionExtras.plus(SnapshotRegistry.applyObservers, lambdaAdapter);
        }
        this.flowHelper = new ObserverHandle(lambdaAdapter);
    }

    @Override
    public final void bind(ValueSource valueSource) {
        this.pending = null;
        this.next = null;
    }

    @Override
    public final Function2 createNode(ValueSource valueSource) {
        ValueSource valueSource2 = this.subscription;
        // A repeat of the same source, or the first source, is accepted; a different source
        // reports illegalState.
        if (valueSource2 == null || valueSource2.equals(valueSource)) {
        } else {
            StateErrors.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = valueSource;
        return this.snapshotSubscription;
    }

    @Override
    public final void handle(SubscriptionScope scope) {
        this.subscription = null;
        this.pending = null;
        this.next = null;
        this.onStart();
    }

    @Override
    public final void onStart() {
        Object object = this.data;
        synchronized (object) {
            this.snapshot = this.pending;
            ValueSet swap = this.next;
            // With no next set there is nothing to rotate, so current is cleared.
            if (swap == null) {
                this.current = null;
            } else {
                // Reuse the current set as the next one, creating it on first use.
                swap = this.current;
                if (swap == null) {
                    swap = ValueSets.empty;
                    swap = new ValueSet();
                }
                // With current=A and next=B, this leaves current=B and next=A; if current was
                // null, next gets a new ValueSet.
                this.current = this.next;
                this.next = swap;
            }
        }
    }

    @Override
    public final void onStop() {
        // The observer registration is disposed first. After that, pending and next are cleared
        // outside the lock, and subscription, snapshot and current are cleared under the data
        // lock.
        this.flowHelper.dispose();
        this.pending = null;
        this.next = null;
        Object object = this.data;
        synchronized (object) {
            this.subscription = null;
            this.snapshot = null;
            this.current = null;
        }
    }
}
