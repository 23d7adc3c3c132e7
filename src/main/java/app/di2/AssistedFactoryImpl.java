/*
 * Builds image loaders: each create call returns a new ImageLoader from the given string.
 */
package app.di2;

import details.ImageLoader;
import details.ImageLoaderFactory;

public final class AssistedFactoryImpl implements ImageLoaderFactory {
    @Override
    public final ImageLoader create(String value) {
        return new ImageLoader(value);
    }
}
