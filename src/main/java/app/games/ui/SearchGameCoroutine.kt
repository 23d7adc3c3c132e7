package app.games.ui

import app.model.Resource
import com.jaltelin.pccorner.presentation.games.GameViewModel
import flow.MutableStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import remote.SearchGameFetch

/**
 * The title search the search box launches: the games named like query, from the search at
 * address, published in loadingFlow (Loading, then the search's Success with a
 * GameSearchResponse, or its Error).
 */
class SearchGameCoroutine(
    private val viewModel: GameViewModel,
    private val address: String,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val loadingFlow = viewModel.loadingFlow as MutableStateHolder<Any?>
        loadingFlow.value = Resource.Loading<Any>()
        flow<Resource<Any>> { SearchGameFetch(viewModel.repository.remoteDataSource, query, address)(this) }
            .collect { loadingFlow.value = it }
    }
}
