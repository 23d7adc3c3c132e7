// Stand-in: kotlin's synchronized lazy (what lazy { } returns); the short name under which the
// recovered code builds its lazy delegates from an initializer.
package ac;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class i_2<T> extends d<T> {
    public i_2(Function0<? extends T> initializer) {
        super(LazyKt.lazy(initializer));
    }
}
