// Stand-in: Lottie's ColorKeyframeAnimation, built by AnimatableFactory of type 0.
package o2;

import java.util.List;

public final class b_2 extends a_2<Integer, Integer> {

    public b_2(List<y2.a_2<Integer>> keyframes) {
        super(keyframes);
    }
}
