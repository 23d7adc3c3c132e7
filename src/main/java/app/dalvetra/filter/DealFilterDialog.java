/*
 * Builds and shows a bottom-sheet filter dialog for deals and holds the state that the apply and
 * reset actions work on. The constructor inflates the deal_custom_filter layout and looks up each
 * chip and chip group by id, throwing if any is missing. Otherwise it wraps them in a
 * DealCustomFilterBinding, sets the view as the dialog's custom view and shows the dialog. It then
 * builds five maps from chip to filter string, which ApplyFilterAction scans to fill the price,
 * time, discount, store and genre fields and copy them to the shared GameDealViewModel. Those
 * string fields start empty and keep the last applied choice.
 */
package app.dalvetra.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel;
import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Map;

import databinding.DealCustomFilterBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

public final class DealFilterDialog {
    /**
     * Discount chips mapped to "50", "70" and "90". ApplyFilterAction reads this map to set
     * discount.
     */
    public final Map<Chip, String> discountChips;
    /**
     * Last applied discount value. It starts as the empty string and changes only when a discount
     * chip is checked at apply time.
     */
    public String discount;
    /**
     * Bottom-sheet dialog created in the constructor; it hosts the inflated filter view and is
     * shown there.
     */
    public MaterialDialog dialog;
    /**
     * Last applied genre value, taken from genreChips; empty until a genre chip is applied.
     */
    public String genre;
    /**
     * Six genre chips mapped to numeric strings. The insertion order decides which value wins when
     * more than one is checked.
     */
    public final Map<Chip, String> genreChips;
    /**
     * Views found in the inflated layout. It is set once in the constructor before any map is
     * built, since every map reads its chips from here.
     */
    public DealCustomFilterBinding binding;
    /**
     * Four price chips mapped to "0", "5", "10" and "20", in that iteration order.
     */
    public final Map<Chip, String> priceChips;
    /**
     * Last applied price value; starts empty and keeps its value when no price chip is checked at
     * apply time.
     */
    public String price;
    /**
     * Six store chips mapped to numeric strings, which are kept as text.
     */
    public final Map<Chip, String> storeChips;
    /**
     * Last applied store value; starts empty.
     */
    public String store;
    /**
     * Four time chips mapped to the strings last24h, last48h, lastWeek and lastMonth.
     */
    public final Map<Chip, String> timeChips;
    /**
     * Last applied time value; starts empty.
     */
    public String time;
    /**
     * View model shared with the apply and reset actions. This class only stores it and never
     * writes to it.
     */
    public final GameDealViewModel viewModel;

    /**
     * context serves both the dialog and the inflater. layout is only the parent handed to
     * inflate, since the view is not attached to it.
     */
    public DealFilterDialog(GameDealViewModel viewModel, Context context, CoordinatorLayout layout) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        // Empty strings mean no choice yet. ApplyFilterAction copies them unchanged if no chip is
        // ever checked, and ResetFilterAction writes the same empty value to the view model.
        this.genre = "";
        this.price = "";
        this.discount = "";
        this.store = "";
        this.time = "";
        // The BottomSheet with LayoutMode.MATCH_PARENT is handed to MaterialDialog as its
        // behavior, making the dialog a bottom sheet.
        BottomSheet materialDialog = new BottomSheet(LayoutMode.MATCH_PARENT);
        this.dialog = new MaterialDialog(context, materialDialog);
        LayoutInflater from = LayoutInflater.from(context);

        // attachToRoot is false, so layout only supplies layout parameters; the view joins the
        // dialog later through customView.
        View view = from.inflate(R.layout.deal_custom_filter, layout, false);
        // Every view of the layout must be present; r holds the id that is looked up, for the error below.
        int r = R.id.chipDiscount50;
        // Each cast runs before its null check. Casting null gives null in Java, so a missing view
        // still reaches the check, while a view of the wrong type throws ClassCastException here
        // instead.
        View child = ViewBindings.findChildViewById(view, r);
        Chip discount50 = (Chip) child;

        // Each lookup is nested inside the previous success, so the binding is built only when all
        // 28 views are found. The first missing one falls straight through to the throw at the
        // end, with r naming it.
        if (child != null) {
            // Ids are looked up in alphabetical order of their names, which is also the order of
            // the DealCustomFilterBinding constructor arguments below.
            r = R.id.chipDiscount70;
            child = ViewBindings.findChildViewById(view, r);
            Chip discount70 = (Chip) child;
            if (child != null) {
                // Last of the three discount chips, which later make up discountChips.
                r = R.id.chipDiscount90;
                child = ViewBindings.findChildViewById(view, r);
                Chip discount90 = (Chip) child;
                if (child != null) {
                    // The six genre chips come next, from Action to Strategy by name.
                    r = R.id.chipGenreAction;
                    child = ViewBindings.findChildViewById(view, r);
                    Chip genre4 = (Chip) child;
                    if (child != null) {
                        r = R.id.chipGenreAdventure;
                        child = ViewBindings.findChildViewById(view, r);
                        Chip genre7 = (Chip) child;
                        if (child != null) {
                            // chipGenreIndie is looked up third here but inserted fifth into
                            // genreChips, so lookup order does not decide map order.
                            r = R.id.chipGenreIndie;
                            child = ViewBindings.findChildViewById(view, r);
                            Chip genre1 = (Chip) child;
                            if (child != null) {
                                r = R.id.chipGenreMultiplayer;
                                child = ViewBindings.findChildViewById(view, r);
                                Chip genre16 = (Chip) child;
                                if (child != null) {
                                    r = R.id.chipGenreSports;
                                    child = ViewBindings.findChildViewById(view, r);
                                    Chip genre9 = (Chip) child;
                                    if (child != null) {
                                        r = R.id.chipGenreStrategy;
                                        child = ViewBindings.findChildViewById(view, r);
                                        Chip genre6 = (Chip) child;
                                        if (child != null) {
                                            // Price chips sort by name as 10, 20, 5, Free. They
                                            // arrive in a different order from priceEntries, which
                                            // puts Free first.
                                            r = R.id.chipPrice10;
                                            child = ViewBindings.findChildViewById(view, r);
                                            Chip free10 = (Chip) child;
                                            if (child != null) {
                                                r = R.id.chipPrice20;
                                                child = ViewBindings.findChildViewById(view, r);
                                                Chip free20 = (Chip) child;
                                                if (child != null) {
                                                    // chipPrice5 comes after chipPrice20 because the
                                                    // names sort as text.
                                                    r = R.id.chipPrice5;
                                                    child = ViewBindings.findChildViewById(view, r);
                                                    Chip free5 = (Chip) child;
                                                    if (child != null) {
                                                        // chipPriceFree is last in lookup order but first in
                                                        // priceChips, paired with "0".
                                                        r = R.id.chipPriceFree;
                                                        child = ViewBindings.findChildViewById(view, r);
                                                        Chip free0 = (Chip) child;
                                                        if (child != null) {
                                                            // The six store chips, also in name order;
                                                            // storeEntries later reorders them, starting with
                                                            // chipStoreSteam.
                                                            r = R.id.chipStoreEpic;
                                                            child = ViewBindings.findChildViewById(view, r);
                                                            Chip store57 = (Chip) child;
                                                            if (child != null) {
                                                                r = R.id.chipStoreGamersGate;
                                                                child = ViewBindings.findChildViewById(view, r);
                                                                Chip store8 = (Chip) child;
                                                                if (child != null) {
                                                                    r = R.id.chipStoreHumble;
                                                                    child = ViewBindings.findChildViewById(view, r);
                                                                    Chip store20 = (Chip) child;
                                                                    if (child != null) {
                                                                        r = R.id.chipStoreMicrosoft;
                                                                        child = ViewBindings.findChildViewById(view, r);
                                                                        Chip store72 = (Chip) child;
                                                                        if (child != null) {
                                                                            // chipStoreSteam is found fifth here but is the
                                                                            // first entry of storeChips.
                                                                            r = R.id.chipStoreSteam;
                                                                            child = ViewBindings.findChildViewById(view, r);
                                                                            Chip store4 = (Chip) child;
                                                                            if (child != null) {
                                                                                r = R.id.chipStoreUbisoft;
                                                                                child = ViewBindings.findChildViewById(view, r);
                                                                                Chip store38 = (Chip) child;
                                                                                if (child != null) {
                                                                                    // Time chips sort as 24h, 48h, Month, Week;
                                                                                    // timeEntries later puts Week before Month.
                                                                                    r = R.id.chipTime24h;
                                                                                    child = ViewBindings.findChildViewById(view, r);
                                                                                    Chip time24 = (Chip) child;
                                                                                    if (child != null) {
                                                                                        r = R.id.chipTime48h;
                                                                                        child = ViewBindings.findChildViewById(view, r);
                                                                                        Chip time48 = (Chip) child;
                                                                                        if (child != null) {
                                                                                            r = R.id.chipTimeMonth;
                                                                                            child = ViewBindings.findChildViewById(view, r);
                                                                                            Chip timeMonth = (Chip) child;
                                                                                            if (child != null) {
                                                                                                r = R.id.chipTimeWeek;
                                                                                                child = ViewBindings.findChildViewById(view, r);
                                                                                                Chip timeWeek = (Chip) child;
                                                                                                if (child != null) {
                                                                                                    // The five ChipGroup lookups follow the chips.
                                                                                                    // ApplyFilterAction reads the checked chip ids from
                                                                                                    // these groups, not from the chips.
                                                                                                    r = R.id.groupDiscount;
                                                                                                    child = ViewBindings.findChildViewById(view, r);
                                                                                                    // discount here is a local ChipGroup that hides the
                                                                                                    // String field of the same name, so this.discount is
                                                                                                    // not touched.
                                                                                                    ChipGroup discount = (ChipGroup) child;
                                                                                                    if (child != null) {
                                                                                                        r = R.id.groupPrice;
                                                                                                        child = ViewBindings.findChildViewById(view, r);
                                                                                                        // Local price ChipGroup, likewise hiding the price
                                                                                                        // field.
                                                                                                        ChipGroup price = (ChipGroup) child;
                                                                                                        if (child != null) {
                                                                                                            r = R.id.groupStore;
                                                                                                            child = ViewBindings.findChildViewById(view, r);
                                                                                                            // Local store ChipGroup, hiding the store field.
                                                                                                            ChipGroup store = (ChipGroup) child;
                                                                                                            if (child != null) {
                                                                                                                // groupTag has no chip map of its own; in
                                                                                                                // ApplyFilterAction it only supplies tagId.
                                                                                                                r = R.id.groupTag;
                                                                                                                child = ViewBindings.findChildViewById(view, r);
                                                                                                                ChipGroup tag = (ChipGroup) child;
                                                                                                                if (child != null) {
                                                                                                                    r = R.id.groupTime;
                                                                                                                    child = ViewBindings.findChildViewById(view, r);
                                                                                                                    // Local time ChipGroup, hiding the time field; it is
                                                                                                                    // the last required view.
                                                                                                                    ChipGroup time = (ChipGroup) child;
                                                                                                                    if (child != null) {
                                                                                                                        LinearLayout linearLayout = (LinearLayout) view;
                                                                                                                        // Arguments are passed by position in lookup order.
                                                                                                                        // Most of them are Chip, so swapping two chips would
                                                                                                                        // still compile and bind the wrong view to a field.
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding = new DealCustomFilterBinding(discount50, discount70, discount90, genre4, genre7, genre1, genre16, genre9, genre6, free10, free20, free5, free0, store57, store8, store20, store72, store4, store38, time24, time48, timeMonth, timeWeek, discount, price, store, tag, time);
                                                                                                                        // binding is set before the dialog gets the view and
                                                                                                                        // before any map is built, which lets the later
                                                                                                                        // this.binding reads pass their checks.
                                                                                                                        this.binding = dealCustomFilterBinding;
                                                                                                                        MaterialDialog materialDialog2 = this.dialog;
                                                                                                                        // dialog was assigned from a new MaterialDialog
                                                                                                                        // above, so this check does not throw on this path.
                                                                                                                        if (materialDialog2 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("materialDialog");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Passes the already inflated view instead of a
                                                                                                                        // layout id, which is null, with the four boolean
                                                                                                                        // options false.
                                                                                                                        DialogCustomViewExtKt.customView(materialDialog2, null, view, false, false, false, false);
                                                                                                                        // Rounds the sheet corners with a literal 16 and no
                                                                                                                        // dimension resource.
                                                                                                                        materialDialog2.cornerRadius(16.0f, null);
                                                                                                                        // The dialog is shown inside the constructor, so
                                                                                                                        // creating a DealFilterDialog both builds and
                                                                                                                        // displays it; the chip maps below are filled in the
                                                                                                                        // same call.
                                                                                                                        materialDialog2.show();

                                                                                                                        // Each chip is mapped to the filter value it stands for.
                                                                                                                        Pair[] priceEntries = new Pair[4];
                                                                                                                        // Every chip read goes back through this.binding
                                                                                                                        // with its own null check. binding was just set, so
                                                                                                                        // none of these throw here.
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding2 = this.binding;
                                                                                                                        if (dealCustomFilterBinding2 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Price values are strings; chipPriceFree is paired
                                                                                                                        // with "0".
                                                                                                                        priceEntries[0] = new Pair(dealCustomFilterBinding2.chipPriceFree, "0");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding3 = this.binding;
                                                                                                                        if (dealCustomFilterBinding3 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        priceEntries[1] = new Pair(dealCustomFilterBinding3.chipPrice5, "5");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding4 = this.binding;
                                                                                                                        if (dealCustomFilterBinding4 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        priceEntries[2] = new Pair(dealCustomFilterBinding4.chipPrice10, "10");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding5 = this.binding;
                                                                                                                        if (dealCustomFilterBinding5 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }

                                                                                                                        priceEntries[3] = new Pair(dealCustomFilterBinding5.chipPrice20, "20");
                                                                                                                        // mapOf keeps insertion order, so iteration runs 0,
                                                                                                                        // 5, 10, 20. The field is final, so each map is set
                                                                                                                        // exactly once, and only on this success path.
                                                                                                                        this.priceChips = MapsKt.mapOf(priceEntries);

                                                                                                                        // Four time entries, in the order 24h, 48h, Week,
                                                                                                                        // Month.
                                                                                                                        Pair[] timeEntries = new Pair[4];
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding6 = this.binding;
                                                                                                                        if (dealCustomFilterBinding6 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // The time strings are copied unchanged to the view
                                                                                                                        // model by ApplyFilterAction.
                                                                                                                        timeEntries[0] = new Pair(dealCustomFilterBinding6.chipTime24h, "last24h");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding7 = this.binding;
                                                                                                                        if (dealCustomFilterBinding7 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        timeEntries[1] = new Pair(dealCustomFilterBinding7.chipTime48h, "last48h");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding8 = this.binding;
                                                                                                                        if (dealCustomFilterBinding8 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        timeEntries[2] = new Pair(dealCustomFilterBinding8.chipTimeWeek, "lastWeek");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding9 = this.binding;
                                                                                                                        if (dealCustomFilterBinding9 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }

                                                                                                                        timeEntries[3] = new Pair(dealCustomFilterBinding9.chipTimeMonth, "lastMonth");
                                                                                                                        // Iteration runs 24h, 48h, Week, Month; with 24h and
                                                                                                                        // Week both checked, apply sets time to lastWeek.
                                                                                                                        this.timeChips = MapsKt.mapOf(timeEntries);

                                                                                                                        // Three discount entries, one per discount chip.
                                                                                                                        Pair[] discountEntries = new Pair[3];
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding10 = this.binding;
                                                                                                                        if (dealCustomFilterBinding10 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Discount values are strings as well, as the view
                                                                                                                        // model fields take them.
                                                                                                                        discountEntries[0] = new Pair(dealCustomFilterBinding10.chipDiscount50, "50");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding11 = this.binding;
                                                                                                                        if (dealCustomFilterBinding11 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        discountEntries[1] = new Pair(dealCustomFilterBinding11.chipDiscount70, "70");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding12 = this.binding;
                                                                                                                        if (dealCustomFilterBinding12 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }

                                                                                                                        discountEntries[2] = new Pair(dealCustomFilterBinding12.chipDiscount90, "90");
                                                                                                                        // Order 50, 70, 90; with 50 and 90 both checked,
                                                                                                                        // discount becomes "90".
                                                                                                                        this.discountChips = MapsKt.mapOf(discountEntries);

                                                                                                                        // Six store entries in a fixed order that differs
                                                                                                                        // from lookup order.
                                                                                                                        Pair[] storeEntries = new Pair[6];
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding13 = this.binding;
                                                                                                                        if (dealCustomFilterBinding13 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Store values are numeric strings kept as text;
                                                                                                                        // nothing in these files parses them.
                                                                                                                        storeEntries[0] = new Pair(dealCustomFilterBinding13.chipStoreSteam, "4");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding14 = this.binding;
                                                                                                                        if (dealCustomFilterBinding14 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        storeEntries[1] = new Pair(dealCustomFilterBinding14.chipStoreHumble, "20");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding15 = this.binding;
                                                                                                                        if (dealCustomFilterBinding15 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        storeEntries[2] = new Pair(dealCustomFilterBinding15.chipStoreEpic, "57");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding16 = this.binding;
                                                                                                                        if (dealCustomFilterBinding16 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        storeEntries[3] = new Pair(dealCustomFilterBinding16.chipStoreGamersGate, "8");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding17 = this.binding;
                                                                                                                        if (dealCustomFilterBinding17 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        storeEntries[4] = new Pair(dealCustomFilterBinding17.chipStoreMicrosoft, "72");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding18 = this.binding;
                                                                                                                        if (dealCustomFilterBinding18 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        storeEntries[5] = new Pair(dealCustomFilterBinding18.chipStoreUbisoft, "38");
                                                                                                                        // Order Steam, Humble, Epic, GamersGate, Microsoft,
                                                                                                                        // Ubisoft; with Humble and Ubisoft both checked,
                                                                                                                        // apply sets store to "38".
                                                                                                                        this.storeChips = MapsKt.mapOf(storeEntries);

                                                                                                                        // Six genre entries; their values are separate from
                                                                                                                        // the store values above.
                                                                                                                        Pair[] genreEntries = new Pair[6];
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding19 = this.binding;
                                                                                                                        if (dealCustomFilterBinding19 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // "4" appears here and in storeChips, but the two
                                                                                                                        // never meet, since each map feeds its own field.
                                                                                                                        genreEntries[0] = new Pair(dealCustomFilterBinding19.chipGenreAction, "4");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding20 = this.binding;
                                                                                                                        if (dealCustomFilterBinding20 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        genreEntries[1] = new Pair(dealCustomFilterBinding20.chipGenreAdventure, "7");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding21 = this.binding;
                                                                                                                        if (dealCustomFilterBinding21 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        genreEntries[2] = new Pair(dealCustomFilterBinding21.chipGenreMultiplayer, "16");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding22 = this.binding;
                                                                                                                        if (dealCustomFilterBinding22 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        genreEntries[3] = new Pair(dealCustomFilterBinding22.chipGenreSports, "9");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding23 = this.binding;
                                                                                                                        if (dealCustomFilterBinding23 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // chipGenreIndie is inserted after Sports, so it
                                                                                                                        // beats Action, Adventure, Multiplayer and Sports
                                                                                                                        // when more than one of them is checked.
                                                                                                                        genreEntries[4] = new Pair(dealCustomFilterBinding23.chipGenreIndie, "1");
                                                                                                                        DealCustomFilterBinding dealCustomFilterBinding24 = this.binding;
                                                                                                                        if (dealCustomFilterBinding24 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        genreEntries[5] = new Pair(dealCustomFilterBinding24.chipGenreStrategy, "6");
                                                                                                                        // Order Action, Adventure, Multiplayer, Sports,
                                                                                                                        // Indie, Strategy; with Action and Indie both
                                                                                                                        // checked, genre becomes "1".
                                                                                                                        this.genreChips = MapsKt.mapOf(genreEntries);
                                                                                                                        // This return is the only way out of the constructor
                                                                                                                        // without an exception; every failed lookup skips
                                                                                                                        // it.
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
        // Reached only when some lookup returned null. r still holds that view's id, because r is
        // updated before each lookup.
        final String str = "Missing required view with ID: ";
        // getResourceName turns the id into its full resource name, so the message names the
        // missing view, such as one ending in id/groupTag.
        final String str2 = view.getResources().getResourceName(r);
        // Construction ends here with no binding and no chip map set; the dialog object exists but
        // was never given a view or shown.
        throw new NullPointerException(str.concat(str2));
    }
}
