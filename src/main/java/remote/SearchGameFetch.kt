/*
 * Searches games by title and platform through the data source's game service on the IO dispatcher
 * and emits the outcome as a Resource<Any>.
 */
package remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.Resource
import safecall.SafeApiCallContinuation

internal class SearchGameFetch(
    private val dataSource: RemoteDataSource,
    private val title: String,
    private val platform: String
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Any>>) {
        // Unlike the detail fetchers, this request is not passed an API key.
        val result = withContext(Dispatchers.IO, SafeApiCallContinuation {
            dataSource.gameService
                .searchGame(title = title, platform = platform)
        })
        collector.emit(result)
    }
}
