/*
 * Value type for a favourite game, with the same five string fields and rules as CachedGame but a
 * separate type. The no-argument constructor fills all five with empty strings. The main
 * constructor checks each argument for null before assigning it. equals, hashCode and toString use
 * all fields in the constructor's order. A FavGame never equals a CachedGame, even when every
 * field matches.
 */
package app.games;

import app.util.Checks;

public final class FavGame {
    public final String imageUrl;

    public final String name;

    /**
     * Mutable and part of hashCode, so changing it while the object sits in a HashSet or HashMap
     * key breaks lookup.
     */
    public String description;

    /**
     * Mutable like description and also part of equals and hashCode.
     */
    public String release;

    public final String url;

    public FavGame() {
        this("", "", "", "", "");
    }

    @Override
    public final int hashCode() {
        // Folds each field's hash with 31 in constructor order. For example, name "a" gives 97,
        // and an empty imageUrl makes it 3007.
        int result = this.name.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.description.hashCode();
        return result * 31 + this.release.hashCode();
    }

    /**
     * Arguments are checked in parameter order, and the checks reject null for each one.
     */
    public FavGame(String name, String imageUrl, String url, String description, String release) {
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
        } else if (!(other instanceof FavGame)) {
            return false;
        } else {
            FavGame that = (FavGame) other;
            if (!Checks.areEqual(this.name, that.name)) {
                return false;
            } else if (!Checks.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Checks.areEqual(this.url, that.url)) {
                return false;
            } else if (!Checks.areEqual(this.description, that.description)) {
                return false;
            } else {
                // Reached only when the other four fields already match.
                return Checks.areEqual(this.release, that.release);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FavGame(name=");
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
