/*
 * Runs a spec search for a platform and query string through the data source's game service on the
 * IO dispatcher, emitting one Resource<Any>.
 */
package remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.Resource
import safecall.SafeApiCallContinuation

internal class SearchSpecFetch(
    private val dataSource: RemoteDataSource,
    private val platform: String,
    private val query: String
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Any>>) {
        val result = withContext(Dispatchers.IO, SafeApiCallContinuation {
            // Both arguments are strings, so the named arguments keep platform and query from
            // being swapped.
            dataSource.gameService
                .searchSpec(platform = platform, query = query)
        })
        collector.emit(result)
    }
}
