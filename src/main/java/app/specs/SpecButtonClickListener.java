/*
 * Handles the two buttons of the spec screen, selected by index. Index 0 reads the RAM choice from
 * the fragment's binding and saves CPU, GPU and RAM through SharedPrefManager only when all three
 * are non-empty. It shows a toast either way. Any other index stores fixed preset slugs and saves
 * them with the last flag true. Both saving paths set the game view model's showFilters to true
 * and navigate to the games screen.
 */
package app.specs;

import android.view.View;
import android.widget.Toast;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.games.GameViewModel;
import com.jaltelin.pccorner.presentation.specs.SpecFragment;

import preferences.SharedPrefManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class SpecButtonClickListener implements View.OnClickListener {
    // 0: save the chosen specs, otherwise save the top specs
    public final int index;

    public final SpecFragment fragment;

    public SpecButtonClickListener(SpecFragment sp, int index) {
        this.index = index;
        this.fragment = sp;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0 -> {
                SpecFragment sp = fragment;
                Intrinsics.checkNotNullParameter(sp, "this$0");

                boolean checked = sp.getBinding().ram1gb.isChecked();

                // The 64gb and 64gb-plus buttons both map to this value.
                String ram = "64gb";
                String s;
                // The first checked button wins, checked in order from 1gb upward. With none
                // checked, s stays null and selectedRam keeps its earlier value.
                if (checked) {
                    s = "1gb";
                } else if (sp.getBinding().ram2gb.isChecked()) {
                    s = "2gb";
                } else if (sp.getBinding().ram4gb.isChecked()) {
                    s = "4gb";
                } else if (sp.getBinding().ram8gb.isChecked()) {
                    s = "8gb";
                } else if (sp.getBinding().ram16gb.isChecked()) {
                    s = "16gb";
                } else if (sp.getBinding().ram32gb.isChecked()) {
                    s = "32gb";
                } else if (sp.getBinding().ram64gb.isChecked() || sp.getBinding().ram64gbPlus.isChecked()) {
                    s = ram;
                } else {
                    s = null;
                }
                if (s != null) {
                    sp.selectedRam = s;
                }

                String toastText;
                // All three must be non-empty. For example, if no GPU suggestion was picked and
                // selectedGpu has length 0, nothing is saved and only the enter-all-specs toast
                // appears.
                if (sp.selectedCpu.length() > 0 && sp.selectedGpu.length() > 0 && sp.selectedRam.length() > 0) {
                    SharedPrefManager sharedPref = sp.sharedPrefManager;
                    // An unset manager raises Kotlin's uninitialized-property exception, so the
                    // following throw null is never reached.
                    if (sharedPref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefManager");
                        throw null;
                    }
                    sharedPref.saveSpecs(sp.selectedCpu, sp.selectedGpu, sp.selectedRam, false);

                    ((GameViewModel) sp.gameViewModelDelegate.getValue()).showFilters.setValue(true);
                    // showFilters is set before navigating, so the games screen finds it already
                    // true.
                    NavHostFragment.findNavController(sp).navigate(R.id.action_specificationFragment_to_gamesFragment, null, null);

                    toastText = sp.getString(R.string.toast_specs_saved);

                } else {
                    toastText = sp.getString(R.string.toast_enter_all_specs);
                }
                Toast.makeText(sp.requireContext(), toastText, Toast.LENGTH_SHORT).show();
            }
            default -> {
                SpecFragment sp = fragment;
                Intrinsics.checkNotNullParameter(sp, "this$0");


                sp.selectedCpu = "amd-ryzen-9-5950x";
                sp.selectedGpu = "nvidia-geforce-rtx-3090";
                sp.selectedRam = "64gb";
                // Same unset-manager check as the index 0 path.
                SharedPrefManager sharedPref = sp.sharedPrefManager;
                if (sharedPref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefManager");
                    throw null;
                }
                // Unlike index 0, this passes true as the last flag and shows no toast.
                sharedPref.saveSpecs(sp.selectedCpu, sp.selectedGpu, sp.selectedRam, true);

                ((GameViewModel) sp.gameViewModelDelegate.getValue()).showFilters.setValue(true);
                NavHostFragment.findNavController(sp).navigate(R.id.action_specificationFragment_to_gamesFragment, null, null);
            }
        }
    }
}
