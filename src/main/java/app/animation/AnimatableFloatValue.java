/*
 * Float-valued keyframe list whose createAnimation() wraps the stored keyframes in a
 * FloatKeyframeAnimation. The no-argument constructor seeds one keyframe holding 0.0, and the pool
 * and tracking hooks throw UnsupportedOperationException.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;
import animation.keyframe.BaseKeyframeAnimation;
import animation.keyframe.FloatKeyframeAnimation;

public final class AnimatableFloatValue extends AnimatableValueBase {
    /**
     * Goes through AnimatableValueBase(Float), so the value is one immutable single-keyframe list
     * and isStatic() depends on that keyframe.
     */
    public AnimatableFloatValue() {
        super(Float.valueOf(0.0f));
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation((List) this.values);
    }

    public AnimatableFloatValue(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final Poolable createItem() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onFirstAdded() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onLastRemoved() {
        throw new UnsupportedOperationException();
    }
}
