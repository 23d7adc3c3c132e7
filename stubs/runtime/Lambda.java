// Stand-in: kotlin.jvm.internal.Lambda under the plain name that some recovered lambda classes
// extend. It is the real Lambda, so those lambdas flow into Kotlin code as they are.
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
