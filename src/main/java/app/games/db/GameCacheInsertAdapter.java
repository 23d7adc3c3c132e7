package app.games.db;

import app.games.CachedGame;
import g1.j_2;
import g1.p_2;

/**
 * Binds a CachedGame to an insert into game_cache. An existing row that conflicts is replaced
 * instead of raising an error.
 */
class GameCacheInsertAdapter extends j_2 {

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `game_cache` (`name`,`imageUrl`,`url`,`description`,`release`) VALUES (?,?,?,?,?)";
    }

    @Override // g1.j_2
    public final void d(k1.e_2 stmt, Object o) {
        // Bind indexes are 1-based and follow the column list, so name is 1 and release is 5. A
        // null field takes H instead of v.
        CachedGame game = (CachedGame) o;
        if (game.name == null) {
           stmt.H(1);
        } else {
           stmt.v(1, game.name);
        }
        if (game.imageUrl == null) {
           stmt.H(2);
        } else {
           stmt.v(2, game.imageUrl);
        }
        if (game.url == null) {
           stmt.H(3);
        } else {
           stmt.v(3, game.url);
        }
        if (game.description == null) {
           stmt.H(4);
        } else {
           stmt.v(4, game.description);
        }
        if (game.release == null) {
           stmt.H(5);
        } else {
           stmt.v(5, game.release);
        }
    }

    GameCacheInsertAdapter(p_2 database) {
        super(database);
    }
}
