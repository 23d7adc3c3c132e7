package app.di2;

import android.app.Application;

import com.jaltelin.pccorner.presentation.base.GamesActivity;

import tc.a0_2;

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
     * returned by ViewModelComponentImpl.a(), or a view model will not be paired with its
     * provider.
     */
    @Override
    public final kb.a_2.c_2 a() {
        Application application = a0_2.P(singletonComponent.applicationModule.n);
        a0_2.w(application);
        return new kb.a_2.c_2(application, e8.e_2.r(5, "com.jaltelin.pccorner.presentation.fav.FavViewModel", "com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel", "com.jaltelin.pccorner.presentation.gamedetails.GameDetailsViewModel", "com.jaltelin.pccorner.presentation.games.GameViewModel", "com.jaltelin.pccorner.presentation.specs.SpecsViewModel"),
                new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent));
    }

    /**
     * Each call builds a new ServiceComponentImpl that shares this activity's parent components.
     */
    @Override
    public final ServiceComponentImpl c() {
        return new ServiceComponentImpl(singletonComponent, activityRetainedComponent, selfComponent);
    }

    /**
     * The activity gets a new SharedPrefManager, because getSyncHelper never reuses one.
     */
    @Override
    public final void inject(GamesActivity activity) {
        activity.sharedPrefManager = singletonComponent.getSyncHelper();
    }
}
