package app.di2;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the retained component of an activity; the singleton component hands out a new one per
 * request.
 */
public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * No binding here takes the activity's SavedStateHandle, so the component isn't given it.
     */
    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public final ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
