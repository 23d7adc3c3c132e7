// Stand-in: Lottie's AnimatableValue, a property that can change over time. The recovered shape
// models hold positions under this name; the values themselves implement it as e_2.
package app.animation;

import java.util.List;

public interface AnimatableSplitPointValue<K, A> {

    /** Builds the keyframe animation that plays this value. */
    o2.a_2<K, A> a();

    /** The keyframes of this value. */
    List<y2.a_2<K>> b();

    /** True when the value never changes. */
    boolean c();
}
