/*
 * Wraps a Provider so its value is created at most once and then cached, using double-checked
 * locking on a volatile field. UNINITIALIZED marks an empty cache. After the first successful get,
 * the source reference is dropped.
 */
package app.di;

import dagger.Lazy;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ScopedProvider<T> implements Provider<T>, Lazy<T> {

    public static final Object UNINITIALIZED = new Object();

    /**
     * Volatile so the unlocked read in get sees a fully published value once it is set.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> source;

    public ScopedProvider(Provider<T> source) {
        this.source = source;
    }

    public static Provider of(ScopedSource source) {
        if ((Object) source instanceof ScopedProvider) {
            return source;
        }
        return new ScopedProvider<>(source);
    }

    /**
     * A reentrant get on the same thread may store a value first, and a different result from the
     * outer call then throws.
     */
    public static void checkNotRecursive(Object existing, Object created) {
        boolean initialized = (existing != UNINITIALIZED);
        boolean recursive = (initialized && existing != created);
        if (recursive) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + existing + " & " + created + ". This is likely "
                    + "due to a circular dependency.");
        }
    }

    @Override
    public final T get() {
        T local = (T) instance;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = (T) instance;
                // The second check under the lock stops two racing threads from both calling
                // source.
                if (local == UNINITIALIZED) {
                    local = source.get();
                    checkNotRecursive(instance, local);
                    instance = local;
                    // The source is cleared after caching because instance is now set and source
                    // is never called again.
                    source = null;
                }
            }
        }
        return local;
    }
}
