package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AnimatableFactoryTest {

    @Test
    public void eachTypeBuildsItsAnimationFromTheKeyframes() {
        List<y2.a_2<Integer>> keyframes = Collections.singletonList(new y2.a_2<>(7));
        int[] types = {0, 1, 2, 3, 4, 5, 6, -1};
        Class<?>[] animations = {o2.b_2.class, o2.d.class, o2.e_2.class, o2.d.class, o2.d.class,
                o2.i_2.class, o2.k_2.class, o2.k_2.class};

        for (int i = 0; i < types.length; i++) {
            o2.a_2 animation = new AnimatableFactory(types[i], keyframes).a();
            assertEquals(animations[i], animation.getClass());
            assertSame(keyframes, animation.keyframes);
        }
        assertEquals(0, ((o2.d) new AnimatableFactory(1, keyframes).a()).mode);
        assertEquals(1, ((o2.d) new AnimatableFactory(3, keyframes).a()).mode);
        assertEquals(2, ((o2.d) new AnimatableFactory(4, keyframes).a()).mode);
    }
}
