// Stand-in: Lottie's ShapeKeyframeAnimation (shapes in, paths out), built by AnimatableFactory of
// type 5.
package animation.keyframe;

import android.graphics.Path;

import java.util.List;

import app.shape.model.ShapeData;
import com.airbnb.lottie.value.Keyframe;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }
}
