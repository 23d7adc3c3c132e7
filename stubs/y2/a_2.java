// Stand-in: the short name under which the recovered code uses Lottie's Keyframe; c() is its
// isStatic().
package y2;

import com.airbnb.lottie.value.Keyframe;

public class a_2<T> extends Keyframe<T> {

    /** A keyframe that holds one value for the whole animation. */
    public a_2(T value) {
        super(value);
    }

    public boolean c() {
        return isStatic();
    }
}
