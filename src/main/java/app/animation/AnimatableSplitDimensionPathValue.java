/*
 * Point value kept as two independent float values, one per axis. createAnimation() builds a float
 * animation for each axis and joins them in a SplitDimensionPathKeyframeAnimation, and isStatic()
 * asks both axes. The keyframes stay inside the two axis values, so this class offers no keyframe
 * list of its own.
 */
package app.animation;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.BaseKeyframeAnimation;
import animation.keyframe.FloatKeyframeAnimation;
import animation.keyframe.SplitDimensionPathKeyframeAnimation;

/**
 * Position split into separate x and y float values, which createAnimation() combines into one
 * point animation.
 */
public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue animatableFloatValue, AnimatableFloatValue animatableFloatValue2) {
        this.xDimension = animatableFloatValue;
        this.yDimension = animatableFloatValue2;
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // The casts hold because AnimatableFloatValue.createAnimation() always returns a
        // FloatKeyframeAnimation; each call builds two new axis animations.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) this.xDimension.createAnimation(), (FloatKeyframeAnimation) this.yDimension.createAnimation());
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // Callers that need keyframes must read xDimension and yDimension directly.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Both axes must be static; for example, a static x with a two-keyframe y gives false.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
