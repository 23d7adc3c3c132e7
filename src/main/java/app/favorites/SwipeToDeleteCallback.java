/*
 * Swipe handler for the favourites list, allowing left or right swipes and no dragging. A swipe
 * looks up the game at the swiped position in the adapter's current list and asks the view model
 * to delete it by name in viewModelScope. It then shows a long Snackbar whose undo action is a
 * type 0 ClickActionListener, which re-inserts that same game.
 */
package app.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.game.Game;
import com.jaltelin.pccorner.presentation.fav.FavFragment;
import com.jaltelin.pccorner.presentation.fav.FavViewModel;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import coroutines.FragmentExtensions;

public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final FavFragment fragment;
    public final View view;

    public SwipeToDeleteCallback(FavFragment favFragment, View view) {
        // Zero drag directions turn reordering off; LEFT | RIGHT lets a swipe in either direction
        // delete.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = favFragment;
        this.view = view;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Returning false rejects every move.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int adapterPosition = viewHolder.getAdapterPosition();
        // The game is captured before deletion so the undo action can re-insert the whole object.
        Game game = this.fragment.getFavGameAdapter().differ.getCurrentList().get(adapterPosition);
        FavViewModel favViewModel = (FavViewModel) this.fragment.viewModel.getValue();
        String gameName = game.getGameName();
        favViewModel.getClass();
        Intrinsics.checkNotNullParameter(gameName, "gameName");
        // Deletion is keyed by the game's name, not by the Game object.
        FragmentExtensions.launch(ViewModelKt.getViewModelScope(favViewModel), null, 0, new DeleteFavGame(favViewModel, gameName, null), 3);
        Snackbar make = Snackbar.make(this.view, this.fragment.getString(R.string.snack_bar_game_deleted), Snackbar.LENGTH_LONG);
        FavFragment favFragment = this.fragment;
        // Type 0 makes the undo click clear the adapter list and insert this game again through
        // the view model.
        make.setAction(favFragment.getString(R.string.snack_bar_undo), new ClickActionListener(0, favFragment, game));
        make.show();
    }
}
