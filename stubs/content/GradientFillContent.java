// Stand-in: Lottie's GradientFillContent, the content GradientFill.toContent makes.
package content;

import app.shape.model.GradientFill;
import layer.AnimationLayer;
import render.LottieDrawable;

/**
 * Keeps only its arguments, whereas Lottie's GradientFillContent also builds the model's color,
 * opacity and point animations.
 */
public final class GradientFillContent extends ShapeContent {

    public GradientFillContent(LottieDrawable drawable, AnimationLayer layer, GradientFill model) {
        super(drawable, layer, model);
    }
}
