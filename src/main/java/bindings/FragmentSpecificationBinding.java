/*
 * Direct references to the spec screen's views, set once in the constructor and read as plain
 * fields; it holds no root view.
 */
package bindings;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.chip.Chip;

/**
 * The views of fragment_specification that SpecFragment keeps: the RAM chips (chip1Gb …
 * chipMore64Gb in the layout), the CPU and GPU inputs and the two buttons.
 */
public final class FragmentSpecificationBinding {
    /**
     * The RAM fields sort as text, not by size: 16 comes before 1, and 32 before 4.
     */
    public final Chip ram16gb;
    public final Chip ram1gb;
    public final Chip ram2gb;
    public final Chip ram32gb;
    public final Chip ram4gb;
    public final Chip ram64gb;
    public final Chip ram8gb;
    public final Chip ram64gbPlus;
    /**
     * Both inputs are AutoCompleteTextViews, so they can show suggestions as the user types.
     */
    public final AutoCompleteTextView cpuAutoCompleteTextView;
    public final AutoCompleteTextView gpuAutoCompleteTextView;
    public final AppCompatButton saveBtn;
    public final TextView showAllGamesBtn;

    /**
     * Arguments follow the field order. All eight RAM arguments are Chips, so passing two of them
     * swapped still compiles and binds the wrong chip.
     */
    public FragmentSpecificationBinding(Chip ram16gb, Chip ram1gb, Chip ram2gb, Chip ram32gb, Chip ram4gb,
            Chip ram64gb, Chip ram8gb, Chip ram64gbPlus, AutoCompleteTextView cpuAutoCompleteTextView,
            AutoCompleteTextView gpuAutoCompleteTextView, AppCompatButton saveBtn, TextView showAllGamesBtn) {
        this.ram16gb = ram16gb;
        this.ram1gb = ram1gb;
        this.ram2gb = ram2gb;
        this.ram32gb = ram32gb;
        this.ram4gb = ram4gb;
        this.ram64gb = ram64gb;
        this.ram8gb = ram8gb;
        this.ram64gbPlus = ram64gbPlus;
        this.cpuAutoCompleteTextView = cpuAutoCompleteTextView;
        this.gpuAutoCompleteTextView = gpuAutoCompleteTextView;
        this.saveBtn = saveBtn;
        this.showAllGamesBtn = showAllGamesBtn;
    }
}
