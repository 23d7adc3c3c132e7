// Stand-in: a class the build merged several small library pieces into, under the short name the
// recovered code calls it by: view-binding lookups, view visibility, Dagger's checks, Hilt's
// application lookup and material-dialogs' custom view. Each member hands on to, or does what,
// the library member it stands for.
package tc;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

public final class a0_2 {
    private a0_2() {
    }

    /** ViewBindings.findChildViewById: the first view with id below one of rootView's children. */
    public static <T extends View> T J(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Hides view (GONE). */
    public static void W(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows view (VISIBLE). */
    public static void u0(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Dagger's Preconditions.checkState. */
    public static void y(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Dagger's Preconditions.checkNotNullFromProvides. */
    public static <T> T w(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }

    /** Dagger's map-builder check that a key has a value. */
    public static void u(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** Hilt's Contexts.getApplication. */
    public static Application P(Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }

    /** material-dialogs' customView(view): the dialog shows view as its content. */
    public static MaterialDialog C(MaterialDialog dialog, View view) {
        return DialogCustomViewExtKt.customView(dialog, null, view, false, false, false, false);
    }
}
