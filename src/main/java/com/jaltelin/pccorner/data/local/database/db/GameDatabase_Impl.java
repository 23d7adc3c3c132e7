/*
 * Room drives this class. createOpenHelper gives the SQLite helper a delegate that creates the
 * tables in a new file and checks them against GAME_COLUMNS and DEAL_COLUMNS on open. The same
 * delegate starts the invalidation tracker once the database is open. The DAO getters each build
 * their implementation on first use and keep it for this database object, and clearAllTables
 * empties all three tables in one transaction.
 */
package com.jaltelin.pccorner.data.local.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.games.db.DealDao;
import app.games.db.DealDaoImpl;
import app.games.db.GameDao;
import app.games.db.GameDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * GameDatabase as Room's code generator writes it: the schema and its check, the invalidation
 * tracker over the three tables, and one DAO of each kind per database.
 */
public final class GameDatabase_Impl extends GameDatabase {
    /**
     * Passed to the open helper's delegate. A file stored at another version goes to Room's
     * migration handling, which gets no auto-migrations from this class.
     */
    private static final int VERSION = 1;

    /** MD5 of the three CREATE TABLE statements below; Room stores it to spot a changed schema. */
    private static final String IDENTITY_HASH = "577da2d324dd359c428d89a89e66689d";

    /**
     * validate makes the first entry the primary key, so "name" must stay first to match PRIMARY
     * KEY(`name`) in both game tables.
     */
    private static final String[] GAME_COLUMNS = {"name", "imageUrl", "url", "description", "release"};

    /**
     * Used only for game_deal_cache; "name" comes first here too, so it is the expected primary
     * key.
     */
    private static final String[] DEAL_COLUMNS = {"name", "imgUrl", "startTime", "endTime", "store",
            "buyUrl", "newPrice", "oldPrice", "discount"};

    /**
     * Volatile, so a thread that reads a non-null value outside the lock sees a fully built DAO.
     */
    private volatile GameDao gameDao;

    private volatile DealDao dealDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The identity hash is passed twice, as the current and the legacy hash; a stored hash
        // that matches neither fails the check on open.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `game_fav` (`name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `description` TEXT NOT NULL, `release` TEXT NOT NULL, PRIMARY KEY(`name`))");
                // game_cache has the same five TEXT NOT NULL columns as game_fav, which is why
                // GAME_COLUMNS validates both.
                db.execSQL("CREATE TABLE IF NOT EXISTS `game_cache` (`name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `description` TEXT NOT NULL, `release` TEXT NOT NULL, PRIMARY KEY(`name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `game_deal_cache` (`name` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `store` TEXT NOT NULL, `buyUrl` TEXT NOT NULL, `newPrice` TEXT NOT NULL, `oldPrice` TEXT NOT NULL, `discount` TEXT NOT NULL, PRIMARY KEY(`name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash is written into the statement as a constant; Room reads this row back
                // on later opens to compare schemas.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three app tables are dropped; registered callbacks then get
                // onDestructiveMigration with the same db.
                db.execSQL("DROP TABLE IF EXISTS `game_fav`");
                db.execSQL("DROP TABLE IF EXISTS `game_cache`");
                db.execSQL("DROP TABLE IF EXISTS `game_deal_cache`");
                // mCallbacks is checked for null because the database can be built without any
                // callbacks.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker starts and before any callback runs, so both
                // find the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The checks run in table order and stop at the first mismatch, so the message
                // names only that table. For example, if game_cache lacks release, that table is
                // reported and game_deal_cache is never read.
                RoomOpenHelper.ValidationResult result = validate(db, "game_fav", "app.games.FavGame", GAME_COLUMNS);
                if (result.isValid) {
                    result = validate(db, "game_cache", "app.games.CachedGame", GAME_COLUMNS);
                }
                if (result.isValid) {
                    result = validate(db, "game_deal_cache", "app.games.CachedDealGame", DEAL_COLUMNS);
                }
                return result;
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    /**
     * Compares the table found in db with the expected one: every column TEXT NOT NULL, the first
     * (name) the primary key, no foreign keys or indices.
     */
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, String entity, String[] columns) {
        Map<String, TableInfo.Column> expectedColumns = new HashMap<>(columns.length);
        for (int i = 0; i < columns.length; i++) {
            // Each column is TEXT and not null. Index 0 gets primary-key position 1 and the others
            // 0, so in GAME_COLUMNS "name" gets 1 and "imageUrl" gets 0.
            expectedColumns.put(columns[i], new TableInfo.Column(columns[i], "TEXT", true, i == 0 ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Empty foreign-key and index sets mean that a found table with either of these fails the
        // comparison.
        TableInfo expected = new TableInfo(table, expectedColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, table);
        if (!expected.equals(existing)) {
            // The message sets the expected and found TableInfo side by side.
            return new RoomOpenHelper.ValidationResult(false, table + "(" + entity + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; writes to any of the three named
        // tables notify that table's observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "game_fav", "game_cache", "game_deal_cache");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so they commit together; if one throws,
            // none of them is kept.
            super.beginTransaction();
            db.execSQL("DELETE FROM `game_fav`");
            db.execSQL("DELETE FROM `game_cache`");
            db.execSQL("DELETE FROM `game_deal_cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the deletes committed; a full checkpoint writes the WAL back
            // into the main file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // Empty lists: neither DAO needs a type converter, since every column is plain TEXT.
        typeConverters.put(GameDao.class, Collections.emptyList());
        typeConverters.put(DealDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public GameDao gameDao() {
        // The unlocked check keeps later calls cheap. The second check inside the lock stops two
        // threads from each building a GameDaoImpl.
        if (gameDao == null) {
            synchronized (this) {
                if (gameDao == null) {
                    gameDao = new GameDaoImpl(this);
                }
            }
        }
        return gameDao;
    }

    @Override
    public DealDao gameDealDao() {
        // Same pattern as gameDao, on its own field but locking the same object.
        if (dealDao == null) {
            synchronized (this) {
                if (dealDao == null) {
                    dealDao = new DealDaoImpl(this);
                }
            }
        }
        return dealDao;
    }
}
