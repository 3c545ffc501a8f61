package dev.welteria.qbit.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppContainer;
import unnamed.ConfigMigration;
import unnamed.LazyDaoSupplier;
import unnamed.OpenHelperDelegate;
import unnamed.az1;
import unnamed.hs4;
import unnamed.t31;
import unnamed.um3;
import unnamed.wq3;

public final class AppDatabase_Impl extends AppDatabase {
    public final hs4 lazyDao;

    public AppDatabase_Impl() {
        // The DAO is built lazily on the first configDao call.
        LazyDaoSupplier supplier = new LazyDaoSupplier(this, (byte) 7);
        this.lazyDao = new hs4(supplier);
    }

    @Override
    public final List c(LinkedHashMap autoMigrationSpecs) {
        List migrations = new ArrayList();
        // Only the schema step from version 2 to 3 is registered.
        migrations.add(new ConfigMigration(2, 3, (byte) 16));
        return migrations;
    }

    @Override
    public final az1 d() {
        LinkedHashMap map1 = new LinkedHashMap();
        LinkedHashMap map2 = new LinkedHashMap();
        // Change tracking covers only the "configs" table.
        return new az1(this, map1, map2, "configs");
    }

    @Override
    public final wq3 e() {
        return new OpenHelperDelegate(this);
    }

    @Override
    public final Set h() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap i() {
        LinkedHashMap map = new LinkedHashMap();
        // Registers AppContainer as the single DAO type with its converter list.
        map.put(um3.a(AppContainer.class), t31.f);
        return map;
    }

    @Override
    public final AppContainer configDao() {
        AppContainer dao = (AppContainer) this.lazyDao.getValue();
        return dao;
    }
}
