/*
 * Keeps one deal row's root and its eight child views as final fields, so an adapter can fill in
 * the image, title, store, prices, discount and start and end times without repeated id lookups.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one deal row (layout item_game_deal_preview).
 */
public final class ItemGameDealPreviewBinding {
    public final RelativeLayout root;
    public final ImageView ivGameImage;
    public final TextView tvDealDiscount;
    public final TextView tvDealTimeEnd;
    public final TextView tvDealTimeStart;
    public final TextView tvNewPrice;
    public final TextView tvOldPrice;
    public final TextView tvStore;
    public final TextView tvTitle;

    /**
     * The parameters follow the field names in alphabetical order, and seven of them are
     * TextViews, so swapping two of those still compiles and nothing is checked.
     */
    public ItemGameDealPreviewBinding(RelativeLayout root, ImageView ivGameImage, TextView tvDealDiscount,
            TextView tvDealTimeEnd, TextView tvDealTimeStart, TextView tvNewPrice, TextView tvOldPrice,
            TextView tvStore, TextView tvTitle) {
        this.root = root;
        this.ivGameImage = ivGameImage;
        this.tvDealDiscount = tvDealDiscount;
        this.tvDealTimeEnd = tvDealTimeEnd;
        this.tvDealTimeStart = tvDealTimeStart;
        this.tvNewPrice = tvNewPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvStore = tvStore;
        this.tvTitle = tvTitle;
    }
}
