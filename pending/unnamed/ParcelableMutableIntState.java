/*
 * Int-valued mutable state kept as a chain of yo3 records managed through vo3. Reads resolve the
 * record for the current context, and writes go through vo3.n under a shared lock. The value is
 * written to a Parcel as a single int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends pr3 implements Parcelable, bp3, cr3, StateHolder {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new p3((byte) 13);
    public yo3 state;

    /**
     * The first record takes its id from the current snapshot's g(); unless that snapshot is an
     * l61, a second record with id 1 is linked behind it through b.
     */
    public ParcelableMutableIntState(final int i) {
        no3 snapshot = vo3.h();
        yo3 record = new yo3(i, snapshot.g());
        if (!(snapshot instanceof l61)) {
            record.b = new yo3(i, 1L);
        }
        this.state = record;
    }

    @Override
    public final u41 a() {
        return new cb2(this, (byte) 1);
    }

    @Override
    public final qr3 b() {
        return this.state;
    }

    @Override
    public final qr3 c(qr3 previous, qr3 current, qr3 applied) {
        if (((yo3) current).c == ((yo3) applied).c) {
            return current;
        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void e(qr3 record) {
        this.state = (yo3) record;
    }

    @Override
    public final Object f() {
        return Integer.valueOf(getIntValue());
    }

    @Override
    public final dp3 g() {
        return wr0.v;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    public final int getIntValue() {
        return ((yo3) vo3.s(this.state, this)).c;
    }

    public final void setIntValue(final int i) {
        yo3 current = (yo3) vo3.f(this.state);
        // Writing a value equal to the current one does nothing: no record is touched and vo3.l is
        // not called.
        if (current.c != i) {
            yo3 record = this.state;
            Object obj = vo3.c;
            no3 snapshot;
            synchronized (obj) {
                snapshot = vo3.h();
                ((yo3) vo3.n(record, this, snapshot, current)).c = i;
            }
            // vo3.l runs after the lock on vo3.c is released, using the snapshot captured inside
            // that lock.
            vo3.l(snapshot, this);
        }
    }

    @Override
    public final void setValue(final Object obj) {
        setIntValue(((Number) obj).intValue());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableIntState(value=");
        // Reads through vo3.f, as setIntValue does, rather than through vo3.s as getIntValue does.
        sb.append(((yo3) vo3.f(this.state)).c);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeInt(getIntValue());
    }
}
