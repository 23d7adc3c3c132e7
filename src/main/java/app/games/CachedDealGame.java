/*
 * Value type holding a game deal's name, image link, start and end time, store, buy link and
 * prices as strings. The no-argument constructor fills every field with an empty string. The main
 * constructor passes each argument through Checks.checkParameterNotNull before assigning it.
 * equals, hashCode and toString cover all nine fields in the constructor's order, so two deals are
 * equal only when every string matches.
 */
package app.games;

import app.util.Checks;

public final class CachedDealGame {
    /**
     * Fields are declared alphabetically, but every method here uses the constructor's order:
     * name, imgUrl, startTime, endTime, store, buyUrl, newPrice, oldPrice, discount.
     */
    public final String discount;

    public final String endTime;

    public final String imgUrl;

    public final String name;

    public final String newPrice;

    public final String oldPrice;

    public final String startTime;

    public final String store;

    public final String buyUrl;

    public CachedDealGame() {
        // Empty strings rather than nulls, so the non-null checks pass and hashCode can
        // dereference every field.
        this("", "", "", "", "", "", "", "", "");
    }

    @Override
    public final int hashCode() {
        // The hash is folded with 31 in the constructor's order and wraps on overflow. For
        // example, name "a" gives 97, and an empty imgUrl then gives 97*31+0 = 3007. It calls
        // hashCode on each field directly, relying on the constructor's checks.
        int result = this.name.hashCode();
        result = result * 31 + this.imgUrl.hashCode();
        result = result * 31 + this.startTime.hashCode();
        result = result * 31 + this.endTime.hashCode();
        result = result * 31 + this.store.hashCode();
        result = result * 31 + this.buyUrl.hashCode();
        result = result * 31 + this.newPrice.hashCode();
        result = result * 31 + this.oldPrice.hashCode();
        return result * 31 + this.discount.hashCode();
    }

    /**
     * The parameter order differs from the field declaration order, so callers must pass name,
     * imgUrl, startTime, endTime, store, buyUrl, newPrice, oldPrice, discount.
     */
    public CachedDealGame(String name, String imgUrl, String startTime, String endTime, String store, String buyUrl, String newPrice, String oldPrice, String discount) {
        Checks.checkParameterNotNull("name", name);
        Checks.checkParameterNotNull("imgUrl", imgUrl);
        Checks.checkParameterNotNull("startTime", startTime);
        Checks.checkParameterNotNull("endTime", endTime);
        Checks.checkParameterNotNull("store", store);
        Checks.checkParameterNotNull("buyUrl", buyUrl);
        Checks.checkParameterNotNull("newPrice", newPrice);
        Checks.checkParameterNotNull("oldPrice", oldPrice);
        Checks.checkParameterNotNull("discount", discount);
        this.name = name;
        this.imgUrl = imgUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.store = store;
        this.buyUrl = buyUrl;
        this.newPrice = newPrice;
        this.oldPrice = oldPrice;
        this.discount = discount;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing the same reference returns early, without checking the fields.
        if (this == other) {
            return true;
        } else if (!(other instanceof CachedDealGame)) {
            return false;
        } else {
            CachedDealGame that = (CachedDealGame) other;
            // Fields are compared in the same order as in hashCode, and the first mismatch returns
            // false.
            if (!Checks.areEqual(this.name, that.name)) {
                return false;
            } else if (!Checks.areEqual(this.imgUrl, that.imgUrl)) {
                return false;
            } else if (!Checks.areEqual(this.startTime, that.startTime)) {
                return false;
            } else if (!Checks.areEqual(this.endTime, that.endTime)) {
                return false;
            } else if (!Checks.areEqual(this.store, that.store)) {
                return false;
            } else if (!Checks.areEqual(this.buyUrl, that.buyUrl)) {
                return false;
            } else if (!Checks.areEqual(this.newPrice, that.newPrice)) {
                return false;
            } else if (!Checks.areEqual(this.oldPrice, that.oldPrice)) {
                return false;
            } else {
                // Reached only when the other eight fields match, so discount decides the result.
                return Checks.areEqual(this.discount, that.discount);
            }
        }
    }

    @Override
    public final String toString() {
        // The default instance prints as CachedDealGame(name=, imgUrl=, startTime=, endTime=,
        // store=, buyUrl=, newPrice=, oldPrice=, discount=).
        StringBuilder builder = new StringBuilder();
        builder.append("CachedDealGame(name=");
        builder.append(this.name);
        builder.append(", imgUrl=");
        builder.append(this.imgUrl);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", store=");
        builder.append(this.store);
        builder.append(", buyUrl=");
        builder.append(this.buyUrl);
        builder.append(", newPrice=");
        builder.append(this.newPrice);
        builder.append(", oldPrice=");
        builder.append(this.oldPrice);
        builder.append(", discount=");
        builder.append(this.discount);
        builder.append(')');
        return builder.toString();
    }
}
