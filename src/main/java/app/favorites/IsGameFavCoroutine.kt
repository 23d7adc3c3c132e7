/*
 * Checks whether a game name is stored as a favorite and writes the result into the view model's
 * loadingState, where its observers can read it.
 */
package app.favorites

import com.jaltelin.pccorner.presentation.fav.FavViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IsGameFavCoroutine(
    private val viewModel: FavViewModel,
    private val gameName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.loadingState.value = viewModel.repository.localDataSource.isGameFav(gameName)
    }
}
