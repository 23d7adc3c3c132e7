/*
 * Requests a game's screenshots from the data source's game service with the API key constant on
 * the IO dispatcher and emits one DetailResult.
 */
package remote

import extensions.ViewExtensionsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import model.DetailResult
import safecall.SafeEventApiCallContinuation

internal class ScreenshotsFetch(private val dataSource: RemoteDataSource, private val gameId: String) {
    suspend operator fun invoke(collector: FlowCollector<DetailResult>) {
        val result = withContext(Dispatchers.IO, SafeEventApiCallContinuation {
            dataSource
                .gameService
                .screenshots(gameId = gameId, ViewExtensionsKt.API_KEY)
        })
        // Each invoke makes exactly one request and emits exactly once.
        collector.emit(result)
    }
}
