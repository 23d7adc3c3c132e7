/*
 * Drives GamesActivity through Robolectric as a user would, against the WebStandIn server that
 * WebStandInTest starts for the class. The tests cover the bottom bar's navigation, the first
 * start with no saved specs, and the answers to the notification-permission request with the
 * capped snack bar count. They also cover the remote document listen, the snack bars for network
 * loss and return, and a start from a deals notification. Every start goes through launch, which
 * records its controller in started so that destroyActivities can tear it down. start saves specs
 * first, so the app opens on the games.
 */
package com.jaltelin.pccorner.presentation.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;


import com.google.firebase.firestore.FirebaseFirestore;
import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.WebStandInTest;
import com.jaltelin.pccorner.presentation.specs.SpecFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import preferences.SharedPrefManager;

import webstandin.WebStandIn;

/**
 * The app as a user starts it: GamesActivity under GamesApplication, against the stand-in web
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest extends WebStandInTest {

    /**
     * Every controller launch builds, in order, kept for destroyActivities.
     */
    private final List<ActivityController<GamesActivity>> started = new ArrayList<>();

    /** A live activity of an earlier test would answer the network callbacks with snack bars of its own. */
    @After
    public void destroyActivities() {
        started.forEach(controller -> controller.pause().stop().destroy());
    }

    @Test
    public void opensOnGamesAndEachBarItemOpensItsScreen() {
        GamesActivity activity = start(null);
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        SmoothBottomBar bar = activity.getBinding().bottomNavigationView;
        assertEquals(R.id.gamesFragmentFragment, navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Screens and items pair by index: bar items 1, 2 and 3 open deals, favourites and
        // settings, and item 0 returns to the games; the bar's active index must follow each
        // click.
        int[] screens = {R.id.gamesDealsFragment, R.id.favFragmentFragment, R.id.settingFragmentFragment, R.id.gamesFragmentFragment};
        int[] items = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            bar.getChildAt(items[i]).performClick();
            // Drains the main looper, so any work the click posted has run before the destination
            // is read.
            shadowOf(getMainLooper()).idle();
            assertEquals(screens[i], navController.getCurrentDestination().getId());
            assertEquals(items[i], bar.getItemActiveIndex());
        }

        // The specs screen, opened from the settings, hides the bar.
        bar.getChildAt(3).performClick();
        // The click on item 3 makes settings the current destination, from which this action is
        // navigated.
        navController.navigate(R.id.action_settingFragmentFragment_to_specificationFragment);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void firstStartWithoutSpecsOpensTheSpecsAndSkipLeadsToTheGames() {
        // No saveSpecs here: Robolectric gives each test fresh preferences, so the app opens the
        // specs screen with the bar hidden.
        GamesActivity first = launch(null).get();
        NavController navController = Navigation.findNavController(first, R.id.nav_host_fragment);
        assertEquals(R.id.specificationFragment, navController.getCurrentDestination().getId());
        assertEquals(View.GONE, first.getBinding().bottomNavigationView.getVisibility());

        // The specs screen is the nav host's primary navigation fragment, found through the host's
        // child fragment manager.
        SpecFragment specs = (SpecFragment) first.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        specs.getBinding().showAllGamesBtn.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.gamesFragmentFragment, navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, first.getBinding().bottomNavigationView.getVisibility());

        // A second launch in the same test goes straight to the games, so skipping left the app
        // with what a later start needs.
        GamesActivity next = launch(null).get();
        assertEquals(R.id.gamesFragmentFragment, Navigation.findNavController(next, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
    }

    @Test
    public void deniedNotificationsShowTheSnackBarAtMostFourTimes() {
        GamesActivity first = start(null);
        answerNotificationPermission(first, PackageManager.PERMISSION_DENIED);
        assertEquals(List.of(first.getString(R.string.snack_bar_notification_denied)), snackTexts(first));
        SharedPrefManager prefs = first.sharedPrefManager;
        // prefs reads the same preferences file as any SharedPrefManager, so the count written
        // through it reaches the next start.
        assertEquals(1, prefs.getInt(0, "snack_bar_count"));

        // A count of 4, as after four denials, makes a fifth denial show nothing and leave the
        // count at 4: the snack bar appears at most four times.
        prefs.putInt(4, "snack_bar_count");
        GamesActivity fifth = start(null);
        answerNotificationPermission(fifth, PackageManager.PERMISSION_DENIED);
        assertEquals(List.of(), snackTexts(fifth));
        assertEquals(4, prefs.getInt(0, "snack_bar_count"));
    }

    @Test
    public void grantedNotificationsShowTheToast() {
        GamesActivity activity = start(null);
        answerNotificationPermission(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(activity.getString(R.string.toast_notification_granted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signsInAndListensForTheRemoteDocument() {
        // The listens already held before the start are counted, so the check below sees only what
        // this start adds: exactly one, for app/remote, at the end.
        int listens = FirebaseFirestore.getInstance().getListens().size();
        start(null);
        List<String> after = FirebaseFirestore.getInstance().getListens();
        assertEquals(listens + 1, after.size());
        assertEquals("app/remote", after.get(listens));
    }

    @Test
    public void networkLostAndBackShowTheirSnackBars() {
        GamesActivity activity = start(null);
        // Gives posted startup work two seconds of looper time before the callbacks are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ConnectivityManager connectivityManager = activity.getSystemService(ConnectivityManager.class);
        Network network = connectivityManager.getActiveNetwork();
        // Copied, so the loops below do not walk the shadow's own collection, which callbacks
        // could change while they run.
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(connectivityManager).getNetworkCallbacks());

        // Every registered callback hears that the active network is lost, as the system would
        // tell them all.
        callbacks.forEach(callback -> callback.onLost(network));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(activity.getString(R.string.snack_bar_no_internet)), snackTexts(activity));
        // The first snack bar times out: one queued behind it is held only weakly until then, so a
        // garbage collection could drop it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));

        // After the first snack bar has gone, the return of the same network must show only the
        // back-online snack bar.
        callbacks.forEach(callback -> callback.onAvailable(network));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(activity.getString(R.string.snack_bar_internet_back)), snackTexts(activity));
    }

    @Test
    public void dealsNotificationOpensTheDealsScreen() {
        // An intent like the deals notification's: the gamesDealsFragment extra makes the activity
        // open on the deals screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamesActivity.class)
                .putExtra("gamesDealsFragment", "MyFragment");
        saveSpecs();
        // What the main thread throws and nothing catches closes the app on a phone.
        List<Throwable> crashes = new ArrayList<>();
        // A crash on the main thread is collected, so that it fails the check below; the handler
        // is cleared right after the start so later tests are unaffected.
        getMainLooper().getThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        ActivityController<GamesActivity> controller = launch(intent);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        getMainLooper().getThread().setUncaughtExceptionHandler(null);
        assertEquals(List.of(), crashes);
        NavController navController = Navigation.findNavController(controller.get(), R.id.nav_host_fragment);
        assertEquals(R.id.gamesDealsFragment, navController.getCurrentDestination().getId());
        // The games item still opens the games.
        controller.get().getBinding().bottomNavigationView.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.gamesFragmentFragment, navController.getCurrentDestination().getId());

        // A recreation (as a theme change makes) keeps the screen the user went on to.
        controller.get().getBinding().bottomNavigationView.getChildAt(3).performClick();
        shadowOf(getMainLooper()).idle();
        // recreate destroys and rebuilds the activity from its saved state; the returned activity
        // is a new object, so its nav controller is looked up again.
        GamesActivity recreated = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.settingFragmentFragment, Navigation.findNavController(recreated, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
    }

    /** Starts the app with specs saved, as every start after the first. */
    private GamesActivity start(Intent intent) {
        saveSpecs();
        return launch(intent).get();
    }

    private ActivityController<GamesActivity> launch(Intent intent) {
        // setup runs create, start, postCreate, resume and visible. The controller is kept for
        // teardown, and the looper is drained so posted startup work has run before the caller
        // looks.
        ActivityController<GamesActivity> controller = Robolectric.buildActivity(GamesActivity.class, intent).setup();
        started.add(controller);
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static void saveSpecs() {
        // A new SharedPrefManager on the application writes the preferences file the activity
        // reads; is_skipped false marks the specs as chosen, not skipped.
        new SharedPrefManager(RuntimeEnvironment.getApplication())
                .saveSpecs("intel-core-i5-4460", "nvidia-geforce-gtx-960", "8gb", false);
    }

    private static void answerNotificationPermission(GamesActivity activity, int answer) {
        // The activity's last permission request must be for POST_NOTIFICATIONS; the answer goes
        // straight to onRequestPermissionsResult with that request's own code, as the system would
        // send it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(request.requestedPermissions[0].endsWith("POST_NOTIFICATIONS"));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        shadowOf(getMainLooper()).idle();
    }

    /** The texts of the snack bars on screen. */
    private static List<String> snackTexts(GamesActivity activity) {
        List<String> texts = new ArrayList<>();
        collectSnackTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectSnackTexts(View view, List<String> texts) {
        // Walks the whole tree from the decor view and takes the text of every view with
        // Material's snackbar_text id, so an empty list means no snack bar is showing.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSnackTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
