package com.jaltelin.pccorner.presentation.specs;

import com.jaltelin.pccorner.data.repository.GamesRepository;
import androidx.lifecycle.ViewModel;

import app.model.Resource;
import app.specs.SearchSpecsCoroutine;

import common.AppComponent;

import coroutines.FragmentExtensions;

import flow.MutableStateHolder;
import androidx.lifecycle.ViewModelKt;

/**
 * The CPU and GPU searches of the specs screen. Each search publishes its Resource on the results
 * of its kind, which the screen observes; both start as Initial.
 */
public class SpecsViewModel extends ViewModel {

    /** The address of the CPU search; any other address searches GPUs. */
    public static final String CPU_SEARCH_ADDRESS = "https://www.pcgamebenchmark.com/api/cpus/";

    public final GamesRepository repository;

    public final MutableStateHolder cpuSearchResults = AppComponent.stateOf(Resource.Initial.INSTANCE);
    public final MutableStateHolder gpuSearchResults = AppComponent.stateOf(Resource.Initial.INSTANCE);

    public SpecsViewModel(GamesRepository repository) {
        this.repository = repository;
    }

    /**
     * Searches the names matching query at address (the CPU or the GPU search) through the
     * repository's web side.
     */
    public final void searchSpecs(String address, String query) {
        MutableStateHolder results = CPU_SEARCH_ADDRESS.equals(address) ? cpuSearchResults : gpuSearchResults;
        FragmentExtensions.launch(ViewModelKt.getViewModelScope(this), null, 0,
                new SearchSpecsCoroutine(this, address, query, results, null), 3);
    }
}
