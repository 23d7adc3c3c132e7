package app.favorites

import com.jaltelin.pccorner.presentation.fav.FavViewModel
import data.local.mapping.LocalDataSource

class IsGameFavCoroutine(
    private val viewModel: FavViewModel,
    private val gameName: String
) {
    suspend fun run() {
        // The favorite check is published through loadingState instead of being returned.
        viewModel.loadingState.value = (viewModel.repository.o as LocalDataSource).isGameFav(gameName)
    }
}
