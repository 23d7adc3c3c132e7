/*
 * Shared base whose one values collection plays a role chosen by the constructor: a keyframe List
 * (the List and Float constructors, kind 0), a pool ArrayDeque (the int constructor with any kind
 * but 2), or an identity-based Set (kind 2). Each method casts values to the role it expects.
 * getKeyframes, isStatic and toString read the list, obtainItem and releaseItem use the queue, and
 * setTracked uses the set. Subclasses supply createItem for an empty pool and the onFirstAdded and
 * onLastRemoved callbacks that setTracked fires when the set fills or empties.
 */
package app.animation;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import com.airbnb.lottie.value.Keyframe;

public abstract class AnimatableValueBase implements AnimatableValue {
    public int kind;
    public final Collection values;

    // Kind 2 tracks an identity set; any other kind uses a pool queue.
    public AnimatableValueBase(int i) {
        this.kind = i;
        if (i != 2) {
            this.values = new ArrayDeque<>(20);
            return;
        }
        // Identity-based membership compares with ==, so two equal but distinct objects are
        // tracked as separate entries.
        this.values = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    public AnimatableValueBase(List list) {
        this.kind = 0;
        this.values = list;
    }

    @Override
    public final List getKeyframes() {
        // Returns the stored collection itself, so changes made through the returned list reach
        // this object.
        return (List) this.values;
    }

    @Override
    public final boolean isStatic() {
        // Static when there are no keyframes, or exactly one keyframe whose own isStatic() holds.
        return ((List) this.values).isEmpty() || (((List) this.values).size() == 1 && ((Keyframe) ((List) this.values).get(0)).isStatic());
    }

    public AnimatableValueBase(Float f) {
        // Collections.singletonList is immutable, so a value built this way can't gain keyframes
        // later.
        this(Collections.singletonList(new Keyframe<>(f)));
    }

    public abstract Poolable createItem();

    // Reuses a pooled item, creating a new one when the pool is empty.
    public final Poolable obtainItem() {
        Poolable item = (Poolable) ((Queue) this.values).poll();
        // ArrayDeque.poll() returns null on an empty queue, which is what triggers createItem().
        return item == null ? createItem() : item;
    }

    public abstract void onFirstAdded();

    public abstract void onLastRemoved();

    // Keeps at most 20 items in the pool.
    public final void releaseItem(Poolable item) {
        // When the pool already holds 20 items, the released item is not kept.
        if (((Queue) this.values).size() < 20) {
            ((Queue) this.values).offer(item);
        }
    }

    public final void setTracked(Object o, boolean z) {
        // Size is read before the change, so the callbacks fire only on the 0→1 and 1→0
        // transitions. Re-adding a present object or removing an absent one changes nothing and
        // fires nothing.
        int size = ((Set) this.values).size();
        if (z) {
            ((Set) this.values).add(o);
            if (size == 0) {
                onFirstAdded();
            }
        } else if (((Set) this.values).remove(o) && size == 1) {
            onLastRemoved();
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 prints keyframes; a list [a, b] gives "values=[a, b]" and an empty list
        // gives "".
        switch (this.kind) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                if (!((List) this.values).isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(((List) this.values).toArray()));
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
