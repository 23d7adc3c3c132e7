package ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jaltelin.pccorner.presentation.base.GamesActivity;

/**
 * A listener that injects dependencies into a [GamesActivity] when the context becomes available.
 *
 * @property owner An instance of [GamesActivityBase] that this listener operates on.
 */
public final class GamesContextListener implements OnContextAvailableListener {

    public final GamesActivityBase owner;

    /**
     * Called when the context is available.
     * It ensures that dependencies are injected into the component
     * if they haven't been injected already.
     *
     * @see GamesEntryPoint
     */
    @Override public void onContextAvailable(Context context) {
        GamesActivityBase owner = this.owner;
        // The flag is set before inject runs, so a second context-available call does nothing.
        // owner must also be a GamesActivity, or the cast fails.
        if (!owner.injected) {
            owner.injected = true;
            ((GamesEntryPoint) owner.generatedComponent()).inject((GamesActivity) owner);
        }
    }

    public GamesContextListener(GamesActivityBase owner) {
        this.owner = owner;
    }

}
