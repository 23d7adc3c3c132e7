// Stand-in: one class for three of Lottie's keyframe animations, told apart by mode: 0 gradient
// color (GradientColorKeyframeAnimation), 1 point (PointKeyframeAnimation), 2 scale
// (ScaleKeyframeAnimation). AnimatableFactory builds it for types 1, 3 and 4.
package o2;

import java.util.List;

public final class d extends a_2<Object, Object> {

    public final int mode;

    public d(int mode, List<y2.a_2<Object>> keyframes) {
        super(keyframes);
        this.mode = mode;
    }
}
