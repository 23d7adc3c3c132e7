/*
 * Fetches a game's screenshots by name through ScreenshotsFetch on the remote data source's
 * dispatcher and writes each not-yet-handled event's content into screenshotsMutable; the call
 * suspends until the flow completes.
 */
package app.gamedetails

import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import remote.ScreenshotsFetch

suspend fun getGameScreenShots(viewModel: GameDetailsViewModel, name: String) {
    val remoteDataSource = viewModel.repository.remoteDataSource
    val ktx = flow { ScreenshotsFetch(remoteDataSource, name)(this) }
        .flowOn(remoteDataSource.dispatcher)
    // Only events not yet handled are published to the view model's state
    ktx.collect { event ->
        val result = event.getContentIfNotHandled() ?: return@collect
        viewModel.screenshotsMutable.value = result
    }
}
