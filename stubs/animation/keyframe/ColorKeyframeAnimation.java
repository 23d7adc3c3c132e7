// Stand-in: Lottie's ColorKeyframeAnimation, built by AnimatableFactory of type 0.
package animation.keyframe;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class ColorKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {

    public ColorKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
