package app.games.ui;

import com.jaltelin.pccorner.presentation.games.GamesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshResetObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GamesFragment fragment;

    public RefreshResetObserver(GamesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // gameList is cleared before loadGames, so the reload starts from an empty list. False
        // values do nothing.
        if (((Boolean) obj).booleanValue()) {
            GamesFragment.prepareReload(fragment);
            fragment.getViewModel().gameList.clear();
            fragment.getViewModel().loadGames();
            // This load is the one LoadingStateObserver would start for the connection, so it
            // starts no second one (after the first start's specs step).
            fragment.getViewModel().isRefreshing = true;
            fragment.getViewModel().showFilters.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
