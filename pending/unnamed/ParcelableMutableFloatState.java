/*
 * Stores a float as a chain of snapshot records. Reads go through SnapshotManager.readable on the
 * first record. Writes take SnapshotManager.lock, get an overwritable record for the current
 * snapshot, then call notifyWrite outside the lock. Parcelling writes only the float value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableFloatState extends StateObjectBase implements Parcelable, SnapshotMutableState, StateObject, StateHolder {
    public static final Parcelable.Creator<ParcelableMutableFloatState> CREATOR = new ParcelCreator((byte) 12);
    public FloatStateRecord state;

    public ParcelableMutableFloatState(float f) {
        // The first record is tagged with the current snapshot's id. When that snapshot is not the
        // global one, a second record with the same value and id 1 is linked after it.
        SnapshotState snapshot = SnapshotManager.currentSnapshot();
        FloatStateRecord record = new FloatStateRecord(f, snapshot.getId());
        if (!(snapshot instanceof GlobalSnapshotState)) {
            record.next = new FloatStateRecord(f, 1L);
        }
        this.state = record;
    }

    @Override
    public final UnaryFunction createHolder() {
        return new StateLambda(this, (byte) 29);
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    public final float getFloatValue() {
        return ((FloatStateRecord) SnapshotManager.readable(this.state, this)).value;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return KindDescriptor.POLICY;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(((FloatStateRecord) SnapshotManager.readable(this.state, this)).value);
    }

    @Override
    public final Object getValueSnapshot() {
        return Float.valueOf(((FloatStateRecord) SnapshotManager.readable(this.state, this)).value);
    }

    @Override
    public final StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
        // Keeps current only when current and applied hold the same float, for example 2.0 and
        // 2.0. Different values, such as 2.0 and 3.0, return null; previous is not consulted.
        if (((FloatStateRecord) current).value == ((FloatStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final void setFloatValue(float f) {
        SnapshotState snapshot;
        FloatStateRecord record = (FloatStateRecord) SnapshotManager.current(this.state);
        // An equal value returns before locking or notifying. Because this uses ==, a write of NaN
        // always goes through, while a switch between 0.0 and -0.0 is skipped.
        if (record.value == f) {
            return;
        }
        FloatStateRecord firstRecord = this.state;
        synchronized (SnapshotManager.lock) {
            // The snapshot is read inside the lock, so notifyWrite reports the same snapshot whose
            // record was just written.
            snapshot = SnapshotManager.currentSnapshot();
            FloatStateRecord writable = (FloatStateRecord) SnapshotManager.overwritable(firstRecord, this, snapshot, record);
            writable.value = f;
        }
        SnapshotManager.notifyWrite(snapshot, this);
    }

    @Override
    public final void setFirstStateRecord(StateRecord stateRecord) {
        this.state = (FloatStateRecord) stateRecord;
    }

    @Override
    public final void setValue(Object obj) {
        // Accepts any Number and narrows it, so Integer 3 stores 3.0f. A non-Number throws
        // ClassCastException.
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        // Reads through current rather than readable, so the value comes from the current record.
        return "MutableFloatState(value=" + ((FloatStateRecord) SnapshotManager.current(this.state)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Ignores the flags argument and writes a single float.
        parcel.writeFloat(getFloatValue());
    }
}
