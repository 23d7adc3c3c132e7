// Stand-in: Lottie's PolystarContent, the content PolystarShape.toContent makes.
package content;

import app.shape.model.PolystarShape;
import layer.AnimationLayer;
import render.LottieDrawable;

/**
 * Keeps only its arguments, whereas Lottie's PolystarContent also builds the model's points,
 * radius and rotation animations.
 */
public final class PolystarContent extends ShapeContent {

    public PolystarContent(LottieDrawable drawable, AnimationLayer layer, PolystarShape model) {
        super(drawable, layer, model);
    }
}
