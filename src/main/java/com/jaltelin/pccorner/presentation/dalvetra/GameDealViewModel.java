package com.jaltelin.pccorner.presentation.dalvetra;

import com.jaltelin.pccorner.data.repository.GamesRepository;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import com.jaltelin.pccorner.domain.model.deals.GameDeal;

import dealsloading.LoadDealsCoroutine;

import i8.a_2;

import java.util.ArrayList;
import java.util.List;

import flow.r_2;

public final class GameDealViewModel extends ViewModel {
    public final wc.k_2 selectedDealFlow;
    public final wc.k_2 uiStateFlow;
    public boolean isLoading, isLastPage, dealsLoaded;
    public final r_2 selectedDeal;
    public ArrayList<GameDeal> deals;
    /**
     * Paging starts at page 1, and filters start empty with index 0. Kept here, they persist
     * across view recreation while this view model lives.
     */
    public int scrollPosition, page = 1, currentPage = 1, storeId, discountId, priceId, timeId, tagId;
    public final GamesRepository repository;
    public final r_2<List<GameDeal>> uiState;
    public String genre = "", store = "", discount = "", price = "", time = "", platform = "";

    public GameDealViewModel(GamesRepository repository) {
        this.repository = repository;
        this.uiState = a_2.j(EmptyList.INSTANCE);
        this.uiStateFlow = d6.a_2.h(this.uiState);
        // No deal is selected until one is set.
        this.selectedDeal = a_2.j(null);
        this.selectedDealFlow = d6.a_2.h(this.selectedDeal);
        this.deals = new ArrayList<>();
    }


    public final void loadDeals() {
        // The page shown follows each load, from page 1 again after a filter, a reset or a refresh.
        currentPage = page;
        d6.a_2.P(d6.a_2.L(this), null, 0, new LoadDealsCoroutine(this, null), 3);
    }
}
