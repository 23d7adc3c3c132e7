/*
 * Shape model holding nine animatable properties, all set once by the constructor: the shape path,
 * a point position, rotation and opacity as type-selected factory values, and float values for
 * scale, skew, skew angle, start opacity and end opacity. The no-argument constructor leaves every
 * property null. toContent returns null, so this model yields no ShapeContent for a drawable or
 * layer.
 */
package app.animation;

import android.graphics.PointF;

import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import app.shape.model.ShapeModel;

public final class ShapeData implements ShapeModel {
    public final AnimatablePathValue shape;
    /**
     * Declared as the general point interface, so it can hold an AnimatableSplitDimensionPathValue
     * or any other point value.
     */
    public final AnimatableValue<PointF, PointF> position;
    /**
     * AnimatableFactory values pick their animation class from their type code when
     * createAnimation() runs.
     */
    public final AnimatableFactory rotation;
    public final AnimatableFloatValue scale;
    public final AnimatableFactory opacity;
    public final AnimatableFloatValue skew;
    public final AnimatableFloatValue skewAngle;
    public final AnimatableFloatValue startOpacity;
    public final AnimatableFloatValue endOpacity;

    public ShapeData() {
        // Every property is null here, so code reading this model must null-check each field.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments map to fields in order: shape, position, rotation, scale, opacity, skew,
     * skewAngle, startOpacity, endOpacity.
     */
    public ShapeData(AnimatablePathValue shapeProperties, AnimatableValue<PointF, PointF> animatableSplitPointValue, AnimatableFactory animatableFactory, AnimatableFloatValue animatableFloatValue, AnimatableFactory animatableFactory2, AnimatableFloatValue animatableFloatValue2, AnimatableFloatValue animatableFloatValue3, AnimatableFloatValue animatableFloatValue4, AnimatableFloatValue animatableFloatValue5) {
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
    public final ShapeContent toContent(LottieDrawable lottieDrawable, AnimationLayer animationLayer) {
        return null;
    }
}
