package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameter and equality checks for the value holders, handed on to Kotlin's own intrinsics.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Throws a NullPointerException naming the parameter when value is null.
     */
    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
