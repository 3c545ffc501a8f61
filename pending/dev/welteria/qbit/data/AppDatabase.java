package dev.welteria.qbit.data;

import unnamed.AppContainer;
import unnamed.uq3;

/**
 * Abstract database; the generated subclass supplies configDao.
 */
public abstract class AppDatabase extends uq3 {
    public abstract AppContainer configDao();
}
