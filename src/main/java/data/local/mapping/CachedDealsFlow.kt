/*
 * Adapts a cold flow of cached deal rows into a flow of domain GameDeal lists by wrapping the
 * upstream in its own Flow implementation. Each collect call starts a fresh collection of
 * upstream. Every list that upstream emits is converted field by field and passed on before the
 * next one is taken.
 */
package data.local.mapping

import app.games.CachedDealGame
import com.jaltelin.pccorner.domain.model.deals.GameDeal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each list of cached deal entities from [upstream] to domain deals. */
class CachedDealsFlow(
    private val upstream: Flow<List<CachedDealGame>>
) : Flow<List<GameDeal>> {

    /**
     * Suspends until upstream completes, and any exception or cancellation raised by upstream
     * passes through here unchanged, since nothing is caught.
     */
    override suspend fun collect(collector: FlowCollector<List<GameDeal>>) {
        upstream.collect(
            object : FlowCollector<List<CachedDealGame>> {
                override suspend fun emit(value: List<CachedDealGame>) {
                    val mapped = value.map { cached ->
                        GameDeal(
                            gameDealName = cached.name,
                            gameDealImgUrl = cached.imgUrl,
                            gameDealTimeStart = cached.startTime,
                            gameDealTimeEnd = cached.endTime,
                            gameDealStore = cached.store,
                            gameDealBuyUrl = cached.buyUrl,
                            gameDealNewPrice = cached.newPrice,
                            gameDealOldPrice = cached.oldPrice,
                            gameDealDiscount = cached.discount
                        )
                    }
                    collector.emit(mapped)
                }
            }
        )
    }
}
