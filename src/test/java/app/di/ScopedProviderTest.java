/*
 * Checks that ScopedProvider builds once and hands back that one instance on every get. A factory
 * that calls back into the provider mid-build, so that two different objects come out, makes get
 * throw IllegalStateException.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ScopedProviderTest {

    @Test
    public void buildsOnceAndReturnsTheSameInstance() {
        AtomicInteger builds = new AtomicInteger();
        ScopedProvider<Object> provider = new ScopedProvider<>(() -> {
            builds.incrementAndGet();
            return new Object();
        });

        assertSame(provider.get(), provider.get());
        assertEquals(1, builds.get());
    }

    @Test(expected = IllegalStateException.class)
    public void refusesARecursiveCallReturningADifferentResult() {
        AtomicInteger calls = new AtomicInteger();
        // A one-element array lets the lambda reach the provider it is being passed to.
        ScopedProvider<?>[] self = new ScopedProvider<?>[1];
        self[0] = new ScopedProvider<>(() -> {
            // The first build calls back into the provider, which builds a second object.
            if (calls.getAndIncrement() == 0) {
                self[0].get();
            }
            return new Object();
        });

        self[0].get();
    }
}
