package com.jaltelin.pccorner.presentation.games;

import com.jaltelin.pccorner.data.repository.GamesRepository;
import androidx.lifecycle.ViewModel;

import com.jaltelin.pccorner.domain.model.game.Game;

import common.AppComponent;

import coroutines.FragmentExtensions;

import flow.MutableStateHolder;
import flow.StateHolder;

import app.games.ui.InsertCacheContinuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import app.model.Resource;
import androidx.lifecycle.ViewModelKt;

/**
 * Holds the game list, the selected game, the loading state and the filter state. Pagination and
 * filter fields are plain fields and are not observable.
 */
public class GameViewModel extends ViewModel {

    public final GamesRepository repository;

    // Flows for games and filters
    public final MutableStateHolder games = AppComponent.stateOf(EmptyList.INSTANCE);
    /**
     * Same holder object as games, not a copy. Collecting either one sees the same values.
     */
    public final MutableStateHolder filteredGames = games;

    // Selected game flow
    public final MutableStateHolder selectedGame = AppComponent.stateOf(null);
    /**
     * Read-only view of selectedGame for observers.
     */
    public final StateHolder selectedGameState = FragmentExtensions.asStateFlow(selectedGame);

    // Loading state flow
    public final MutableStateHolder loadingState = AppComponent.stateOf(Resource.Initial.INSTANCE);
    /**
     * Alias of loadingState; both names refer to one holder.
     */
    public final MutableStateHolder loadingFlow = loadingState;

    // Pagination variables
    public int page;
    public int loadedCount;
    public boolean hasMore;
    public int pageSize;
    public ArrayList<Game> gameList;
    public boolean isRefreshing;
    public int retryCount;

    // Search and filter variables
    public String searchQuery;
    public List<Integer> selectedFilters;
    public String cpuFilter;
    public String gpuFilter;
    public String ramFilter;
    /**
     * The view id of the sort chip the filter dialog applied, which it checks again when it
     * reopens; 0 for none.
     */
    public int sortOption;
    /**
     * The list's order sent to the web, as the filter dialog's sort chips number it: 0 popular,
     * 1 newest release, 2 most players, 3 best review.
     */
    public int sortIndex;
    /**
     * The tags the filter dialog applied (the tag slugs of the checked chips of selectedFilters),
     * joined by commas; "" for none.
     */
    public String tagFilter = "";

    // Filters visibility flow
    public final MutableStateHolder showFilters = AppComponent.stateOf(Boolean.FALSE);

    public GameViewModel(GamesRepository repository) {
        this.repository = repository;

        // Initialize variables
        gameList = new ArrayList<>();
        // Paging starts at 1, not 0.
        page = 1;
        searchQuery = "";
        selectedFilters = EmptyList.INSTANCE;
        cpuFilter = "";
        gpuFilter = "";
        ramFilter = "";
    }

    /**
     * Each call launches a new run; nothing here checks whether an earlier load is still running.
     */
    public final void loadGames() {
        FragmentExtensions.launch(ViewModelKt.getViewModelScope(this), null, 0,
                new InsertCacheContinuation(this, null), 3);
    }

}
