/*
 * Keeps the state of the game deals screen: the deal list, the filter choices with their ids,
 * paging counters and loading flags. A list state and a selected-deal state are created, and each
 * is exposed through a read-only flow. loadDeals records the requested page and starts
 * LoadDealsCoroutine, which receives this view model and can read and update its fields.
 */
package com.jaltelin.pccorner.presentation.dalvetra;

import com.jaltelin.pccorner.data.repository.GamesRepository;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import com.jaltelin.pccorner.domain.model.deals.GameDeal;

import dealsloading.LoadDealsCoroutine;

import java.util.ArrayList;
import java.util.List;

import flow.MutableStateHolder;
import androidx.lifecycle.ViewModelKt;
import common.AppComponent;
import coroutines.FragmentExtensions;
import flow.StateHolder;

public final class GameDealViewModel extends ViewModel {
    public final StateHolder selectedDealFlow;
    public final StateHolder uiStateFlow;
    public boolean isLoading, isLastPage, dealsLoaded;
    public final MutableStateHolder selectedDeal;
    public ArrayList<GameDeal> deals;
    /**
     * page and currentPage both start at 1, so the first loadDeals call requests the first page.
     */
    public int scrollPosition, page = 1, currentPage = 1, storeId, discountId, priceId, timeId, tagId;
    public final GamesRepository repository;
    public final MutableStateHolder<List<GameDeal>> uiState;
    public String genre = "", store = "", discount = "", price = "", time = "", platform = "";

    public GameDealViewModel(GamesRepository repository) {
        this.repository = repository;
        // The list state starts as Kotlin's empty list rather than null, so collectors receive a
        // usable list before any load finishes.
        this.uiState = (MutableStateHolder) AppComponent.stateOf(EmptyList.INSTANCE);
        this.uiStateFlow = FragmentExtensions.asStateFlow(this.uiState);
        // No deal is selected until something sets this state, so collectors of selectedDealFlow
        // see null at first.
        this.selectedDeal = AppComponent.stateOf(null);
        this.selectedDealFlow = FragmentExtensions.asStateFlow(this.selectedDeal);
        this.deals = new ArrayList<>();
    }


    public final void loadDeals() {
        // The page shown follows each load, from page 1 again after a filter, a reset or a refresh.
        currentPage = page;
        // Runs the coroutine in viewModelScope, so loading is bound to this view model's lifetime.
        FragmentExtensions.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadDealsCoroutine(this, null), 3);
    }
}
