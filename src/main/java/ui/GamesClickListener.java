/*
 * Turns a view click into one of three screen actions, chosen by the type field and run against
 * the target object, which onClick casts to the class that type needs. Type 0 opens the system's
 * application details settings page for the activity's own package. The other types build a filter
 * dialog from a fragment's view model, check in its groups the selections the view model already
 * holds, attach apply and reset button actions that share one reload action built from the
 * fragment, and then show the dialog.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.base.GamesActivity;
import com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel;
import com.jaltelin.pccorner.presentation.dalvetra.DalveTraFragment;
import com.jaltelin.pccorner.presentation.games.GameViewModel;
import com.jaltelin.pccorner.presentation.games.GamesFragment;

import app.dalvetra.filter.ApplyFilterAction;
import app.dalvetra.filter.DealFilterDialog;
import app.dalvetra.filter.RefreshAction;
import app.dalvetra.filter.ResetFilterAction;

import app.games.ui.ApplyGameFilterAction;
import app.games.ui.GameFilterDialog;
import app.games.ui.ReloadAction;
import app.games.ui.ResetGameFilterAction;

import com.afollestad.materialdialogs.MaterialDialog;

import databinding.CustomFilterLayoutBinding;
import databinding.DealCustomFilterBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class that implements View.OnClickListener and handles click events depending on its type.
 *
 * @property type Selects the action performed on click.
 * @property target Object the action operates on.
 */
public final class GamesClickListener implements View.OnClickListener {

    /**
     * Type 0 needs a GamesActivity target and type 1 a DalveTraFragment. Any other value needs a
     * GamesFragment, or the cast in onClick throws ClassCastException.
     */
    public final int type;

    /**
     * Held as Object so one listener class can serve the activity and both fragments; it is not
     * checked before the cast in onClick, and checkNotNullParameter after the cast throws if it is
     * null.
     */
    public final Object target;

    /**
     * Handles click events depending on the listener type.
     *
     * Type 0 opens the app's settings from a `GamesActivity`.
     * Type 1 shows the deal filter dialog of a `DalveTraFragment`.
     * Any other type shows the game filter dialog of a `GamesFragment`.
     *
     * @param source View that was clicked.
     */
    @Override public void onClick(View source) {
        // Each branch either returns after starting its screen or throws, so no case falls through
        // into the next.
        switch (type) {
            case 0: {
                GamesActivity activity = (GamesActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Settings.ACTION_APPLICATION_DETAILS_SETTINGS opens the system page for a single
                // app; the data URI set below picks which app.
                Intent intentAppSetting = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // FLAG_ACTIVITY_NEW_TASK starts the settings page as its own task instead of
                // inside this activity's task.
                intentAppSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Builds a URI of the form package:<name> from the activity's own package name;
                // the null third argument leaves out the fragment part.
                Uri uriPackage = Uri.fromParts("package", activity.getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(uriPackage, "fromParts(\"package\", packageName, null)");
                intentAppSetting.setData(uriPackage);
                activity.startActivity(intentAppSetting);
                return;
            }
            case 1: {
                DalveTraFragment dealsFragment = (DalveTraFragment) target;
                Intrinsics.checkNotNullParameter(dealsFragment, "this$0");
                GameDealViewModel viewModel = dealsFragment.getViewModel();
                Context requireContext = dealsFragment.requireContext();
                CoordinatorLayout view = (CoordinatorLayout) dealsFragment.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                DealFilterDialog dealFilterDialog = new DealFilterDialog(
                        viewModel, requireContext, view
                );
                // One reload action is made here and handed to both the apply and the reset button
                // actions below.
                RefreshAction onReload = new RefreshAction(dealsFragment);
                GameDealViewModel dealViewModel = dealFilterDialog.viewModel;
                // The five ids are the view model's stored choices, and 0 means nothing stored, so
                // that group is left unchecked. For example, priceId 0 and discountId 5 with the
                // other ids 0 leads only to discountGroup.check(5).
                int price = dealViewModel.priceId;
                int discount = dealViewModel.discountId;
                int store = dealViewModel.storeId;
                int time = dealViewModel.timeId;
                // Genre is read from tagId and is applied to tagGroup.
                int genre = dealViewModel.tagId;
                MaterialDialog dialog = dealFilterDialog.dialog;
                // A null dialog skips this whole block and ends in the uninitialized-property
                // exception for materialDialog below.
                if (dialog != null) {
                    if (price != 0) {
                        DealCustomFilterBinding dealCustomFilterBinding = dealFilterDialog.binding;
                        // The binding is read and null-checked again before each group, so a
                        // missing binding throws only when some stored id is nonzero; with all
                        // five ids 0 it is never read.
                        if (dealCustomFilterBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                            throw null;
                        }
                        dealCustomFilterBinding.priceGroup.check(price);
                    }
                    if (discount != 0) {
                        DealCustomFilterBinding dealCustomFilterBinding2 = dealFilterDialog.binding;
                        if (dealCustomFilterBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                            throw null;
                        }
                        dealCustomFilterBinding2.discountGroup.check(discount);
                    }
                    if (genre != 0) {
                        DealCustomFilterBinding dealCustomFilterBinding3 = dealFilterDialog.binding;
                        if (dealCustomFilterBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                            throw null;
                        }
                        dealCustomFilterBinding3.tagGroup.check(genre);
                    }
                    if (store != 0) {
                        DealCustomFilterBinding dealCustomFilterBinding4 = dealFilterDialog.binding;
                        if (dealCustomFilterBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                            throw null;
                        }
                        dealCustomFilterBinding4.storeGroup.check(store);
                    }
                    if (time != 0) {
                        DealCustomFilterBinding dealCustomFilterBinding5 = dealFilterDialog.binding;
                        if (dealCustomFilterBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dealCustomFilterBinding");
                            throw null;
                        }
                        dealCustomFilterBinding5.timeGroup.check(time);
                    }
                    // The buttons are wired only after the groups are checked. Their text is given
                    // as a string resource id, with null passed for the plain-text argument.
                    dialog.positiveButton(
                            Integer.valueOf(R.string.custom_filter_agree),
                            null,
                            new ApplyFilterAction(dealFilterDialog, onReload)
                    );
                    dialog.negativeButton(
                            Integer.valueOf(R.string.custom_filter_disagree),
                            null,
                            new ResetFilterAction(
                                    dealFilterDialog, onReload
                            )
                    );
                    // Shown last, so the dialog opens with the stored choices already checked and
                    // both buttons attached.
                    dialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("materialDialog");
                throw null;
            }
            default: {
                // Reached by every type other than 0 and 1.
                GamesFragment gamesFragment = (GamesFragment) target;
                Intrinsics.checkNotNullParameter(gamesFragment, "this$0");
                GameViewModel viewModel = gamesFragment.getViewModel();
                Context requireContext = gamesFragment.requireContext();
                CoordinatorLayout view2 = gamesFragment.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
                GameFilterDialog gameFilterDialog = new GameFilterDialog(viewModel, requireContext, view2);
                ReloadAction onReload = new ReloadAction(gamesFragment);
                GameViewModel gameViewModel = gameFilterDialog.viewModel;
                // A sortOption of 0 leaves sortGroup unchecked, in the same way the deal ids are
                // handled above.
                int sortOption = gameViewModel.sortOption;
                Iterable selectedFilters = gameViewModel.selectedFilters;
                MaterialDialog dialog = gameFilterDialog.dialog;
                if (dialog != null) {
                    if (sortOption != 0) {
                        CustomFilterLayoutBinding customFilterLayoutBinding = gameFilterDialog.filterBinding;
                        if (customFilterLayoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                            throw null;
                        }
                        customFilterLayoutBinding.sortGroup.check(sortOption);
                    }
                    // Each stored filter id is read as a Number and checked in filterGroup. An
                    // empty collection checks nothing and leaves the binding unread.
                    for (Number number : (Iterable<Number>) selectedFilters) {
                        final int filterId = number.intValue();
                        CustomFilterLayoutBinding customFilterLayoutBinding2 = gameFilterDialog.filterBinding;
                        if (customFilterLayoutBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customFilterLayoutBinding");
                            throw null;
                        }
                        customFilterLayoutBinding2.filterGroup.check(filterId);
                    }
                    dialog.positiveButton(
                            Integer.valueOf(R.string.custom_filter_agree),
                            null,
                            new ApplyGameFilterAction(gameFilterDialog, onReload)
                    );
                    dialog.negativeButton(
                            Integer.valueOf(R.string.custom_filter_disagree),
                            null,
                            new ResetGameFilterAction(
                                    gameFilterDialog, onReload
                            )
                    );
                    // As in the deal branch, show comes after the checks and the button wiring.
                    dialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("materialDialog");
                throw null;
            }
        }
    }

    /**
     * The pair is not validated here; a target that does not match the type fails only when
     * onClick casts it.
     */
    public GamesClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

}
