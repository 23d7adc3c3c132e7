// Stand-in: the two pieces of Guava's ImmutableMap (not public in Guava) that the recovered Hilt
// components (app/di2) build their maps of names to providers with: CollectPreconditions'
// checkEntryNotNull and RegularImmutableMap.create.
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableMaps {
    private ImmutableMaps() {
    }

    /** The check that a key has a value. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * The map of the size alternating keys and values, in their order, unmodifiable; a repeated key
     * throws.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> create(int size, Object[] keysAndValues, Object builder) {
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
