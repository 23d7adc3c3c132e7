package callbacks

import app.model.Resource
import com.jaltelin.pccorner.domain.model.deals.GameDeal
import com.jaltelin.pccorner.work.GamesDealsWorker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the deals flow of GamesDealsWorker.fetchDeals into the worker's deals: each Resource
 * replaces them with the GameDeals it carries, none when the call failed.
 */
class DealsResponseCallback(
    private val worker: GamesDealsWorker
) : FlowCollector<Resource<ArrayList<Any>>> {
    override suspend fun emit(value: Resource<ArrayList<Any>>) {
        worker.deals = ArrayList(value.data.orEmpty().filterIsInstance<GameDeal>())
    }
}
