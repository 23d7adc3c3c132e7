// Stand-in: kotlin.jvm.functions.Function1; the short name that the recovered code's one-argument
// lambdas implement. It extends the real Function1, so they flow into Kotlin code as they are.
package jc;

import kotlin.jvm.functions.Function1;

public interface l<P, R> extends Function1<P, R> {
}
