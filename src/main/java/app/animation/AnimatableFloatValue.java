package app.animation;

import e4.j_2;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableFloatValue extends AnimatableValueBase {
    public AnimatableFloatValue() {
        // The default holds one keyframe of 0.0f in an immutable singleton list.
        super(Float.valueOf(0.0f));
    }

    @Override
    public final o2.a_2<Float, Float> a() {
        return new o2.c_2((List) this.values);
    }

    public AnimatableFloatValue(ArrayList arrayList) {
        super(arrayList);
    }

    /**
     * List-backed only; the pool and tracking hooks always throw.
     */
    @Override
    public final j_2 createItem() {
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
