/*
 * Binds the deals screen's views. bind casts the inflated root to CoordinatorLayout and looks up
 * each child by id through required, so a layout that lacks a view fails when bind runs rather
 * than at the view's first use. The public constructor does no checks and lets callers pass views
 * directly.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.pccorner.R;
import com.simform.refresh.SSPullToRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The views of the deals screen (layout fragment_dalve_tra).
 */
public final class FragmentDalveTraBinding {
    public final CoordinatorLayout root;
    public final ImageButton filterBtn;
    public final ProgressBar loadingProgressBar;
    public final ProgressBar paginationProgressBarDeals;
    public final RecyclerView rvDalveTra;
    public final SSPullToRefreshLayout ssPullRefresh;
    public final TextView tvNoGamesDeal;

    public FragmentDalveTraBinding(CoordinatorLayout root, ImageButton filterBtn, ProgressBar loadingProgressBar,
            ProgressBar paginationProgressBarDeals, RecyclerView rvDalveTra, SSPullToRefreshLayout ssPullRefresh,
            TextView tvNoGamesDeal) {
        this.root = root;
        this.filterBtn = filterBtn;
        this.loadingProgressBar = loadingProgressBar;
        this.paginationProgressBarDeals = paginationProgressBarDeals;
        this.rvDalveTra = rvDalveTra;
        this.ssPullRefresh = ssPullRefresh;
        this.tvNoGamesDeal = tvNoGamesDeal;
    }

    /**
     * The binding of an inflated fragment_dalve_tra; a missing view fails with its resource name.
     */
    public static FragmentDalveTraBinding bind(View view) {
        // Arguments are evaluated left to right. A root of another type throws ClassCastException
        // before any lookup, and if several views are missing, the exception names the first one
        // in this list.
        return new FragmentDalveTraBinding((CoordinatorLayout) view,
                required(view, R.id.filterBtn),
                required(view, R.id.loadingProgressBar),
                required(view, R.id.paginationProgressBarDeals),
                required(view, R.id.rvDalveTra),
                required(view, R.id.ssPullRefresh),
                required(view, R.id.tvNoGamesDeal));
    }

    /**
     * T is inferred from the constructor parameter at each call site, so a view of the wrong class
     * fails with ClassCastException at that call, not inside this method.
     */
    private static <T extends View> T required(View view, int id) {
        // findChildViewById searches only the children of view, so the root itself is never
        // matched, even if it carries the id.
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // getResourceName turns the int id into a readable package:type/name string; it throws
            // Resources.NotFoundException if the id is unknown.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }
}
