/*
 * Receives a list of deals for DalveTraFragment. A non-empty list ends the loading state and goes
 * to the adapter's differ.
 */
package app.dalvetra.filter;

import com.jaltelin.pccorner.domain.model.deals.GameDeal;
import com.jaltelin.pccorner.presentation.dalvetra.DalveTraFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DealsListAction extends Lambda implements Function1 {
    public final DalveTraFragment fragment;

    public DealsListAction(DalveTraFragment dalveTraFragment) {
        super(1);
        this.fragment = dalveTraFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List<? extends GameDeal> dealsList = (List<? extends GameDeal>) obj;
        // An empty list changes nothing: the loading state and the rows on display stay as they
        // were.
        if (!dealsList.isEmpty()) {
            this.fragment.setLoading(false);
            DalveTraAdapter adapter = this.fragment.dalveTraAdapter;
            if (adapter != null) {
                // toList hands the differ its own list, so later changes to the caller's list
                // cannot alter what it diffs.
                adapter.differ.submitList(kotlin.collections.CollectionsKt.toList(dealsList));
            } else {
                // dalveTraAdapter is assigned after construction. Arriving here before that
                // throws, with the property name in the message.
                Intrinsics.throwUninitializedPropertyAccessException("dalveTraAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
