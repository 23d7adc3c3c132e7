/*
 * Renders a Resource of screenshots into the fragment's screenshot layout. On Success with
 * non-null data it hides the card when there are no results. Otherwise it sizes every image to the
 * smallest height and width among the results, clears the layout and adds one ImageView per
 * result, each loaded by Glide from getImage. Loading and Error are only logged.
 */
package app.gamedetails;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.jaltelin.pccorner.domain.model.game.additional.screenshots.Result;
import com.jaltelin.pccorner.domain.model.game.additional.screenshots.ScreenShotsResponse;
import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment;

import java.util.Collection;

import app.model.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import extensions.ViewExtensionsKt;

/**
 * Shows the result of loading the game's screenshots.
 */
public final class ScreenShotsObserver extends Lambda implements Function1 {
    public final GameDetailsFragment fragment;

    public ScreenShotsObserver(GameDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        Resource result = (Resource) obj;
        // A null delivery throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(result, "result");
        boolean isSuccess = result instanceof Resource.Success;
        // Index of the image-adding loop further down; it is declared here and stays 0 in the
        // other branches.
        int i = 0;
        if (isSuccess) {
            ScreenShotsResponse screenShotsResponse = (ScreenShotsResponse) result.data;
            if (screenShotsResponse != null) {
                GameDetailsFragment gameDetailsFragment = this.fragment;
                // Logs the count reported by the response, which the code below uses neither for
                // sizing nor for looping.
                Timber.d(String.valueOf(screenShotsResponse.getCount()));
                Collection results = screenShotsResponse.getResults();
                // A null or empty results list hides the whole card and returns early, leaving any
                // earlier images in the layout as they were.
                if (results == null || results.isEmpty()) {
                    CardView cardView = gameDetailsFragment.getBinding().screenShotsCard;
                    Intrinsics.checkNotNullExpressionValue(cardView, "binding.screenShotsCard");
                    ViewExtensionsKt.hide(cardView);
                    return kotlin.Unit.INSTANCE;
                }
                // Every screenshot is shown at the smallest height and width found in the response.
                int height = ((Result) screenShotsResponse.getResults().get(0)).getHeight();
                int width = ((Result) screenShotsResponse.getResults().get(0)).getWidth();
                // getCount is the game's total, which may pass the results of this page, so the
                // results' own size bounds both loops.
                int count = screenShotsResponse.getResults().size();
                // Height and width minimums are tracked separately.
                // Example: 1280x800 and 1024x900 give 1024x800 for every image.
                for (int index = 0; index < count; index++) {
                    // The loop starts by comparing the first result with itself, which is
                    // harmless; the >= test also reassigns on ties, which changes nothing.
                    if (height >= ((Result) screenShotsResponse.getResults().get(index)).getHeight()) {
                        height = ((Result) screenShotsResponse.getResults().get(index)).getHeight();
                    }
                    if (width >= ((Result) screenShotsResponse.getResults().get(index)).getWidth()) {
                        width = ((Result) screenShotsResponse.getResults().get(index)).getWidth();
                    }
                }
                int imageHeight = height;
                int imageWidth = width;
                int imageCount = count;
                // The views of an earlier delivery are removed first, so each screenshot shows once.
                gameDetailsFragment.getBinding().screenShotsLayout.removeAllViews();
                while (i < imageCount) {
                    ImageView imageView = new ImageView(gameDetailsFragment.getActivity());
                    // The minimum width and height computed above go into LayoutParams, whose
                    // values are pixels.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageHeight));
                    gameDetailsFragment.getBinding().screenShotsLayout.addView(imageView);
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so a delivery after detach fails here rather than loading.
                    Context context = gameDetailsFragment.requireContext();
                    // Glide loads the image asynchronously into the view just added, and the loop
                    // does not wait for it.
                    com.bumptech.glide.Glide.with(context).load(((Result) screenShotsResponse.getResults().get(i)).getImage()).into(imageView);
                    i++;
                }
            }
        } else if (result instanceof Resource.Error) {
            // Error and Loading only write debug logs; the layout and card stay as they were.
            Timber.d(result.message);
        } else if (result instanceof Resource.Loading) {
            Timber.d("Fetching game screenshots......");
        }
        return kotlin.Unit.INSTANCE;
    }
}
