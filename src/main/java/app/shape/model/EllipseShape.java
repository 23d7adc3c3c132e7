/*
 * Holds the values of an animated ellipse: a name, an animated position, a size source, and flags
 * for reversed and hidden. toContent turns these into an EllipseContent tied to a drawable and
 * layer. Nothing in this class changes after construction.
 */
package app.shape.model;

import android.graphics.PointF;

import app.animation.AnimatableFactory;
import app.animation.AnimatableValue;

import content.EllipseContent;
import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class EllipseShape implements ShapeModel {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableFactory size;
    public final boolean isReversed;
    public final boolean hidden;

    public EllipseShape(String name, AnimatableValue<PointF, PointF> position, AnimatableFactory size, boolean isReversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.isReversed = isReversed;
        this.hidden = hidden;
    }


    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        // Makes a new EllipseContent on every call and passes this model in as the source of its
        // values.
        return new EllipseContent(drawable, layerModel, this);
    }
}
