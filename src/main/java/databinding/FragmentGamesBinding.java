/*
 * Holds the games screen's views as final fields, all filled by the constructor from views the
 * caller has already found. No lookup or null check happens here.
 */
package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.simform.refresh.SSPullToRefreshLayout;

/**
 * The view binding of fragment_games: its root and the views the games screen uses.
 */
public final class FragmentGamesBinding {
    public final CoordinatorLayout root;
    public final ImageButton filterBtn;
    public final ProgressBar paginationProgressBar;
    public final RecyclerView rvGames;
    public final AutoCompleteTextView searchGameAutoCompleteTextView;
    public final SSPullToRefreshLayout ssPullRefresh;
    /** The same pull-to-refresh layout as ssPullRefresh, under the name some callers use. */
    public final SSPullToRefreshLayout swipeRefreshLayout;
    public final TextView tvNoGames;

    public FragmentGamesBinding(CoordinatorLayout root, ImageButton filterBtn,
            ProgressBar paginationProgressBar, RecyclerView rvGames,
            AutoCompleteTextView searchGameAutoCompleteTextView, SSPullToRefreshLayout ssPullRefresh,
            TextView tvNoGames) {
        // The constructor takes seven views and sets eight fields, because one view is stored
        // under two names.
        this.root = root;
        this.filterBtn = filterBtn;
        this.paginationProgressBar = paginationProgressBar;
        this.rvGames = rvGames;
        this.searchGameAutoCompleteTextView = searchGameAutoCompleteTextView;
        this.ssPullRefresh = ssPullRefresh;
        // There is no second view here: both fields point to the same object, so a refresh
        // listener or refreshing state set through either one applies to both.
        this.swipeRefreshLayout = ssPullRefresh;
        this.tvNoGames = tvNoGames;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
