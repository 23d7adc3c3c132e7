/*
 * On a pull-to-refresh, restarts deal loading from the first page and hides the refresh spinner
 * shortly afterwards.
 */
package app.dalvetra.filter;

import android.os.Handler;
import android.os.Looper;

import com.jaltelin.pccorner.presentation.dalvetra.DalveTraFragment;
import com.simform.refresh.SSPullToRefreshLayout;

public final class PullToRefreshListener implements SSPullToRefreshLayout.OnRefreshListener {
    public final DalveTraFragment fragment;

    public PullToRefreshListener(DalveTraFragment dalveTraFragment) {
        this.fragment = dalveTraFragment;
    }

    @Override
    public final void onRefresh() {
        DalveTraFragment.startLoading(this.fragment);
        // Clearing the kept deals and setting page to 1 before loadDeals makes the load start over
        // instead of continuing from the last page.
        this.fragment.getViewModel().deals.clear();
        this.fragment.getViewModel().page = 1;
        this.fragment.getViewModel().loadDeals();
        // Hides the spinner after 300 ms on the main thread, whether or not loading has finished.
        // The lambda holds the fragment until then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.fragment.getBinding().ssPullRefresh.setRefreshing(false), 300L);
    }
}
