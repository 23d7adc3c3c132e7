/*
 * Holds the values of an animated gradient stroke. It has the same gradient values as a gradient
 * fill, plus stroke width, line cap and join, miter limit, and a dash pattern with offset.
 * toContent builds a GradientStrokeContent from this model for a drawable and layer.
 */
package app.shape.model;

import java.util.ArrayList;
import java.util.List;

import app.animation.AnimatableFactory;
import app.animation.AnimatableFloatValue;

import content.GradientStrokeContent;
import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class GradientStroke implements ShapeModel {
    public final String name;
    public final int gradientType;
    public final AnimatableFactory startPoint;
    public final AnimatableFactory endPoint;
    public final AnimatableFactory gradientColor;
    public final AnimatableFactory opacity;
    public final AnimatableFloatValue width;
    /**
     * lineCap and lineJoin are stored as the plain ints passed in.
     */
    public final int lineCap;
    public final int lineJoin;
    /**
     * miterLimit limits how far a sharp join may reach before it is cut off, and it matters only
     * for miter joins.
     */
    public final float miterLimit;
    /**
     * The ArrayList given to the constructor is stored as it is, not copied, so later changes made
     * by the caller show through.
     */
    public final List<AnimatableFloatValue> dashPattern;
    /**
     * dashOffset moves where the dash pattern starts along the path.
     */
    public final AnimatableFloatValue dashOffset;
    public final boolean hidden;

    public GradientStroke(String name, int gradientType, AnimatableFactory startPoint, AnimatableFactory endPoint, AnimatableFactory gradientColor, AnimatableFactory opacity, AnimatableFloatValue width, int lineCap, int lineJoin, float miterLimit, ArrayList<AnimatableFloatValue> dashPattern, AnimatableFloatValue dashOffset, boolean hidden) {
        this.name = name;
        this.gradientType = gradientType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.width = width;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.dashPattern = dashPattern;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }


    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        // Each call builds a new content object.
        return new GradientStrokeContent(drawable, layerModel, this);
    }

}
