/*
 * Renders a Resource of additional game details into the fragment's binding. On Success with
 * non-null data it fills the play time, ESRB rating, description and platform text views. Loading
 * and Error are only logged. A field with a value is written and made visible, and a missing ESRB
 * rating or platform list hides its view. A missing description falls back to the one kept in the
 * fragment's gameDetails.
 */
package app.gamedetails;

import android.widget.TextView;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.game.GameDetails;
import com.jaltelin.pccorner.domain.model.game.additional.info.AdditionalGameDetails;
import com.jaltelin.pccorner.domain.model.game.additional.info.ParentPlatform;
import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment;

import databinding.FragmentGameDetailsBinding;
import app.model.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import extensions.ViewExtensionsKt;
import androidx.core.view.ViewKt;

/**
 * Shows the result of loading the additional game details.
 */
public final class AdditionalDetailsObserver extends Lambda implements Function1 {
    public final GameDetailsFragment fragment;

    public AdditionalDetailsObserver(GameDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        Resource result = (Resource) obj;
        // A null delivery throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(result, "result");
        boolean isSuccess = result instanceof Resource.Success;
        if (isSuccess) {
            // A Success whose data is null falls through the inner check and changes no view.
            AdditionalGameDetails additionalGameDetails = (AdditionalGameDetails) result.data;
            if (additionalGameDetails != null) {
                GameDetailsFragment gameDetailsFragment = this.fragment;
                FragmentGameDetailsBinding binding = gameDetailsFragment.getBinding();
                // The three summary views lose their background before any text is set, whichever
                // optional fields turn out to be present.
                binding.tvPlayHours.setBackground(null);
                binding.tvEsrbRating.setBackground(null);
                binding.tvPlatform.setBackground(null);
                additionalGameDetails.getPlaytime();
                // With a play time of 0 nothing is written, so the view keeps whatever text and
                // visibility it had before.
                if (additionalGameDetails.getPlaytime() != 0) {
                    // The play-time label, the number and the hours label are joined directly with
                    // no added spaces; a play time of 12 gives the first label, then "12", then
                    // the second label.
                    gameDetailsFragment.getBinding().tvPlayHours.setText(gameDetailsFragment.getString(R.string.game_details_play_time) + additionalGameDetails.getPlaytime() + gameDetailsFragment.getString(R.string.game_details_play_time_hours));
                    TextView tvPlayHours = gameDetailsFragment.getBinding().tvPlayHours;
                    Intrinsics.checkNotNullExpressionValue(tvPlayHours, "binding.tvPlayHours");
                    ViewKt.setVisible(tvPlayHours, true);
                }
                if (additionalGameDetails.getEsrbRating() != null) {
                    gameDetailsFragment.getBinding().tvEsrbRating.setText(gameDetailsFragment.getString(R.string.game_detail_esrb_rate) + additionalGameDetails.getEsrbRating().getName());
                    TextView tvEsrbRating = gameDetailsFragment.getBinding().tvEsrbRating;
                    Intrinsics.checkNotNullExpressionValue(tvEsrbRating, "binding.tvEsrbRating");
                    ViewKt.setVisible(tvEsrbRating, true);
                } else {
                    TextView tvEsrbRating = gameDetailsFragment.getBinding().tvEsrbRating;
                    Intrinsics.checkNotNullExpressionValue(tvEsrbRating, "binding.tvEsrbRating");
                    ViewExtensionsKt.hide(tvEsrbRating);
                }
                // A non-null description is also copied into the fragment's gameDetails when that
                // object exists, so later reads of gameDetails see the newer text.
                if (additionalGameDetails.getDescription() != null) {
                    GameDetails gameDetails = gameDetailsFragment.gameDetails;
                    if (gameDetails != null) {
                        gameDetails.setDescription(additionalGameDetails.getDescription());
                    }
                    gameDetailsFragment.getBinding().tvDescription.setText(additionalGameDetails.getDescription());
                } else {
                    // Without a new description the view shows the description already held in
                    // gameDetails, or null text when gameDetails itself is null.
                    gameDetailsFragment.getBinding().tvDescription.setText(gameDetailsFragment.gameDetails != null ? gameDetailsFragment.gameDetails.getDescription() : null);
                }
                if (additionalGameDetails.getPlatforms() != null) {
                    // The label is set first, which replaces any earlier list; each platform name
                    // is then appended after it.
                    gameDetailsFragment.getBinding().tvPlatform.setText(gameDetailsFragment.getString(R.string.game_details_platform));
                    for (ParentPlatform parentPlatform : additionalGameDetails.getPlatforms()) {
                        // A platform with no name adds no text, but the separator step below still
                        // runs for it.
                        if (parentPlatform.getPlatform().getName() != null) {
                            gameDetailsFragment.getBinding().tvPlatform.append(parentPlatform.getPlatform().getName());
                        }
                        // A comma and space follow every entry except one equal to the list's last
                        // element, so platforms PC and Xbox give the label, then "PC, Xbox".
                        if (!Intrinsics.areEqual(parentPlatform, kotlin.collections.CollectionsKt.last(additionalGameDetails.getPlatforms()))) {
                            gameDetailsFragment.getBinding().tvPlatform.append(", ");
                        }
                    }
                    TextView tvPlatform = gameDetailsFragment.getBinding().tvPlatform;
                    Intrinsics.checkNotNullExpressionValue(tvPlatform, "binding.tvPlatform");
                    ViewKt.setVisible(tvPlatform, true);
                } else {
                    TextView tvPlatform = gameDetailsFragment.getBinding().tvPlatform;
                    Intrinsics.checkNotNullExpressionValue(tvPlatform, "binding.tvPlatform");
                    ViewExtensionsKt.hide(tvPlatform);
                }
            }
        } else if (result instanceof Resource.Loading) {
            Timber.d("Fetching Additional game details......");
        } else if (result instanceof Resource.Error) {
            Timber.d(result.message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
