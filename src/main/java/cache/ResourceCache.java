package cache;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

/**
 * Singleton object that holds a [BoundedCache] created with a size of 20,
 * where keys are strings and values are instances of [CachedResource].
 *
 * @property cache The [BoundedCache] instance for storing the resources.
 */
public final class ResourceCache {

    /**
     * The single shared instance; its cache was created with a size of 20.
     */
    public static final ResourceCache INSTANCE = new ResourceCache();

    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

}
