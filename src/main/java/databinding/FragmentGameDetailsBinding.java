/*
 * Builds the details screen's binding either by inflating fragment_game_details or from a view
 * that is already inflated. In both cases the private constructor looks up all 27 child views by
 * id at once, so a missing view stops construction through find instead of leaving a null field
 * for later.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.chip.ChipGroup;
import com.jaltelin.pccorner.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The views of fragment_game_details. favoriteButton is btnFavorite under a second name.
 */
public final class FragmentGameDetailsBinding {
    public final CoordinatorLayout rootView;
    public final TextView tvGameRelease;
    public final TextView tvGameDescription;
    public final ToggleButton btnTranslate;
    public final ChipGroup chipGroup;
    public final TextView tvGameScore;
    public final TextView tvPlayerNum;
    public final TextView tvDeveloper;
    public final TextView tvPublisher;
    public final TextView tvPrice;
    public final Button btnAction;
    public final CheckBox btnFavorite;
    public final CheckBox favoriteButton;
    public final CardView matchingReqCard;
    public final ImageView minCpuCheck;
    public final ImageView minGpuCheck;
    public final ImageView minRamCheck;
    public final ImageView recCpuCheck;
    public final ImageView recGpuCheck;
    public final ImageView recRamCheck;
    public final CardView specCard;
    public final ImageView imgSpecs;
    public final TextView tvDescription;
    public final TextView tvPlayHours;
    public final TextView tvEsrbRating;
    public final TextView tvPlatform;
    public final CardView screenShotsCard;
    public final LinearLayout screenShotsLayout;
    public final YouTubePlayerView youTubePlayerView;

    /**
     * Lookups run in declaration order, and the first missing id throws, so views after it are
     * never checked.
     */
    private FragmentGameDetailsBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        tvGameRelease = find(rootView, R.id.tvGameRelease);
        tvGameDescription = find(rootView, R.id.tvGameDescription);
        btnTranslate = find(rootView, R.id.btnTranslate);
        chipGroup = find(rootView, R.id.chipGroup);
        tvGameScore = find(rootView, R.id.tvGameScore);
        tvPlayerNum = find(rootView, R.id.tvPlayerNum);
        tvDeveloper = find(rootView, R.id.tvDeveloper);
        tvPublisher = find(rootView, R.id.tvPublisher);
        tvPrice = find(rootView, R.id.tvPrice);
        btnAction = find(rootView, R.id.btnAction);
        btnFavorite = find(rootView, R.id.btnFavorite);
        // There is no second lookup: both fields hold the same CheckBox object, so a
        // checked-change listener set through one replaces any listener set through the other.
        favoriteButton = btnFavorite;
        matchingReqCard = find(rootView, R.id.matchingReqCard);
        minCpuCheck = find(rootView, R.id.minCpuCheck);
        minGpuCheck = find(rootView, R.id.minGpuCheck);
        minRamCheck = find(rootView, R.id.minRamCheck);
        recCpuCheck = find(rootView, R.id.recCpuCheck);
        recGpuCheck = find(rootView, R.id.recGpuCheck);
        recRamCheck = find(rootView, R.id.recRamCheck);
        specCard = find(rootView, R.id.specCard);
        imgSpecs = find(rootView, R.id.imgSpecs);
        tvDescription = find(rootView, R.id.tvDescription);
        tvPlayHours = find(rootView, R.id.tvPlayHours);
        tvEsrbRating = find(rootView, R.id.tvEsrbRating);
        tvPlatform = find(rootView, R.id.tvPlatform);
        screenShotsCard = find(rootView, R.id.screenShotsCard);
        screenShotsLayout = find(rootView, R.id.screenShotsLayout);
        youTubePlayerView = find(rootView, R.id.youTubePlayerView);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentGameDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to true would return parent instead of the new root, and bind
        // would then cast the wrong view. Inflating detached and adding the view afterwards keeps
        // the layout params from parent while bind receives the root.
        View root = inflater.inflate(R.layout.fragment_game_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout's root must be a CoordinatorLayout holding every view, or this throws.
     */
    public static FragmentGameDetailsBinding bind(View rootView) {
        return new FragmentGameDetailsBinding((CoordinatorLayout) rootView);
    }

    /**
     * find uses plain findViewById, which also matches rootView itself when rootView has the
     * requested id.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // A wrong view class is not detected here; it fails at the assignment in the
            // constructor.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
