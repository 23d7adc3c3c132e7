/*
 * Starts the app through GamesActivity with specs saved in SharedPrefManager and opens the
 * settings screen from the bottom bar. It checks each of the screen's buttons: spec chips, theme
 * and notification pickers, the suggestion dialog, rating, sharing and about. openSettings taps
 * the bar and returns the nav host's current fragment, and choose drives the list pickers. Each
 * result is read where the button leaves it: preferences, the night mode, RemoteDatabase, started
 * intents, toasts or dialogs.
 */
package com.jaltelin.pccorner.presentation.settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;


import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.StartedAppTest;
import com.jaltelin.pccorner.domain.model.suggestion.Suggestion;
import com.jaltelin.pccorner.presentation.base.GamesActivity;
import com.jaltelin.pccorner.presentation.specs.SpecFragment;

import database.RemoteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import preferences.SharedPrefManager;


/**
 * The settings screen in the started app, opened from the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest extends StartedAppTest {
    @Test
    public void chipsShowTheSavedSpecsOrTheNoticeAfterShowAllGames() {
        start();
        SettingFragment settings = openSettings();
        // Each saved slug shows after its label with hyphens turned into spaces, and 16gb shows as
        // RAM: 16gb.
        assertEquals("CPU: amd ryzen 5 2600", settings.getBinding().chipCpu.getText().toString());
        assertEquals("GPU: nvidia geforce gtx 1060", settings.getBinding().chipGpu.getText().toString());
        assertEquals("RAM: 16gb", settings.getBinding().chipRam.getText().toString());

        // Reset leads to SpecFragment as the current fragment, and its show all games button is
        // tapped from there.
        settings.getBinding().resetBtn.performClick();
        shadowOf(getMainLooper()).idle();
        ((SpecFragment) current()).getBinding().showAllGamesBtn.performClick();
        settings = openSettings();
        // With no specs, the CPU chip carries the notice and the other two chips are hidden.
        assertEquals(activity.getString(R.string.settings_you_not_enter_any_specs), settings.getBinding().chipCpu.getText().toString());
        assertEquals(View.GONE, settings.getBinding().chipGpu.getVisibility());
        assertEquals(View.GONE, settings.getBinding().chipRam.getVisibility());
    }

    @Test
    public void darkChoiceStoresOneAndSetsNightMode() {
        start();
        choose(openSettings().getBinding().appThemeBtn, 1);
        // Row 1 of the theme picker is stored as 1 and switches the default night mode on.
        assertEquals(1, new SharedPrefManager(activity).getInt(-1, "night_mode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void notificationChoiceStoresItsIndex() {
        start();
        choose(openSettings().getBinding().notificationBtn, 2);
        // The notification picker stores the row index itself.
        assertEquals(2, new SharedPrefManager(activity).getInt(-1, "notification_mode"));
    }

    @Test
    public void emptySuggestionShowsTheToastAndAFilledOneIsStored() {
        start();
        openSettings().getBinding().sendSuggestionBtn.performClick();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Send with both fields empty only shows a toast and keeps the dialog open.
        dialog.findViewById(R.id.sendBtn).performClick();
        assertEquals(activity.getString(R.string.toast_write_something), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etTitle)).setText("Laptops");
        ((EditText) dialog.findViewById(R.id.etSuggestion)).setText("Add laptop GPUs");
        // Once both fields are filled in, send stores the suggestion and dismisses the dialog.
        dialog.findViewById(R.id.sendBtn).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Stored under the signed-in user's uid, then a push key.
        List<Object> stored = new ArrayList<>();
        // Both map levels are flattened, so the entry is found without knowing the uid or the push
        // key; contains compares entries with Suggestion's equals.
        for (Object user : ((Map<?, ?>) RemoteDatabase.getInstance().getReference("suggestions").getValue()).values()) {
            stored.addAll(((Map<?, ?>) user).values());
        }
        assertTrue(stored.contains(new Suggestion("Laptops", "Add laptop GPUs")));
    }

    @Test
    public void rateFallsBackToTheWebAddressWhenNoStoreAppAnswers() {
        start();
        // Only a browser is installed: no app answers the market: address.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        // The browser handles only VIEW intents in the default category on http, so of the two
        // addresses only the web one can resolve.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);

        openSettings().getBinding().rateAppBtn.performClick();
        // The rate button ends on the web address built from the app's package name.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), started.getDataString());
    }

    @Test
    public void shareAndAboutOpen() {
        start();
        SettingFragment settings = openSettings();
        settings.getBinding().shareAppBtn.performClick();
        // Share goes through a chooser, and the share intent itself is the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.settings_share_text), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));

        settings.getBinding().aboutAppBtn.performClick();
        shadowOf(getMainLooper()).idle();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view in the about dialog carries the about text.
        about.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.settings_about_app), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    /** Starts the app with specs saved. */
    private void start() {
        new SharedPrefManager(RuntimeEnvironment.getApplication())
                .saveSpecs("amd-ryzen-5-2600", "nvidia-geforce-gtx-1060", "16gb", false);
        // No idle here: openSettings idles first, so the work the start posted runs before the bar
        // is tapped.
        activity = (controller = Robolectric.buildActivity(GamesActivity.class)).setup().get();
    }

    /** Taps the settings item of the bottom bar. */
    private SettingFragment openSettings() {
        // The looper is idled on both sides of the tap, so the start settles before it and the
        // navigation completes after it.
        shadowOf(getMainLooper()).idle();
        activity.getBinding().bottomNavigationView.getChildAt(3).performClick();
        shadowOf(getMainLooper()).idle();
        return (SettingFragment) current();
    }

    private Fragment current() {
        // The screen being shown is the nav host's primary navigation fragment, which callers cast
        // to the type they expect.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens a picker with button, taps its row and then Ok. */
    private static void choose(View button, int row) {
        button.performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = dialog.getListView();
        // The row index is passed as both the position and the id.
        rows.performItemClick(rows.getChildAt(row), row, row);
        // Ok applies the choice, and the idle lets what it triggers run before the test reads the
        // result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
