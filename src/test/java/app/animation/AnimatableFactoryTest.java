/*
 * Checks which keyframe animation AnimatableFactory builds for each type number, all from one
 * shared single-keyframe list.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.BaseKeyframeAnimation;
import animation.keyframe.ColorKeyframeAnimation;
import animation.keyframe.GradientPointScaleKeyframeAnimation;
import animation.keyframe.IntegerKeyframeAnimation;
import animation.keyframe.ShapeKeyframeAnimation;
import animation.keyframe.TextKeyframeAnimation;

public class AnimatableFactoryTest {

    @Test
    public void eachTypeBuildsItsAnimationFromTheKeyframes() {
        List<Keyframe<Integer>> keyframes = Collections.singletonList(new Keyframe<>(7));
        // Types and expected classes pair by index: types 1, 3 and 4 all give
        // GradientPointScaleKeyframeAnimation, and -1, outside 0 to 6, gives TextKeyframeAnimation
        // as 6 does.
        int[] types = {0, 1, 2, 3, 4, 5, 6, -1};
        Class<?>[] animations = {ColorKeyframeAnimation.class, GradientPointScaleKeyframeAnimation.class, IntegerKeyframeAnimation.class, GradientPointScaleKeyframeAnimation.class, GradientPointScaleKeyframeAnimation.class,
                ShapeKeyframeAnimation.class, TextKeyframeAnimation.class, TextKeyframeAnimation.class};

        for (int i = 0; i < types.length; i++) {
            BaseKeyframeAnimation animation = new AnimatableFactory(types[i], keyframes).createAnimation();
            assertEquals(animations[i], animation.getClass());
            // assertSame, not assertEquals: the animation must hold the very list passed to the
            // factory.
            assertSame(keyframes, animation.keyframes);
        }
        // The three gradient-point types differ only in mode: type 1 gives mode 0, type 3 gives
        // mode 1 and type 4 gives mode 2.
        assertEquals(0, ((GradientPointScaleKeyframeAnimation) new AnimatableFactory(1, keyframes).createAnimation()).mode);
        assertEquals(1, ((GradientPointScaleKeyframeAnimation) new AnimatableFactory(3, keyframes).createAnimation()).mode);
        assertEquals(2, ((GradientPointScaleKeyframeAnimation) new AnimatableFactory(4, keyframes).createAnimation()).mode);
    }
}
