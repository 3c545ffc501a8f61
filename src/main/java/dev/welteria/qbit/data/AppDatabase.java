/*
 * Room database whose only DAO accessor is configDao.
 */
package dev.welteria.qbit.data;

import androidx.room.RoomDatabase;

import unnamed.AppContainer;

public abstract class AppDatabase extends RoomDatabase {
    public abstract AppContainer configDao();
}
