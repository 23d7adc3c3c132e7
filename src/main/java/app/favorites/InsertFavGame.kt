/*
 * Saves a Game as a favorite by building a FavGame from it and inserting that row through the game
 * DAO.
 */
package app.favorites

import app.games.FavGame
import com.jaltelin.pccorner.domain.model.game.Game
import com.jaltelin.pccorner.presentation.fav.FavViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InsertFavGame(
    private val viewModel: FavViewModel,
    private val game: Game,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the object can be handed to launch as its block, and completion is
     * never kept.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Copies five Game fields into FavGame in this order.
     */
    suspend fun run() {
        viewModel.repository.localDataSource.gameDao.insertGameFavorite(FavGame(
            game.gameName,
            game.gameImageUrl,
            game.gameUrl,
            game.gameDescription,
            game.gameRelease
        ))
    }
}
