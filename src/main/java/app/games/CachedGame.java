/*
 * Value type for a cached game: name, image link, page link, description and release, all as
 * strings. The no-argument constructor uses empty strings for all of them. The main constructor
 * checks each argument for null before assigning it. equals, hashCode and toString cover all five
 * fields in the constructor's order. description and release stay assignable after construction.
 */
package app.games;

import app.util.Checks;

public final class CachedGame {
    public final String imageUrl;

    public final String name;

    /**
     * Not final, so reassigning description after storing the object in a hash-based collection
     * changes its hash code and breaks lookup.
     */
    public String description;

    /**
     * Also mutable and part of hashCode and equals, like description.
     */
    public String release;

    public final String url;

    public CachedGame() {
        // Empty strings keep every field non-null, so hashCode and equals never dereference null
        // here.
        this("", "", "", "", "");
    }

    @Override
    public final int hashCode() {
        // The hash is folded with 31 in the order name, imageUrl, url, description, release. For
        // example, name "a" and an empty imageUrl give 97*31+0 = 3007.
        int result = this.name.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.description.hashCode();
        return result * 31 + this.release.hashCode();
    }

    /**
     * Checks run in parameter order, before any field is assigned.
     */
    public CachedGame(String name, String imageUrl, String url, String description, String release) {
        Checks.checkParameterNotNull("name", name);
        Checks.checkParameterNotNull("imageUrl", imageUrl);
        Checks.checkParameterNotNull("url", url);
        Checks.checkParameterNotNull("description", description);
        Checks.checkParameterNotNull("release", release);
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
        this.description = description;
        this.release = release;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CachedGame)) {
            return false;
        } else {
            CachedGame that = (CachedGame) other;
            if (!Checks.areEqual(this.name, that.name)) {
                return false;
            } else if (!Checks.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Checks.areEqual(this.url, that.url)) {
                return false;
            } else if (!Checks.areEqual(this.description, that.description)) {
                return false;
            } else {
                // Reached only when name, imageUrl, url and description all match.
                return Checks.areEqual(this.release, that.release);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CachedGame(name=");
        builder.append(this.name);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", release=");
        builder.append(this.release);
        builder.append(')');
        return builder.toString();
    }
}
