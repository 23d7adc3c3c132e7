/*
 * Handles the total game count. Zero shows the empty-state text, hides the list and stops every
 * loading indicator. Any other value, null included, shows the list and decides whether the
 * current page is the last one.
 */
package app.games.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.pccorner.presentation.games.GamesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.Logger;
import kotlin.jvm.internal.Lambda;
import extensions.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PageCountObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final GamesFragment fragment;

    public PageCountObserver(GamesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer pageCount = (Integer) obj;
        // A null count takes this branch too, so a missing count never produces the empty state.
        if (pageCount == null || pageCount.intValue() != 0) {
            Integer num = null;
            if (pageCount != null) {
                // Integer division gives the page index that is compared below, for example 30 /
                // 12 = 2, 24 / 12 = 2 and 11 / 12 = 0.
                num = pageCount.intValue() / 12;
            }
            int i = GamesFragment.INITIAL_PAGE;
            // This is true only when the view model's current page equals that quotient, and
            // always false for a null count. For example, with a count of 30, page 2 is the last
            // page.
            fragment.isLastPage = num != null && fragment.getViewModel().page == num.intValue();
            Logger.Companion companion = Logger.Companion;
            // Logs the quotient, or the text "null" when there was no count.
            companion.log(String.valueOf(num));
            TextView textView = this.fragment.getBinding().tvNoGames;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNoGames");
            ViewExtensionsKt.hide(textView);
            RecyclerView recyclerView = this.fragment.getBinding().rvGames;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvGames");
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            RecyclerView recyclerView2 = this.fragment.getBinding().rvGames;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvGames");
            ViewExtensionsKt.hide(recyclerView2);
            TextView textView2 = this.fragment.getBinding().tvNoGames;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvNoGames");
            textView2.setVisibility(View.VISIBLE);
            View progressBar = fragment.getBinding().paginationProgressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.paginationProgressBar");
            // INVISIBLE hides the pagination bar but keeps its layout space.
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing isPaginating and hiding the loader ensures the empty screen shows no busy
            // indicator and pagination is not left marked as active.
            fragment.isPaginating = false;
            this.fragment.showLoading(false);
        }
        return Unit.INSTANCE;
    }
}
