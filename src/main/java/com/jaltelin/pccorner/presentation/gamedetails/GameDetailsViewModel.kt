package com.jaltelin.pccorner.presentation.gamedetails

import com.jaltelin.pccorner.data.repository.GamesRepository
import androidx.lifecycle.viewModelScope
import app.favorites.IsGameFavCoroutine
import app.gamedetails.getAdditionalGameDetails
import app.gamedetails.getGameScreenShots
import app.model.Resource
import com.jaltelin.pccorner.presentation.fav.FavViewModel
import flow.MutableStateFlow
import flow.StateFlowImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import model.DetailResult
import remote.GameDetailsFetch
import remote.TrailerFetch

/**
 * The details screen's loads, each published as a Resource in its own state: the game details
 * and the trailer from the "games" API, the additional details (favoriteMutable) and the
 * screenshots from the web data source. Whether the game is a favourite goes to FavViewModel's
 * loadingState. Every state starts as Initial.
 */
class GameDetailsViewModel @Inject constructor(repository: GamesRepository) : FavViewModel(repository) {

    /** GameDetails. */
    val gameDetailsMutable: MutableStateFlow<Resource<Any?>> = StateFlowImpl(Resource.Initial)

    /** AdditionalGameDetails, which AdditionalDetailsCoroutine publishes under this name. */
    val favoriteMutable: MutableStateFlow<Resource<Any?>> = StateFlowImpl(Resource.Initial)

    /** ScreenShotsResponse. */
    val screenshotsMutable: MutableStateFlow<Resource<Any?>> = StateFlowImpl(Resource.Initial)

    /** GameTrailer. */
    val trailerMutable: MutableStateFlow<Resource<Any?>> = StateFlowImpl(Resource.Initial)

    /** Set when the details fragment has started the loads, so a recreated one doesn't again. */
    var loadsStarted = false

    /** gameId: the game's page address or its slug. */
    fun loadGameDetails(gameId: String) {
        viewModelScope.launch {
            flow { GameDetailsFetch(gameId)(this) }.collect { publish(it, gameDetailsMutable) }
        }
    }

    /** gameId: the game's page address or its slug. */
    fun loadTrailer(gameId: String) {
        viewModelScope.launch {
            flow { TrailerFetch(gameId)(this) }.collect { publish(it, trailerMutable) }
        }
    }

    /** name: the game's name (or its RAWG id or slug). */
    fun loadAdditionalDetails(name: String) {
        viewModelScope.launch { getAdditionalGameDetails(this@GameDetailsViewModel, name) }
    }

    /** name: the game's name (or its RAWG id or slug). */
    fun loadScreenshots(name: String) {
        viewModelScope.launch { getGameScreenShots(this@GameDetailsViewModel, name) }
    }

    /** Publishes whether a favourite of this name is stored to loadingState. */
    fun checkFavorite(name: String) {
        viewModelScope.launch(block = IsGameFavCoroutine(this, name, null))
    }

    /** Only an event not handled yet is published, as the coroutines of app.gamedetails do. */
    private fun publish(event: DetailResult, state: MutableStateFlow<Resource<Any?>>) {
        state.value = event.getContentIfNotHandled() ?: return
    }
}
