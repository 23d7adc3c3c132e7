package app.favorites

import com.jaltelin.pccorner.presentation.fav.FavViewModel
import data.local.mapping.LocalDataSource

class DeleteFavGame(private val viewModel: FavViewModel, private val gameName: String) {
    /**
     * Deletes by name; the cast throws unless repository.o is a LocalDataSource.
     */
    suspend fun run() {
        (viewModel.repository.o as LocalDataSource).gameDao.deleteGameFavorite(gameName)
    }
}
