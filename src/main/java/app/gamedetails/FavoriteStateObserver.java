/*
 * Sets the fragment's favorite button checked state from each Boolean it is invoked with.
 */
package app.gamedetails;

import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Updates the favorite button from the favorite state.
 */
public final class FavoriteStateObserver extends Lambda implements Function1 {
    public final GameDetailsFragment fragment;

    public FavoriteStateObserver(GameDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        // Unboxing a null value throws NullPointerException, and a non-Boolean argument fails the
        // cast.
        this.fragment.getBinding().favoriteButton.setChecked(((Boolean) obj).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
