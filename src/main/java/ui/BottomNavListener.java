package ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.base.GamesActivity;

import extensions.ViewExtensionsKt;

import me.ibrahimsn.lib.SmoothBottomBar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom navigation listener for handling navigation events in the GamesActivity.
 *
 * @property activity An instance of GamesActivity used to access its resources and methods.
 */
public final class BottomNavListener implements NavController.OnDestinationChangedListener {

    public final GamesActivity activity;

    /**
     * Handles navigation destination changes for the navigation controller.
     *
     * When the navigation destination changes, this method updates the visibility of the
     * bottom navigation bar based on the id of the destination.
     * If the destination is the specification fragment, the bottom navigation view is hidden.
     * Otherwise, it is made visible.
     *
     * @param controller navigation controller that manages navigation
     * @param destination destination the user is navigating to
     */
    @Override public void onDestinationChanged(
            NavController controller, NavDestination destination, Bundle arguments) {
        GamesActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The controller is not used beyond this non-null check.
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        final int destinationId = destination.getId();
        SmoothBottomBar smoothBottomBar = (SmoothBottomBar) activity.getBinding().bottomNavigationView;
        Intrinsics.checkNotNullExpressionValue(smoothBottomBar, "binding.bottomNavigationView");
        // Only the specification fragment hides the bar. Every other destination sets it back to
        // VISIBLE, so the bar returns after leaving that screen.
        if (destinationId == R.id.specificationFragment) {
            ViewExtensionsKt.hide(smoothBottomBar);
        } else {
            smoothBottomBar.setVisibility(View.VISIBLE);
        }
    }

    public BottomNavListener(GamesActivity activity) {
        this.activity = activity;
    }

}
