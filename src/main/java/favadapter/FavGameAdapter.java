/*
 * Shows the favourite games in a RecyclerView. A new list goes to differ, which computes the
 * changes against the current list with GameDiffCallback and then notifies this adapter.
 * onBindViewHolder then reads each row's Game from differ's current list, loads its image with
 * Glide, and shows its name and release.
 */
package favadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.game.Game;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The favourite games, one row per Game, from an AsyncListDiffer. A tap on a row hands its game
 * to onItemClickListener, when one is set.
 */
public final class FavGameAdapter extends RecyclerView.Adapter<FavGameAdapter.FavGameViewHolder> {
    /**
     * Lists must be submitted through differ.submitList. getItemCount and onBindViewHolder both
     * read differ's current list, so the row count and the bound rows come from the same list.
     */
    public final AsyncListDiffer<Game> differ = new AsyncListDiffer<>(this, new GameDiffCallback());
    /**
     * The field is read when a row is tapped, not when it is bound, so a listener set after the
     * rows are shown still receives their taps.
     */
    public Function1<? super Game, Unit> onItemClickListener;

    public static final class FavGameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivGameImage;
        public final TextView tvGameName;
        public final TextView tvGameRelease;

        public FavGameViewHolder(View itemView) {
            super(itemView);
            ivGameImage = itemView.findViewById(R.id.ivGameImage);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvGameRelease = itemView.findViewById(R.id.tvGameRelease);
        }
    }

    /** A favourite is keyed by its name, as the database keys it. */
    private static final class GameDiffCallback extends DiffUtil.ItemCallback<Game> {
        @Override
        public boolean areItemsTheSame(Game oldItem, Game newItem) {
            // Two entries with the same name count as one item, so a changed game keeps its row
            // and is rebound in place. Names must be non-null, because a null name on oldItem
            // throws here.
            return oldItem.getGameName().equals(newItem.getGameName());
        }

        @Override
        public boolean areContentsTheSame(Game oldItem, Game newItem) {
            // When this returns false for an item matched above, the existing row is rebound with
            // the new Game.
            return oldItem.equals(newItem);
        }
    }

    @Override
    public FavGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fav_game, parent, false);
        return new FavGameViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FavGameViewHolder holder, int position) {
        Game game = differ.getCurrentList().get(position);
        // Loading into the ImageView replaces any request a recycled holder still had, so an older
        // image does not land on the reused row.
        Glide.with(holder.itemView).load(game.getGameImageUrl()).into(holder.ivGameImage);
        holder.tvGameName.setText(game.getGameName());
        holder.tvGameRelease.setText(game.getGameRelease());
        // A new listener is set on each bind and captures this row's game, so a recycled row
        // reports its current game rather than the one it showed before.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.invoke(game);
            }
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
