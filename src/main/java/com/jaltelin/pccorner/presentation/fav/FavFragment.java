/*
 * Shows the user's favourite games in a RecyclerView. Each row opens game details when clicked,
 * and a swipe deletes it. onViewCreated binds the views, wires the adapter, starts collecting the
 * favourites flow from the shared view model's repository DAO, and attaches the swipe helper.
 * onDestroyView then drops the binding. The binding and adapter are reachable only between these
 * two callbacks, and their getters throw outside that window.
 */
package com.jaltelin.pccorner.presentation.fav;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FragmentFavBinding;

import favadapter.FavGameAdapter;

import data.local.mapping.FavGamesFlow;

import app.favorites.BaseHiltFragment;
import app.favorites.OpenGameDetailsAction;
import app.favorites.SwipeToDeleteCallback;
import app.favorites.UpdateEmptyStateAction;

import flowutil.LifecycleFlows;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class FavFragment extends BaseHiltFragment {
    /**
     * Set in onViewCreated and cleared in onDestroyView; use getBinding, which throws while this
     * field is null.
     */
    public FragmentFavBinding _binding;
    public FavGameAdapter favGameAdapter;
    /**
     * The store, extras and factory all come from the host activity, so this FavViewModel is
     * shared with other fragments of the same activity. Because each lambda calls requireActivity,
     * the first access must happen while the fragment is attached.
     */
    public final Lazy viewModel;

    public FavFragment() {
        super(com.jaltelin.pccorner.R.layout.fragment_fav);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FavViewModel.class), new Function0() {
            public final Object invoke() {
                ViewModelStore store = FavFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }
        }, new Function0() {
            public final Object invoke() {
                return FavFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }, new Function0() {
            public final Object invoke() {
                ViewModelProvider.Factory factory = FavFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        });
    }

    public final FragmentFavBinding getBinding() {
        FragmentFavBinding binding = this._binding;
        if (binding != null) {
            return binding;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public final FavGameAdapter getFavGameAdapter() {
        FavGameAdapter adapter = this.favGameAdapter;
        if (adapter != null) {
            return adapter;
        }
        // Reading the adapter before onViewCreated has set it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("favGameAdapter");
        throw null;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // viewId always holds the ID being looked up, so the exception at the end names the first
        // missing view. For example, if rvFavGames is found but tvFavGames is not, the message
        // names tvFavGames.
        int viewId = com.jaltelin.pccorner.R.id.rvFavGames;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.jaltelin.pccorner.R.id.rvFavGames);
        if (recyclerView != null) {
            viewId = com.jaltelin.pccorner.R.id.tvFavGames;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.jaltelin.pccorner.R.id.tvFavGames);
            if (textView != null) {
                viewId = com.jaltelin.pccorner.R.id.tvNoGames;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.jaltelin.pccorner.R.id.tvNoGames);
                if (textView2 != null) {
                    // The layout's root view must be a FrameLayout, or this cast throws.
                    this._binding = new FragmentFavBinding((FrameLayout) view, recyclerView, textView, textView2);
                    this.favGameAdapter = new FavGameAdapter();
                    RecyclerView recyclerView2 = (RecyclerView) getBinding().rvFavGames;
                    recyclerView2.setAdapter(getFavGameAdapter());
                    recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
                    getFavGameAdapter().onItemClickListener = new OpenGameDetailsAction(this);
                    // distinctUntilChanged drops a repeated identical list from the DAO before
                    // FavGamesFlow wraps it. The flow is then collected against this fragment's
                    // lifecycle, and each value is passed to UpdateEmptyStateAction.
                    LifecycleFlows.collectOnLifecycle(new FavGamesFlow(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(((FavViewModel) this.viewModel.getValue()).repository.localDataSource.getGameDao().getAllFavorites())), this, new UpdateEmptyStateAction(this));

                    // attach the swipe-to-delete helper to the list
                    ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(this, view));
                    // The helper must be attached after the binding exists, because it reads
                    // rvFavGames through getBinding.
                    RecyclerView recyclerView3 = (RecyclerView) getBinding().rvFavGames;
                    touchHelper.attachToRecyclerView(recyclerView3);
                    return;
                }
            }
        }
        // This runs only when one of the three required child views is absent from the inflated
        // layout.
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(str);
    }

    @Override
    public final void onDestroyView() {
        // The binding is released before the base teardown, so it holds no views after the view is
        // destroyed.
        this._binding = null;
        // lifecycle "called" flag, normally set by the base implementation
        super.onDestroyView();
    }
}
