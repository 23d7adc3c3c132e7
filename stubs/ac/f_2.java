// Stand-in: kotlin.Pair; the short name under which the recovered code builds the pairs it hands
// to bc.f_2.o0 (mapOf). kotlin.Pair is final, so this holds a real Pair.
package ac;

import kotlin.Pair;

public final class f_2<A, B> {
    public final Pair<A, B> pair;

    public f_2(A first, B second) {
        this.pair = new Pair<>(first, second);
    }
}
