package cache;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class CacheKeyTest {

    @Test
    public void hashMixesCodeLabelAndGroupOnly() {
        CacheKey key = new CacheKey(new ArrayList<>(), 'A', 1.5, "Roboto", "Bold");

        assertEquals('A' * 961 + "Bold".hashCode() * 31 + "Roboto".hashCode(), key.hashCode());
        assertEquals(key.hashCode(), new CacheKey(null, 'A', 9.0, "Roboto", "Bold").hashCode());
    }
}
