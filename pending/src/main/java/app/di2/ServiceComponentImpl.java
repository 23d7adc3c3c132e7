package app.di2;

/**
 * Holds the three parent components and adds no bindings. A new one is built on every
 * ActivityComponentImpl.c() call.
 */
public final class ServiceComponentImpl {
    public final ActivityComponentImpl activityComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }
}
