/*
 * Holds the values of a single-color stroke: color, opacity, width, line cap and join, miter
 * limit, and a dash pattern with offset, plus a name and hidden flag. toContent builds a
 * StrokeContent from this model for a drawable and layer.
 */
package app.shape.model;

import java.util.ArrayList;
import java.util.List;

import app.animation.AnimatableFactory;
import app.animation.AnimatableFloatValue;

import content.ShapeContent;
import content.StrokeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class SolidStroke implements ShapeModel{
    public final String name;
    public final AnimatableFloatValue color;
    public final List<AnimatableFloatValue> dashPattern;
    public final AnimatableFactory opacity;
    public final AnimatableFactory width;
    public final AnimatableFloatValue dashOffset;
    public final int lineCap;
    public final int lineJoin;
    public final float miterLimit;
    public final boolean hidden;

    public SolidStroke(String name, AnimatableFloatValue color, ArrayList<AnimatableFloatValue> dashPattern, AnimatableFactory opacity, AnimatableFactory width, AnimatableFloatValue dashOffset, int lineCap, int lineJoin, float miterLimit, boolean hidden) {
        this.name = name;
        this.color = color;
        // The given ArrayList is stored without being copied.
        this.dashPattern = dashPattern;
        this.opacity = opacity;
        this.width = width;
        this.dashOffset = dashOffset;
        // lineCap, lineJoin and miterLimit are plain values rather than animated ones, so they
        // stay the same for the whole animation.
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        // Builds a new StrokeContent on each call.
        return new StrokeContent(drawable, layerModel, this);
    }
}
