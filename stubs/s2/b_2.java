// Stand-in: Lottie's ContentModel under the short name app.animation.ShapeData implements; a()
// turns the model into the content drawn for it, or null.
package s2;

import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

public interface b_2 {

    ShapeContent a(LottieDrawable drawable, AnimationLayer layer);
}
