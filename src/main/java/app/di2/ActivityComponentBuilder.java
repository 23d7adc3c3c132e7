package app.di2;

import android.app.Activity;

/**
 * Builds an activity's component on the singleton and retained components it was made with.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The activity component takes nothing from the activity, so the activity isn't kept.
     */
    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public final ActivityComponentImpl build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
