// Stand-in: Lottie's SplitDimensionPathKeyframeAnimation, a point animation made of separate x and
// y float animations; it has no keyframes of its own.
package o2;

import android.graphics.PointF;

import java.util.Collections;

public final class j_2 extends a_2<PointF, PointF> {

    public final c_2 xAnimation;
    public final c_2 yAnimation;

    public j_2(c_2 xAnimation, c_2 yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }
}
