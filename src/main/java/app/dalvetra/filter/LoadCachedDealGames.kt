/*
 * Shows the locally cached deals by taking one snapshot of the deal DAO's list and putting it, or
 * an empty list, into uiState; being a suspend function of CoroutineScope, it can be passed
 * straight to launch.
 */
package app.dalvetra.filter

import com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel
import data.local.mapping.CachedDealsFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoadCachedDealGames(
    private val viewModel: GameDealViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // first() suspends until the first value, a one-time snapshot, and then stops collecting.
        val deals = CachedDealsFlow(viewModel.repository.localDataSource.dealDao.getAllDeals()).first()

        // selectedDeal now holds the cached count, so an empty cache sets it to 0 rather than
        // null.
        viewModel.selectedDeal.value = deals.size

        if (deals.isNotEmpty()) {
            viewModel.uiState.value = deals
        } else {
            viewModel.uiState.value = emptyList()
        }
    }
}
