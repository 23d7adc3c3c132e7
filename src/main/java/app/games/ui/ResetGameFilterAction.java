package app.games.ui;

import com.jaltelin.pccorner.presentation.games.GameViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The games filter dialog's reset button: the view model's sort, tags and checked chips go back
 * to none, and the list reloads from page 1. The dialog's own chips are left as they are.
 */
public final class ResetGameFilterAction extends Lambda implements Function1 {
    public final GameFilterDialog filterDialog;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> reloadAction;

    public ResetGameFilterAction(GameFilterDialog filterDialog, ReloadAction reloadAction) {
        super(1);
        this.filterDialog = filterDialog;
        this.reloadAction = reloadAction;
    }

    /** The argument is the dialog whose button was pressed. */
    @Override
    public final Object invoke(Object obj) {
        GameViewModel viewModel = this.filterDialog.viewModel;
        viewModel.sortOption = 0;
        viewModel.sortIndex = 0;
        viewModel.tagFilter = "";
        viewModel.selectedFilters = kotlin.collections.CollectionsKt.emptyList();
        viewModel.gameList.clear();
        viewModel.page = 1;
        reloadAction.invoke();
        viewModel.loadGames();
        return kotlin.Unit.INSTANCE;
    }
}
