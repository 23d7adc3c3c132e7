// Stand-in: Lottie's FloatKeyframeAnimation, built by AnimatableFloatValue.
package animation.keyframe;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

/**
 * Keeps only its keyframes, whereas Lottie's FloatKeyframeAnimation interpolates float values
 * between them.
 */
public final class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
