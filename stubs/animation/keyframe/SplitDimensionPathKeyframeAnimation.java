// Stand-in: Lottie's SplitDimensionPathKeyframeAnimation, a point animation made of separate x and
// y float animations; it has no keyframes of its own.
package animation.keyframe;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {

    public final FloatKeyframeAnimation xAnimation;
    public final FloatKeyframeAnimation yAnimation;

    public SplitDimensionPathKeyframeAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }
}
