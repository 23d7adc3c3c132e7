// Stand-in: kotlin.jvm.functions.Function0 under a plain name; it extends the real one, so the
// recovered lambdas flow into Kotlin code as they are.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
