/*
 * Injection entry point through which the generated component fills a GameDetailsFragment's
 * dependencies.
 */
package app.gamedetails;

import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment;

public interface GameDetailsFragmentInjector {
    public void inject(GameDetailsFragment gameDetailsFragment);
}
