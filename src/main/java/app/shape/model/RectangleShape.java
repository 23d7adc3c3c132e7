/*
 * A single model class covers two shapes, and the constructor used decides which. The first
 * constructor takes an animated position and a size factory and sets type 0. The second takes an
 * animated float as position and a shape value as size and sets type 1. toContent and toString
 * switch on type: 0 gives a RectangleContent, and any other value gives a CircleContent.
 */
package app.shape.model;

import app.animation.AnimatableFactory;
import app.animation.AnimatableFloatValue;
import app.animation.AnimatableShapeValue;
import app.animation.AnimatableValue;

import content.CircleContent;
import content.RectangleContent;
import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class RectangleShape implements ShapeModel {
    // 0 for a rectangle, 1 for the shape built by the second constructor
    public final int type;
    /**
     * size is declared as Object because it holds either an AnimatableFactory or an
     * AnimatableShapeValue, depending on the constructor. type tells which one it is.
     */
    public final Object size;
    /**
     * The raw AnimatableValue type lets it accept the position value of either constructor.
     */
    public final AnimatableValue position;
    public final AnimatableFloatValue cornerRadius;
    public final String name;
    public final boolean hidden;

    public RectangleShape(String name, AnimatableValue position, AnimatableFactory size, AnimatableFloatValue cornerRadius, boolean hidden) {
        this.type = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    /**
     * Parameters here come in a different order from the first constructor: corner radius comes
     * before position and size.
     */
    public RectangleShape(String name, AnimatableFloatValue cornerRadius, final AnimatableFloatValue position, final AnimatableShapeValue size, boolean hidden) {
        this.type = 1;
        this.name = name;
        this.cornerRadius = cornerRadius;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
    }


    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        // Only the constructors set type, so any value other than 0 here is 1.
        switch (type) {
            case 0:
                return new RectangleContent(drawable, layerModel, this);
            default:
                return new CircleContent(drawable, layerModel, this);
        }
    }

    @Override
    public String toString() {
        // Only the type-0 shape prints its position and size; the other falls back to
        // Object.toString.
        switch (type) {
            case 0:
                return "RectangleShape{" +
                        "position=" + position +
                        ", size=" + size +
                        '}';
            default:
                return super.toString();
        }
    }
}
