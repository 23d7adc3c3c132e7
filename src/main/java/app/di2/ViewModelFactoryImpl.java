package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds the singleton and activity-retained components it was built with; it has no behaviour of
 * its own.
 */
public final class ViewModelFactoryImpl implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public ViewModelFactoryImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * No view model here takes its SavedStateHandle, so the component isn't given it.
     */
    @Override
    public final ViewModelFactoryImpl savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    /**
     * No view model here takes its lifecycle, so the component isn't given it.
     */
    @Override
    public final ViewModelFactoryImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public final ViewModelComponentImpl build() {
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
