// Stand-in: the content RectangleShape.toContent makes for any type other than 0.
package content;

import app.shape.model.RectangleShape;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class CircleContent extends ShapeContent {

    public CircleContent(LottieDrawable drawable, AnimationLayer layer, RectangleShape model) {
        super(drawable, layer, model);
    }
}
