package app.dalvetra.filter

import androidx.lifecycle.viewModelScope
import com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel
import data.local.mapping.CachedDealsFlow
import data.local.mapping.LocalDataSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn

class LoadCachedDealGames(
    private val viewModel: GameDealViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // stateIn suspends until the first value, so .value is a one-time snapshot while
        // collection continues in viewModelScope.
        val deals = CachedDealsFlow((viewModel.repository.o as LocalDataSource).favDao.getAllDeals()).stateIn(viewModel.viewModelScope).value

        // Holds the cached count, 0 when empty.
        viewModel.selectedDeal.value = deals.size

        if (deals.isNotEmpty()) {
            viewModel.uiState.value = deals
        } else {
            viewModel.uiState.value = emptyList()
        }
    }
}
