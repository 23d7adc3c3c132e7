// Stand-in: Lottie's TextKeyframeAnimation, built by AnimatableFactory for any type other than
// 0 to 5.
package animation.keyframe;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class TextKeyframeAnimation extends BaseKeyframeAnimation<Object, Object> {

    public TextKeyframeAnimation(List<Keyframe<Object>> keyframes) {
        super(keyframes);
    }
}
