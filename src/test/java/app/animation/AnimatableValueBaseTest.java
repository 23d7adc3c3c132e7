/*
 * Checks two services AnimatableValueBase gives its subclasses, through Counting, which counts
 * each callback. The first is a pool of Poolable items that reuses released ones and keeps at most
 * twenty. The second is identity tracking of keys, which calls onFirstAdded when the tracked set
 * stops being empty and onLastRemoved when it empties.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import animation.keyframe.BaseKeyframeAnimation;

public class AnimatableValueBaseTest {

    /** Counts what the base asks of its subclass. */
    private static final class Counting extends AnimatableValueBase {
        int created;
        int firstAdded;
        int lastRemoved;

        Counting(int kind) {
            super(kind);
        }

        @Override
        public BaseKeyframeAnimation createAnimation() {
            return null;
        }

        @Override
        public Poolable createItem() {
            created++;
            return new Poolable() { };
        }

        @Override
        public void onFirstAdded() {
            firstAdded++;
        }

        @Override
        public void onLastRemoved() {
            lastRemoved++;
        }
    }

    @Test
    public void poolReusesReleasedItemsAndKeepsAtMostTwenty() {
        Counting pool = new Counting(0);
        Poolable item = pool.obtainItem();
        pool.releaseItem(item);
        assertSame(item, pool.obtainItem());

        // After one create, 25 releases go into the empty pool; the next 20 obtains create nothing
        // and the 21st creates, so exactly twenty were kept.
        for (int i = 0; i < 25; i++) {
            pool.releaseItem(new Poolable() { });
        }
        for (int i = 0; i < 20; i++) {
            pool.obtainItem();
        }
        assertEquals(1, pool.created);
        pool.obtainItem();
        assertEquals(2, pool.created);
    }

    @Test
    public void trackingCallsBackOnFirstAddAndLastRemove() {
        Counting tracker = new Counting(2);
        // Equal but distinct: the set tracks by identity.
        String first = new String("key");
        String second = new String("key");

        // Adding first twice and the equal but distinct second calls onFirstAdded only once, on
        // the add into the empty set.
        tracker.setTracked(first, true);
        tracker.setTracked(second, true);
        tracker.setTracked(first, true);
        assertEquals(1, tracker.firstAdded);

        // Removing first twice still leaves second tracked, so no callback comes until second
        // goes.
        tracker.setTracked(first, false);
        tracker.setTracked(first, false);
        assertEquals(0, tracker.lastRemoved);
        tracker.setTracked(second, false);
        assertEquals(1, tracker.lastRemoved);
    }
}
