package app.favorites

import com.jaltelin.pccorner.presentation.fav.FavViewModel
import data.local.mapping.LocalDataSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteFavGame(
    private val viewModel: FavViewModel,
    private val gameName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Deletes by name; the cast throws unless repository.localDataSource is a LocalDataSource.
     */
    suspend fun run() {
        (viewModel.repository.localDataSource as LocalDataSource).gameDao.deleteGameFavorite(gameName)
    }
}
