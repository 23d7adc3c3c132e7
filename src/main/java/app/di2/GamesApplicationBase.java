/*
 * Base application class that builds the singleton component on demand and injects the application
 * once, before the platform's own onCreate runs.
 */
package app.di2;

import android.app.Application;

import com.jaltelin.pccorner.app.GamesApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GamesApplicationBase extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    /**
     * The supplier runs when the manager first needs a component, using this application as the
     * context module.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        public final Object get() {
            return new SingletonComponentImpl(new ApplicationContextModule(GamesApplicationBase.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate call from injecting a second time.
        if (!injected) {
            injected = true;
            GamesApplicationInjector injector = (GamesApplicationInjector) this.generatedComponent();
            // The cast needs every subclass to be a GamesApplication; any other subclass throws
            // ClassCastException here.
            GamesApplication application = (GamesApplication) this;
            injector.injectApplication(application);
        }

        super.onCreate();
    }
}
