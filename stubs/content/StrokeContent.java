// Stand-in: Lottie's StrokeContent, the content SolidStroke.toContent makes.
package content;

import app.shape.model.SolidStroke;
import layer.AnimationLayer;
import render.LottieDrawable;

/**
 * Keeps only its arguments, whereas Lottie's StrokeContent also builds the model's color, width
 * and opacity animations.
 */
public final class StrokeContent extends ShapeContent {

    public StrokeContent(LottieDrawable drawable, AnimationLayer layer, SolidStroke model) {
        super(drawable, layer, model);
    }
}
