// Stand-in: a class the build merged several small library pieces into, under the short name the
// recovered code calls it by; here only Guava's map-builder check that an entry has a value (Guava's
// own is not public), which the Hilt components run before building their maps.
package tc;

public final class a0_2 {
    private a0_2() {
    }

    /** The map builder's check that a key has a value. */
    public static void u(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
