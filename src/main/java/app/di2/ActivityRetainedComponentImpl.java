/*
 * Implements the Hilt activity-retained component, which sits between the app-wide singleton
 * component and each activity component. It hands out activity component builders bound to both,
 * and supplies one retained lifecycle per instance.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl selfComponent;
    /**
     * Wrapped by DoubleCheck, so the first get creates one RetainedLifecycleImpl and later gets
     * return that same object for this component.
     */
    public Provider componentBuilderProvider;
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        // The provider is created here, before any call to getActivityRetainedLifecycle() can reach
        // it.
        this.componentBuilderProvider = DoubleCheck.provider(new ActivityRetainedComponentImpl.ActivityRetainedProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a fresh builder; every activity component it builds shares this
        // retained component and the singleton.
        return new ActivityComponentBuilder(singletonComponent, selfComponent);
    }

    /**
     * The cast relies on ActivityRetainedProvider returning a type that implements
     * ActivityRetainedLifecycle.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.componentBuilderProvider.get();
    }

    /**
     * Creates a new RetainedLifecycleImpl on every get; reuse comes only from the DoubleCheck
     * wrapper.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
