/*
 * Deprecated target base whose only contribution is an empty onDestroy.
 */
package app.image.target;

@Deprecated
public abstract class LegacyTarget<R> implements Target<R> {

    @Override
    public final void onDestroy() {}
}
