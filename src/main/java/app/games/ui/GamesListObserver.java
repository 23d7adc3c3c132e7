/*
 * Receives each games list emitted for GamesFragment. A non-empty list hides the loading indicator
 * and is handed to the adapter's differ, while an empty list leaves the screen as it is.
 */
package app.games.ui;

import com.jaltelin.pccorner.presentation.games.GamesFragment;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GamesListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final GamesFragment fragment;

    public GamesListObserver(GamesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Collection gamesList = (List) obj;
        Intrinsics.checkNotNullParameter(gamesList, "gamesList");
        if (!gamesList.isEmpty()) {
            int i = GamesFragment.INITIAL_PAGE;
            fragment.showLoading(false);
            GameAdapter gameAdapter = this.fragment.gameAdapter;
            if (gameAdapter != null) {
                // Kotlin's toList gives the differ its own list, so later changes to the incoming
                // collection do not change what it compares against.
                gameAdapter.differ.submitList(CollectionsKt.toList(gamesList));
                return Unit.INSTANCE;
            }
            // gameAdapter is a late-initialized property, so a list that arrives before it is set
            // ends here with UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("gameAdapter");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
