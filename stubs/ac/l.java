// Stand-in: kotlin.Unit; the short name under which the recovered lambdas return it. Field a is
// the real Unit instance.
package ac;

import kotlin.Unit;

public final class l {
    public static final Unit a = Unit.INSTANCE;

    private l() {
    }
}
