// Stand-in: Lottie's IntegerKeyframeAnimation, built by AnimatableFactory of type 2.
package o2;

import java.util.List;

public final class e_2 extends a_2<Integer, Integer> {

    public e_2(List<y2.a_2<Integer>> keyframes) {
        super(keyframes);
    }
}
