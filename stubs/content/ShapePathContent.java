// Stand-in: Lottie's ShapeContent (a path), the content ShapePath.toContent makes.
package content;

import app.shape.model.ShapePath;
import layer.AnimationLayer;
import render.LottieDrawable;

public final class ShapePathContent extends ShapeContent {

    public ShapePathContent(LottieDrawable drawable, AnimationLayer layer, ShapePath model) {
        super(drawable, layer, model);
    }
}
