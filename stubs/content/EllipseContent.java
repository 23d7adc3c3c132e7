// Stand-in: Lottie's EllipseContent, the content EllipseShape.toContent makes.
package content;

import app.shape.model.EllipseShape;
import layer.AnimationLayer;
import render.LottieDrawable;

/**
 * Keeps only its arguments, whereas Lottie's EllipseContent also builds the model's position and
 * size animations.
 */
public final class EllipseContent extends ShapeContent {

    public EllipseContent(LottieDrawable drawable, AnimationLayer layer, EllipseShape model) {
        super(drawable, layer, model);
    }
}
