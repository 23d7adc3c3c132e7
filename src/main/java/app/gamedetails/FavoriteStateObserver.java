package app.gamedetails;

import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment;

/**
 * Updates the favorite button from the favorite state.
 */
public final class FavoriteStateObserver extends kc.j_2 implements jc.l {
    public final GameDetailsFragment fragment;

    public FavoriteStateObserver(GameDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        // The value must be a non-null Boolean; null fails on unboxing before the button changes.
        this.fragment.getBinding().favoriteButton.setChecked(((Boolean) obj).booleanValue());
        return ac.l.a;
    }
}
