/*
 * Rows come from differ rather than a list of its own: the differ compares each new list with the
 * current one using GameDiffCallback and tells this adapter which rows moved or changed. Both
 * onBindViewHolder and getItemCount read the differ's current list.
 */
package app.games.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.game.Game;

import kotlin.jvm.functions.Function1;

/**
 * The games list: one row per Game of the differ's current list, with its name, image and
 * release. A tap on a row hands its game to onGameClick (set as onItemClickListener).
 */
public final class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameViewHolder> {
    /**
     * Built with this adapter, so the differ's results arrive as this adapter's row notifications.
     */
    public final AsyncListDiffer<Game> differ = new AsyncListDiffer<>(this, new GameDiffCallback());
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after rows are bound
     * still gets their taps; while it is null, taps do nothing.
     */
    public Function1<? super Game, ?> onGameClick;

    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivGameImage;
        public final TextView tvGameName;
        public final TextView tvGameRelease;

        public GameViewHolder(View itemView) {
            super(itemView);
            ivGameImage = itemView.findViewById(R.id.ivGameImage);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvGameRelease = itemView.findViewById(R.id.tvGameRelease);
        }
    }

    /** Games are the same item when they have the same page address. */
    private static final class GameDiffCallback extends DiffUtil.ItemCallback<Game> {
        @Override
        public boolean areItemsTheSame(@NonNull Game oldItem, @NonNull Game newItem) {
            // Matching page addresses keep a row in place. For example, the same address with a
            // new name counts as one item whose contents changed, so its row is rebound, not
            // removed and inserted.
            return oldItem.getGameUrl().equals(newItem.getGameUrl());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Game oldItem, @NonNull Game newItem) {
            return oldItem.equals(newItem);
        }
    }

    public Function1<? super Game, ?> getOnItemClickListener() {
        return onGameClick;
    }

    public void setOnItemClickListener(Function1<? super Game, ?> listener) {
        onGameClick = listener;
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_row, parent, false);
        return new GameViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        Game game = differ.getCurrentList().get(position);
        holder.tvGameName.setText(game.getGameName());
        holder.tvGameRelease.setText(game.getGameRelease());
        // A recycled row's earlier image load is replaced by this one, since Glide loads into the
        // same ImageView.
        Glide.with(holder.itemView).load(game.getGameImageUrl()).into(holder.ivGameImage);
        // Set on every bind so a recycled row hands over the game it shows now, captured here, and
        // not one it showed before.
        holder.itemView.setOnClickListener(view -> {
            if (onGameClick != null) {
                onGameClick.invoke(game);
            }
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
