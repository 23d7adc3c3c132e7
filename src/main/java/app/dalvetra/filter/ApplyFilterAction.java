/*
 * Copies the chip choices from a DealFilterDialog into its GameDealViewModel and reloads the
 * deals. When invoked, it scans the dialog's five chip maps and writes the value of each checked
 * chip into the dialog's matching string field. It then copies those five strings to the view
 * model. Next it stores the id of the first checked chip of each ChipGroup in the binding as
 * priceId, timeId, discountId, storeId and tagId. Last, it empties the deal list, sets the page to
 * 1, runs the refresh callback and calls loadDeals, in that order.
 */
package app.dalvetra.filter;

import com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel;
import com.google.android.material.chip.Chip;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Map;

import databinding.DealCustomFilterBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyFilterAction extends Lambda implements Function1 {
    /**
     * Dialog whose chip maps are read and whose selection strings and view model are written on
     * each call, so the applied values stay on the dialog between calls.
     */
    public final DealFilterDialog filterDialog;
    /**
     * Callback run with no arguments after the deal list is cleared and before loadDeals. The
     * constructor stores a RefreshAction here, so that type must be usable as a Function0.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> refreshAction;

    public ApplyFilterAction(DealFilterDialog dealFilterDialog, RefreshAction refreshAction) {
        // The 1 passed to the Kotlin Lambda base is the arity, matching the single dialog argument
        // of invoke.
        super(1);
        this.filterDialog = dealFilterDialog;
        this.refreshAction = refreshAction;
    }

    /**
     * The argument must be a MaterialDialog, or the cast throws ClassCastException. It is otherwise
     * unused apart from its null check.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        DealFilterDialog dealFilterDialog = this.filterDialog;
        kotlin.jvm.functions.Function0<kotlin.Unit> refreshAction = this.refreshAction;
        // Every checked chip overwrites the field, so if several are checked the last one in map
        // order wins. mapOf keeps the insertion order set in DealFilterDialog: with the 5 and 20
        // price chips checked, the visits go 0, 5, 10, 20 and price ends as "20". With none
        // checked, the field keeps its earlier value.
        for (Map.Entry<Chip, String> entry : dealFilterDialog.priceChips.entrySet()) {
            Chip key = entry.getKey();
            String value = entry.getValue();
            if (key.isChecked()) {
                dealFilterDialog.price = value;
            }
        }
        // Same rule for time: with Week and Month both checked, lastMonth wins because
        // chipTimeMonth was inserted after chipTimeWeek.
        for (Map.Entry<Chip, String> entry2 : dealFilterDialog.timeChips.entrySet()) {
            Chip key2 = entry2.getKey();
            String value2 = entry2.getValue();
            if (key2.isChecked()) {
                dealFilterDialog.time = value2;
            }
        }
        for (Map.Entry<Chip, String> entry3 : dealFilterDialog.discountChips.entrySet()) {
            Chip key3 = entry3.getKey();
            String value3 = entry3.getValue();
            if (key3.isChecked()) {
                dealFilterDialog.discount = value3;
            }
        }
        for (Map.Entry<Chip, String> entry4 : dealFilterDialog.storeChips.entrySet()) {
            Chip key4 = entry4.getKey();
            String value4 = entry4.getValue();
            if (key4.isChecked()) {
                dealFilterDialog.store = value4;
            }
        }
        // genre is filled from genreChips; tagId further down comes from tagGroup instead.
        for (Map.Entry<Chip, String> entry5 : dealFilterDialog.genreChips.entrySet()) {
            Chip key5 = entry5.getKey();
            String value5 = entry5.getValue();
            if (key5.isChecked()) {
                dealFilterDialog.genre = value5;
            }
        }

        // Each string passes a non-null check before it reaches the view model. The values come
        // from the empty-string defaults or from map values, so only a field set to null from
        // outside would make this throw.
        String genre = dealFilterDialog.genre;
        Intrinsics.checkNotNullParameter(genre, "<set-?>");
        dealFilterDialog.viewModel.genre = genre;
        String price = dealFilterDialog.price;
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        dealFilterDialog.viewModel.price = price;
        String discount = dealFilterDialog.discount;
        Intrinsics.checkNotNullParameter(discount, "<set-?>");
        dealFilterDialog.viewModel.discount = discount;
        String store = dealFilterDialog.store;
        Intrinsics.checkNotNullParameter(store, "<set-?>");
        dealFilterDialog.viewModel.store = store;
        String time = dealFilterDialog.time;
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        dealFilterDialog.viewModel.time = time;
        // binding is assigned in the DealFilterDialog constructor. These checks throw
        // UninitializedPropertyAccessException only if it is null, and each group re-reads the
        // field rather than a local.
        DealCustomFilterBinding dealCustomFilterBinding = dealFilterDialog.binding;
        if (dealCustomFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
            throw null;
        }
        // The id changes only when at least one chip of the group is checked; otherwise the view
        // model keeps its previous priceId.
        if (dealCustomFilterBinding.priceGroup.getCheckedChipIds().size() > 0) {
            GameDealViewModel gameDealViewModel = dealFilterDialog.viewModel;
            DealCustomFilterBinding dealCustomFilterBinding2 = dealFilterDialog.binding;
            if (dealCustomFilterBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                throw null;
            }
            // The stored number is the view id of the first entry of getCheckedChipIds, not the
            // string value chosen above, so the view model holds both forms of the choice.
            int intValue = dealCustomFilterBinding2.priceGroup.getCheckedChipIds().get(0).intValue();
            gameDealViewModel.priceId = intValue;
        }
        DealCustomFilterBinding dealCustomFilterBinding3 = dealFilterDialog.binding;
        if (dealCustomFilterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
            throw null;
        }
        if (dealCustomFilterBinding3.timeGroup.getCheckedChipIds().size() > 0) {
            GameDealViewModel gameDealViewModel2 = dealFilterDialog.viewModel;
            DealCustomFilterBinding dealCustomFilterBinding4 = dealFilterDialog.binding;
            if (dealCustomFilterBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                throw null;
            }
            int intValue2 = dealCustomFilterBinding4.timeGroup.getCheckedChipIds().get(0).intValue();
            gameDealViewModel2.timeId = intValue2;
        }
        DealCustomFilterBinding dealCustomFilterBinding5 = dealFilterDialog.binding;
        if (dealCustomFilterBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
            throw null;
        }
        if (dealCustomFilterBinding5.discountGroup.getCheckedChipIds().size() > 0) {
            GameDealViewModel gameDealViewModel3 = dealFilterDialog.viewModel;
            DealCustomFilterBinding dealCustomFilterBinding6 = dealFilterDialog.binding;
            if (dealCustomFilterBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                throw null;
            }
            int intValue3 = dealCustomFilterBinding6.discountGroup.getCheckedChipIds().get(0).intValue();
            gameDealViewModel3.discountId = intValue3;
        }
        DealCustomFilterBinding dealCustomFilterBinding7 = dealFilterDialog.binding;
        if (dealCustomFilterBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
            throw null;
        }
        if (dealCustomFilterBinding7.storeGroup.getCheckedChipIds().size() > 0) {
            GameDealViewModel gameDealViewModel4 = dealFilterDialog.viewModel;
            DealCustomFilterBinding dealCustomFilterBinding8 = dealFilterDialog.binding;
            if (dealCustomFilterBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                throw null;
            }
            int intValue4 = dealCustomFilterBinding8.storeGroup.getCheckedChipIds().get(0).intValue();
            gameDealViewModel4.storeId = intValue4;
        }
        DealCustomFilterBinding dealCustomFilterBinding9 = dealFilterDialog.binding;
        if (dealCustomFilterBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
            throw null;
        }
        if (dealCustomFilterBinding9.tagGroup.getCheckedChipIds().size() > 0) {
            GameDealViewModel gameDealViewModel5 = dealFilterDialog.viewModel;
            DealCustomFilterBinding dealCustomFilterBinding10 = dealFilterDialog.binding;
            if (dealCustomFilterBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                throw null;
            }
            int intValue5 = dealCustomFilterBinding10.tagGroup.getCheckedChipIds().get(0).intValue();
            gameDealViewModel5.tagId = intValue5;
        }
        // The old results are dropped and paging restarts at 1 before loadDeals runs, so the
        // reload begins from the first page under the new filters.
        dealFilterDialog.viewModel.deals.clear();
        dealFilterDialog.viewModel.page = 1;
        refreshAction.invoke();
        dealFilterDialog.viewModel.loadDeals();
        // Returns Unit, the result a Kotlin Function1 with nothing to give back must return.
        return kotlin.Unit.INSTANCE;
    }
}
