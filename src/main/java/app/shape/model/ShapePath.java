/*
 * Identifies one animated path by its index and carries a name and hidden flag. toContent builds a
 * ShapePathContent and passes this model to it.
 */
package app.shape.model;

import app.animation.AnimatableFactory;

import content.ShapeContent;
import content.ShapePathContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class ShapePath implements ShapeModel{

    public final String name;
    /**
     * index is kept as given and printed by toString along with the name.
     */
    public final int index;
    public final AnimatableFactory shapePath;
    public final boolean hidden;

    public ShapePath(String name, int index, AnimatableFactory shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        // Builds a new content object on each call.
        return new ShapePathContent(drawable, layerModel, this);
    }

    @Override
    public String toString() {
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }
}
