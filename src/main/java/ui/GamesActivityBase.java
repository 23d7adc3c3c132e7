package ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Abstract base class for activities within the game application,
 * implementing the [GeneratedComponentManager] interface.
 *
 * @property componentManager An instance of [ActivityComponentManager]
 *                            that can be used to interact with the component.
 * @property lock An object for synchronization purposes to ensure thread-safe operations.
 * @property injected Whether dependencies have already been injected.
 */
public abstract class GamesActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public GamesActivityBase() {
        // Registering in the constructor makes injection happen when the context first becomes
        // available.
        addOnContextAvailableListener(new GamesContextListener(this));
    }

    @Override public final Object generatedComponent() {
        // Double-checked locking: after the first call no lock is taken, and lock ensures that
        // only one manager is ever created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns the view model factory, wrapping it with a custom factory
     * that provides special handling for the view model.
     *
     * @return         ViewModel factory used by the game activity.
     */
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super is wrapped: the activity component's view models are built by
        // Hilt, any other by super's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
