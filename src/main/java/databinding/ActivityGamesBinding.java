/*
 * Inflates activity_games without a parent and keeps its root together with the bottom bar, so the
 * activity reaches both through typed fields instead of id lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaltelin.pccorner.R;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * View binding of activity_games: the root and the bottom bar.
 */
public final class ActivityGamesBinding {

    public final ConstraintLayout root;

    public final SmoothBottomBar bottomNavigationView;

    private ActivityGamesBinding(ConstraintLayout root, SmoothBottomBar bottomNavigationView) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityGamesBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root receives no layout params from a parent, and the caller
        // must set it as content itself.
        View view = inflater.inflate(R.layout.activity_games, null, false);
        // The root must be a ConstraintLayout or the cast throws ClassCastException;
        // bottomNavigationView is null if the layout has no view with that id.
        return new ActivityGamesBinding((ConstraintLayout) view, view.findViewById(R.id.bottomNavigationView));
    }

}
