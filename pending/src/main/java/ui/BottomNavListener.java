package ui;

import android.view.View;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.base.GamesActivity;

import extensions.ViewExtensionsKt;

import me.ibrahimsn.lib.SmoothBottomBar;

import navigation.NavigationController;
import navigation.NavigationDestination;

import runtime.NullChecks;

/**
 * Bottom navigation listener for handling navigation events in the GamesActivity.
 *
 * @property activity An instance of GamesActivity used to access its resources and methods.
 */
public final class BottomNavListener implements NavigationController.DestinationListener {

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
            NavigationController controller, NavigationDestination destination) {
        GamesActivity activity = this.activity;
        NullChecks.checkParameter("this$0", activity);
        // The controller is not used beyond this non-null check.
        NullChecks.checkParameter("<anonymous parameter 0>", controller);
        NullChecks.checkParameter("destination", destination);
        final int destinationId = destination.id;
        SmoothBottomBar smoothBottomBar = (SmoothBottomBar) activity.getBinding().bottomNavigationView;
        NullChecks.checkExpression("binding.bottomNavigationView", smoothBottomBar);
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
