package cache;

import navigation.NavigationEntry;

import java.util.ArrayList;

/**
 * Interface representing a listener for remapping and binding events.
 *
 * @property onRemap Called with the old entry, an index, a list of entries and the latest entry.
 * @property onBind Called with an entry and a key.
 */
public interface CacheListener {

    /**
     * removeFrom is an index into entries; the old entry and the latest entry are passed alongside
     * it.
     */
    void onRemap(
            CacheEntry old,
            int removeFrom,
            ArrayList entries,
            CacheEntry latest
    );

    void onBind(NavigationEntry entry, Object key);

}
