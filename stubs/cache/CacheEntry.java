// Stand-in: the entry type CacheListener.onRemap passes. Nothing here calls a member of it.
package cache;

public class CacheEntry {
}
