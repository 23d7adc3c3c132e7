package ui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.games.GamesFragment;

import app.games.ui.ApplyGameFilterAction;
import app.games.ui.GameFilterDialog;
import app.games.ui.ReloadAction;
import app.games.ui.ResetGameFilterAction;

/**
 * TEMPORARY, so that the games screen builds before every screen is in: the games branch (a
 * GamesFragment target) of the recovered pending/src/main/java/ui/GamesClickListener.java, which
 * the start issue brings out of pending/. When it does, that file replaces this one.
 */
public final class GamesClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GamesClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** Shows the games filter dialog with the applied sort and tags checked. */
    @Override
    public void onClick(View source) {
        if (!(target instanceof GamesFragment)) {
            return;
        }
        GamesFragment gamesFragment = (GamesFragment) target;
        GameFilterDialog gameFilterDialog = new GameFilterDialog(
                gamesFragment.getViewModel(), gamesFragment.requireContext(), gamesFragment.getBinding().root);
        ReloadAction onReload = new ReloadAction(gamesFragment);
        if (gameFilterDialog.viewModel.sortOption != 0) {
            gameFilterDialog.filterBinding.sortGroup.check(gameFilterDialog.viewModel.sortOption);
        }
        for (Number filterId : (Iterable<Number>) (Iterable<?>) gameFilterDialog.viewModel.selectedFilters) {
            gameFilterDialog.filterBinding.filterGroup.check(filterId.intValue());
        }
        MaterialDialog dialog = gameFilterDialog.dialog;
        dialog.positiveButton(R.string.custom_filter_agree, null, new ApplyGameFilterAction(gameFilterDialog, onReload));
        dialog.negativeButton(R.string.custom_filter_disagree, null, new ResetGameFilterAction(gameFilterDialog, onReload));
        dialog.show();
    }
}
