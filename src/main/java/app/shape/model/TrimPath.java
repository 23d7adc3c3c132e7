/*
 * Holds the values of an animated path trim: start, end and offset, plus a type and a hidden flag.
 * toContent builds a TrimPathContent that receives the layer and this model, but not the drawable.
 */
package app.shape.model;

import app.animation.AnimatableFloatValue;

import content.ShapeContent;
import content.TrimPathContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class TrimPath implements ShapeModel {
    public final int type;
    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    public final AnimatableFloatValue offset;
    public final boolean hidden;

    public TrimPath(String name, int type, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean hidden) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        // The drawable is not passed on; TrimPathContent gets only the layer and this model.
        return new TrimPathContent(layerModel, this);
    }

    @Override
    public String toString() {
        // Prints start, end and offset, each through its own toString.
        return "Trim Path: {" +
                "start: " + start +
                ", end: " + end +
                ", offset: " + offset +
                "}";
    }
}
