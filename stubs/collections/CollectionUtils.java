// Stand-in: kotlin.collections' toList under a plain name; the short name under which the
// recovered code copies a collection into a list. Hands on to the real one.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** toList(): a new list of the elements, in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }
}
