// Stand-in: one class for three of Lottie's keyframe animations, told apart by mode: 0 gradient
// color (GradientColorKeyframeAnimation), 1 point (PointKeyframeAnimation), 2 scale
// (ScaleKeyframeAnimation). AnimatableFactory builds it for types 1, 3 and 4.
package animation.keyframe;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class GradientPointScaleKeyframeAnimation extends BaseKeyframeAnimation<Object, Object> {

    public final int mode;

    public GradientPointScaleKeyframeAnimation(int mode, List<Keyframe<Object>> keyframes) {
        super(keyframes);
        this.mode = mode;
    }
}
