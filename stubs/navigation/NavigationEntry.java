// Stand-in: the entry type CacheListener.onBind passes. Nothing here calls a member of it.
package navigation;

public class NavigationEntry {
}
