/*
 * Gives a GamesFragment a double-press-to-exit: the first back-key release sets the fragment's
 * backPressedOnce flag, shows the toast_click_again_to_exit message and posts a mode-0
 * GamesFragmentRunnable that clears the flag 2000 ms later. A back release while the flag is still
 * set calls System.exit(0).
 */
package app.games.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.games.GamesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressExitListener implements View.OnKeyListener {
    public final GamesFragment fragment;

    public BackPressExitListener(GamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        GamesFragment fragment = this.fragment;
        int initialPage = GamesFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Only the ACTION_UP of KEYCODE_BACK counts; the matching ACTION_DOWN and all other keys
        // return false and go to other handlers, so one physical press is counted once.
        boolean isKeyUp = event.getAction() == KeyEvent.ACTION_UP;
        boolean isBackKey = keyCode == KeyEvent.KEYCODE_BACK;
        boolean isBackRelease = isKeyUp && isBackKey;
        if (!isBackRelease) {
            return false;
        }

        // A second back press within two seconds exits the app
        if (fragment.backPressedOnce) {
            System.exit(0);
        } else {
            fragment.backPressedOnce = true;
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.toast_click_again_to_exit), Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(new GamesFragmentRunnable(fragment, 0), 2000L);
        }
        return true;
    }
}
