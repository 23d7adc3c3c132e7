/*
 * Declares the single call that fills a GamesApplication's injected fields.
 */
package app.di2;

import com.jaltelin.pccorner.app.GamesApplication;

public interface GamesApplicationInjector {
    void injectApplication(GamesApplication application);
}
