// Stand-in: Lottie's AnimatableShapeValue, keyframes of path shapes. Like AnimatableFactory of
// type 5, a() builds the shape animation; it is list-backed only, so the pool and tracking hooks
// throw.
package app.animation;

import android.graphics.Path;

import java.util.List;

import app.shape.model.ShapeData;
import e4.j_2;

public final class AnimatableShapeValue extends AnimatableValueBase {

    public AnimatableShapeValue(List<y2.a_2<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public o2.a_2<ShapeData, Path> a() {
        return new o2.i_2((List) values);
    }

    @Override
    public j_2 createItem() {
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
