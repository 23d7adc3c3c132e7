/*
 * Publishes Loading on results first, then builds a cold flow whose body hands its collector to
 * SearchSpecFetch, so each value that fetch emits replaces results in turn; invoke ignores its
 * scope and returns when that flow ends.
 */
package app.specs

import app.model.Resource
import com.jaltelin.pccorner.presentation.specs.SpecsViewModel
import flow.MutableStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import remote.SearchSpecFetch

/**
 * The spec search SpecsViewModel.searchSpecs launches: Loading, then the search's Success or Error
 * on results.
 */
class SearchSpecsCoroutine(
    private val viewModel: SpecsViewModel,
    private val address: String,
    private val query: String,
    private val results: MutableStateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        results.value = Resource.Loading<Any>()
        // SearchSpecFetch takes the address before the query.
        flow { SearchSpecFetch(viewModel.repository.remoteDataSource, address, query)(this) }
            .collect { results.value = it }
    }
}
