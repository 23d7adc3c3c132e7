// Stand-in: kotlin.jvm.functions.Function0; the short name that the recovered code's no-argument
// lambdas implement. It extends the real Function0, so they flow into Kotlin code as they are.
package jc;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
