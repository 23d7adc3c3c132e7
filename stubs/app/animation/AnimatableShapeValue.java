// Stand-in: Lottie's AnimatableShapeValue, keyframes of path shapes. Like AnimatableFactory of
// type 5, createAnimation() builds the shape animation; it is list-backed only, so the pool and
// tracking hooks throw.
package app.animation;

import android.graphics.Path;

import java.util.List;

import app.shape.model.ShapeData;
import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.BaseKeyframeAnimation;
import animation.keyframe.ShapeKeyframeAnimation;

public final class AnimatableShapeValue extends AnimatableValueBase {

    public AnimatableShapeValue(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        return new ShapeKeyframeAnimation((List) values);
    }

    @Override
    public Poolable createItem() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFirstAdded() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onLastRemoved() {
        throw new UnsupportedOperationException();
    }
}
