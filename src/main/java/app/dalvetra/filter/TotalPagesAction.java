/*
 * Reacts to the total page count for DalveTraFragment. A count of zero means there are no deals:
 * the list is hidden, the empty message is shown, and loading and pagination stop. Any other
 * value, null included, shows the list, hides the message and records whether the current page is
 * the last one.
 */
package app.dalvetra.filter;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.pccorner.presentation.dalvetra.DalveTraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import log.DebugLogger;
import extensions.ViewExtensionsKt;
import android.view.View;

public final class TotalPagesAction extends Lambda implements Function1 {
    public final DalveTraFragment fragment;

    public TotalPagesAction(DalveTraFragment dalveTraFragment) {
        super(1);
        this.fragment = dalveTraFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer totalPages = (Integer) obj;
        // null also takes this branch, and isLastPage then becomes false.
        if (totalPages == null || totalPages.intValue() != 0) {
            DalveTraFragment dalveTraFragment = this.fragment;
            int currentPage = dalveTraFragment.getViewModel().currentPage;
            // For example, totalPages 5 with currentPage 5 gives true, and currentPage 3 gives
            // false.
            dalveTraFragment.isLastPage = totalPages != null && currentPage == totalPages.intValue();
            DebugLogger.INSTANCE.debug("Deal Total Pages " + totalPages + " , " + this.fragment.getViewModel().currentPage);
            TextView noDealsView = this.fragment.getBinding().tvNoGamesDeal;
            ViewExtensionsKt.hide(noDealsView);
            RecyclerView dealsList = (RecyclerView) this.fragment.getBinding().rvDalveTra;
            dealsList.setVisibility(View.VISIBLE);
        } else {
            // DealsListAction ends loading only for a non-empty list, so the zero-page case has to
            // end loading here.
            this.fragment.setLoading(false);
            RecyclerView dealsList = (RecyclerView) this.fragment.getBinding().rvDalveTra;
            ViewExtensionsKt.hide(dealsList);
            TextView noDealsView = this.fragment.getBinding().tvNoGamesDeal;
            noDealsView.setVisibility(View.VISIBLE);
            DalveTraFragment dalveTraFragment2 = this.fragment;
            ProgressBar progressBar = (ProgressBar) dalveTraFragment2.getBinding().paginationProgressBarDeals;
            // INVISIBLE keeps the bar's space in the layout.
            progressBar.setVisibility(View.INVISIBLE);
            // Clears the pagination flag at the same time as its progress bar is hidden.
            dalveTraFragment2.isPaginating = false;
        }
        return Unit.INSTANCE;
    }
}
