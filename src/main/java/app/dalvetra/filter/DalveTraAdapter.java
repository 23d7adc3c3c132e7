/*
 * Shows game deals in a RecyclerView, one card row per deal. The rows come from an AsyncListDiffer
 * that compares old and new lists with DealDiffCallback, so it works out the changes off the main
 * thread and sends the adapter only the rows that changed. onCreateViewHolder inflates the row
 * layout and looks up each child view. onBindViewHolder fills those views from the deal at the
 * given position in the differ's current list and attaches a click listener that carries that
 * deal.
 */
package app.dalvetra.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.ClickActionListener;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.deals.GameDeal;
import com.bumptech.glide.Glide;

import databinding.ItemGameDealPreviewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import android.graphics.Paint;

public final class DalveTraAdapter extends RecyclerView.Adapter {
    /**
     * Holds the list on display. getItemCount and onBindViewHolder both read getCurrentList(), so
     * the row count and the bound rows always come from the same list. A new list arrives through
     * submitList, as DealsListAction does.
     */
    public final AsyncListDiffer<GameDeal> differ;
    public Function1<? super GameDeal, Unit> onDealClick;

    /**
     * Keeps the binding so each bind can reach the row's child views without looking them up
     * again.
     */
    public final class DealViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only one row type exists: onCreateViewHolder builds the same holder whatever viewType it
         * receives.
         */
        public static final int viewType = 0;
        public final ItemGameDealPreviewBinding binding;

        public DealViewHolder(ItemGameDealPreviewBinding itemGameDealPreviewBinding) {
            // The binding's root RelativeLayout becomes the holder's itemView.
            super((RelativeLayout) itemGameDealPreviewBinding.root);
            this.binding = itemGameDealPreviewBinding;
        }
    }

    public DalveTraAdapter() {
        DealDiffCallback dealDiffCallback = new DealDiffCallback();
        // Because the differ gets this adapter, it can send item inserts, removes, moves and
        // changes straight to it after each diff.
        this.differ = new AsyncListDiffer<>(this, dealDiffCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DealViewHolder dealViewHolder = (DealViewHolder) viewHolder;
        // position must fall inside the differ's current list, and that list may have been
        // replaced by submitList since an earlier bind.
        GameDeal gameDeal = this.differ.getCurrentList().get(position);
        ItemGameDealPreviewBinding binding = dealViewHolder.binding;
        RelativeLayout relativeLayout = (RelativeLayout) binding.root;
        // Glide.with the row view ties the request to that view's host. Loading into the same
        // ImageView replaces the request that a recycled row still had.
        Glide.with(relativeLayout).load(gameDeal.getGameDealImgUrl()).into(binding.ivGameImage);
        ((TextView) binding.tvTitle).setText(gameDeal.getGameDealName());
        ((TextView) binding.tvDealTimeStart).setText("● " + gameDeal.getGameDealTimeStart());
        // When the end time is empty, this view is emptied, so a recycled row drops an earlier
        // deal's.
        if (gameDeal.getGameDealTimeEnd().length() > 0) {
            binding.tvDealTimeEnd.setText("● Ends " + gameDeal.getGameDealTimeEnd());
        } else {
            binding.tvDealTimeEnd.setText("");
        }
        // Follows the same reset rule as the end time: an empty discount clears the label, and a
        // discount such as "-50%" shows as "(-50%)".
        if (gameDeal.getGameDealDiscount().length() > 0) {
            binding.tvDealDiscount.setText("(" + gameDeal.getGameDealDiscount() + ")");
        } else {
            binding.tvDealDiscount.setText("");
        }
        // The match is case-sensitive because ignoreCase is false. A new price containing "Free"
        // turns green, while "free" or any other price gets the normal text color. Both branches
        // set a color, so a recycled row never keeps the green of a free deal.
        if (kotlin.text.StringsKt.contains(gameDeal.getGameDealNewPrice(), "Free", false)) {
            ((TextView) binding.tvNewPrice).setTextColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.green));
        } else {
            ((TextView) binding.tvNewPrice).setTextColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.colorText));
        }
        ((TextView) binding.tvNewPrice).setText(gameDeal.getGameDealNewPrice());
        ((TextView) binding.tvOldPrice).setText(gameDeal.getGameDealOldPrice());
        // OR keeps the existing paint flags.
        TextView textView = (TextView) binding.tvOldPrice;
        // strike through the old price
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) binding.tvStore).setText("● " + gameDeal.getGameDealStore());
        // Every bind sets a new listener holding the current deal, so a recycled row acts on the
        // deal it shows now.
        relativeLayout.setOnClickListener(new ClickActionListener(1, this, gameDeal));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Context context = recyclerView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId = R.layout.item_game_deal_preview;
        // With attachToRoot false the RecyclerView adds the row itself. The parent is still passed
        // so the layout params from the XML apply.
        View itemView = inflater.inflate(layoutId, recyclerView, false);
        // id always names the view being looked up. If a lookup fails, the exception below reports
        // that view's resource name.
        int id = R.id.card;
        // The card is only checked to be present; it is not kept in the binding.
        if (((CardView) ViewBindings.findChildViewById(itemView, id)) != null) {
            id = R.id.ivGameImage;
            ImageView ivGameImage = (ImageView) ViewBindings.findChildViewById(itemView, id);
            if (ivGameImage != null) {
                id = R.id.tvDealDiscount;
                TextView tvDealDiscount = (TextView) ViewBindings.findChildViewById(itemView, id);
                if (tvDealDiscount != null) {
                    id = R.id.tvDealTimeEnd;
                    TextView tvDealTimeEnd = (TextView) ViewBindings.findChildViewById(itemView, id);
                    if (tvDealTimeEnd != null) {
                        id = R.id.tvDealTimeStart;
                        TextView tvDealTimeStart = (TextView) ViewBindings.findChildViewById(itemView, id);
                        if (tvDealTimeStart != null) {
                            id = R.id.tvNewPrice;
                            TextView tvNewPrice = (TextView) ViewBindings.findChildViewById(itemView, id);
                            if (tvNewPrice != null) {
                                id = R.id.tvOldPrice;
                                TextView tvOldPrice = (TextView) ViewBindings.findChildViewById(itemView, id);
                                if (tvOldPrice != null) {
                                    id = R.id.tvStore;
                                    TextView tvStore = (TextView) ViewBindings.findChildViewById(itemView, id);
                                    if (tvStore != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(itemView, id);
                                        if (tvTitle != null) {
                                            // Reached only after all nine lookups find their
                                            // views.
                                            return new DealViewHolder(new ItemGameDealPreviewBinding((RelativeLayout) itemView, ivGameImage, tvDealDiscount, tvDealTimeEnd, tvDealTimeStart, tvNewPrice, tvOldPrice, tvStore, tvTitle));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view ends here. For example, a layout without tvStore throws with the
        // resource name of R.id.tvStore.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
