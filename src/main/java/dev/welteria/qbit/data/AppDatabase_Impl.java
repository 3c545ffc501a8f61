/*
 * Room implementation of AppDatabase over one table, configs, supplying the open delegate, a
 * 2-to-3 auto-migration, an invalidation tracker for that table and a DAO built lazily on first
 * request.
 */
package dev.welteria.qbit.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.AppContainer;
import unnamed.ConfigMigration;
import unnamed.LazyDaoSupplier;
import unnamed.OpenHelperDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the DAO until first use; configDao then returns the same instance on every later call.
     */
    public final Lazy lazyDao;

    public AppDatabase_Impl() {
        LazyDaoSupplier supplier = new LazyDaoSupplier(this, (byte) 7);
        this.lazyDao = LazyKt.lazy(supplier);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        List migrations = new ArrayList();
        // Only the version 2 to 3 step is auto-migrated here.
        migrations.add(new ConfigMigration(2, 3, (byte) 16));
        return migrations;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap map1 = new LinkedHashMap();
        LinkedHashMap map2 = new LinkedHashMap();
        // Both maps are empty, so no shadow tables or views are tracked beyond configs.
        return new InvalidationTracker(this, map1, map2, "configs");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new OpenHelperDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // An empty set, so the auto-migration needs no spec class.
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        // Maps the DAO class to an empty list, meaning it declares no type converters.
        map.put(Reflection.getOrCreateKotlinClass(AppContainer.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "configs");
    }

    @Override
    public final AppContainer configDao() {
        AppContainer dao = (AppContainer) this.lazyDao.getValue();
        return dao;
    }
}
