/*
 * Checks that CacheKey's hash and equality use only the character and the two strings, never the
 * list or the double. Keys differing only in those find one map entry, while another last string
 * misses it.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CacheKeyTest {

    @Test
    public void hashMixesCodeLabelAndGroupOnly() {
        CacheKey key = new CacheKey(new ArrayList<>(), 'A', 1.5, "Roboto", "Bold");

        // 961 is 31 squared: the character is weighted by 961, the fifth argument's hash by 31,
        // and the fourth argument's hash is added as it is.
        assertEquals('A' * 961 + "Bold".hashCode() * 31 + "Roboto".hashCode(), key.hashCode());
        assertEquals(key.hashCode(), new CacheKey(null, 'A', 9.0, "Roboto", "Bold").hashCode());
    }

    @Test
    public void keysOfTheSameCodeLabelAndGroupFindOneEntry() {
        Map<CacheKey, String> cache = new HashMap<>();
        cache.put(new CacheKey(new ArrayList<>(), 'A', 1.5, "Roboto", "Bold"), "glyph");

        assertEquals("glyph", cache.get(new CacheKey(null, 'A', 9.0, "Roboto", "Bold")));
        assertNull(cache.get(new CacheKey(null, 'A', 1.5, "Roboto", "Italic")));
    }
}
