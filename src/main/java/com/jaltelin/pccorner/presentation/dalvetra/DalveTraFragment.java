package com.jaltelin.pccorner.presentation.dalvetra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.pccorner.R;

import java.util.Collections;

import app.dalvetra.filter.DalveTraAdapter;
import app.dalvetra.filter.DealClickAction;
import app.dalvetra.filter.DealsListAction;
import app.dalvetra.filter.InjectableFragment;
import app.dalvetra.filter.LoadingStateAction;
import app.dalvetra.filter.PullToRefreshListener;
import app.dalvetra.filter.TotalPagesAction;
import common.AppComponent;
import databinding.FragmentDalveTraBinding;
import extensions.ViewExtensionsKt;
import flowutil.LifecycleFlows;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import network.NetworkMonitor;
import ui.GamesClickListener;
import utils.ExtensionsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * The deals screen: the current deals in a list that asks for the next page at its end, pull to
 * refresh, a text when no deal matches, and a tap that opens the deal's store page. binding is
 * valid from onViewCreated until onDestroyView.
 */
public final class DalveTraFragment extends InjectableFragment {

    /** The view model lives in this fragment's own store: the owner producer gives the fragment. */
    private final Lazy<GameDealViewModel> viewModel;
    private FragmentDalveTraBinding binding;
    public DalveTraAdapter dalveTraAdapter;
    /** Set when the page shown is the last one, so the end of the list asks for no more. */
    public boolean isLastPage;
    /** Set while a next page is loading, so the end of the list asks for it once. */
    public boolean isPaginating;

    public DalveTraFragment() {
        super(R.layout.fragment_dalve_tra);
        Lazy ownerLazy = AppComponent.lazy(new OwnerSupplier(new FragmentSupplier(this)));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GameDealViewModel.class),
                new OwnerViewModelStore(ownerLazy), new OwnerCreationExtras(ownerLazy),
                new OwnerViewModelFactory(this, ownerLazy));
    }

    public final GameDealViewModel getViewModel() {
        return viewModel.getValue();
    }

    /** Throws when read before onViewCreated or after onDestroyView. */
    public final FragmentDalveTraBinding getBinding() {
        if (binding == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentDalveTraBinding.bind(view);

        dalveTraAdapter = new DalveTraAdapter();
        dalveTraAdapter.onDealClick = new DealClickAction(this);
        RecyclerView list = binding.rvDalveTra;
        list.setAdapter(dalveTraAdapter);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.addOnScrollListener(scrollListener);

        GameDealViewModel viewModel = getViewModel();
        // The device's connection: true (re)loads the deals from the web, false shows the cached ones.
        LifecycleFlows.collectOnLifecycle(NetworkMonitor.INSTANCE.isConnected(), this, new LoadingStateAction(this));
        ExtensionsKt.observeWhenStarted(viewModel.uiStateFlow, this, new DealsListAction(this));
        ExtensionsKt.observeWhenStarted(viewModel.selectedDealFlow, this, new TotalPagesAction(this));

        binding.ssPullRefresh.setOnRefreshListener(new PullToRefreshListener(this));
        binding.filterBtn.setOnClickListener(new GamesClickListener(1, this));
    }

    @Override
    public void onDestroyView() {
        binding.rvDalveTra.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    /**
     * Shows the loading indicator while deals load; when they are in, the next-page indicator goes
     * too and the end of the list may ask for a page again.
     */
    public final void setLoading(boolean loading) {
        getBinding().loadingProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!loading) {
            getBinding().paginationProgressBarDeals.setVisibility(View.INVISIBLE);
            isPaginating = false;
        }
    }

    /** The start of a new load from the first page: the old deals and the no-deals text go. */
    public static void startLoading(DalveTraFragment fragment) {
        fragment.setLoading(true);
        ViewExtensionsKt.hide(fragment.getBinding().tvNoGamesDeal);
        fragment.dalveTraAdapter.differ.submitList(Collections.emptyList());
        fragment.isLastPage = false;
    }

    /** At the end of the list, scrolling on loads the next page, one at a time, up to the last. */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            boolean atEnd = layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1;
            if (dy > 0 && atEnd && !isPaginating && !isLastPage) {
                isPaginating = true;
                getBinding().paginationProgressBarDeals.setVisibility(View.VISIBLE);
                GameDealViewModel viewModel = getViewModel();
                viewModel.page++;
                viewModel.loadDeals();
            }
        }
    };
}
