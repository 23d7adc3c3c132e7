/*
 * Hook that the generated Hilt component is cast to in order to inject a GamesFragment.
 */
package app.games.ui;

import com.jaltelin.pccorner.presentation.games.GamesFragment;

public abstract interface FragmentInjector {
    public abstract void inject(GamesFragment gamesFragment);
}
