// Stand-in: Lottie's RectangleContent, the content RectangleShape.toContent makes for type 0.
package content;

import app.shape.model.RectangleShape;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class RectangleContent extends ShapeContent {

    public RectangleContent(LottieDrawable drawable, AnimationLayer layer, RectangleShape model) {
        super(drawable, layer, model);
    }
}
