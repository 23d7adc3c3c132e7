// Stand-in: Lottie's TextKeyframeAnimation, built by AnimatableFactory for any type other than
// 0 to 5.
package o2;

import java.util.List;

public final class k_2 extends a_2<Object, Object> {

    public k_2(List<y2.a_2<Object>> keyframes) {
        super(keyframes);
    }
}
