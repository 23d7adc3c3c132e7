package app.games.db;

import g1.p_2;
import g1.t_2;

/**
 * Deletes every row of game_deal_cache and has no placeholders to bind.
 */
class DealDeleteQuery extends t_2 {
    DealDeleteQuery(p_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM game_deal_cache";
    }
}
