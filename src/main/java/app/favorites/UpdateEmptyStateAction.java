package app.favorites;

import android.widget.TextView;

import com.jaltelin.pccorner.presentation.fav.FavFragment;

import java.util.List;

import jc.l;
import kc.j_2;
import tc.a0_2;

public final class UpdateEmptyStateAction extends j_2 implements l {
    public final FavFragment fragment;

    public final Object invoke(Object obj) {
        List list = (List) obj;
        kc.i_2.f("games", list);
        // The two branches apply a0_2.W and a0_2.u0 to tvNoGames and tvFavGames in opposite pairs.
        // The list is submitted only when it is non-empty, so an empty result leaves the adapter's
        // previous list in place.
        if (!list.isEmpty()) {
            TextView textView = (TextView) this.fragment.getBinding().tvNoGames;
            kc.i_2.e("binding.tvNoGames", textView);
            a0_2.W(textView);
            this.fragment.getFavGameAdapter().differ.submitList(list);
            TextView textView2 = (TextView) this.fragment.getBinding().tvFavGames;
            kc.i_2.e("binding.tvFavGames", textView2);
            a0_2.u0(textView2);
        } else {
            TextView textView3 = (TextView) this.fragment.getBinding().tvNoGames;
            kc.i_2.e("binding.tvNoGames", textView3);
            a0_2.u0(textView3);
            TextView textView4 = (TextView) this.fragment.getBinding().tvFavGames;
            kc.i_2.e("binding.tvFavGames", textView4);
            a0_2.W(textView4);
        }
        return ac.l.a;
    }

    public UpdateEmptyStateAction(FavFragment favFragment) {
        super(1);
        this.fragment = favFragment;
    }
}
