// Stand-in: kotlin.jvm.internal.Lambda; the short name that the recovered code's lambda classes
// extend. It is the real Lambda, so those lambdas flow into Kotlin code as they are.
package kc;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    protected j_2(int arity) {
        super(arity);
    }
}
