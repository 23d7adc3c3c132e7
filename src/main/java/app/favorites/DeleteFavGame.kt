/*
 * Removes a favorite game from local storage by its name, and invoke forwards to run so an
 * instance can serve as a coroutine block.
 */
package app.favorites

import com.jaltelin.pccorner.presentation.fav.FavViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteFavGame(
    private val viewModel: FavViewModel,
    private val gameName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Deletes by name.
     */
    suspend fun run() {
        viewModel.repository.localDataSource.gameDao.deleteGameFavorite(gameName)
    }
}
