package com.jaltelin.pccorner.presentation.dalvetra;

import androidx.appcompat.widget.k_2;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import com.jaltelin.pccorner.domain.model.deals.GameDeal;

import dealsloading.LoadDealsCoroutine;

import i8.a_2;

import java.util.ArrayList;

import flow.r_2;

public final class GameDealViewModel extends ViewModel {
    public final wc.k_2 selectedDealFlow;
    public final wc.k_2 uiStateFlow;
    public boolean isLoading, isLastPage;
    public final r_2 selectedDeal;
    public ArrayList<GameDeal> deals;
    /**
     * Paging starts at page 1, and filters start empty with index 0. Kept here, they persist
     * across view recreation while this view model lives.
     */
    public int scrollPosition, page = 1, storeIndex, sortIndex, minPriceIndex, maxPriceIndex, ratingIndex;
    public final k_2 repository;
    public final r_2 uiState;
    public String rating = "", store = "", sort = "", minPrice = "", maxPrice = "";

    public GameDealViewModel(k_2 repository) {
        this.repository = repository;
        this.uiState = a_2.j(EmptyList.INSTANCE);
        this.uiStateFlow = d6.a_2.h(this.uiState);
        // No deal is selected until one is set.
        this.selectedDeal = a_2.j(null);
        this.selectedDealFlow = d6.a_2.h(this.selectedDeal);
        this.deals = new ArrayList<>();
    }


    public final void loadDeals() {
        d6.a_2.P(d6.a_2.L(this), null, 0, new LoadDealsCoroutine(this, null), 3);
    }
}
