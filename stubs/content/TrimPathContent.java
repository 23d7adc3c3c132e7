// Stand-in: Lottie's TrimPathContent, the content TrimPath.toContent makes from the layer and the
// model (no drawable).
package content;

import app.shape.model.TrimPath;
import layer.AnimationLayer;

public final class TrimPathContent extends ShapeContent {

    public TrimPathContent(AnimationLayer layer, TrimPath model) {
        super(null, layer, model);
    }
}
