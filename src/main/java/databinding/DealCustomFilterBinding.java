/*
 * Stores the deals filter dialog's chips and chip groups as final fields, one per view, each set
 * once by the constructor and never changed. The chip names fall into five families: discount,
 * genre, price, store and time. There are also five group fields, though nothing in this class
 * ties any chip to a group. Callers build the binding by passing all 28 views in the parameter
 * order.
 */
package databinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * The views of the deals filter dialog (layout deal_custom_filter): its chips and the five chip
 * groups, in the order DealFilterDialog passes them.
 */
public final class DealCustomFilterBinding {
    public final Chip chipDiscount50;
    public final Chip chipDiscount70;
    public final Chip chipDiscount90;
    public final Chip chipGenreAction;
    public final Chip chipGenreAdventure;
    public final Chip chipGenreIndie;
    public final Chip chipGenreMultiplayer;
    public final Chip chipGenreSports;
    public final Chip chipGenreStrategy;
    /**
     * The price chips are declared as chipPrice10, chipPrice20, chipPrice5 and chipPriceFree,
     * sorted by name rather than by amount. A caller passing them by ascending price, 5 then 10
     * then 20, would put the 5 chip into chipPrice10.
     */
    public final Chip chipPrice10;
    public final Chip chipPrice20;
    public final Chip chipPrice5;
    public final Chip chipPriceFree;
    public final Chip chipStoreEpic;
    public final Chip chipStoreGamersGate;
    public final Chip chipStoreHumble;
    public final Chip chipStoreMicrosoft;
    public final Chip chipStoreSteam;
    public final Chip chipStoreUbisoft;
    public final Chip chipTime24h;
    public final Chip chipTime48h;
    public final Chip chipTimeMonth;
    public final Chip chipTimeWeek;
    /**
     * The groups are declared in alphabetical order (discount, price, store, tag, time), and the
     * constructor takes them in the same order.
     */
    public final ChipGroup discountGroup;
    public final ChipGroup priceGroup;
    public final ChipGroup storeGroup;
    public final ChipGroup tagGroup;
    public final ChipGroup timeGroup;

    /**
     * All 28 parameters share just two types, so the compiler cannot catch a swapped pair. The
     * order is the discount, genre, price, store and time chips, followed by the five groups.
     */
    public DealCustomFilterBinding(
            Chip chipDiscount50,
            Chip chipDiscount70,
            Chip chipDiscount90,
            Chip chipGenreAction,
            Chip chipGenreAdventure,
            Chip chipGenreIndie,
            Chip chipGenreMultiplayer,
            Chip chipGenreSports,
            Chip chipGenreStrategy,
            Chip chipPrice10,
            Chip chipPrice20,
            Chip chipPrice5,
            Chip chipPriceFree,
            Chip chipStoreEpic,
            Chip chipStoreGamersGate,
            Chip chipStoreHumble,
            Chip chipStoreMicrosoft,
            Chip chipStoreSteam,
            Chip chipStoreUbisoft,
            Chip chipTime24h,
            Chip chipTime48h,
            Chip chipTimeMonth,
            Chip chipTimeWeek,
            ChipGroup discountGroup,
            ChipGroup priceGroup,
            ChipGroup storeGroup,
            ChipGroup tagGroup,
            ChipGroup timeGroup) {
        // Each argument is stored as given; a null is not rejected and surfaces only when its
        // field is used.
        this.chipDiscount50 = chipDiscount50;
        this.chipDiscount70 = chipDiscount70;
        this.chipDiscount90 = chipDiscount90;
        this.chipGenreAction = chipGenreAction;
        this.chipGenreAdventure = chipGenreAdventure;
        this.chipGenreIndie = chipGenreIndie;
        this.chipGenreMultiplayer = chipGenreMultiplayer;
        this.chipGenreSports = chipGenreSports;
        this.chipGenreStrategy = chipGenreStrategy;
        this.chipPrice10 = chipPrice10;
        this.chipPrice20 = chipPrice20;
        this.chipPrice5 = chipPrice5;
        this.chipPriceFree = chipPriceFree;
        this.chipStoreEpic = chipStoreEpic;
        this.chipStoreGamersGate = chipStoreGamersGate;
        this.chipStoreHumble = chipStoreHumble;
        this.chipStoreMicrosoft = chipStoreMicrosoft;
        this.chipStoreSteam = chipStoreSteam;
        this.chipStoreUbisoft = chipStoreUbisoft;
        this.chipTime24h = chipTime24h;
        this.chipTime48h = chipTime48h;
        this.chipTimeMonth = chipTimeMonth;
        this.chipTimeWeek = chipTimeWeek;
        this.discountGroup = discountGroup;
        this.priceGroup = priceGroup;
        this.storeGroup = storeGroup;
        this.tagGroup = tagGroup;
        this.timeGroup = timeGroup;
    }
}
