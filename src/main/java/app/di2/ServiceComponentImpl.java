package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Holds the three parent components and adds no bindings. A new one is built on every
 * ActivityComponentImpl.fragmentComponentBuilder() call.
 */
public final class ServiceComponentImpl implements FragmentComponentBuilder {
    public final ActivityComponentImpl activityComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * The fragment component takes nothing from the fragment, so the fragment isn't kept.
     */
    @Override
    public final ServiceComponentImpl fragment(Fragment fragment) {
        return this;
    }

    @Override
    public final FragmentComponentImpl build() {
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
