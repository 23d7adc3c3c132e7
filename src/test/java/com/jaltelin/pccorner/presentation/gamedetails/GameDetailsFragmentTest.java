/*
 * Drives the game details screen of GamesActivity against the local web server, checking the
 * details and additional details shown, screenshots, favourites, translation, the store button,
 * the matching card and the empty state of an unknown game. tapRow reaches the screen the user's
 * way, by tapping a named row of the games list; navigateTo navigates with a Game under the "game"
 * argument, which opens games the list may not show. Both begin with startApp, which destroys any
 * earlier activity and saves default specs unless a test saved its own. detailsShown waits for the
 * details fragment's view, and await and idleAndSleep pump the main looper between checks while
 * network results arrive.
 */
package com.jaltelin.pccorner.presentation.gamedetails;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;


import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.StartedAppTest;
import com.jaltelin.pccorner.domain.model.game.Game;
import com.jaltelin.pccorner.domain.model.game.additional.screenshots.Result;
import com.jaltelin.pccorner.domain.model.game.additional.screenshots.ScreenShotsResponse;
import com.jaltelin.pccorner.presentation.base.GamesActivity;

import databinding.FragmentGameDetailsBinding;

import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.SharedPrefManager;

import translation.TranslationService;

/**
 * The game details screen of the started app, on the stand-in web server: a game opened by a tap
 * on its row in the games list, or by navigating with the "game" argument as the list does.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailsFragmentTest extends StartedAppTest {
    private static final String WITCHER = "The Witcher 3: Wild Hunt";
    /**
     * The description served for this game; the translate test compares both its translation and
     * its restored text against it.
     */
    private static final String WITCHER_TEXT =
            "Geralt of Rivia, a monster hunter for hire, searches a war-torn continent for the girl he raised.";

    @Test
    public void knownGameFillsDetailsAdditionalDetailsAndOneImagePerScreenshot() {
        FragmentGameDetailsBinding details = tapRow(WITCHER);
        assertEquals("Developer: CD PROJEKT RED", details.tvDeveloper.getText().toString());
        assertEquals("Score: 9.3/10", details.tvGameScore.getText().toString());
        // Four chips for this game; the recreate and background tests assert the same count to
        // catch chips added twice.
        assertEquals(4, details.chipGroup.getChildCount());
        assertEquals("Play time: 46 hours", details.tvPlayHours.getText().toString());
        assertEquals("ESRB rating: Mature", details.tvEsrbRating.getText().toString());
        assertEquals("Platforms: PC, PlayStation, Xbox, Nintendo", details.tvPlatform.getText().toString());
        // One image per screenshot result, three for this game.
        assertEquals(3, details.screenShotsLayout.getChildCount());
    }

    @Test
    public void aPageOfScreenshotsShortOfTheirCountShowsThePage() {
        tapRow(WITCHER);
        // Read after tapRow, so the screen already shows the three screenshots the new value must
        // replace.
        GameDetailsFragment fragment = (GameDetailsFragment) currentFragment();
        // RAWG's count is the game's total, and a page may hold fewer.
        fragment.getViewModel().getScreenshotsMutable().setValue(new app.model.Resource.Success<>(new ScreenShotsResponse(5, "", "",
                List.of(new Result("a.jpg", 720, 1280), new Result("b.jpg", 1080, 1920)))));
        // Idling runs the observer of the value just set.
        shadowOf(getMainLooper()).idle();
        // Two views, one per result, even though the count says five.
        assertEquals(2, fragment.getBinding().screenShotsLayout.getChildCount());
    }

    @Test
    public void recreatedDetailsShowEachChipAndScreenshotOnce() {
        tapRow(WITCHER);
        // recreate() destroys the activity and builds a new one from its saved state; activity is
        // updated so later lookups use the new one.
        activity = controller.recreate().get();
        // The binding is fetched again, since the recreated fragment has new views.
        FragmentGameDetailsBinding details = detailsShown();
        // Ten rounds of idle and 50 ms sleep give any repeated loads time to land before counting.
        for (int i = 0; i < 10; i++) idleAndSleep();
        assertEquals(4, details.chipGroup.getChildCount());
        assertEquals(3, details.screenShotsLayout.getChildCount());
        assertEquals("Play time: 46 hours", details.tvPlayHours.getText().toString());
    }

    @Test
    public void detailsBackFromTheBackgroundShowEachChipAndScreenshotOnce() {
        FragmentGameDetailsBinding details = tapRow(WITCHER);
        // The activity is not recreated, so the binding captured before the cycle is still the one
        // checked.
        controller.pause().stop().start().resume();
        for (int i = 0; i < 10; i++) idleAndSleep();
        assertEquals(4, details.chipGroup.getChildCount());
        assertEquals(3, details.screenShotsLayout.getChildCount());
    }

    @Test
    public void nameWithAnApostropheGetsItsAdditionalDetails() {
        FragmentGameDetailsBinding details = navigateTo(new Game("Marvel's Spider-Man Remastered", "",
                "https://www.pcgamebenchmark.com/marvels-spider-man-remastered-system-requirements", "", ""));
        // Play time and at least one screenshot must both arrive; the apostrophe in the name must
        // not stop either lookup.
        await(() -> details.tvPlayHours.getText().length() > 0 && details.screenShotsLayout.getChildCount() > 0);
        assertEquals("Play time: 20 hours", details.tvPlayHours.getText().toString());
        assertEquals(2, details.screenShotsLayout.getChildCount());
    }

    @Test
    public void favouriteOfAGameFoundBySearchKeepsItsYear() {
        // A game from search has no release: the favourite takes the year of the details' date.
        FragmentGameDetailsBinding details = navigateTo(new Game("Portal 2", "",
                "https://www.pcgamebenchmark.com/portal-2-system-requirements", "", ""));
        // The score appearing means the details loaded, so the favourite saved next has their date
        // to take its year from.
        await(() -> details.tvGameScore.getText().length() > 0);
        details.btnFavorite.performClick();
        // Child 2 of the bottom bar is the favourites tab.
        activity.getBinding().bottomNavigationView.getChildAt(2).performClick();
        // await returns the single row once the favourites list shows exactly one.
        View row = await(() -> {
            ViewGroup favourites = activity.findViewById(R.id.rvFavGames);
            return favourites != null && favourites.getChildCount() == 1 ? favourites.getChildAt(0) : null;
        });
        assertEquals("2011", ((TextView) row.findViewById(R.id.tvGameRelease)).getText().toString());
    }

    @Test
    public void scoreBelowFiftyShowsRed() {
        FragmentGameDetailsBinding details = navigateTo(new Game("Babylon's Fall", "",
                "https://www.pcgamebenchmark.com/babylons-fall-system-requirements", "", ""));
        await(() -> details.tvGameScore.getText().length() > 0);
        assertEquals("Score: 4.1/10", details.tvGameScore.getText().toString());
        // getColor resolves the red resource for the activity, so real colour values are compared.
        assertEquals(ContextCompat.getColor(activity, R.color.red), details.tvGameScore.getCurrentTextColor());
    }

    @Test
    public void matchingCardShowsOnlyWhenSpecsWereEntered() {
        // Specs skipped ("show all games"): no card.
        assertEquals(View.GONE, tapRow(WITCHER).matchingReqCard.getVisibility());
        // Saved on the live activity's manager; the next tapRow destroys that activity and,
        // finding cpu_slug set, keeps these specs instead of the defaults.
        activity.sharedPrefManager.saveSpecs("intel-core-i5-8400", "nvidia-geforce-gtx-1060", "16gb", false);
        assertEquals(View.VISIBLE, tapRow(WITCHER).matchingReqCard.getVisibility());
    }

    @Test
    public void buyButtonOpensTheStorePage() {
        tapRow(WITCHER).btnAction.performClick();
        // Robolectric records the started intent instead of opening it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://store.steampowered.com/search/?term=The+Witcher+3%3A+Wild+Hunt", intent.getDataString());
    }

    @Test
    public void favouriteToggleAddsTheGameAndRemovesIt() {
        tapRow(WITCHER).btnFavorite.performClick();
        assertEquals(activity.getString(R.string.snack_bar_game_added), snackText());
        activity.getBinding().bottomNavigationView.getChildAt(2).performClick();
        View row = await(() -> {
            ViewGroup favourites = activity.findViewById(R.id.rvFavGames);
            return favourites != null && favourites.getChildCount() == 1 ? favourites.getChildAt(0) : null;
        });
        assertEquals(WITCHER, ((TextView) row.findViewById(R.id.tvGameName)).getText().toString());

        row.performClick();
        FragmentGameDetailsBinding details = detailsShown();
        // Waiting for the checked state makes sure the next click removes the favourite rather
        // than adding it.
        await(() -> details.btnFavorite.isChecked());
        details.btnFavorite.performClick();
        assertEquals(activity.getString(R.string.snack_bar_game_deleted), snackText());
        // Back returns to the favourites list, which should now be empty.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The favourites screen says it has none.
        await(() -> activity.findViewById(R.id.tvNoGames) != null
                && activity.findViewById(R.id.tvNoGames).getVisibility() == View.VISIBLE);
    }

    @Test
    public void translateToggleShowsTheTranslationAndRestoresTheText() {
        FragmentGameDetailsBinding details = tapRow(WITCHER);
        details.btnTranslate.performClick();
        // The expected text comes from the same service in the default locale's language, so no
        // translation is written into the test.
        String translation = TranslationService.translate(WITCHER_TEXT, Locale.getDefault().getLanguage());
        // contentEquals compares contents, since the view may hold a CharSequence that is not a
        // String.
        await(() -> translation.contentEquals(details.tvGameDescription.getText()));
        details.btnTranslate.performClick();
        // The restore is checked at once, without waiting.
        assertEquals(WITCHER_TEXT, details.tvGameDescription.getText().toString());
    }

    @Test
    public void unknownGameLeavesTheFieldsEmpty() {
        FragmentGameDetailsBinding details = navigateTo(new Game("No Such Game", "",
                "https://www.pcgamebenchmark.com/no-such-game-system-requirements", "", ""));
        GameDetailsViewModel viewModel = ((GameDetailsFragment) currentFragment()).getViewModel();
        // Both loads must have ended in Error before the fields are checked, so empty fields mean
        // failure was handled, not that loading was unfinished.
        await(() -> viewModel.getGameDetailsMutable().getValue() instanceof app.model.Resource.Error
                && viewModel.getScreenshotsMutable().getValue() instanceof app.model.Resource.Error);
        // One more idle lets the observers of both error states run.
        shadowOf(getMainLooper()).idle();
        assertEquals("", details.tvGameScore.getText().toString());
        assertEquals("", details.tvDeveloper.getText().toString());
        assertEquals("", details.tvPlayHours.getText().toString());
        assertEquals(0, details.screenShotsLayout.getChildCount());
    }

    /** Starts the app, waits for the games list and taps the row of the named game. */
    private FragmentGameDetailsBinding tapRow(String name) {
        startApp();
        ViewGroup list = activity.findViewById(R.id.rvGames);
        // await returns the first row whose name matches, null until the list lays it out; that
        // row is then clicked.
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.contentEquals(((TextView) row.findViewById(R.id.tvGameName)).getText())) return row;
            }
            return null;
        }).performClick();
        FragmentGameDetailsBinding details = detailsShown();
        // Details count as ready when score, play time and at least one screenshot are shown.
        await(() -> details.tvGameScore.getText().length() > 0 && details.tvPlayHours.getText().length() > 0
                && details.screenShotsLayout.getChildCount() > 0);
        return details;
    }

    /** Starts the app and opens the details of game as the games list does. */
    private FragmentGameDetailsBinding navigateTo(Game game) {
        startApp();
        Bundle bundle = new Bundle();
        bundle.putSerializable("game", game);
        // currentFragment() is the games list here; navigating from it with the list's action
        // opens the details with the bundle as arguments.
        NavHostFragment.findNavController(currentFragment())
                .navigate(R.id.action_gamesFragmentFragment_to_gameDetailsFragment, bundle);
        return detailsShown();
    }

    /**
     * Starts the app past the specs step: skipped, as "show all games" does, unless a test saved specs.
     * A test's earlier activity is destroyed first: a live one would show the next tests' snack bars.
     */
    private void startApp() {
        if (controller != null) controller.pause().stop().destroy();
        SharedPrefManager prefs = new SharedPrefManager(RuntimeEnvironment.getApplication());
        // An empty cpu_slug means no test saved specs, so the defaults take the app past the specs
        // step.
        if (prefs.getString("cpu_slug").isEmpty()) {
            prefs.saveSpecs("amd-ryzen-9-5950x", "nvidia-geforce-rtx-3090", "64gb", true);
        }
        // The controller is kept in the StartedAppTest field, so the next startApp can destroy
        // this activity.
        activity = (controller = Robolectric.buildActivity(GamesActivity.class)).setup().get();
    }

    private FragmentGameDetailsBinding detailsShown() {
        // Idling first lets a pending navigation commit before the fragment is checked.
        shadowOf(getMainLooper()).idle();
        // Null until the primary fragment is the details one and its view exists, so getBinding is
        // read only on created views.
        return await(() -> currentFragment() instanceof GameDetailsFragment
                && currentFragment().getView() != null ? ((GameDetailsFragment) currentFragment()).getBinding() : null);
    }

    private androidx.fragment.app.Fragment currentFragment() {
        // findFragmentById gives the nav host, whose child manager's primary fragment is the
        // destination on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The text of the snack bar on screen, once shown; then half a second passes, as a user reads it. */
    private String snackText() {
        // await keeps going until the snackbar's text view exists.
        TextView text = await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text));
        for (int i = 0; i < 10; i++) idleAndSleep();
        return text.getText().toString();
    }

    /** Idles the main looper until found gives a value (the web answers on other threads), at most 5 s. */
    private static <T> T await(Supplier<T> found) {
        // 100 rounds, each sleeping at least 50 ms, give the five-second bound.
        for (int i = 0; i < 100; i++) {
            idleAndSleep();
            T value = found.get();
            // A Boolean false counts as not found, so one helper serves both conditions and
            // lookups; any other non-null value is returned.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
        }
        throw new AssertionError("Not shown in time");
    }

    private static void idleAndSleep() {
        shadowOf(getMainLooper()).idle();
        try {
            // The sleep lets the web answer on its threads, and the next idle runs what they
            // posted.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // InterruptedException is checked in Java, so it is rethrown unchecked to keep the
            // helper's callers free of throws clauses.
            throw new AssertionError(e);
        }
    }
}
