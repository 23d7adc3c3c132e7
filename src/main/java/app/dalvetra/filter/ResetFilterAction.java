/*
 * Clears every filter in the dialog's GameDealViewModel: the five filter strings become empty and
 * the five chip ids become 0. It then empties the deal list, sets the page to 1, runs the refresh
 * callback and calls loadDeals.
 */
package app.dalvetra.filter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResetFilterAction extends Lambda implements Function1 {
    public final DealFilterDialog filterDialog;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> refreshAction;

    public ResetFilterAction(DealFilterDialog dealFilterDialog, RefreshAction refreshAction) {
        super(1);
        this.filterDialog = dealFilterDialog;
        this.refreshAction = refreshAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a MaterialDialog, or the cast throws ClassCastException; it is
        // otherwise unused.
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        DealFilterDialog dealFilterDialog = this.filterDialog;
        kotlin.jvm.functions.Function0<kotlin.Unit> refreshAction = this.refreshAction;
        GameDealViewModel gameDealViewModel = dealFilterDialog.viewModel;
        // getClass() throws NullPointerException when viewModel is null, before any field changes.
        gameDealViewModel.getClass();
        gameDealViewModel.price = "";
        gameDealViewModel.discount = "";
        gameDealViewModel.store = "";
        gameDealViewModel.genre = "";
        gameDealViewModel.time = "";
        // 0 means no checked chip. The dialog's own strings and chips are left as they are.
        gameDealViewModel.tagId = 0;
        gameDealViewModel.priceId = 0;
        gameDealViewModel.discountId = 0;
        gameDealViewModel.storeId = 0;
        gameDealViewModel.timeId = 0;
        gameDealViewModel.deals.clear();
        gameDealViewModel.page = 1;
        // Same order as in ApplyFilterAction: the list is emptied and the page reset before the
        // refresh and loadDeals.
        refreshAction.invoke();
        gameDealViewModel.loadDeals();
        return kotlin.Unit.INSTANCE;
    }
}
