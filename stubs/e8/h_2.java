// Stand-in: Guava's ImmutableMap (Guava isn't served); the short name under which the recovered
// Hilt components (app/di2) build their maps of names to providers. f(size, keysAndValues, null)
// is RegularImmutableMap.create: the map of the alternating keys and values, in their order,
// unmodifiable.
package e8;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> f(int size, Object[] keysAndValues, Object builder) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            K key = (K) keysAndValues[2 * i];
            if (map.put(key, (V) keysAndValues[2 * i + 1]) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
