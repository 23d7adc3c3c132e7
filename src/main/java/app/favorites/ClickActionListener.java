/*
 * Single click listener that runs one of five actions, selected by type, on the objects held in
 * target and payload. Type 0 re-adds a removed favourite game through the favourites view model.
 * Type 1 passes a deal to the adapter's deal callback. Type 2 opens a game's buy URL in a custom
 * tab. Type 3 passes a game to the adapter's game callback. Any other type validates the
 * suggestion dialog's fields, then signs in anonymously and hands the suggestion and dialog to
 * SuggestionSentHandler.
 */
package app.favorites;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.deals.GameDeal;
import com.jaltelin.pccorner.domain.model.game.Game;
import com.jaltelin.pccorner.domain.model.game.GameDetails;
import com.jaltelin.pccorner.domain.model.suggestion.Suggestion;
import com.jaltelin.pccorner.presentation.fav.FavFragment;
import com.jaltelin.pccorner.presentation.fav.FavViewModel;
import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment;
import com.jaltelin.pccorner.presentation.settings.SettingFragment;

import app.dalvetra.filter.DalveTraAdapter;
import app.games.ui.GameAdapter;
import kotlin.jvm.functions.Function1;
import settings.dialog.SuggestionSentHandler;
import utils.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import coroutines.FragmentExtensions;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * type also decides how target and payload are cast, so each type must be built with its
     * matching pair or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public ClickActionListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            FavFragment favFragment = (FavFragment) this.target;
            Game game = (Game) this.payload;
            Intrinsics.checkNotNullParameter(favFragment, "this$0");
            // Clears the list shown by the favourites adapter before the game is inserted again.
            favFragment.getFavGameAdapter().differ.submitList(null);
            FavViewModel favViewModel = (FavViewModel) favFragment.viewModel.getValue();
            Intrinsics.checkNotNullExpressionValue(game, "game");
            favViewModel.getClass();
            // The insert runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            FragmentExtensions.launch(ViewModelKt.getViewModelScope(favViewModel), null, 0, new InsertFavGame(favViewModel, game, null), 3);
        } else if (i == 1) {
            DalveTraAdapter dalveTraAdapter = (DalveTraAdapter) this.target;
            GameDeal gameDeal = (GameDeal) this.payload;
            Intrinsics.checkNotNullParameter(dalveTraAdapter, "this$0");
            Intrinsics.checkNotNullParameter(gameDeal, "$gameDeal");
            Function1 function1 = dalveTraAdapter.onDealClick;
            // The callback is optional; when none is set, the click does nothing.
            if (function1 != null) {
                function1.invoke(gameDeal);
            }
        } else if (i == 2) {
            GameDetails gameDetails = (GameDetails) this.target;
            GameDetailsFragment gameDetailsFragment = (GameDetailsFragment) this.payload;
            Intrinsics.checkNotNullParameter(gameDetails, "$gameDetails");
            Intrinsics.checkNotNullParameter(gameDetailsFragment, "this$0");
            String buyUrl = gameDetails.getBuyUrl();
            // A null or empty buy URL leaves the click with no effect.
            if (buyUrl != null && buyUrl.length() != 0) {
                ExtensionsKt.openInCustomTab(gameDetailsFragment, gameDetails.getBuyUrl());
            }
        } else if (i == 3) {
            GameAdapter gameAdapter = (GameAdapter) this.target;
            Game game2 = (Game) this.payload;
            Intrinsics.checkNotNullParameter(gameAdapter, "this$0");
            Intrinsics.checkNotNullParameter(game2, "$game");
            Function1 function12 = gameAdapter.onGameClick;
            if (function12 != null) {
                function12.invoke(game2);
            }
        } else {
            SettingFragment settingFragment = (SettingFragment) this.target;
            AlertDialog alertDialog = (AlertDialog) this.payload;
            int i2 = SettingFragment.initialFlag;
            Intrinsics.checkNotNullParameter(settingFragment, "this$0");
            Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
            // Both fields come from the dialog binding that getSpecsBinding returns.
            CharSequence text = ((EditText) settingFragment.getSpecsBinding().etSuggestion).getText();
            Intrinsics.checkNotNullExpressionValue(text, "dialogBinding.etSuggestion.text");
            // A toast is shown only when both fields are empty; for example, title "Bug" with an
            // empty suggestion still sends.
            if (text.length() == 0) {
                CharSequence text2 = ((EditText) settingFragment.getSpecsBinding().etTitle).getText();
                Intrinsics.checkNotNullExpressionValue(text2, "dialogBinding.etTitle.text");
                if (text2.length() == 0) {
                    Toast.makeText(settingFragment.requireContext(), settingFragment.getString(R.string.toast_write_something), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Suggestion suggestion = new Suggestion(((EditText) settingFragment.getSpecsBinding().etTitle).getText().toString(), ((EditText) settingFragment.getSpecsBinding().etSuggestion).getText().toString());
            // Sending waits for anonymous sign-in; the handler gets the suggestion, the dialog and
            // code 0 when sign-in completes.
            settingFragment.auth.signInAnonymously().addOnCompleteListener(new SuggestionSentHandler(settingFragment, suggestion, alertDialog, 0));
        }
    }
}
