package app.animation;

import java.util.List;
import animation.keyframe.BaseKeyframeAnimation;
import animation.keyframe.ColorKeyframeAnimation;
import animation.keyframe.GradientPointScaleKeyframeAnimation;
import animation.keyframe.IntegerKeyframeAnimation;
import animation.keyframe.ShapeKeyframeAnimation;
import animation.keyframe.TextKeyframeAnimation;

/**
 * Keyframe-list value whose createAnimation() builds an animation chosen by type. The pool and
 * tracking hooks always throw.
 */
public final class AnimatableFactory extends AnimatableValueBase {
    public final int type;

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Types 1, 3 and 4 share GradientPointScaleKeyframeAnimation with a mode argument of 0, 1
        // and 2. Any type above 5, or any negative type, falls through to TextKeyframeAnimation.
        switch (this.type) {
            case 0:
                return new ColorKeyframeAnimation((List) this.values);
            case 1:
                return new GradientPointScaleKeyframeAnimation(0, (List) this.values);
            case 2:
                return new IntegerKeyframeAnimation((List) this.values);
            case 3:
                return new GradientPointScaleKeyframeAnimation(1, (List) this.values);
            case 4:
                return new GradientPointScaleKeyframeAnimation(2, (List) this.values);
            case 5:
                return new ShapeKeyframeAnimation((List) this.values);
            default:
                return new TextKeyframeAnimation((List) this.values);
        }
    }

    public AnimatableFactory(int i, List list) {
        super(list);
        this.type = i;
    }

    @Override
    public final Poolable createItem() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onFirstAdded() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onLastRemoved() {
        throw new UnsupportedOperationException();
    }
}
