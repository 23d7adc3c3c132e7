package app.games.db;

import app.games.CachedGame;

import java.util.concurrent.Callable;

/**
 * Inserts one CachedGame. setTransactionSuccessful() is reached only when insertAndReturnId(game)
 * succeeds, while endTransaction() in finally always runs.
 */
class CacheInsertCallable implements Callable<Long> {
    private final GameDaoImpl dao;
    private final CachedGame game;

     CacheInsertCallable(GameDaoImpl dao, CachedGame game) {
        this.dao = dao;
        this.game = game;
    }

    @Override
    public final Long call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            long _result = dao.__insertionAdapterOfCachedGame.insertAndReturnId(game);
            this.dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
