package app.animation;

import android.graphics.PointF;

import app.animation.e_2;
import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

/**
 * Transform properties; any field may be null, since the no-argument constructor passes null for
 * all nine.
 */
public final class ShapeData implements s2.b_2 {
    public final z0.c_2 shape;
    public final e_2<PointF, PointF> position;
    public final AnimatableFactory rotation;
    public final AnimatableFloatValue scale;
    public final AnimatableFactory opacity;
    public final AnimatableFloatValue skew;
    public final AnimatableFloatValue skewAngle;
    public final AnimatableFloatValue startOpacity;
    public final AnimatableFloatValue endOpacity;

    public ShapeData() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are positional, and several slots share a type. Swapping two float values or the
     * two factories still compiles.
     */
    public ShapeData(z0.c_2 shapeProperties, e_2<PointF, PointF> animatableSplitPointValue, AnimatableFactory animatableFactory, AnimatableFloatValue animatableFloatValue, AnimatableFactory animatableFactory2, AnimatableFloatValue animatableFloatValue2, AnimatableFloatValue animatableFloatValue3, AnimatableFloatValue animatableFloatValue4, AnimatableFloatValue animatableFloatValue5) {
        this.shape = shapeProperties;
        this.position = animatableSplitPointValue;
        this.rotation = animatableFactory;
        this.scale = animatableFloatValue;
        this.opacity = animatableFactory2;
        this.skew = animatableFloatValue2;
        this.skewAngle = animatableFloatValue3;
        this.startOpacity = animatableFloatValue4;
        this.endOpacity = animatableFloatValue5;
    }

    @Override
    public final ShapeContent a(LottieDrawable lottieDrawable, AnimationLayer animationLayer) {
        // Always returns null, whatever drawable and layer are passed.
        return null;
    }
}
