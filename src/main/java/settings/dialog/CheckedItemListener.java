/*
 * Records which radio item the user taps in a single-choice dialog by writing its index into a
 * shared IntRef, which a separate Ok-button listener reads later; both dialog types store the
 * index the same way.
 */
package settings.dialog;

import android.content.DialogInterface;

import com.jaltelin.pccorner.presentation.settings.SettingFragment;

import kotlin.jvm.internal.Ref.IntRef;

public final class CheckedItemListener implements DialogInterface.OnClickListener {
    public final int dialogType;

    public final IntRef checkedItem;


    public CheckedItemListener(IntRef checkedItem, int dialogType) {
        this.dialogType = dialogType;
        this.checkedItem = checkedItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.dialogType) {
            case 0: {
                IntRef checkedItem = this.checkedItem;
                int flag = SettingFragment.initialFlag;
                // Overwritten on every tap, so only the last selection survives until Ok is
                // pressed; if the dialog is cancelled the value is simply never read.
                checkedItem.element = which;
                return;
            }
            default: {
                IntRef checkedItem = this.checkedItem;
                int flag = SettingFragment.initialFlag;
                checkedItem.element = which;
                return;
            }
        }
    }
}
