package app.games.ui

import com.jaltelin.pccorner.presentation.games.GameViewModel
import data.local.mapping.CachedGamesFlow
import flow.MutableStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * What the loss of the device's connection (SharedState.loading false) launches: the cached games
 * take the place of the list, their count where PageCountObserver reads it (0: the no-games text).
 */
class LoadingFinishedTask(
    private val viewModel: GameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val games = CachedGamesFlow(viewModel.repository.localDataSource.gameDao.getAllCache()).first()
        (viewModel.games as MutableStateHolder<Any?>).value = games
        (viewModel.selectedGame as MutableStateHolder<Any?>).value = games.size
    }
}
