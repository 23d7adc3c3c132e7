// Stand-in: Lottie's ShapeKeyframeAnimation (shapes in, paths out), built by AnimatableFactory of
// type 5.
package o2;

import android.graphics.Path;

import java.util.List;

import app.shape.model.ShapeData;

public final class i_2 extends a_2<ShapeData, Path> {

    public i_2(List<y2.a_2<ShapeData>> keyframes) {
        super(keyframes);
    }
}
