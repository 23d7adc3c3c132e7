/*
 * No-argument Kotlin callback that only resets the fragment's paging state through prepareReload
 * and starts no load itself.
 */
package app.games.ui;

import com.jaltelin.pccorner.presentation.games.GamesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final GamesFragment fragment;

    public ReloadAction(GamesFragment fragment) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GamesFragment.prepareReload(fragment);
        return Unit.INSTANCE;
    }
}
