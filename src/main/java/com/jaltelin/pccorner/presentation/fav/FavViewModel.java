package com.jaltelin.pccorner.presentation.fav;

import com.jaltelin.pccorner.data.repository.GamesRepository;
import androidx.lifecycle.ViewModel;

import i8.a_2;

import flow.r_2;

public class FavViewModel extends ViewModel {
    public final wc.k_2 loading;
    public final r_2 loadingState;
    public final GamesRepository repository;

    public FavViewModel(GamesRepository repository) {
        this.repository = repository;
        // Loading starts false, and loading is derived from this state for observers.
        r_2 state = a_2.j(Boolean.FALSE);
        this.loadingState = state;
        this.loading = d6.a_2.h(state);
    }
}
