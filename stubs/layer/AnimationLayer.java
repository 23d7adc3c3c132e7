// Stand-in: Lottie's BaseLayer, the layer a shape's content belongs to. Contents keep it; no member
// of it is called.
package layer;

public class AnimationLayer {
}
