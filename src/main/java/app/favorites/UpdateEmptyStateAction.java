/*
 * One-argument callback that receives the list of favourite games and switches the screen between
 * its empty and filled states. A non-empty list goes to the favourites adapter with the tvFavGames
 * header visible and tvNoGames hidden. An empty list reverses the two labels. It returns Unit.
 */
package app.favorites;

import android.widget.TextView;

import com.jaltelin.pccorner.presentation.fav.FavFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensionsKt;
import androidx.core.view.ViewKt;

public final class UpdateEmptyStateAction extends Lambda implements Function1 {
    public final FavFragment fragment;

    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Passing null throws NullPointerException here, before any view changes.
        Intrinsics.checkNotNullParameter(list, "games");
        // The two branches hide and show tvNoGames and tvFavGames in opposite pairs.
        // The list is submitted only when it is non-empty, so an empty result leaves the adapter's
        // previous list in place.
        if (!list.isEmpty()) {
            TextView textView = (TextView) this.fragment.getBinding().tvNoGames;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNoGames");
            ViewExtensionsKt.hide(textView);
            this.fragment.getFavGameAdapter().differ.submitList(list);
            TextView textView2 = (TextView) this.fragment.getBinding().tvFavGames;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvFavGames");
            ViewKt.setVisible(textView2, true);
        } else {
            TextView textView3 = (TextView) this.fragment.getBinding().tvNoGames;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvNoGames");
            ViewKt.setVisible(textView3, true);
            TextView textView4 = (TextView) this.fragment.getBinding().tvFavGames;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvFavGames");
            ViewExtensionsKt.hide(textView4);
        }
        return kotlin.Unit.INSTANCE;
    }

    public UpdateEmptyStateAction(FavFragment favFragment) {
        // Arity 1 matches the single list argument that invoke takes.
        super(1);
        this.fragment = favFragment;
    }
}
