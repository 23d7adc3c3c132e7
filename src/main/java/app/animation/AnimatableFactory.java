package app.animation;

import e4.j_2;

import java.util.List;

/**
 * Keyframe-list value whose a() builds an animation chosen by type. The pool and tracking hooks
 * always throw.
 */
public final class AnimatableFactory extends AnimatableValueBase {
    public final int type;

    @Override
    public final o2.a_2 a() {
        // Types 1, 3 and 4 share o2.d with a mode argument of 0, 1 and 2. Any type above 5, or any
        // negative type, falls through to o2.k_2.
        switch (this.type) {
            case 0:
                return new o2.b_2((List) this.values);
            case 1:
                return new o2.d(0, (List) this.values);
            case 2:
                return new o2.e_2((List) this.values);
            case 3:
                return new o2.d(1, (List) this.values);
            case 4:
                return new o2.d(2, (List) this.values);
            case 5:
                return new o2.i_2((List) this.values);
            default:
                return new o2.k_2((List) this.values);
        }
    }

    public AnimatableFactory(int i, List list) {
        super(list);
        this.type = i;
    }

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
