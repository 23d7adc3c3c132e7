// Stand-in: the short name under which the recovered animatable values implement Lottie's
// AnimatableValue (see AnimatableSplitPointValue, which holds its members).
package app.animation;

public interface e_2<K, A> extends AnimatableSplitPointValue<K, A> {
}
