/*
 * Computes a value lazily from provider and caches it in a chain of snapshot records, recomputing
 * only when the cached record is no longer valid for the current snapshot. getValue reports the
 * read to the snapshot's read observer, then calls calculate. That either returns the valid
 * record, optionally replaying its recorded dependency reads, or runs provider under a
 * DependencyRecorder and stores the new result and dependencies. The shared nestedLevel counter
 * from SnapshotLocals tracks nesting depth, and each pass is bracketed by start and done calls to
 * all DerivedObservers.
 */
package unnamed;

public final class DerivedStateImpl extends TrackedStateObject implements DerivedValue {
    public final Action0 provider;
    /**
     * May be null; then calculate never reuses an old record for an equal result, and
     * isValueChanged falls back to STRUCTURAL.
     */
    public final EquivalencePolicy policy;
    public DerivedRecord cachedRecord;

    public DerivedStateImpl(Action0 provider, EquivalencePolicy policy) {
        this.provider = provider;
        this.policy = policy;
        // The first record is tagged with the id of the snapshot that is current at construction.
        this.cachedRecord = new DerivedRecord(SnapshotRegistry.currentSnapshot().id());
    }

    @Override
    public final RecordEntry firstStateRecord() {
        return this.cachedRecord;
    }

    @Override
    public final void prependStateRecord(RecordEntry record) {
        // Replaces the chain head; the record must be a DerivedRecord or the cast fails.
        this.cachedRecord = (DerivedRecord) record;
    }

    @Override
    public final Object getValue() {
        CoroutineFunction1 readObserver = SnapshotRegistry.currentSnapshot().readObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        SnapshotHandle snapshot = SnapshotRegistry.currentSnapshot();
        // Passing true makes a still-valid cached value re-announce its dependencies to the
        // current read observer.
        return calculate((DerivedRecord) SnapshotRegistry.readable(this.cachedRecord, snapshot), snapshot, true, this.provider).result;
    }

    public final DerivedRecord calculate(DerivedRecord record, SnapshotHandle snapshot, boolean forceDependencyReads, Action0 calculation) {
        DerivedRecord resultRecord = record;
        // A valid record is returned unchanged; the only work then is the optional replay of its
        // dependency reads.
        if (record.isValid(this, snapshot)) {
            if (forceDependencyReads) {
                VectorList observers = DerivedObservers.all();
                Object[] observerArray = observers.content;
                int observerCount = observers.size;
                for (int i = 0; i < observerCount; i++) {
                    ((DerivedObserver) observerArray[i]).start(this);
                }
                MissingResult missing = MissingResult.INSTANCE;
                Unit unit;
                try {
                    IdentityIntMap dependencies = record.dependencies;
                    LocalSlot nestedSlot = SnapshotLocals.nestedLevel;
                    IntCounter nestedLevel = (IntCounter) nestedSlot.get();
                    if (nestedLevel == null) {
                        nestedLevel = new IntCounter();
                        nestedSlot.set(nestedLevel);
                    }
                    // Each dependency is re-reported at baseLevel plus its recorded depth, and the
                    // level is restored afterwards.
                    int baseLevel = nestedLevel.value;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // lastGroup is the index of the last group scanned; for example, a metadata
                    // length of 3 scans groups 0 and 1.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = metadata[groupIndex];
                            // Visit only groups that contain at least one full slot.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for each group before lastGroup and 7 for
                                // lastGroup itself. With lastGroup 2, group 0 gives ~(-2)=1, which
                                // shifts to 0, so 8; group 2 gives ~0=-1, which shifts to 1, so 7.
                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only slots whose low control byte is below 128 are read; the
                                    // entry index is groupIndex*8+slot, so group 1 slot 3 is index
                                    // 11.
                                    if ((group & 0xffL) < 128L) {
                                        int index = (groupIndex << 3) + slot;
                                        Object key = keys[index];
                                        int depth = values[index];
                                        ObservedObject dependency = (ObservedObject) key;
                                        nestedLevel.value = baseLevel + depth;
                                        CoroutineFunction1 observer = snapshot.readObserver();
                                        if (observer != null) {
                                            observer.invoke(dependency);
                                        }
                                    }
                                    group >>= 8;
                                }
                                // Scanning stops after the shortened last group.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    nestedLevel.value = baseLevel;
                    unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    // On failure each observer still gets done, with MissingResult, before the
                    // exception propagates.
                    Object[] doneArray = observers.content;
                    int doneCount = observers.size;
                    for (int i = 0; i < doneCount; i++) {
                        ((DerivedObserver) doneArray[i]).done(this, missing);
                    }
                    throw e;
                }
                Object[] doneArray = observers.content;
                int doneCount = observers.size;
                for (int i = 0; i < doneCount; i++) {
                    ((DerivedObserver) doneArray[i]).done(this, unit);
                }
            }
            return record;
        }
        // For a stale or uncomputed record, calculation runs again and each read is recorded into
        // a fresh dependency map.
        IdentityIntMap newDependencies = new IdentityIntMap();
        LocalSlot nestedSlot = SnapshotLocals.nestedLevel;
        IntCounter nestedLevel = (IntCounter) nestedSlot.get();
        if (nestedLevel == null) {
            nestedLevel = new IntCounter();
            nestedSlot.set(nestedLevel);
        }
        int baseLevel = nestedLevel.value;
        VectorList observers = DerivedObservers.all();
        Object[] observerArray = observers.content;
        int observerCount = observers.size;
        for (int i = 0; i < observerCount; i++) {
            ((DerivedObserver) observerArray[i]).start(this);
        }
        MissingResult missing = MissingResult.INSTANCE;
        int nextLevel = baseLevel + 1;
        Object newResult;
        try {
            // Reads made by calculation are recorded one level deeper than the caller.
            nestedLevel.value = nextLevel;
            newResult = ReadObservation.observe(new DependencyRecorder(this, nestedLevel, newDependencies, baseLevel, (byte) 0), calculation);
            nestedLevel.value = baseLevel;
        } catch (Throwable e) {
            Object[] doneArray = observers.content;
            int doneCount = observers.size;
            for (int i = 0; i < doneCount; i++) {
                ((DerivedObserver) doneArray[i]).done(this, missing);
            }
            throw e;
        }
        Object[] doneArray = observers.content;
        int doneCount = observers.size;
        for (int i = 0; i < doneCount; i++) {
            ((DerivedObserver) doneArray[i]).done(this, newResult);
        }
        Object lock = SnapshotRegistry.lock;
        // Decides under the global snapshot lock whether to reuse record or write a new one.
        synchronized (lock) {
            SnapshotHandle current = SnapshotRegistry.currentSnapshot();
            Object previousResult = record.result;
            EquivalencePolicy currentPolicy;
            // An equivalent result keeps the old record; otherwise a writable record takes the new result.
            if (previousResult != DerivedRecord.UNSET && (currentPolicy = this.policy) != null && currentPolicy.equivalent(newResult, previousResult)) {
                record.dependencies = newDependencies;
                record.resultHash = record.readableHash(this, current);
            } else {
                // The writable record is created from the chain head, copies its contents and is
                // stamped with the current snapshot id before it takes the new result. The inner
                // synchronized on the same lock re-enters, since Java monitors are reentrant.
                DerivedRecord first = this.cachedRecord;
                RecordEntry writable;
                synchronized (lock) {
                    writable = SnapshotRegistry.newWritableRecord(first, this);
                    writable.assign(first);
                    writable.snapshotId = current.id();
                }
                resultRecord = (DerivedRecord) writable;
                resultRecord.dependencies = newDependencies;
                resultRecord.resultHash = resultRecord.readableHash(this, current);
                resultRecord.result = newResult;
            }
        }
        IntCounter level = (IntCounter) SnapshotLocals.nestedLevel.get();
        // Only the outermost calculation, at level 0, notifies the snapshot and stamps the result
        // record with the snapshot id and write count it is valid for.
        if (level != null && level.value == 0) {
            SnapshotRegistry.currentSnapshot().notifyInitialized();
            synchronized (lock) {
                SnapshotHandle current = SnapshotRegistry.currentSnapshot();
                resultRecord.validSnapshotId = current.id();
                resultRecord.validSnapshotWriteCount = current.writeCount();
            }
            return resultRecord;
        }
        return resultRecord;
    }

    public final DerivedRecord recalculate() {
        SnapshotHandle snapshot = SnapshotRegistry.currentSnapshot();
        // Unlike getValue, reports no read and does not replay dependency reads.
        return calculate((DerivedRecord) SnapshotRegistry.readable(this.cachedRecord, snapshot), snapshot, false, this.provider);
    }

    public final boolean isValueChanged(Object obj) {
        EquivalencePolicy currentPolicy = this.policy;
        if (currentPolicy == null) {
            currentPolicy = EqualityPolicies.STRUCTURAL;
        }
        // Returns true when the freshly checked value is not equivalent to obj.
        return !currentPolicy.equivalent(recalculate().result, obj);
    }

    @Override
    public final String toString() {
        DerivedRecord record = (DerivedRecord) SnapshotRegistry.currentRecord(this.cachedRecord, this);
        DerivedRecord record2 = (DerivedRecord) SnapshotRegistry.currentRecord(this.cachedRecord, this);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        // Shows the cached result only when it is valid for the current snapshot and never starts
        // a calculation, for example DerivedState(value=<Not calculated>)@12345.
        boolean valid = record2.isValid(this, SnapshotRegistry.currentSnapshot());
        Object value = record2.result;
        sb.append((Object) (valid ? String.valueOf(value) : "<Not calculated>"));
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }
}
