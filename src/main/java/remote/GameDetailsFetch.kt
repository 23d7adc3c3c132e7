/*
 * Loads a game's details from the API that ApiFactory gives for the "games" key and emits the
 * DetailResult to the collector.
 */
package remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import model.DetailResult
import provider.ApiFactory
import safecall.SafeEventProviderCallContinuation

internal class GameDetailsFetch
    (private val gameId: String){

        suspend operator fun invoke(collector: FlowCollector<DetailResult>){
            // The API is looked up on every call, before the switch to the IO dispatcher.
            val api = ApiFactory.getApi("games")
            val result = withContext(Dispatchers.IO, SafeEventProviderCallContinuation {
                api
                    .gameDetails(gameId)
            })
            collector.emit(result)
        }
    }
