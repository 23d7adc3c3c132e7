/*
 * Wraps the game and deal DAOs; isGameFav counts a game as favourite whenever getFavorite returns
 * a non-null row.
 */
package data.local.mapping

import app.games.db.DealDao
import app.games.db.GameDao

class LocalDataSource(
    val gameDao: GameDao,
    val dealDao: DealDao
) {
    suspend fun isGameFav(name: String): Boolean {
        val favGame = gameDao.getFavorite(name)
        return favGame != null
    }
}
