package app.dalvetra.filter

import androidx.lifecycle.viewModelScope
import com.jaltelin.pccorner.domain.model.deals.GameDeal
import com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel
import kotlinx.coroutines.launch
import app.games.CachedDealGame
import provider.ApiFactory

class LoadDeals(private val viewModel: GameDealViewModel) {
    suspend fun run() {
        // Keys 0–6 are positional and LinkedHashMap keeps that order; the page is sent as text.
        val params = LinkedHashMap<Int, String>().apply {
            putAll(mapOf(
                0 to viewModel.genre,
                1 to viewModel.platform,
                2 to viewModel.discount,
                3 to viewModel.price,
                4 to viewModel.time,
                5 to viewModel.store,
                6 to viewModel.page.toString())
            )
        }

        viewModel.repository.fetch("deals", params).collect {
            // Null data or any non-GameDeal element gives an empty list rather than a partial one;
            // each emission replaces the previous.
            viewModel.deals = if (it.data?.all { value -> value is GameDeal } == true) {
                it.data as ArrayList<GameDeal>
            } else {
                ArrayList()
            }
        }

        // A page after the first adds its deals to those already shown.
        if (viewModel.page > 1) viewModel.deals = ArrayList(viewModel.uiState.value + viewModel.deals)

        // clearDeals() runs only on the first run and only if it got deals, since dealsLoaded is set
        // regardless.
        if (!viewModel.dealsLoaded && viewModel.deals.isNotEmpty()) {
            viewModel.repository.clearDeals()
        }

        viewModel.dealsLoaded = true
        viewModel.selectedDeal.value = ApiFactory.getApi("deals").fetch()
        viewModel.uiState.value = emptyList()

        if (viewModel.deals.isNotEmpty()) {
            viewModel.uiState.value = viewModel.deals.toList()
        } else if (viewModel.selectedDeal.value == null) {
            // Only when the site could not be asked (no page count); a load that matched no deals
            // shows the no-deals text instead (page count 0).
            // Cached deals load in a separate coroutine, so this run does not wait for them.
            viewModel.viewModelScope.launch {
                LoadCachedDealGames(viewModel).run()
            }
        }

        // Caches every fetched deal with nine fields in this order; an empty list inserts nothing.
        // A copy is walked: a filter or a refresh clears deals while the inserts suspend.
        viewModel.deals.toList().map {
            viewModel.repository.localDataSource.dealDao.insertDeal(CachedDealGame(
                it.gameDealName,
                it.gameDealImgUrl,
                it.gameDealTimeStart,
                it.gameDealTimeEnd,
                it.gameDealStore,
                it.gameDealBuyUrl,
                it.gameDealNewPrice,
                it.gameDealOldPrice,
                it.gameDealDiscount
            ))
        }
    }
}
