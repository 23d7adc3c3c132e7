/*
 * A callback that takes no arguments and puts DalveTraFragment into its loading state through
 * startLoading; it makes no other call.
 */
package app.dalvetra.filter;

import com.jaltelin.pccorner.presentation.dalvetra.DalveTraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final DalveTraFragment fragment;

    public RefreshAction(DalveTraFragment dalveTraFragment) {
        super(0);
        this.fragment = dalveTraFragment;
    }

    @Override
    public final Object invoke() {
        DalveTraFragment.startLoading(this.fragment);
        return Unit.INSTANCE;
    }
}
