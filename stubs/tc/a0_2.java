// Stand-in: a class the build merged several small library pieces into, under the short name the
// recovered code calls it by: view visibility, the map builder's entry check and material-dialogs'
// custom view. Each member hands on to, or does what, the library member it stands for.
package tc;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

public final class a0_2 {
    private a0_2() {
    }

    /** Hides view (GONE). */
    public static void W(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows view (VISIBLE). */
    public static void u0(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Dagger's map-builder check that a key has a value. */
    public static void u(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** material-dialogs' customView(view): the dialog shows view as its content. */
    public static MaterialDialog C(MaterialDialog dialog, View view) {
        return DialogCustomViewExtKt.customView(dialog, null, view, false, false, false, false);
    }
}
