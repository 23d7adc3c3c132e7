package app.games.ui

import app.games.CachedGame
import app.model.Resource
import com.jaltelin.pccorner.domain.model.game.Game
import com.jaltelin.pccorner.presentation.games.GameViewModel
import flow.MutableStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import provider.ApiFactory

/**
 * What loadGames launches: the page viewModel.page of the games the saved specs (cpuFilter,
 * gpuFilter, ramFilter) run, with the applied tags and sort, from the repository's "games" API.
 * The page is added to gameList and published in games, the count the games API gives for these
 * filters in selectedGame, and the page is cached. loadingState goes to Loading, then to Success
 * (with no data: the search box reads the same holder) or to the Error of the load.
 */
class InsertCacheContinuation(
    private val viewModel: GameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val repository = viewModel.repository
        val games = viewModel.games as MutableStateHolder<Any?>
        val loadingState = viewModel.loadingState as MutableStateHolder<Any?>
        // games follows gameList from the start, so a list emptied for a reload is published empty
        // before the reloaded page arrives (an equal list would not be published again). The yield
        // lets the list's observer take the empty list before an answer that comes at once.
        games.value = ArrayList(viewModel.gameList)
        loadingState.value = Resource.Loading<Any>()
        yield()
        val params = mapOf(
            0 to viewModel.cpuFilter,
            1 to viewModel.gpuFilter,
            2 to viewModel.ramFilter,
            3 to viewModel.tagFilter,
            4 to viewModel.sortIndex.toString(),
            5 to viewModel.page.toString()
        )
        repository.fetch("games", params).collect { result ->
            if (result !is Resource.Success) {
                loadingState.value = result
                return@collect
            }
            val page = result.data.orEmpty().filterIsInstance<Game>()
            viewModel.gameList.addAll(page)
            viewModel.loadedCount = viewModel.gameList.size
            viewModel.hasMore = page.isNotEmpty()
            games.value = ArrayList(viewModel.gameList)
            (viewModel.selectedGame as MutableStateHolder<Any?>).value = ApiFactory.getApi("games").fetch()
            for (game in page) {
                repository.localDataSource.gameDao.insertCache(
                    CachedGame(game.gameName, game.gameImageUrl, game.gameUrl, game.gameDescription, game.gameRelease)
                )
            }
            loadingState.value = Resource.Success(null)
        }
    }
}
