/*
 * The common contract for shape models that produce drawable content for a layer.
 */
package app.shape.model;

import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public interface ShapeModel {

    /**
     * May return null, as MergePaths does when merge paths are turned off.
     */
    ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel);
}
