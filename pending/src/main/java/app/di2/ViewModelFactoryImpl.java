package app.di2;

/**
 * Holds the singleton and activity-retained components it was built with; it has no behaviour of
 * its own.
 */
public final class ViewModelFactoryImpl implements jb.a_2 {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public ViewModelFactoryImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
