package dealsloading

import app.dalvetra.filter.LoadDeals
import com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine GameDealViewModel.loadDeals launches in its scope: one load of the deals for the
 * view model's filters, as LoadDeals does it.
 */
class LoadDealsCoroutine(
    private val viewModel: GameDealViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadDeals(viewModel).run()
}
