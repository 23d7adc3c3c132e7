/*
 * Runnable that performs one of two deferred actions on a GamesFragment, chosen by mode. Mode 0
 * resets backPressedOnce, closing the exit window that BackPressExitListener opens for 2000 ms,
 * and any other mode stops the swipeRefreshLayout's refresh spinner.
 */
package app.games.ui;

import com.jaltelin.pccorner.presentation.games.GamesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GamesFragmentRunnable implements Runnable {
    public final int mode;
    public final GamesFragment fragment;

    public GamesFragmentRunnable(GamesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // mode is fixed at construction and only 0 is matched, so every nonzero value takes the
        // default branch.
        switch (this.mode) {
            case 0: {
                GamesFragment fragment = this.fragment;
                int initialPage = GamesFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.backPressedOnce = false;
                break;
            }
            default: {
                GamesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                break;
            }
        }
    }
}
