package com.jaltelin.pccorner.data.local.database.db;

import app.games.db.DealDao;
import app.games.db.GameDao;
import androidx.room.RoomDatabase;

/**
 * The app's Room database, version 1: favourites (game_fav), cached games (game_cache) and cached
 * deals (game_deal_cache). Room's builder finds its implementation, GameDatabase_Impl, by name.
 */
public abstract class GameDatabase extends RoomDatabase {

    public abstract GameDao gameDao();

    public abstract DealDao gameDealDao();
}
