/*
 * Holds the values of an animated polystar: a type, a point count, position and rotation, inner
 * and outer radius, and inner and outer roundness, plus a name and hidden flag. toContent builds a
 * PolystarContent from this model. All fields are final and set only in the constructor.
 */
package app.shape.model;

import android.graphics.PointF;

import app.animation.AnimatableFloatValue;
import app.animation.AnimatableValue;

import content.PolystarContent;
import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class PolystarShape implements ShapeModel {

    /**
     * type is a plain int supplied by the caller; this class does not check it.
     */
    public final int type;

    public final String name;

    /**
     * points is an animated value, so the point count can change over time.
     */
    public final AnimatableFloatValue points;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableFloatValue rotation;
    public final AnimatableFloatValue innerRadius;
    public final AnimatableFloatValue outerRadius;

    /**
     * Inner and outer points each get their own roundness value.
     */
    public final AnimatableFloatValue innerRoundedness;
    public final AnimatableFloatValue outerRoundedness;
    public final boolean hidden;

    public PolystarShape(String name, int type, AnimatableFloatValue points, AnimatableValue<PointF, PointF> position, AnimatableFloatValue rotation, AnimatableFloatValue innerRadius, AnimatableFloatValue outerRadius, AnimatableFloatValue innerRoundedness, AnimatableFloatValue outerRoundedness, boolean hidden) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
        this.hidden = hidden;
    }


    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        // Builds a new PolystarContent on each call.
        return new PolystarContent(drawable, layerModel, this);
    }

}
