/*
 * Drives the first-start specs screen inside a Robolectric-built GamesActivity: it types into the
 * CPU and GPU autocomplete fields, clicks the buttons, then checks the stored preferences, the
 * toast and which fragment navigation shows. Every test begins with openSpecs, which sets the
 * inherited activity and controller fields that current() and the checks read. Search answers
 * arrive off the main thread, so the helpers never rely on a single idle. waitFor idles the main
 * looper and sleeps until a condition on the adapter or the fragment holds. type finds a name by
 * query and hands it to pick, which clicks it in the popup and waits out the follow-up search.
 */
package com.jaltelin.pccorner.presentation.specs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;


import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.StartedAppTest;
import com.jaltelin.pccorner.domain.model.game.Game;
import com.jaltelin.pccorner.presentation.base.GamesActivity;
import com.jaltelin.pccorner.presentation.games.GamesFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import preferences.SharedPrefManager;


/**
 * The specs screen of the app's first start, its searches answered by the stand-in web server.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecFragmentTest extends StartedAppTest {
    @Test
    public void typingRyzenOffersTheRyzenCpusAndPickingOneKeepsItsSlug() {
        SpecFragment specs = openSpecs();
        AutoCompleteTextView cpu = specs.getBinding().cpuAutoCompleteTextView;
        cpu.setText("ryzen");
        // Only a non-empty list is awaited here; once the first answer is in, the next line
        // compares the exact names position by position.
        waitFor(() -> names(cpu).size() > 0);
        assertEquals(List.of("AMD Ryzen 3 3200G", "AMD Ryzen 5 2600", "AMD Ryzen 5 3600", "AMD Ryzen 7 5800X",
                "AMD Ryzen 9 5950X"), names(cpu));

        pick(cpu, "AMD Ryzen 5 2600");
        // selectedCpu holds the slug of the picked entry, not the text the field shows.
        assertEquals("amd-ryzen-5-2600", specs.selectedCpu);
    }

    @Test
    public void saveStoresTheSpecsAndShowsTheGamesForThem() {
        SpecFragment specs = openSpecs();
        type(specs.getBinding().cpuAutoCompleteTextView, "ryzen 3", "AMD Ryzen 3 3200G");
        type(specs.getBinding().gpuAutoCompleteTextView, "hd graphics", "Intel HD Graphics 4000");
        // The RAM choice completes the three specs; it comes back as the third stored slug.
        specs.getBinding().ram4gb.performClick();
        specs.getBinding().saveBtn.performClick();
        // Lets the click's posted main-thread work run before the preferences and the toast are
        // read.
        shadowOf(getMainLooper()).idle();

        SharedPrefManager prefs = new SharedPrefManager(activity);
        assertEquals(List.of("amd-ryzen-3-3200g", "intel-hd-graphics-4000", "4gb"), savedSpecs(prefs));
        // A false is_skipped marks specs entered by hand, unlike the showAllGames test below.
        assertFalse(prefs.getBoolean("is_skipped"));
        assertEquals(activity.getString(R.string.toast_specs_saved), ShadowToast.getTextOfLatestToast());
        // The stand-in's games whose minimum that CPU, GPU and 4 GB meet.
        waitFor(() -> current() instanceof GamesFragment && gameNames().size() == 7);
        // The && tests the fragment type first, so gameNames casts only once GamesFragment is
        // shown. containsAll ignores order, and together with the size of 7 it pins the exact set.
        assertTrue(gameNames().containsAll(List.of("Dota 2", "Left 4 Dead 2", "Portal 2", "Stardew Valley",
                "Team Fortress 2", "The Witcher 2: Assassins of Kings", "Warframe")));
    }

    @Test
    public void saveWithoutAGpuShowsTheToastAndStoresNothing() {
        SpecFragment specs = openSpecs();
        type(specs.getBinding().cpuAutoCompleteTextView, "ryzen 3", "AMD Ryzen 3 3200G");
        specs.getBinding().ram8gb.performClick();
        specs.getBinding().saveBtn.performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(activity.getString(R.string.toast_enter_all_specs), ShadowToast.getTextOfLatestToast());
        // All three keys read back empty, so neither the picked CPU nor the RAM choice was stored.
        assertEquals(List.of("", "", ""), savedSpecs(new SharedPrefManager(activity)));
        // The rejected save leaves the screen on SpecFragment.
        assertTrue(current() instanceof SpecFragment);
    }

    @Test
    public void showAllGamesStoresTheTopSpecs() {
        // No field is filled and no search is awaited: this button stores fixed top-end slugs on
        // its own.
        openSpecs().getBinding().showAllGamesBtn.performClick();
        shadowOf(getMainLooper()).idle();

        SharedPrefManager prefs = new SharedPrefManager(activity);
        assertEquals(List.of("amd-ryzen-9-5950x", "nvidia-geforce-rtx-3090", "64gb"), savedSpecs(prefs));
        assertTrue(prefs.getBoolean("is_skipped"));
        assertTrue(current() instanceof GamesFragment);
    }

    /** Starts the app for the first time: no specs are saved, so it opens on the specs screen. */
    private SpecFragment openSpecs() {
        // Both inherited fields are replaced, so each test gets a fresh activity. setup takes it
        // through create, start and resume, and the idle lets the start-up navigation settle.
        activity = (controller = Robolectric.buildActivity(GamesActivity.class)).setup().get();
        shadowOf(getMainLooper()).idle();
        return (SpecFragment) current();
    }

    /**
     * The screen on view is the primary navigation fragment of the nav host's child manager, not
     * the host itself.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Types query, waits for name among the offered names and picks it. */
    private static void type(AutoCompleteTextView input, String query, String name) {
        input.setText(query);
        waitFor(() -> names(input).contains(name));
        pick(input, name);
    }

    /** Picks name from the drop-down, then waits for the search the picked text starts. */
    private static void pick(AutoCompleteTextView input, String name) {
        input.showDropDown();
        shadowOf(getMainLooper()).idle();
        // The click goes by the name's position in the current adapter, so callers wait for the
        // name first. assertTrue fails if the popup reports the click as unhandled.
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(names(input).indexOf(name)));
        // Picking puts the full name in the field, which starts another search; waiting for the
        // one-entry list keeps that late answer from landing in a later step.
        waitFor(() -> names(input).equals(List.of(name)));
    }

    private static List<String> names(AutoCompleteTextView input) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = input.getAdapter();
        // A field with no adapter yet gives an empty list instead of failing, so waitFor can poll
        // it from the start.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    private List<String> gameNames() {
        List<String> names = new ArrayList<>();
        // Reads the list the adapter's differ has committed, which is what the screen displays.
        for (Game game : ((GamesFragment) current()).getGameAdapter().differ.getCurrentList()) {
            names.add(game.getGameName());
        }
        return names;
    }

    /**
     * The same three keys, always in the order cpu, gpu, ram, so tests compare against a single
     * list.
     */
    private static List<String> savedSpecs(SharedPrefManager prefs) {
        return List.of(prefs.getString("cpu_slug"), prefs.getString("gpu_slug"), prefs.getString("ram_slug"));
    }

    /** Idles the main looper while the web calls answer on other threads, for at most five seconds. */
    private static void waitFor(BooleanSupplier condition) {
        // 50 rounds of 100 ms make the five seconds. The condition is tested before each round, so
        // one that already holds costs no idle.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a timeout ends in an assertion failure here.
        assertTrue(condition.getAsBoolean());
    }
}
