package com.jaltelin.pccorner.presentation.fav;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FragmentFavBinding;

import favadapter.FavGameAdapter;

import favrepository.FavGameRepositoryImpl;
import data.local.mapping.FavGamesFlow;

import favscreen.BaseFavFragment;
import app.favorites.OpenGameDetailsAction;
import app.favorites.SwipeToDeleteCallback;
import app.favorites.UpdateEmptyStateAction;

import flowutil.LifecycleFlows;

import i8.a_2;

import java.util.ArrayList;

import kc.i_2;
import kotlin.jvm.internal.Reflection;

import tc.a0_2;

/**
 * Favorites screen: a list of saved games with swipe-to-delete and an empty-state message.
 */
public final class FavFragment extends BaseFavFragment {
    public FragmentFavBinding _binding;
    public FavGameAdapter favGameAdapter;
    public final ViewModelLazy viewModel;

    public FavFragment() {
        super(com.jaltelin.pccorner.R.layout.fragment_fav);
        // Uses the activity's store, factory and extras, so the view model is shared with the
        // activity and outlives this fragment's view.
        this.viewModel = a_2.n(this, Reflection.getOrCreateKotlinClass(FavViewModel.class), new jc.a_2() {
            public final Object invoke() {
                ViewModelStore store = FavFragment.this.requireActivity().getViewModelStore();
                i_2.e("requireActivity().viewModelStore", store);
                return store;
            }
        }, new jc.a_2() {
            public final Object invoke() {
                return FavFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }, new jc.a_2() {
            public final Object invoke() {
                ViewModelProvider.Factory factory = FavFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                i_2.e("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
        });
    }

    /**
     * Valid only between N and E. Before the first or after the second it throws
     * IllegalStateException.
     */
    public final FragmentFavBinding getBinding() {
        FragmentFavBinding binding = this._binding;
        if (binding != null) {
            return binding;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    /**
     * Set only in N. Called earlier, this never returns a value because the path ends in a throw.
     */
    public final FavGameAdapter getFavGameAdapter() {
        FavGameAdapter adapter = this.favGameAdapter;
        if (adapter != null) {
            return adapter;
        }
        i_2.m("favGameAdapter");
        throw null;
    }


    @Override
    public final void N(View view) {
        i_2.f("view", view);
        // viewId moves to each id just before its lookup. If one view is missing, the exception
        // names it, e.g. tvNoGames when only that view is absent.
        int viewId = com.jaltelin.pccorner.R.id.rvFavGames;
        RecyclerView recyclerView = (RecyclerView) a0_2.J(view, com.jaltelin.pccorner.R.id.rvFavGames);
        if (recyclerView != null) {
            viewId = com.jaltelin.pccorner.R.id.tvFavGames;
            TextView textView = (TextView) a0_2.J(view, com.jaltelin.pccorner.R.id.tvFavGames);
            if (textView != null) {
                viewId = com.jaltelin.pccorner.R.id.tvNoGames;
                TextView textView2 = (TextView) a0_2.J(view, com.jaltelin.pccorner.R.id.tvNoGames);
                if (textView2 != null) {
                    // The binding, adapter and listeners are set up only once all three views are
                    // found.
                    this._binding = new FragmentFavBinding((FrameLayout) view, recyclerView, textView, textView2);
                    this.favGameAdapter = new FavGameAdapter();
                    RecyclerView recyclerView2 = (RecyclerView) getBinding().rvFavGames;
                    recyclerView2.setAdapter(getFavGameAdapter());
                    f();
                    recyclerView2.setLayoutManager(new LinearLayoutManager(1));
                    getFavGameAdapter().onItemClickListener = new OpenGameDetailsAction(this);
                    // Collection is bound to this fragment's lifecycle. Each emitted list goes to
                    // UpdateEmptyStateAction.
                    LifecycleFlows.collectOnLifecycle(new FavGamesFlow(d6.a_2.B(((FavGameRepositoryImpl) ((FavViewModel) this.viewModel.getValue()).repository.o).dao.getFavGames())), this, new UpdateEmptyStateAction(this));

                    // attach the swipe-to-delete helper to the list
                    ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(this, view));
                    RecyclerView recyclerView3 = (RecyclerView) getBinding().rvFavGames;
                    RecyclerView recyclerView4 = touchHelper.r;
                    // Binding again to the same list does nothing.
                    if (recyclerView4 != recyclerView3) {
                        // Before moving to another list, unregister everything the previous
                        // binding added and drop its tracking state. The old list then no longer
                        // routes touches or drawing through this helper.
                        if (recyclerView4 != null) {
                            recyclerView4.X(touchHelper);
                            touchHelper.r.D.remove(touchHelper.z);
                            if (touchHelper.r.E == touchHelper.z) {
                                touchHelper.r.E = null;
                            }
                            ArrayList arrayList = touchHelper.r.P;
                            if (arrayList != null) {
                                arrayList.remove(touchHelper);
                            }
                            int size = touchHelper.p.size();
                            while (true) {
                                size--;
                                if (size < 0) {
                                    break;
                                }
                                ItemTouchHelper.f_2 recoverAnimation = (ItemTouchHelper.f_2) touchHelper.p.get(0);
                                recoverAnimation.g.cancel();
                                touchHelper.m.getClass();
                                ItemTouchHelper.d.a(recoverAnimation.e);
                            }
                            touchHelper.p.clear();
                            touchHelper.w = null;
                            VelocityTracker velocityTracker = touchHelper.t;
                            if (velocityTracker != null) {
                                velocityTracker.recycle();
                                touchHelper.t = null;
                            }
                            ItemTouchHelper.e_2 gestureListener = touchHelper.y;
                            if (gestureListener != null) {
                                gestureListener.a = false;
                                touchHelper.y = null;
                            }
                            if (touchHelper.x != null) {
                                touchHelper.x = null;
                            }
                        }
                        touchHelper.r = recyclerView3;
                        if (recyclerView3 != null) {
                            Resources resources = recyclerView3.getResources();
                            // Thresholds come from the new list's resources and context, so they
                            // match its display density.
                            touchHelper.f = resources.getDimension(com.jaltelin.pccorner.R.dimen.item_touch_helper_swipe_escape_velocity);
                            touchHelper.g = resources.getDimension(com.jaltelin.pccorner.R.dimen.item_touch_helper_swipe_escape_max_velocity);
                            touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
                            touchHelper.r.g(touchHelper);
                            touchHelper.r.D.add(touchHelper.z);
                            RecyclerView recyclerView5 = touchHelper.r;
                            // This listener collection is created lazily and may still be null
                            // here.
                            if (recyclerView5.P == null) {
                                recyclerView5.P = new ArrayList();
                            }
                            recyclerView5.P.add(touchHelper);
                            touchHelper.y = touchHelper.new e_2();
                            touchHelper.x = new j0.e_2(touchHelper.r.getContext(), touchHelper.y);
                        }
                    }
                    return;
                }
            }
        }
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(str);
    }

    @Override
    public final void E() {
        // Views from the destroyed layout are released. getBinding throws until N runs again.
        this._binding = null;
        // lifecycle "called" flag, normally set by the base implementation
        Q = true;
    }
}
