// Stand-in: Lottie's FloatKeyframeAnimation, built by AnimatableFloatValue.
package o2;

import java.util.List;

public final class c_2 extends a_2<Float, Float> {

    public c_2(List<y2.a_2<Float>> keyframes) {
        super(keyframes);
    }
}
