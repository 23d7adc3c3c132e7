/*
 * Holds the views of the games filter dialog, so the dialog code can read and set chips by field
 * rather than by looking them up by id. The constructor only stores its arguments. Whoever builds
 * the binding must find each view first and pass them in the constructor's exact order. All 28
 * chips share one type, so two swapped arguments still compile but bind the wrong chip to a field.
 */
package databinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * The view binding of custom_filter_layout, the games filter dialog's content: its 28 chips and
 * the two chip groups, sortGroup (the layout's groupSort: the four sort chips) and filterGroup
 * (groupTag: the 24 tag chips). bindings.CustomFilterLayoutBinding is this same class.
 */
public final class CustomFilterLayoutBinding {
    /**
     * Every field is final and set once in the constructor, so a binding belongs to one inflated
     * layout; a newly inflated dialog view needs a new binding.
     */
    public final Chip chipAction;
    public final Chip chipAdventure;
    public final Chip chipAgriculture;
    public final Chip chipBoxing;
    public final Chip chipCinematic;
    public final Chip chipCount;
    public final Chip chipEpic;
    public final Chip chipFPS;
    public final Chip chipFlight;
    public final Chip chipFreeToPlay;
    public final Chip chipHistorical;
    public final Chip chipHorror;
    public final Chip chipJRPG;
    public final Chip chipMultiplayer;
    public final Chip chipMystery;
    public final Chip chipOpenWorld;
    public final Chip chipPopular;
    public final Chip chipPuzzle;
    public final Chip chipRelease;
    public final Chip chipReview;
    public final Chip chipScifi;
    public final Chip chipShooter;
    public final Chip chipSports;
    public final Chip chipSuperhero;
    public final Chip chipSurvival;
    public final Chip chipTeamBased;
    public final Chip chipVR;
    public final Chip chipZombies;
    /**
     * The two groups are the only ChipGroup parameters and come after all the chips, so they are
     * the one place where the compiler catches a misplaced argument.
     */
    public final ChipGroup sortGroup;
    public final ChipGroup filterGroup;

    /** The chips in the order of their ids' names, then groupSort and groupTag. */
    public CustomFilterLayoutBinding(Chip chipAction, Chip chipAdventure, Chip chipAgriculture, Chip chipBoxing,
            Chip chipCinematic, Chip chipCount, Chip chipEpic, Chip chipFPS,
            Chip chipFlight, Chip chipFreeToPlay, Chip chipHistorical, Chip chipHorror,
            Chip chipJRPG, Chip chipMultiplayer, Chip chipMystery, Chip chipOpenWorld,
            Chip chipPopular, Chip chipPuzzle, Chip chipRelease, Chip chipReview,
            Chip chipScifi, Chip chipShooter, Chip chipSports, Chip chipSuperhero,
            Chip chipSurvival, Chip chipTeamBased, Chip chipVR, Chip chipZombies,
            ChipGroup sortGroup, ChipGroup filterGroup) {
        // Each argument is stored as given and none is checked, so a null passed in stays null in
        // its field and fails only when that field is used.
        this.chipAction = chipAction;
        this.chipAdventure = chipAdventure;
        this.chipAgriculture = chipAgriculture;
        this.chipBoxing = chipBoxing;
        this.chipCinematic = chipCinematic;
        this.chipCount = chipCount;
        this.chipEpic = chipEpic;
        this.chipFPS = chipFPS;
        this.chipFlight = chipFlight;
        this.chipFreeToPlay = chipFreeToPlay;
        this.chipHistorical = chipHistorical;
        this.chipHorror = chipHorror;
        this.chipJRPG = chipJRPG;
        this.chipMultiplayer = chipMultiplayer;
        this.chipMystery = chipMystery;
        this.chipOpenWorld = chipOpenWorld;
        this.chipPopular = chipPopular;
        this.chipPuzzle = chipPuzzle;
        this.chipRelease = chipRelease;
        this.chipReview = chipReview;
        this.chipScifi = chipScifi;
        this.chipShooter = chipShooter;
        this.chipSports = chipSports;
        this.chipSuperhero = chipSuperhero;
        this.chipSurvival = chipSurvival;
        this.chipTeamBased = chipTeamBased;
        this.chipVR = chipVR;
        this.chipZombies = chipZombies;
        this.sortGroup = sortGroup;
        this.filterGroup = filterGroup;
    }
}
