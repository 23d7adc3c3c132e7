package app.di2;

/**
 * Component kept across activity recreation. selfComponent is this instance, so factories built
 * here point back to it.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl selfComponent;
    public zb.a_2 componentBuilderProvider;
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        // The provider is created here, before any call to b() can reach it.
        this.componentBuilderProvider = nb.a_2.a(new ActivityRetainedComponentImpl.ActivityRetainedProvider<>());
    }

    @Override
    public final ViewModelFactoryImpl a() {
        return new ViewModelFactoryImpl(singletonComponent, selfComponent);
    }

    /**
     * The cast relies on ActivityRetainedProvider returning a type that implements gb.a_2.
     */
    @Override
    public final gb.a_2 b() {
        return (gb.a_2) this.componentBuilderProvider.get();
    }

    public static final class ActivityRetainedProvider<T> implements zb.a_2<T> {
        @Override
        public final T get() {
            return (T) new dagger.hilt.android.internal.managers.c_2.d();
        }
    }
}
