// Stand-in: material-dialogs' button calls (MaterialDialog.positiveButton and negativeButton with
// their defaulted arguments) under the name the recovered click listener calls them by. Each hands
// on to the real MaterialDialog member.
package dialogs;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDialog {
    private ActionDialog() {
    }

    /** dialog.positiveButton(res, null, click). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MaterialDialog positiveButton(MaterialDialog dialog, Integer res, Function1 click) {
        return dialog.positiveButton(res, null, (Function1<? super MaterialDialog, Unit>) click);
    }

    /** dialog.negativeButton(res, null, click). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MaterialDialog negativeButton(MaterialDialog dialog, Integer res, Function1 click) {
        return dialog.negativeButton(res, null, (Function1<? super MaterialDialog, Unit>) click);
    }
}
