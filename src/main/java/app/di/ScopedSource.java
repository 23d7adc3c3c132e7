/*
 * Marker Provider subtype that ScopedProvider.of wraps in a caching provider.
 */
package app.di;

import javax.inject.Provider;

public interface ScopedSource<T> extends Provider<T> {

}
