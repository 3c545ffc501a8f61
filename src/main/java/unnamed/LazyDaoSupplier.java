/*
 * invoke wraps the held database in a new AppContainer on every call. Kind is kept but not read by
 * invoke.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Builds a DAO on its first use. Kind 7 is the configs DAO of AppDatabase, the only kind named.
 */
public final class LazyDaoSupplier implements Function0 {
    public final RoomDatabase database;
    public final byte kind;

    public LazyDaoSupplier(RoomDatabase database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new AppContainer(this.database);
    }
}
