/*
 * Persists the choice held in a shared IntRef when a settings dialog's positive button is pressed.
 * Type 0 saves a theme index under night_mode and applies the matching AppCompatDelegate night
 * mode at once; any other type saves a notification index under notification_mode. The IntRef is
 * filled beforehand by a CheckedItemListener bound to the same dialog, so this listener sees the
 * radio item tapped last, or the preselected one if none was tapped.
 */
package settings.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDelegate;

import com.jaltelin.pccorner.presentation.settings.SettingFragment;

import kotlin.jvm.internal.Ref.IntRef;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int dialogType;

    public final IntRef checkedItem;
    public final SettingFragment settingFragment;


    public ChoiceClickListener(IntRef checkedItem, SettingFragment settingFragment, int dialogType) {
        this.dialogType = dialogType;
        this.checkedItem = checkedItem;
        this.settingFragment = settingFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.dialogType) {
            case 0: {
                IntRef checkedItem = this.checkedItem;
                SettingFragment fragment = this.settingFragment;
                int flag = SettingFragment.initialFlag;
                int selected = checkedItem.element;
                // Index 0 (Light) stores 0 and sets mode 1, MODE_NIGHT_NO; index 1 stores 1 and
                // sets 2, MODE_NIGHT_YES; every other value, whether 2 or out of range, stores 2
                // and sets -1, follow-system.
                if (selected == 0) {
                    fragment.getSharedPrefManager().setInt(0, "night_mode");
                    AppCompatDelegate.setDefaultNightMode(1);
                    return;
                } else if (selected != 1) {
                    fragment.getSharedPrefManager().setInt(2, "night_mode");
                    AppCompatDelegate.setDefaultNightMode(-1);
                    return;
                } else {
                    fragment.getSharedPrefManager().setInt(1, "night_mode");
                    AppCompatDelegate.setDefaultNightMode(2);
                    return;
                }
            }
            default: {
                IntRef checkedItem = this.checkedItem;
                SettingFragment fragment = this.settingFragment;
                int flag = SettingFragment.initialFlag;
                int selected = checkedItem.element;
                if (selected == 0) {
                    fragment.getSharedPrefManager().setInt(0, "notification_mode");
                    return;
                } else if (selected == 1) {
                    fragment.getSharedPrefManager().setInt(1, "notification_mode");
                    return;
                } else if (selected != 2) {
                    fragment.getSharedPrefManager().setInt(3, "notification_mode");
                    return;
                } else {
                    fragment.getSharedPrefManager().setInt(2, "notification_mode");
                    return;
                }
            }
        }
    }
}
