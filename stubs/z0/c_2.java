// Stand-in: the type of a transform's first property (app.animation.ShapeData.shape, Lottie's
// anchor point value). Nothing here calls a member of it.
package z0;

public class c_2 {
}
