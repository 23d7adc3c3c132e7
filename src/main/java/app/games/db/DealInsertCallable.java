package app.games.db;

import app.games.CachedDealGame;

import java.util.concurrent.Callable;

/**
 * Inserts one deal. setTransactionSuccessful() runs only after insertAndReturnId(entity) returns,
 * and endTransaction() in finally runs even when the insert throws.
 */
class DealInsertCallable implements Callable<Long> {

    private final DealDaoImpl dealDao;

    private final CachedDealGame entity;

    DealInsertCallable(DealDaoImpl dealDao, CachedDealGame entity) {
        this.dealDao = dealDao;
        this.entity = entity;
    }

    @Override
    public Long call() throws Exception {
        dealDao.__db.beginTransaction();
        try {
            long result = dealDao.__insertionAdapterOfCachedDealGame.insertAndReturnId(entity);
            dealDao.__db.setTransactionSuccessful();
            return result;
        } finally {
            dealDao.__db.endTransaction();
        }
    }
}
