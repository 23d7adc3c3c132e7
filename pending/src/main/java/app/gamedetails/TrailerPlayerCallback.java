package app.gamedetails;

import com.jaltelin.pccorner.domain.model.game.additional.trailer.GameTrailer;

/**
 * Holds one trailer; every call to e hands that same trailer's id to the given player.
 */
public final class TrailerPlayerCallback extends za.a_2 {


    public final GameTrailer trailer;


    public TrailerPlayerCallback(GameTrailer trailer) {
        this.trailer = trailer;
    }

    /**
     * Hands the trailer video to the player, starting at 0 seconds.
     */
    @Override
    public final void e(ya.e_2 youTubePlayer) {
        kc.i_2.f("youTubePlayer", youTubePlayer);
        youTubePlayer.d(this.trailer.getTrailerId(), 0.0f);
    }
}
