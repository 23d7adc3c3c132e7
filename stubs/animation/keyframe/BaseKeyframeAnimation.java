// Stand-in: Lottie's BaseKeyframeAnimation (its constructor is not public, so it cannot be
// extended here), the type the animatable values' createAnimation() returns. It keeps the
// keyframes it was built from.
package animation.keyframe;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public abstract class BaseKeyframeAnimation<K, A> {

    public final List<? extends Keyframe<K>> keyframes;

    protected BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
