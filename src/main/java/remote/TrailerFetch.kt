/*
 * Fetches a game's trailer from the API that ApiFactory gives for the "games" key, on the IO
 * dispatcher, and emits one DetailResult.
 */
package remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import model.DetailResult
import provider.ApiFactory
import safecall.SafeEventProviderCallContinuation

internal class TrailerFetch(private val gameId: String) {
    suspend operator fun invoke(collector: FlowCollector<DetailResult>) {
        // Uses the same "games" lookup as GameDetailsFetch.
        val api = ApiFactory.getApi("games")
        val result = withContext(Dispatchers.IO, SafeEventProviderCallContinuation {
            api
                .trailer(gameId)
        })
        collector.emit(result)
    }
}
