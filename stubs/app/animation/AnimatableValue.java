// Stand-in: Lottie's AnimatableValue, a property that can change over time. The recovered shape
// models hold positions under this name, and the animatable values implement it.
package app.animation;

import java.util.List;

import animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public interface AnimatableValue<K, A> {

    /** Builds the keyframe animation that plays this value. */
    BaseKeyframeAnimation<K, A> createAnimation();

    /** The keyframes of this value. */
    List<Keyframe<K>> getKeyframes();

    /** True when the value never changes. */
    boolean isStatic();
}
