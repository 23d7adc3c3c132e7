package cache;

import app.shape.model.ShapeGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a key composed of a code, ratio, group, and label.
 *
 * @property code A character of the `CacheKey`.
 * @property ratio A double value representing the ratio for the `CacheKey`.
 * @property group String representing the group associated with the `CacheKey`.
 * @property label String representing the label associated with the `CacheKey`.
 * @property items List of [ShapeGroup] objects associated with the `CacheKey`.
 */
public final class CacheKey {

    public final char code;

    public final double ratio;

    public final String group;

    public final String label;

    public final List<ShapeGroup> items;

    /**
     * Computes a hash code for the given combination of code, label, and group.
     *
     * @param code of type Char represents the code of the entity.
     * @param label of type String, hashed right after the code.
     * @param group of type String, hashed last.
     *
     * @return hash code calculated based on the code, label, and group.
     */
    public static int computeHash(char code, String label, String group) {
        // ratio and items are left out, so keys that differ only in those fields hash the same.
        int result = 0;
        // The order is code, label, group. The result equals code*961 + label.hashCode()*31 +
        // group.hashCode() in wrapping int arithmetic, so 'A' alone adds 62465. label and group
        // must not be null.
        result = 31 * result + code;
        result = 31 * result + label.hashCode();
        result = 31 * result + group.hashCode();
        return result;
    }

    public CacheKey(
            ArrayList<ShapeGroup> items,
            char code,
            double ratio,
            String group,
            String label
    ) {
        this.items = items;
        this.code = code;
        this.ratio = ratio;
        this.group = group;
        this.label = label;
    }

    @Override public int hashCode() {
        return computeHash(code, label, group);
    }

    /** Keys with the same code, label and group are equal, as their hash codes are. */
    @Override public boolean equals(Object other) {
        if (!(other instanceof CacheKey)) return false;
        CacheKey key = (CacheKey) other;
        return code == key.code && label.equals(key.label) && group.equals(key.group);
    }

}
