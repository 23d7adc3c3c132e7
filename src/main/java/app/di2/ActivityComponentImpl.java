package app.di2;

import com.jaltelin.pccorner.presentation.base.GamesActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Activity-level component. It shares the singleton and retained components passed in, so every
 * activity built from one retained component sees the same parents.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl selfComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The count 5 matches the number of view model names listed. These names must equal the keys
     * returned by ViewModelComponentImpl.getHiltViewModelMap(), or a view model will not be paired
     * with its provider.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(Map.of("com.jaltelin.pccorner.presentation.fav.FavViewModel", true, "com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel", true, "com.jaltelin.pccorner.presentation.gamedetails.GameDetailsViewModel", true, "com.jaltelin.pccorner.presentation.games.GameViewModel", true, "com.jaltelin.pccorner.presentation.specs.SpecsViewModel", true)),
                new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent));
    }

    /**
     * Each call builds a new ServiceComponentImpl that shares this activity's parent components.
     */
    @Override
    public final ServiceComponentImpl fragmentComponentBuilder() {
        return new ServiceComponentImpl(singletonComponent, activityRetainedComponent, selfComponent);
    }

    /**
     * The activity gets a new SharedPrefManager, because getSharedPrefManager never reuses one.
     */
    @Override
    public final void inject(GamesActivity activity) {
        activity.sharedPrefManager = singletonComponent.getSharedPrefManager();
    }
}
