package app.favorites

import app.games.FavGame
import com.jaltelin.pccorner.domain.model.game.Game
import com.jaltelin.pccorner.presentation.fav.FavViewModel
import data.local.mapping.LocalDataSource

class InsertFavGame(private val viewModel: FavViewModel, private val game: Game) {
    /**
     * Copies five Game fields into FavGame in this order; the cast throws unless repository.o is a
     * LocalDataSource.
     */
    suspend fun run() {
        (viewModel.repository.o as LocalDataSource).gameDao.insertGameFavorite(FavGame(
            game.gameName,
            game.gameImageUrl,
            game.gameUrl,
            game.gameDescription,
            game.gameRelease
        ))
    }
}
