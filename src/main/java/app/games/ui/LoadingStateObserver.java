/*
 * Reacts to a Boolean loading signal. A true value starts a fresh load once, guarded by the view
 * model's isRefreshing flag. A false value launches LoadingFinishedTask in the view model's
 * coroutine scope and clears the flag.
 */
package app.games.ui;

import com.jaltelin.pccorner.presentation.games.GameViewModel;
import com.jaltelin.pccorner.presentation.games.GamesFragment;

import kotlin.Unit;
import coroutines.FragmentExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;

public final class LoadingStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final GamesFragment fragment;

    public LoadingStateObserver(GamesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isLoading = (Boolean) obj;
        if (isLoading) {
            int i = GamesFragment.INITIAL_PAGE;
            boolean refreshing = fragment.getViewModel().isRefreshing;
            // isRefreshing stops a repeated true signal from starting a second load while one is
            // already marked as running. RefreshResetObserver sets the same flag after it starts
            // its own load.
            if (!refreshing) {
                GamesFragment.prepareReload(fragment);
                fragment.getViewModel().loadGames();
                this.fragment.getViewModel().isRefreshing = true;
            }
            return Unit.INSTANCE;
        }
        int initialPage = GamesFragment.INITIAL_PAGE;
        GameViewModel gameViewModel = fragment.getViewModel();
        // The finishing step runs as a coroutine launched in the view model's scope, not
        // synchronously inside this call.
        FragmentExtensions.launch(ViewModelKt.getViewModelScope(gameViewModel), null, 0, new LoadingFinishedTask(gameViewModel, null), 3);
        // Cleared after loading ends so that the next true signal can start a new load.
        this.fragment.getViewModel().isRefreshing = false;
        return Unit.INSTANCE;
    }
}
