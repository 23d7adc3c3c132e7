package app.games.db;

import g1.p_2;
import g1.t_2;

/**
 * Deletes the game_fav rows whose name equals placeholder 1, which the caller binds.
 */
class FavoriteDeleteQuery extends t_2 {
    FavoriteDeleteQuery(p_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "Delete FROM game_fav where name = ?";
    }
}
