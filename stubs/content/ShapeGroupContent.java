// Stand-in: Lottie's ContentGroup, the content ShapeGroup.toContent makes.
package content;

import app.shape.model.ShapeGroup;
import layer.AnimationLayer;
import render.LottieDrawable;

/**
 * Keeps only its arguments, whereas Lottie's ContentGroup also makes the contents of the group's
 * items.
 */
public final class ShapeGroupContent extends ShapeContent {

    public ShapeGroupContent(LottieDrawable drawable, AnimationLayer layer, ShapeGroup model) {
        super(drawable, layer, model);
    }
}
