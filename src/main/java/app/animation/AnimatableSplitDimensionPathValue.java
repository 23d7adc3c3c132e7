package app.animation;

import android.graphics.PointF;

import java.util.List;

import app.animation.e_2;

/**
 * Position split into separate x and y float values, which a() combines into one point animation.
 */
public final class AnimatableSplitDimensionPathValue implements e_2<PointF, PointF> {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue animatableFloatValue, AnimatableFloatValue animatableFloatValue2) {
        this.xDimension = animatableFloatValue;
        this.yDimension = animatableFloatValue2;
    }

    @Override
    public final o2.a_2<PointF, PointF> a() {
        return new o2.j_2((o2.c_2) this.xDimension.a(), (o2.c_2) this.yDimension.a());
    }

    @Override
    public final List<y2.a_2<PointF>> b() {
        // No combined keyframe list exists; callers must use xDimension and yDimension instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean c() {
        // Static only when both dimensions are static.
        return this.xDimension.c() && this.yDimension.c();
    }
}
