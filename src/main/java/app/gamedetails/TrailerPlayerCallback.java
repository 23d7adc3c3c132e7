package app.gamedetails;

import com.jaltelin.pccorner.domain.model.game.additional.trailer.GameTrailer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one trailer; every call to onReady hands that same trailer's id to the given player.
 */
public final class TrailerPlayerCallback extends AbstractYouTubePlayerListener {


    public final GameTrailer trailer;


    public TrailerPlayerCallback(GameTrailer trailer) {
        this.trailer = trailer;
    }

    /**
     * Hands the trailer video to the player, starting at 0 seconds.
     */
    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        youTubePlayer.loadVideo(this.trailer.getTrailerId(), 0.0f);
    }
}
