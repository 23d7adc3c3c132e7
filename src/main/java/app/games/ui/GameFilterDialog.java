/*
 * Builds and shows a bottom-sheet filter dialog from custom_filter_layout, then indexes its chips
 * for later lookups. The constructor inflates the layout and finds 28 chips and two chip groups by
 * id, one after another. It wraps them in a CustomFilterLayoutBinding, attaches the view to a
 * MaterialDialog and shows it. It then fills sortChips, which gives four chips the sort indexes 0
 * to 3, and tagChips, which gives each of the other 24 chips a tag string. If any of the 30 views
 * is absent, the constructor throws a NullPointerException naming that view's resource, and the
 * dialog is never shown.
 */
package app.games.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.games.GameViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;

import java.util.ArrayList;
import java.util.Map;

import databinding.CustomFilterLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

/**
 * Every non-final field except selection is assigned by the constructor, and the dialog is already
 * showing when the constructor returns.
 */
public final class GameFilterDialog {
    /**
     * Null-checked before anything else in the constructor, so a null argument throws before any
     * dialog is created or view inflated.
     */
    public final GameViewModel viewModel;
    /**
     * Created at the start of construction but given content and shown only after all 30 views
     * have been found, so a failed lookup leaves it empty and unshown.
     */
    public MaterialDialog dialog;
    /**
     * Holds the 30 found views. Both chip maps read their chips through this binding rather than
     * through the constructor's local variables.
     */
    public CustomFilterLayoutBinding filterBinding;
    /**
     * Four entries mapping a chip to its sort index: chipPopular 0, chipRelease 1, chipCount 2,
     * chipReview 3. The keys are distinct chip objects, so no entry replaces another.
     */
    public final Map<Chip, Integer> sortChips;
    /**
     * 24 entries mapping a chip to its tag string. No chip is a key in both maps, and together the
     * two maps cover all 28 chips that are looked up, so each chip resolves to either a sort index
     * or a tag, never both.
     */
    public final Map<Chip, String> tagChips;
    /**
     * Not assigned in the constructor, so it starts at the int default 0, which is the index
     * sortChips gives chipPopular.
     */
    public int selection;
    /**
     * Starts empty; the constructor adds no tags to it.
     */
    public final ArrayList<String> selectedTags;

    /**
     * Work runs in a fixed order: argument check, bottom sheet, inflation, the chain of view
     * lookups, binding, attaching and showing the view, then the two maps. The maps read
     * filterBinding, so they can only be built after every lookup has succeeded. A null lookup
     * skips everything after it and ends in the NullPointerException at the bottom.
     */
    public GameFilterDialog(GameViewModel viewModel, Context context, CoordinatorLayout coordinatorLayout) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.selectedTags = new ArrayList<>();

        // The bottom sheet uses the MATCH_PARENT layout mode. It exists from here on but stays
        // empty until customView below gives it the inflated view.
        dialog = new MaterialDialog(context, new BottomSheet(LayoutMode.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing coordinatorLayout with attachToRoot false lets the inflater resolve the root's
        // layout parameters against that parent without adding the view to it. The view is then
        // handed to the dialog, which becomes its only parent. Attaching it here as well would
        // leave it with a parent when the dialog adds it, and Android rejects a child that already
        // has a parent.
        View dialogView = inflater.inflate(R.layout.custom_filter_layout, coordinatorLayout, false);

        // Each required view is looked up in turn; the id of the first missing one is reported below
        int viewId = R.id.chipAction;
        // First link of the lookup chain. viewId already holds chipAction's id from its
        // declaration, so if this lookup returns null, control falls out of every nested if to the
        // throw, and the message names chipAction. On success this chip later becomes
        // tagEntries[0], tag "action".
        Chip action = ViewBindings.findChildViewById(dialogView, R.id.chipAction);
        if (action != null) {
            // Each step writes the next id into viewId before looking that view up, so viewId
            // names the view being searched for when a null stops the chain. Example: chipAction
            // is found, viewId becomes chipAdventure, that lookup returns null, the if fails, and
            // the throw reports chipAdventure rather than any earlier view.
            viewId = R.id.chipAdventure;
            Chip adventure = ViewBindings.findChildViewById(dialogView, R.id.chipAdventure);
            if (adventure != null) {
                viewId = R.id.chipAgriculture;
                // chipAgriculture becomes tag "agriculture" at tagEntries[4]. Boxing and
                // cinematic, found next, take tag indexes 5 and 6 in the same relative order.
                Chip agriculture = ViewBindings.findChildViewById(dialogView, R.id.chipAgriculture);
                if (agriculture != null) {
                    viewId = R.id.chipBoxing;
                    Chip boxing = ViewBindings.findChildViewById(dialogView, R.id.chipBoxing);
                    if (boxing != null) {
                        viewId = R.id.chipCinematic;
                        Chip cinematic = ViewBindings.findChildViewById(dialogView, R.id.chipCinematic);
                        if (cinematic != null) {
                            viewId = R.id.chipCount;
                            // This chip, held as countView, gets no tag. It becomes
                            // sortEntries[2], so sortChips maps it to sort index 2.
                            Chip countView = ViewBindings.findChildViewById(dialogView, R.id.chipCount);
                            if (countView != null) {
                                viewId = R.id.chipEpic;
                                // chipEpic becomes tag "epic" at tagEntries[9], right after fps at
                                // 8.
                                Chip epic = ViewBindings.findChildViewById(dialogView, R.id.chipEpic);
                                if (epic != null) {
                                    viewId = R.id.chipFPS;
                                    // chipFPS maps to the lowercase tag "fps", and chipFlight,
                                    // looked up next, maps to "flight". In tagEntries their order
                                    // is reversed, flight at 7 and fps at 8, because the tag list
                                    // follows its own order rather than the lookup order.
                                    Chip fps = ViewBindings.findChildViewById(dialogView, R.id.chipFPS);
                                    if (fps != null) {
                                        viewId = R.id.chipFlight;
                                        Chip flight = ViewBindings.findChildViewById(dialogView, R.id.chipFlight);
                                        if (flight != null) {
                                            viewId = R.id.chipFreeToPlay;
                                            // chipFreeToPlay's tag is hyphenated, "free-to-play",
                                            // at tagEntries[11]. Tag strings are written out by
                                            // hand, not derived from ids, so renaming a chip id
                                            // does not change its tag.
                                            Chip freeToPlay = ViewBindings.findChildViewById(dialogView, R.id.chipFreeToPlay);
                                            if (freeToPlay != null) {
                                                viewId = R.id.chipHistorical;
                                                Chip historical = ViewBindings.findChildViewById(dialogView, R.id.chipHistorical);
                                                if (historical != null) {
                                                    viewId = R.id.chipHorror;
                                                    // chipHorror opens the run of tags read through
                                                    // binding7: horror 13, jrpg 14, multiplayer 15,
                                                    // sci-fi 16.
                                                    Chip horror = ViewBindings.findChildViewById(dialogView, R.id.chipHorror);
                                                    if (horror != null) {
                                                        viewId = R.id.chipJRPG;
                                                        Chip jrpg = ViewBindings.findChildViewById(dialogView, R.id.chipJRPG);
                                                        if (jrpg != null) {
                                                            viewId = R.id.chipMultiplayer;
                                                            Chip multiplayer = ViewBindings.findChildViewById(dialogView, R.id.chipMultiplayer);
                                                            if (multiplayer != null) {
                                                                viewId = R.id.chipMystery;
                                                                // chipMystery is the 15th view looked up but sits
                                                                // near the end of the tag list, at tagEntries[22].
                                                                Chip mystery = ViewBindings.findChildViewById(dialogView, R.id.chipMystery);
                                                                if (mystery != null) {
                                                                    viewId = R.id.chipOpenWorld;
                                                                    // chipOpenWorld becomes the hyphenated tag
                                                                    // "open-world" at tagEntries[3].
                                                                    Chip openWorld = ViewBindings.findChildViewById(dialogView, R.id.chipOpenWorld);
                                                                    if (openWorld != null) {
                                                                        viewId = R.id.chipPopular;
                                                                        // chipPopular is sort index 0, the same value
                                                                        // selection starts with.
                                                                        Chip popular = ViewBindings.findChildViewById(dialogView, R.id.chipPopular);
                                                                        if (popular != null) {
                                                                            viewId = R.id.chipPuzzle;
                                                                            // chipPuzzle becomes tag "puzzle" at tagEntries[12],
                                                                            // the last tag read through binding5.
                                                                            Chip puzzle = ViewBindings.findChildViewById(dialogView, R.id.chipPuzzle);
                                                                            if (puzzle != null) {
                                                                                viewId = R.id.chipRelease;
                                                                                Chip release = ViewBindings.findChildViewById(dialogView, R.id.chipRelease);
                                                                                if (release != null) {
                                                                                    viewId = R.id.chipReview;
                                                                                    // chipReview is the last of the four sort chips, at
                                                                                    // index 3. chipPopular, chipRelease and chipCount
                                                                                    // take 0, 1 and 2.
                                                                                    Chip review = ViewBindings.findChildViewById(dialogView, R.id.chipReview);
                                                                                    if (review != null) {
                                                                                        viewId = R.id.chipScifi;
                                                                                        // chipScifi becomes the hyphenated tag "sci-fi" at
                                                                                        // tagEntries[16].
                                                                                        Chip sciFi = ViewBindings.findChildViewById(dialogView, R.id.chipScifi);
                                                                                        if (sciFi != null) {
                                                                                            viewId = R.id.chipShooter;
                                                                                            // chipShooter is the 22nd view looked up, yet it is
                                                                                            // tag index 1, right after action, so it comes
                                                                                            // second when tagChips is iterated.
                                                                                            Chip shooter = ViewBindings.findChildViewById(dialogView, R.id.chipShooter);
                                                                                            if (shooter != null) {
                                                                                                viewId = R.id.chipSports;
                                                                                                // chipSports maps to the singular tag "sport", not a
                                                                                                // form of its id. Code matching tags to chips has to
                                                                                                // use the string at tagEntries[17].
                                                                                                Chip sports = ViewBindings.findChildViewById(dialogView, R.id.chipSports);
                                                                                                if (sports != null) {
                                                                                                    viewId = R.id.chipSuperhero;
                                                                                                    Chip superhero = ViewBindings.findChildViewById(dialogView, R.id.chipSuperhero);
                                                                                                    if (superhero != null) {
                                                                                                        viewId = R.id.chipSurvival;
                                                                                                        // chipSurvival becomes tag "survival" at
                                                                                                        // tagEntries[19].
                                                                                                        Chip survival = ViewBindings.findChildViewById(dialogView, R.id.chipSurvival);
                                                                                                        if (survival != null) {
                                                                                                            viewId = R.id.chipTeamBased;
                                                                                                            // chipTeamBased becomes "team-based" at
                                                                                                            // tagEntries[20], and chipSuperhero, looked up just
                                                                                                            // before it, goes to index 21.
                                                                                                            Chip teamBased = ViewBindings.findChildViewById(dialogView, R.id.chipTeamBased);
                                                                                                            if (teamBased != null) {
                                                                                                                viewId = R.id.chipVR;
                                                                                                                // chipVR's tag is the lowercase "vr", at
                                                                                                                // tagEntries[18].
                                                                                                                Chip VR = ViewBindings.findChildViewById(dialogView, R.id.chipVR);
                                                                                                                if (VR != null) {
                                                                                                                    viewId = R.id.chipZombies;
                                                                                                                    Chip zombies = ViewBindings.findChildViewById(dialogView, R.id.chipZombies);
                                                                                                                    // chipZombies is the last chip looked up and also
                                                                                                                    // the last tag, tagEntries[23].
                                                                                                                    if (zombies != null) {
                                                                                                                        viewId = R.id.groupSort;
                                                                                                                        // The two ChipGroups are as required as the chips,
                                                                                                                        // and either one missing throws with its id. They go
                                                                                                                        // into neither map and are reachable afterwards only
                                                                                                                        // through filterBinding.
                                                                                                                        ChipGroup groupSort = ViewBindings.findChildViewById(dialogView, R.id.groupSort);
                                                                                                                        if (groupSort != null) {
                                                                                                                            viewId = R.id.groupTag;
                                                                                                                            // groupTag is the 30th and final required view. Once
                                                                                                                            // it is found, the chain is complete and the
                                                                                                                            // missing-view message can no longer be produced.
                                                                                                                            ChipGroup groupTag = ViewBindings.findChildViewById(dialogView, R.id.groupTag);
                                                                                                                            if (groupTag != null) {
                                                                                                                                // The cast requires the inflated layout's root to be
                                                                                                                                // a LinearLayout. Any other root type throws
                                                                                                                                // ClassCastException here, after all 30 lookups have
                                                                                                                                // succeeded.
                                                                                                                                LinearLayout linearLayout = (LinearLayout) dialogView;
                                                                                                                                // Arguments follow the lookup order: the 28 chips,
                                                                                                                                // then groupSort and groupTag. The chip arguments
                                                                                                                                // all share one type, so swapping two of them still
                                                                                                                                // compiles but binds fields to the wrong chips. The
                                                                                                                                // maps below would then attach indexes and tags to
                                                                                                                                // the wrong views.
                                                                                                                                filterBinding = new CustomFilterLayoutBinding(action, adventure, agriculture, boxing, cinematic, countView, epic, fps, flight, freeToPlay, historical, horror, jrpg, multiplayer, mystery, openWorld, popular, puzzle, release, review, sciFi, shooter, sports, superhero, survival, teamBased, VR, zombies, groupSort, groupTag);
                                                                                                                                // dialog was assigned at the top of the constructor,
                                                                                                                                // so this check passes on the normal path. Finding
                                                                                                                                // null here would throw with the property name
                                                                                                                                // materialDialog instead of continuing.
                                                                                                                                if (dialog == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("materialDialog");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // The inflated view itself is passed, with null for
                                                                                                                                // the layout resource, so the dialog shows the same
                                                                                                                                // view tree that filterBinding refers to. Passing a
                                                                                                                                // resource id instead would inflate a second copy
                                                                                                                                // whose chips neither the binding nor the maps
                                                                                                                                // reference. The four false flags leave scrolling,
                                                                                                                                // padding and wrap-content options off.
                                                                                                                                DialogCustomViewExtKt.customView(dialog, null, dialogView, false, false, false, false);
                                                                                                                                // The radius is the literal 16 with no dimension
                                                                                                                                // resource, so it is fixed in code rather than read
                                                                                                                                // from resources.
                                                                                                                                dialog.cornerRadius(16.0F, null);
                                                                                                                                // The sheet appears before sortChips and tagChips
                                                                                                                                // are assigned. Both maps are complete only once
                                                                                                                                // this constructor returns.
                                                                                                                                dialog.show();
                                                                                                                                // Four slots, one per sort chip. The slot number is
                                                                                                                                // also the Integer stored with its chip, so
                                                                                                                                // sortEntries[k] pairs a chip with k.
                                                                                                                                Pair[] sortEntries = new Pair[4];
                                                                                                                                CustomFilterLayoutBinding binding1 = filterBinding;
                                                                                                                                // filterBinding was assigned just above. Each later
                                                                                                                                // read of the field is preceded by this same check,
                                                                                                                                // which throws with the name
                                                                                                                                // customFilterLayoutBinding if the field is null.
                                                                                                                                if (binding1 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip sortChip0 = binding1.chipPopular;
                                                                                                                                Integer sortIndex0 = Integer.valueOf(0);
                                                                                                                                sortEntries[0] = new Pair(sortChip0, sortIndex0);
                                                                                                                                CustomFilterLayoutBinding binding2 = filterBinding;
                                                                                                                                if (binding2 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip sortChip1 = binding2.chipRelease;
                                                                                                                                Integer sortIndex1 = Integer.valueOf(1);
                                                                                                                                sortEntries[1] = new Pair(sortChip1, sortIndex1);
                                                                                                                                CustomFilterLayoutBinding binding3 = filterBinding;
                                                                                                                                if (binding3 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip sortChip2 = binding3.chipCount;
                                                                                                                                Integer sortIndex2 = Integer.valueOf(2);
                                                                                                                                sortEntries[2] = new Pair(sortChip2, sortIndex2);
                                                                                                                                CustomFilterLayoutBinding binding4 = filterBinding;
                                                                                                                                if (binding4 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip sortChip3 = binding4.chipReview;
                                                                                                                                Integer sortIndex3 = Integer.valueOf(3);
                                                                                                                                sortEntries[3] = new Pair(sortChip3, sortIndex3);
                                                                                                                                // mapOf keeps the pairs' insertion order, so
                                                                                                                                // iterating sortChips yields popular, release,
                                                                                                                                // count, review. A key repeated among the pairs
                                                                                                                                // would keep only its last value, but the four chips
                                                                                                                                // here are distinct.
                                                                                                                                sortChips = MapsKt.mapOf(sortEntries);
                                                                                                                                // All 24 slots are filled below, indexes 0 to 23
                                                                                                                                // with no gaps. They hold exactly the 24 looked-up
                                                                                                                                // chips that are not sort chips.
                                                                                                                                Pair[] tagEntries = new Pair[24];
                                                                                                                                CustomFilterLayoutBinding binding5 = filterBinding;
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // The first thirteen tags, indexes 0 to 12, are
                                                                                                                                // taken through binding5, a local copy of
                                                                                                                                // filterBinding.
                                                                                                                                Chip chip1 = binding5.chipAction;
                                                                                                                                tagEntries[0] = new Pair(chip1, "action");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip2 = binding5.chipShooter;
                                                                                                                                tagEntries[1] = new Pair(chip2, "shooter");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip3 = binding5.chipAdventure;
                                                                                                                                tagEntries[2] = new Pair(chip3, "adventure");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip4 = binding5.chipOpenWorld;
                                                                                                                                tagEntries[3] = new Pair(chip4, "open-world");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip5 = binding5.chipAgriculture;
                                                                                                                                tagEntries[4] = new Pair(chip5, "agriculture");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip6 = binding5.chipBoxing;
                                                                                                                                tagEntries[5] = new Pair(chip6, "boxing");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip7 = binding5.chipCinematic;
                                                                                                                                tagEntries[6] = new Pair(chip7, "cinematic");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip8 = binding5.chipFlight;
                                                                                                                                tagEntries[7] = new Pair(chip8, "flight");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip9 = binding5.chipFPS;
                                                                                                                                tagEntries[8] = new Pair(chip9, "fps");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip10 = binding5.chipEpic;
                                                                                                                                tagEntries[9] = new Pair(chip10, "epic");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip11 = binding5.chipHistorical;
                                                                                                                                tagEntries[10] = new Pair(chip11, "historical");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip12 = binding5.chipFreeToPlay;
                                                                                                                                tagEntries[11] = new Pair(chip12, "free-to-play");
                                                                                                                                if (binding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip13 = binding5.chipPuzzle;
                                                                                                                                tagEntries[12] = new Pair(chip13, "puzzle");
                                                                                                                                // binding7 reads filterBinding again. Nothing
                                                                                                                                // assigns that field after its assignment above, so
                                                                                                                                // binding5, binding7 and the later copies are the
                                                                                                                                // same binding, and every tag attaches to a chip
                                                                                                                                // from the one view tree the dialog shows.
                                                                                                                                CustomFilterLayoutBinding binding7 = filterBinding;
                                                                                                                                if (binding7 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip13_ = binding7.chipHorror;
                                                                                                                                tagEntries[13] = new Pair(chip13_, "horror");
                                                                                                                                if (binding7 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip14 = binding7.chipJRPG;
                                                                                                                                tagEntries[14] = new Pair(chip14, "jrpg");
                                                                                                                                if (binding7 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip15 = binding7.chipMultiplayer;
                                                                                                                                tagEntries[15] = new Pair(chip15, "multiplayer");
                                                                                                                                if (binding7 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip16 = binding7.chipScifi;
                                                                                                                                tagEntries[16] = new Pair(chip16, "sci-fi");
                                                                                                                                CustomFilterLayoutBinding binding8 = filterBinding;
                                                                                                                                if (binding8 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip17 = binding8.chipSports;
                                                                                                                                tagEntries[17] = new Pair(chip17, "sport");
                                                                                                                                if (binding8 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip18 = binding8.chipVR;
                                                                                                                                tagEntries[18] = new Pair(chip18, "vr");
                                                                                                                                CustomFilterLayoutBinding binding9 = filterBinding;
                                                                                                                                if (binding9 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip19 = binding9.chipSurvival;
                                                                                                                                tagEntries[19] = new Pair(chip19, "survival");
                                                                                                                                CustomFilterLayoutBinding binding10 = filterBinding;
                                                                                                                                if (binding10 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip20 = binding10.chipTeamBased;
                                                                                                                                tagEntries[20] = new Pair(chip20, "team-based");
                                                                                                                                CustomFilterLayoutBinding binding11 = filterBinding;
                                                                                                                                if (binding11 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip21 = binding11.chipSuperhero;
                                                                                                                                tagEntries[21] = new Pair(chip21, "superhero");
                                                                                                                                CustomFilterLayoutBinding binding12 = filterBinding;
                                                                                                                                if (binding12 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip22 = binding12.chipMystery;
                                                                                                                                tagEntries[22] = new Pair(chip22, "mystery");
                                                                                                                                CustomFilterLayoutBinding binding13 = filterBinding;
                                                                                                                                if (binding13 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Chip chip23 = binding13.chipZombies;
                                                                                                                                tagEntries[23] = new Pair(chip23, "zombies");
                                                                                                                                // tagChips iterates in tagEntries order (action,
                                                                                                                                // shooter, adventure, open-world, ...), which
                                                                                                                                // differs from both the lookup order and
                                                                                                                                // alphabetical order. Code that lists tags from this
                                                                                                                                // map gets that sequence.
                                                                                                                                tagChips = MapsKt.mapOf(tagEntries);
                                                                                                                                // This return keeps the successful path away from
                                                                                                                                // the throw below. Without it, a fully built and
                                                                                                                                // already shown dialog would still end in the
                                                                                                                                // NullPointerException.
                                                                                                                                return;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null and control fell out of the nested ifs.
        // getResourceName gives the full package:type/entry form, so a missing chipEpic, for
        // instance, produces a message ending in :id/chipEpic.
        String message = "Missing required view with ID: ";
        message = message.concat(dialogView.getResources().getResourceName(viewId));
        // Throwing from the constructor means no instance is returned. The MaterialDialog created
        // above never received content and was never shown, so nothing appears on screen.
        throw new NullPointerException(message);
    }
}
