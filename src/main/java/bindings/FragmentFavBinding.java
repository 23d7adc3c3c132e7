package bindings;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_fav: the list of favourite games, its heading and the text shown when
 * there are none.
 */
public final class FragmentFavBinding {
    public final FrameLayout root;
    public final RecyclerView rvFavGames;
    public final TextView tvFavGames;
    public final TextView tvNoGames;

    public FragmentFavBinding(FrameLayout root, RecyclerView rvFavGames, TextView tvFavGames, TextView tvNoGames) {
        this.root = root;
        this.rvFavGames = rvFavGames;
        this.tvFavGames = tvFavGames;
        this.tvNoGames = tvNoGames;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
