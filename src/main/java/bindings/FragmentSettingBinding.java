/*
 * References to the settings screen's views, set once in the constructor and read as plain fields;
 * it holds no root view.
 */
package bindings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.chip.Chip;

/**
 * The views of fragment_setting that SettingFragment keeps: the spec chips and the buttons.
 */
public final class FragmentSettingBinding {
    public final TextView aboutAppBtn;
    public final TextView appThemeBtn;
    public final Chip chipCpu;
    public final Chip chipGpu;
    public final Chip chipRam;
    public final TextView notificationBtn;
    public final TextView rateAppBtn;
    /**
     * Only the reset control has a button type; the other actions are TextViews and take clicks as
     * any View does.
     */
    public final AppCompatButton resetBtn;
    public final TextView sendSuggestionBtn;
    public final TextView shareAppBtn;

    /**
     * Arguments follow the fields' alphabetical order, and the three chips and seven TextViews
     * share types, so a swapped pair still compiles.
     */
    public FragmentSettingBinding(TextView aboutAppBtn, TextView appThemeBtn, Chip chipCpu, Chip chipGpu,
            Chip chipRam, TextView notificationBtn, TextView rateAppBtn, AppCompatButton resetBtn,
            TextView sendSuggestionBtn, TextView shareAppBtn) {
        this.aboutAppBtn = aboutAppBtn;
        this.appThemeBtn = appThemeBtn;
        this.chipCpu = chipCpu;
        this.chipGpu = chipGpu;
        this.chipRam = chipRam;
        this.notificationBtn = notificationBtn;
        this.rateAppBtn = rateAppBtn;
        this.resetBtn = resetBtn;
        this.sendSuggestionBtn = sendSuggestionBtn;
        this.shareAppBtn = shareAppBtn;
    }
}
