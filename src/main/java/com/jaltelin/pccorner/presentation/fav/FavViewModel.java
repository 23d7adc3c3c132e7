/*
 * Gives FavFragment the games repository, whose local DAO the fragment reads directly. It also
 * holds a loading flag that starts false and is exposed as read-only state through loading, while
 * loadingState stays writable.
 */
package com.jaltelin.pccorner.presentation.fav;

import com.jaltelin.pccorner.data.repository.GamesRepository;
import androidx.lifecycle.ViewModel;

import flow.MutableStateHolder;
import common.AppComponent;
import coroutines.FragmentExtensions;
import flow.StateHolder;

public class FavViewModel extends ViewModel {
    public final StateHolder loading;
    public final MutableStateHolder loadingState;
    public final GamesRepository repository;

    public FavViewModel(GamesRepository repository) {
        this.repository = repository;
        MutableStateHolder state = AppComponent.stateOf(Boolean.FALSE);
        this.loadingState = state;
        this.loading = FragmentExtensions.asStateFlow(state);
    }
}
