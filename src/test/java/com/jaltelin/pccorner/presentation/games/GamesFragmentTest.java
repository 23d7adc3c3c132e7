/*
 * Starts the whole app through GamesActivity with specs saved in SharedPrefManager, then works the
 * games screen through touches, keys, dialogs and network callbacks. It reads back what the
 * adapter shows after each step. start fills the activity and controller fields inherited from
 * StartedAppTest and returns the fragment the nav host shows. drag and dragToTheNextPage build
 * finger gestures, setNetwork replays connectivity changes to the app's callbacks and openFilter
 * opens the filter dialog. After each step the test idles the main looper or waits through await
 * until a condition holds.
 */
package com.jaltelin.pccorner.presentation.games;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;


import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.material.chip.Chip;
import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.StartedAppTest;
import com.jaltelin.pccorner.domain.model.game.Game;
import com.jaltelin.pccorner.presentation.base.GamesActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import preferences.SharedPrefManager;


/**
 * The games screen as a user uses it: the app started on the stand-in web server with saved specs.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesFragmentTest extends StartedAppTest {
    @Test
    public void listShowsTheGamesTheSavedSpecsRun() {
        GamesFragment games = start("8gb");
        await(() -> !shownNames(games).isEmpty());
        assertEquals(List.of("Counter-Strike 2", "Grand Theft Auto V"), shownNames(games).subList(0, 2));
        assertEquals(View.VISIBLE, games.getBinding().rvGames.getVisibility());
    }

    @Test
    public void specsNoGameRunsShowTheEmptyText() {
        GamesFragment games = start("1gb");
        // With only 1gb no game comes back, so the empty text takes the place of the list.
        await(() -> games.getBinding().tvNoGames.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, games.getBinding().rvGames.getVisibility());
        assertTrue(shownNames(games).isEmpty());
    }

    @Test
    public void dragToTheEndLoadsTheNextPage() {
        GamesFragment games = start("8gb");
        int firstPage = dragToTheNextPage(games);
        assertEquals(2, games.getViewModel().page);
        // The second page begins right after the first, at index firstPage, which shows that pages
        // are appended.
        assertEquals("Project Zomboid", shownNames(games).get(firstPage));
    }

    @Test
    public void pullToRefreshReloadsFromPageOne() {
        GamesFragment games = start("8gb");
        int firstPage = dragToTheNextPage(games);
        games.getBinding().rvGames.scrollToPosition(0);
        // Until the list has laid out at its top and no page is loading (frames need the clock).
        for (int i = 0; i < 100 && (games.getBinding().rvGames.canScrollVertically(-1) || games.isPaginating); i++) {
            // At most 100 rounds of 20 ms each, two seconds of clock in all, before the pull
            // below.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        // Pulls down on the refresh layout from y 5 to y 400; drag spreads this over ten moves of
        // 39.5 px each.
        drag(games.getBinding().ssPullRefresh, 5, 400);
        // The refresh drops the appended page: the list shrinks back to the first page's size and
        // page returns to 1.
        await(() -> shownNames(games).size() == firstPage);
        assertEquals(1, games.getViewModel().page);
        assertEquals("Counter-Strike 2", shownNames(games).get(0));
        // 300 ms of clock lets the refresh indicator finish before it is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(games.getBinding().ssPullRefresh.isRefreshing());
    }

    @Test
    public void pickingASuggestionOpensThatGamesDetails() {
        GamesFragment games = start("8gb");
        AutoCompleteTextView search = games.getBinding().searchGameAutoCompleteTextView;
        // Robolectric adds the window without the app-visible flag a phone gives it, and a window
        // not visible shows no suggestions.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        search.requestFocus();
        search.setText("portal");
        // This first answer gives the next search a set of names, slugs and images to replace.
        await(() -> games.names.contains("Portal 2"));
        search.setText("witch");
        await(() -> games.names.contains("The Witcher 3: Wild Hunt"));
        // Each answer replaces the last one's names, slugs and images alike.
        assertEquals(games.names.size(), games.images.size());
        search.append("er");
        await(search::isPopupShowing);

        // The latest ListPopupWindow is the suggestion popup, and its first row is tapped as a
        // user would tap it.
        ListView suggestions = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        assertEquals("The Witcher 3: Wild Hunt", suggestions.getItemAtPosition(0));
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        // Picking the row navigates, and the idle lets the navigation finish before the back stack
        // is read.
        shadowOf(getMainLooper()).idle();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.gameDetailsFragment, navController.getCurrentDestination().getId());
        // The picked game travels to the details destination as the Serializable argument named
        // game.
        Game game = (Game) navController.getCurrentBackStackEntry().getArguments().getSerializable("game");
        assertEquals("The Witcher 3: Wild Hunt", game.getGameName());
    }

    @Test
    public void filterApplyReloadsWithTheTagAndResetClearsIt() {
        GamesFragment games = start("8gb");
        await(() -> !shownNames(games).isEmpty());
        int firstPage = shownNames(games).size();

        MaterialDialog dialog = openFilter(games);
        // The VR chip alone narrows the list to two games and sets tagFilter to vr.
        dialog.findViewById(R.id.chipVR).performClick();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        await(() -> shownNames(games).equals(List.of("Beat Saber", "Creed: Rise to Glory")));
        assertEquals("vr", games.getViewModel().tagFilter);

        // The negative button of a freshly opened dialog resets the filter: tagFilter becomes an
        // empty string and the unfiltered first page comes back.
        DialogActionExtKt.getActionButton(openFilter(games), WhichButton.NEGATIVE).performClick();
        await(() -> shownNames(games).size() == firstPage);
        assertEquals("", games.getViewModel().tagFilter);
        assertEquals("Counter-Strike 2", shownNames(games).get(0));
    }

    @Test
    public void reopenedFilterKeepsTheAppliedSortAndTags() {
        GamesFragment games = start("8gb");
        await(() -> !shownNames(games).isEmpty());
        List<String> mostPlayed = List.of("Counter-Strike 2", "Apex Legends", "Grand Theft Auto V",
                "Team Fortress 2", "Warframe", "Left 4 Dead 2");

        MaterialDialog dialog = openFilter(games);
        // One sort chip and two tag chips are checked together, then applied once.
        for (int chip : new int[]{R.id.chipCount, R.id.chipShooter, R.id.chipMultiplayer}) {
            dialog.findViewById(chip).performClick();
        }
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        await(() -> shownNames(games).equals(mostPlayed));

        // The reopened dialog is a new one, yet its chips come back checked from what was last
        // applied.
        MaterialDialog reopened = openFilter(games);
        for (int chip : new int[]{R.id.chipCount, R.id.chipShooter, R.id.chipMultiplayer}) {
            assertTrue(((Chip) reopened.findViewById(chip)).isChecked());
        }
        DialogActionExtKt.getActionButton(reopened, WhichButton.POSITIVE).performClick();
        // The web is asked again for the most played (sort 2).
        assertEquals(2, games.getViewModel().sortIndex);
        await(() -> shownNames(games).equals(mostPlayed));
    }

    @Test
    public void offlineTheCachedGamesShowUntilTheNetworkIsBack() {
        // The network is lost before the app starts, so the first load can only use the cache,
        // which is still empty.
        setNetwork(false);
        GamesFragment first = start("2gb");
        // Nothing cached yet.
        await(() -> first.getBinding().tvNoGames.getVisibility() == View.VISIBLE);
        setNetwork(true);
        // The five games a weak PC runs, from the web, cached as they show.
        await(() -> shownNames(first).size() == 5
                && first.getViewModel().loadingState.getValue() instanceof app.model.Resource.Success);
        // The wait above also requires Success, so these names are taken only after the load has
        // finished.
        List<String> cached = shownNames(first);
        // The first activity is taken down; the next start builds a new one over what was cached.
        controller.pause().stop().destroy();

        setNetwork(false);
        GamesFragment games = start("8gb");
        // Offline under 8gb specs, the screen still shows the list cached under 2gb, so cached
        // games are shown whatever specs are saved.
        await(() -> shownNames(games).equals(cached));
        assertEquals(View.VISIBLE, games.getBinding().rvGames.getVisibility());
        // The loading skeleton is hidden once the cached games are on screen.
        assertEquals(View.GONE, activity.findViewById(R.id.shimmerSkeleton).getVisibility());
        setNetwork(true);
        // Back online, a fresh load for the 8gb specs replaces the cached five with a full page of
        // 12.
        await(() -> shownNames(games).size() == 12);
        assertEquals(List.of("Counter-Strike 2", "Grand Theft Auto V"), shownNames(games).subList(0, 2));
    }

    @Test
    public void firstBackPressShowsTheToastForTwoSeconds() {
        GamesFragment games = start("8gb");
        // A key down followed by a key up makes one back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(activity.getString(R.string.toast_click_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertTrue(games.backPressedOnce);
        // Two seconds of clock are enough to clear the flag.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(games.backPressedOnce);
    }

    /** Starts the app with specs saved (a mid-range PC with that RAM) and gives its games screen. */
    private GamesFragment start(String ram) {
        // The specs are saved before the activity is built, so they are in place when the screen
        // first loads. CPU and GPU stay fixed, and only RAM changes from test to test.
        new SharedPrefManager(RuntimeEnvironment.getApplication())
                .saveSpecs("intel-core-i5-4460", "nvidia-geforce-gtx-960", ram, false);
        // The window is given focus, and the idle runs the work the start posted before the
        // fragment is looked up.
        activity = (controller = Robolectric.buildActivity(GamesActivity.class)).setup().windowFocusChanged(true).get();
        shadowOf(getMainLooper()).idle();
        // The screen being shown is the nav host's primary navigation fragment.
        return (GamesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The system's default-network callbacks, as the app registered them: the network lost or back. */
    private static void setNetwork(boolean available) {
        ConnectivityManager connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = connectivityManager.getActiveNetwork();
        // Every callback the app registered is told of the change, with the current active network
        // passed to onLost or onAvailable alike.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            if (available) callback.onAvailable(network);
            else callback.onLost(network);
        }
        // The idle runs the app's reaction before the test goes on.
        shadowOf(getMainLooper()).idle();
    }

    /** Drags the list up until it reaches its end and the next page shows; the first page's size. */
    private static int dragToTheNextPage(GamesFragment games) {
        await(() -> !shownNames(games).isEmpty());
        int firstPage = shownNames(games).size();
        View list = games.getBinding().rvGames;
        // Up to 20 drags, each from 5 px above the bottom edge up to y 5, stopping once page
        // leaves 1. If 20 drags are not enough, the await below times out.
        for (int i = 0; i < 20 && games.getViewModel().page == 1; i++) {
            drag(list, list.getHeight() - 5, 5);
        }
        // page changes as soon as the next load starts, but the names grow only when that load
        // arrives.
        await(() -> shownNames(games).size() > firstPage);
        return firstPage;
    }

    private static MaterialDialog openFilter(GamesFragment games) {
        games.getBinding().filterBtn.performClick();
        shadowOf(getMainLooper()).idle();
        // The filter dialog is a MaterialDialog and is the latest dialog shown.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** A finger put down at fromY on the view, moved to toY in ten steps and lifted. */
    private static void drag(View view, float fromY, float toY) {
        // Event times are set by hand: the moves are 10 ms apart and the up comes at 110 ms, yet
        // all events are dispatched at once without advancing the clock.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // Linear steps: with fromY 5 and toY 400, step 1 lands at 44.5 and step 10 at 400.
            float y = fromY + (toY - fromY) * step / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(getMainLooper()).idle();
    }

    private static List<String> shownNames(GamesFragment games) {
        // Names are read from the adapter's differ, in the order the list shows them.
        return games.gameAdapter.differ.getCurrentList().stream().map(Game::getGameName).collect(Collectors.toList());
    }

    /** Runs the main looper until check holds, for at most five seconds. */
    private static void await(BooleanSupplier check) {
        // 250 rounds with a 20 ms sleep each give the five seconds. The looper is idled before
        // every check so posted work runs first.
        for (int i = 0; i < 250; i++) {
            shadowOf(getMainLooper()).idle();
            if (check.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
        fail("Timed out");
    }
}
