/*
 * Tells AsyncListDiffer how to compare two deal lists: name plus buy URL decides identity, and
 * full equality decides content.
 */
package app.dalvetra.filter;

import androidx.recyclerview.widget.DiffUtil;

import com.jaltelin.pccorner.domain.model.deals.GameDeal;

import kotlin.jvm.internal.Intrinsics;

public final class DealDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        GameDeal oldDeal = (GameDeal) oldItem;
        GameDeal newDeal = (GameDeal) newItem;
        return Intrinsics.areEqual((Object) oldDeal, (Object) newDeal);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        GameDeal oldDeal = (GameDeal) oldItem;
        GameDeal newDeal = (GameDeal) newItem;
        return Intrinsics.areEqual(oldDeal.getGameDealName(), newDeal.getGameDealName()) && Intrinsics.areEqual(oldDeal.getGameDealBuyUrl(), newDeal.getGameDealBuyUrl());
    }
}
