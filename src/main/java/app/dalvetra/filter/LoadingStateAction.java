/*
 * Reacts to a Boolean for DalveTraFragment. true starts loading deals unless the view model's
 * isLoading flag already shows a load in progress. false launches LoadCachedDealGames in the view
 * model's coroutine scope. isLoading on the view model is the shared guard between the two
 * branches.
 */
package app.dalvetra.filter;

import com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel;
import com.jaltelin.pccorner.presentation.dalvetra.DalveTraFragment;

import coroutines.FragmentExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;

public final class LoadingStateAction extends Lambda implements Function1 {
    public final DalveTraFragment fragment;

    public LoadingStateAction(DalveTraFragment dalveTraFragment) {
        super(1);
        this.fragment = dalveTraFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean loading = false;
        if (((Boolean) obj).booleanValue()) {
            DalveTraFragment dalveTraFragment = this.fragment;
            // The guard keeps a repeated true from starting a second load while one is running. It
            // is set only after loadDeals has been called.
            if (!dalveTraFragment.getViewModel().isLoading) {
                DalveTraFragment.startLoading(this.fragment);
                this.fragment.getViewModel().loadDeals();
                GameDealViewModel viewModel = this.fragment.getViewModel();
                loading = true;
                viewModel.isLoading = loading;
            }
        } else {
            DalveTraFragment dalveTraFragment2 = this.fragment;
            GameDealViewModel cachedViewModel = dalveTraFragment2.getViewModel();
            // The work runs in viewModelScope, so it belongs to the view model rather than to the
            // fragment's view.
            FragmentExtensions.launch(ViewModelKt.getViewModelScope(cachedViewModel), null, 0, new LoadCachedDealGames(cachedViewModel, null), 3);
            GameDealViewModel viewModel = this.fragment.getViewModel();
            // false clears the guard, so a later true can start a new load.
            viewModel.isLoading = loading;
        }
        return Unit.INSTANCE;
    }
}
