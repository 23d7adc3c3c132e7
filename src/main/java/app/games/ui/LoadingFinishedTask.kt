package app.games.ui

import com.jaltelin.pccorner.presentation.games.GameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What follows the end of the app's loading (SharedState.loading false, as it also starts): the
 * first page of games is loaded when none is loaded yet; a list already loaded stays as it is.
 */
class LoadingFinishedTask(
    private val viewModel: GameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (viewModel.gameList.isEmpty()) {
            InsertCacheContinuation(viewModel, null).run()
        }
    }
}
