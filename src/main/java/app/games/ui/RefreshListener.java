/*
 * Pull-to-refresh handler. It resets the fragment's paging state, empties the view model's game
 * list and starts a load, then posts a GamesFragmentRunnable to the main thread 300 ms later.
 */
package app.games.ui;

import android.os.Handler;
import android.os.Looper;

import com.jaltelin.pccorner.presentation.games.GamesFragment;
import com.simform.refresh.SSPullToRefreshLayout;

public final class RefreshListener implements SSPullToRefreshLayout.OnRefreshListener {

    public final GamesFragment fragment;

    public RefreshListener(GamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        GamesFragment.prepareReload(this.fragment);
        // The list is emptied before loadGames runs, so the load begins from an empty list.
        fragment.getViewModel().gameList.clear();
        fragment.getViewModel().loadGames();
        new Handler(Looper.getMainLooper()).postDelayed(new GamesFragmentRunnable(this.fragment,1),300);
    }
}
