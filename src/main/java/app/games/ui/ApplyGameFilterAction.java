package app.games.ui;

import com.google.android.material.chip.Chip;
import com.jaltelin.pccorner.presentation.games.GameViewModel;

import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The games filter dialog's apply button: the checked sort chip and tag chips go into the dialog's
 * selection and selectedTags, then into the view model (the checked sort chip's id as sortOption,
 * the selection as sortIndex, tagFilter, and the checked tag chips' ids as selectedFilters), and
 * the list reloads from page 1.
 */
public final class ApplyGameFilterAction extends Lambda implements Function1 {
    public final GameFilterDialog filterDialog;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> reloadAction;

    public ApplyGameFilterAction(GameFilterDialog filterDialog, ReloadAction reloadAction) {
        super(1);
        this.filterDialog = filterDialog;
        this.reloadAction = reloadAction;
    }

    /** The argument is the dialog whose button was pressed. */
    @Override
    public final Object invoke(Object obj) {
        GameFilterDialog dialog = this.filterDialog;
        GameViewModel viewModel = dialog.viewModel;
        viewModel.sortOption = 0;
        // No checked sort chip keeps the previous selection.
        for (Map.Entry<Chip, Integer> entry : dialog.sortChips.entrySet()) {
            if (entry.getKey().isChecked()) {
                dialog.selection = entry.getValue();
                viewModel.sortOption = entry.getKey().getId();
            }
        }
        dialog.selectedTags.clear();
        for (Map.Entry<Chip, String> entry : dialog.tagChips.entrySet()) {
            if (entry.getKey().isChecked()) {
                dialog.selectedTags.add(entry.getValue());
            }
        }
        viewModel.sortIndex = dialog.selection;
        viewModel.tagFilter = String.join(",", dialog.selectedTags);
        viewModel.selectedFilters = dialog.filterBinding.filterGroup.getCheckedChipIds();
        viewModel.gameList.clear();
        viewModel.page = 1;
        reloadAction.invoke();
        viewModel.loadGames();
        return kotlin.Unit.INSTANCE;
    }
}
