package app.games.db;

import g1.p_2;
import g1.t_2;

/**
 * Deletes every row of game_cache and has no placeholders to bind.
 */
class CacheDeleteQuery extends t_2 {
    CacheDeleteQuery(p_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "Delete FROM game_cache ";
    }
}
