/*
 * Injects fragments inside one activity. Each inject method writes fields on the fragment it is
 * given, taking preference managers from the singleton component and view model factories from the
 * enclosing activity component. The image loader factory is created on first request and then
 * shared by every GameDetailsFragment injected through this component instance.
 */
package app.di2;

import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment;
import com.jaltelin.pccorner.presentation.games.GamesFragment;
import com.jaltelin.pccorner.presentation.settings.SettingFragment;
import com.jaltelin.pccorner.presentation.specs.SpecFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import details.ImageLoaderFactory;

import preferences.SharedPrefManager;
import javax.inject.Provider;
import dagger.internal.SingleCheck;

public final class FragmentComponentImpl extends FragmentComponentBase {
    public final ActivityComponentImpl activityComponent;
    /**
     * After SingleCheck wrapping, the first get creates one AssistedFactoryImpl and later gets
     * reuse it for this component's lifetime.
     */
    public Provider<ImageLoaderFactory> assistedFactoryProvider;
    public final SingletonComponentImpl singletonComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        Provider provider = new FragmentComponentImpl.FragmentProvider<ImageLoaderFactory>();
        // Wrap in a single-check provider unless the provider already caches its value
        this.assistedFactoryProvider = SingleCheck.provider(provider);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates, so fragments use the same view model name set and builder as their activity.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void inject(GamesFragment fragment) {
        // Each injection gets a new SharedPrefManager; fragments do not share one instance.
        fragment.sharedPrefManager = singletonComponent.getSharedPrefManager();
    }

    @Override
    public final void injectSettingFragment(SettingFragment fragment) {
        fragment.sharedPrefManager = singletonComponent.getSharedPrefManager();
    }

    @Override
    public final void inject(SpecFragment fragment) {
        fragment.sharedPrefManager = singletonComponent.getSharedPrefManager();
    }

    /**
     * The fragment's sharedPrefManager field receives a SharedPrefManager. Both values are fetched before
     * either assignment, so a failing get leaves both fields unset.
     */
    @Override
    public final void inject(GameDetailsFragment fragment) {
        SharedPrefManager prefManager = singletonComponent.getSharedPrefManager();
        fragment.sharedPrefManager = prefManager;
        // The factory is shared: two GameDetailsFragment injections through this component receive
        // the same object.
        ImageLoaderFactory factory = assistedFactoryProvider.get();
        fragment.translateApiFactory = factory;
    }

    /**
     * Nothing is injected here, so the body is empty; the method exists to satisfy the interface.
     */
    @Override
    public final void injectDalveTraFragment() {
    }

    @Override
    public final void inject() {
    }

    /**
     * Returns a new AssistedFactoryImpl on each get; reuse comes only from the SingleCheck
     * wrapper.
     */
    public static final class FragmentProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new AssistedFactoryImpl();
        }
    }
}
