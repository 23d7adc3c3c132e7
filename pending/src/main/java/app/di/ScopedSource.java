package app.di;

import app.inject.InstanceSource;

/**
 * Source type accepted by ScopedProvider.of for single-instance wrapping.
 */
public interface ScopedSource<T> extends InstanceSource<T> {

}
