// Stand-in: kotlin.Lazy; the short name under which the recovered code keeps a lazy value. It
// implements the real Lazy and hands on to the one it wraps.
package ac;

import kotlin.Lazy;

public class d<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public d(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
