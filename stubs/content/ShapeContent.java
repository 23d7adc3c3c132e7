// Stand-in: Lottie's Content, what a shape model becomes inside a drawable. It keeps the drawable,
// the layer and the model it was made from (null where a content is made without them).
package content;

import app.shape.model.ShapeModel;
import layer.AnimationLayer;
import render.LottieDrawable;

public abstract class ShapeContent {

    public final LottieDrawable drawable;
    public final AnimationLayer layer;
    public final ShapeModel model;

    protected ShapeContent(LottieDrawable drawable, AnimationLayer layer, ShapeModel model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
    }
}
