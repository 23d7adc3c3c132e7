/*
 * Handles a tap on a deal for DalveTraFragment: when the deal has a buy URL, it opens that URL in
 * a custom tab through the fragment. It also prepares a VIEW intent that carries a slide
 * exit-animation bundle.
 */
package app.dalvetra.filter;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.deals.GameDeal;
import com.jaltelin.pccorner.presentation.dalvetra.DalveTraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.ExtensionsKt;

public final class DealClickAction extends Lambda implements Function1 {
    public final DalveTraFragment fragment;

    public DealClickAction(DalveTraFragment dalveTraFragment) {
        // super(1) records the arity, since invoke takes a single argument: the tapped deal.
        super(1);
        this.fragment = dalveTraFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GameDeal gameDeal = (GameDeal) obj;
        Intent intent = new Intent("android.intent.action.VIEW");
        // requireContext throws when the fragment is not attached, so this must run while the
        // fragment is added.
        ActivityOptionsCompat makeCustomAnimation = ActivityOptionsCompat.makeCustomAnimation(this.fragment.requireContext(), R.anim.slide_in_right, R.anim.slide_out_left);
        Bundle bundle = makeCustomAnimation.toBundle();
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptionsCompat.makeCustomAnimation(this.fragment.requireContext(), R.anim.slide_in_left, R.anim.slide_out_right).toBundle());
        // An empty buy URL opens nothing, and the method still returns Unit.
        if (gameDeal.getGameDealBuyUrl().length() > 0) {
            ExtensionsKt.openInCustomTab(this.fragment, gameDeal.getGameDealBuyUrl());
        }
        return Unit.INSTANCE;
    }
}
