/*
 * One-argument callback that takes a Game, stores it as a Serializable under the key "game", and
 * navigates from the favourites screen to the game details destination with that bundle. It
 * returns Unit, and it throws NullPointerException through checkNotNullParameter when given null.
 */
package app.favorites;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.game.Game;
import com.jaltelin.pccorner.presentation.fav.FavFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenGameDetailsAction extends Lambda implements Function1 {
    public final FavFragment fragment;

    public final Object invoke(Object obj) {
        Game game = (Game) obj;
        Intrinsics.checkNotNullParameter(game, "it");
        Bundle bundle = new Bundle();
        bundle.putSerializable("game", game);
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_favFragmentFragment_to_gameDetailsFragment, bundle, null);
        return kotlin.Unit.INSTANCE;
    }

    public OpenGameDetailsAction(FavFragment favFragment) {
        // Arity 1 matches the single Game argument that invoke takes.
        super(1);
        this.fragment = favFragment;
    }
}
