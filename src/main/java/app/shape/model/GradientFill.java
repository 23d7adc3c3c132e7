/*
 * Holds the values of an animated gradient fill: gradient type, path fill type, start and end
 * points, gradient colors and opacity, plus a name and hidden flag. toContent builds a
 * GradientFillContent for a drawable and layer and passes this model as the source of its values.
 * All fields are final.
 */
package app.shape.model;

import android.graphics.Path;

import app.animation.AnimatableFactory;

import content.GradientFillContent;
import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class GradientFill implements ShapeModel {
    public final String name;
    /**
     * Kept as a plain int exactly as passed in; this class gives its values no meaning.
     */
    public final int gradientType;
    /**
     * FillType decides which areas count as inside when a path crosses itself, for example winding
     * versus even-odd.
     */
    public final Path.FillType fillType;
    public final AnimatableFactory startPoint;
    public final AnimatableFactory endPoint;
    public final AnimatableFactory gradientColor;
    public final AnimatableFactory opacity;
    public final boolean hidden;

    public GradientFill(String name, int gradientType, Path.FillType fillType, AnimatableFactory startPoint, AnimatableFactory endPoint, AnimatableFactory gradientColor, AnimatableFactory opacity, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.name = name;
        this.hidden = hidden;
    }


    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        // Each call builds a new content object; nothing is cached here.
        return new GradientFillContent(drawable, layerModel, this);
    }

}
