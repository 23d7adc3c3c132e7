// Stand-in: Lottie's IntegerKeyframeAnimation, built by AnimatableFactory of type 2.
package animation.keyframe;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
