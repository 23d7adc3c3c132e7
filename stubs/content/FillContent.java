// Stand-in: Lottie's FillContent, the content ShapeFill.toContent makes.
package content;

import app.shape.model.ShapeFill;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class FillContent extends ShapeContent {

    public FillContent(LottieDrawable drawable, AnimationLayer layer, ShapeFill model) {
        super(drawable, layer, model);
    }
}
