// Stand-in: Lottie's BaseKeyframeAnimation (its constructor is not public, so it cannot be
// extended here), under the short name the recovered animatable values return from a(). It keeps
// the keyframes it was built from.
package o2;

import java.util.List;

public abstract class a_2<K, A> {

    public final List<? extends y2.a_2<K>> keyframes;

    protected a_2(List<? extends y2.a_2<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
