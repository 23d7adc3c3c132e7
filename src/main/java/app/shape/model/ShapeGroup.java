/*
 * Gathers a list of shape models under one name and turns them into a single ShapeGroupContent.
 * Because the group is itself a ShapeModel, a group can contain other groups.
 */
package app.shape.model;

import java.util.Arrays;
import java.util.List;

import content.ShapeContent;
import content.ShapeGroupContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class ShapeGroup implements ShapeModel{
    public final String name;
    public final List<ShapeModel> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<ShapeModel> shapes, boolean hidden){
        this.name = name;
        // The list is kept as given, not copied.
        this.shapes = shapes;
        this.hidden = hidden;
    }


    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        return new ShapeGroupContent(drawable, layerModel, this);
    }

    @Override
    public String toString() {
        // Prints each child through its own toString, so nested groups print recursively.
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }
}
