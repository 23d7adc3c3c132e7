// Stand-in: kotlin.collections.MapsKt; the short name under which the recovered code calls
// mapOf(vararg pairs).
package bc;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class f_2 {
    private f_2() {
    }

    /** mapOf: the pairs in order, a later key replacing an earlier equal one. */
    @SafeVarargs
    public static <K, V> Map<K, V> o0(ac.f_2<? extends K, ? extends V>... entries) {
        @SuppressWarnings("unchecked")
        Pair<? extends K, ? extends V>[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].pair;
        }
        return MapsKt.mapOf(pairs);
    }
}
