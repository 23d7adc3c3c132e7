/*
 * Click handler for a game item. It puts the Game into a Bundle under the key "game" and navigates
 * from the games list to the game details destination.
 */
package app.games.ui;

import android.os.Bundle;

import com.jaltelin.pccorner.domain.model.game.Game;
import com.jaltelin.pccorner.presentation.games.GamesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class OpenGameDetailsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final GamesFragment fragment;

    public OpenGameDetailsAction(GamesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Game it = (Game) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Bundle bundle = new Bundle();
        // putSerializable needs Game to be Serializable, and the details screen has to read it
        // back with the same "game" key.
        bundle.putSerializable("game", it);
        var navController = NavHostFragment.findNavController(this.fragment);
        // Passing null for NavOptions leaves the action's own navigation settings in effect.
        navController.navigate(com.jaltelin.pccorner.R.id.action_gamesFragmentFragment_to_gameDetailsFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
