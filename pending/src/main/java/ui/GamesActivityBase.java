package ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import compat.CompatActivity;

import components.ComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import entrypoints.EntryPointAccessor;

import factories.InjectingViewModelFactory;
import factories.ViewModelFactories;

/**
 * Abstract base class for activities within the game application,
 * implementing the [ComponentManager] interface.
 *
 * @property componentManager An instance of [ActivityComponentManager]
 *                            that can be used to interact with the component.
 * @property lock An object for synchronization purposes to ensure thread-safe operations.
 * @property injected Whether dependencies have already been injected.
 */
public abstract class GamesActivityBase extends CompatActivity implements ComponentManager {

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
        addContextListener(new GamesContextListener(this));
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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.InternalFactory entryPoint = ((ViewModelFactories.ActivityEntry) EntryPointAccessor.get(
                ViewModelFactories.ActivityEntry.class, this)).getInternalFactory();
        // The launching intent's extras become the default state; without an intent the bundle is
        // null.
        Bundle stateBundle = getIntent() != null
                ? getIntent().getExtras()
                : null;
        // The factory from super is wrapped. When super returns null, a SavedStateViewModelFactory
        // built from the entry point's application takes its place.
        return new InjectingViewModelFactory(
                this,
                stateBundle,
                entryPoint.keys,
                factory != null
                        ? factory
                        : new SavedStateViewModelFactory(entryPoint.application, this, stateBundle),
                entryPoint.componentBuilder
        );
    }

}
