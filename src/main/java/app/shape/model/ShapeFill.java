/*
 * Holds the values of a solid fill: an enabled flag, the path fill type, animated color and
 * opacity, plus a name and hidden flag. toContent builds a FillContent from this model for a
 * drawable and layer.
 */
package app.shape.model;

import android.graphics.Path;

import app.animation.AnimatableFactory;

import content.FillContent;
import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class ShapeFill implements ShapeModel{
    public final String name;
    /**
     * fillEnabled is separate from hidden, and both are kept exactly as given.
     */
    public final boolean fillEnabled;
    /**
     * As in GradientFill, this decides inside versus outside for paths that cross themselves.
     */
    public final Path.FillType fillType;
    public final AnimatableFactory color;
    public final AnimatableFactory opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableFactory color, AnimatableFactory opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }


    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        // Builds a new FillContent on each call.
        return new FillContent(drawable, layerModel, this);
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
