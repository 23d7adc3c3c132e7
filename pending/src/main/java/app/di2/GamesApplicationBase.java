package app.di2;

import android.app.Application;

import com.jaltelin.pccorner.app.GamesApplication;

/**
 * Base application that owns the singleton component and injects the application before
 * super.onCreate.
 */
public abstract class GamesApplicationBase extends Application implements mb.b_2 {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e_2() {
        public final mb.a_2 get() {
            // Only the component manager calls this, so one SingletonComponentImpl wraps this
            // application.
            return new SingletonComponentImpl(new l2.c_2(GamesApplicationBase.this));
        }
    });

    @Override
    public final Object j() {
        return componentManager.j();
    }

    /**
     * Injection runs before super.onCreate, so fields such as workerFactory are set before the
     * platform uses the application. The flag makes a repeated onCreate skip re-injection.
     */
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            GamesApplicationInjector injector = (GamesApplicationInjector) this.j();
            GamesApplication application = (GamesApplication) this;
            injector.injectApplication(application);
        }

        super.onCreate();
    }
}
