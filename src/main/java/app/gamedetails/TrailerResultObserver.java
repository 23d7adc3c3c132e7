/*
 * Handles a Resource holding the game trailer. On Success with a non-null trailer it registers a
 * TrailerPlayerCallback on the fragment's YouTube player view, and that callback loads the
 * trailer's video when the player reports ready. Error and Loading only write debug logs.
 */
package app.gamedetails;

import com.jaltelin.pccorner.domain.model.game.additional.trailer.GameTrailer;
import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.model.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Handles the result of loading the game trailer.
 */
public final class TrailerResultObserver extends Lambda implements Function1 {
    public final GameDetailsFragment fragment;


    public TrailerResultObserver(GameDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    public final Object invoke(Object obj) {
        Resource result = (Resource) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Resource.Success) {
            GameTrailer trailer = (GameTrailer) result.data;
            if (trailer != null) {
                YouTubePlayerView youTubePlayerView = this.fragment.youTubePlayerView;
                if (youTubePlayerView != null) {
                    // Each such delivery adds one more listener and none is removed here, so
                    // repeated successes leave several listeners on the view.
                    youTubePlayerView.addYouTubePlayerListener(new TrailerPlayerCallback(trailer));
                } else {
                    // An unset player view raises Kotlin's uninitialized-property exception; that
                    // call always throws, so the following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayerView");
                    throw null;
                }
            }
        } else if (result instanceof Resource.Error) {
            Timber.d(result.message);
        } else if (result instanceof Resource.Loading) {
            Timber.d("Fetching game trailer......");
        }
        return kotlin.Unit.INSTANCE;
    }
}
