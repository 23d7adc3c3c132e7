// Stand-in: Lottie's GradientStrokeContent, the content GradientStroke.toContent makes.
package content;

import app.shape.model.GradientStroke;
import layer.AnimationLayer;
import render.LottieDrawable;

/**
 * Keeps only its arguments, whereas Lottie's GradientStrokeContent also builds the model's color
 * and point animations.
 */
public final class GradientStrokeContent extends ShapeContent {

    public GradientStrokeContent(LottieDrawable drawable, AnimationLayer layer, GradientStroke model) {
        super(drawable, layer, model);
    }
}
