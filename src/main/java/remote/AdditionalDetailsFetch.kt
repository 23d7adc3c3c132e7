/*
 * Asks the game service for a game's additional details on the IO dispatcher and emits the
 * resulting DetailResult to the given collector.
 */
package remote

import extensions.ViewExtensionsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import model.DetailResult
import safecall.SafeEventApiCallContinuation

internal class AdditionalDetailsFetch(
    private val dataSource: RemoteDataSource,
    private val gameId: String
) {
    suspend operator fun invoke(collector: FlowCollector<DetailResult>) {
        val result = withContext(Dispatchers.IO, SafeEventApiCallContinuation {
            dataSource.gameService
                .additionalDetails(id = gameId, ViewExtensionsKt.API_KEY)
        })
        // The emit happens after withContext returns, so it runs in the collector's own context
        // rather than on the IO dispatcher.
        collector.emit(result)
    }
}
