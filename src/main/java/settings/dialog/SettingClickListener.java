/*
 * Handles clicks on the settings screen, choosing an action by the integer passed at construction.
 * Action 0 navigates to the specification screen, 1 opens a theme picker, 2 a suggestion form, 3
 * the store listing, 4 a share chooser, 5 an about dialog, and any other value a notification
 * picker. The two pickers pair a CheckedItemListener, which tracks taps in a shared IntRef, with a
 * ChoiceClickListener on Ok that persists that index; the suggestion form stores its binding on
 * the fragment so a ClickActionListener on its send button can read the fields.
 */
package settings.dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.settings.SettingFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.favorites.ClickActionListener;
import databinding.SuggestionDialogBinding;
import kotlin.jvm.internal.Ref;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;

    public final SettingFragment settingFragment;


    public SettingClickListener(SettingFragment settingFragment, int action) {
        this.action = action;
        this.settingFragment = settingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                SettingFragment fragment = this.settingFragment;
                int flag = SettingFragment.initialFlag;
                // Navigates with no arguments or options, using the controller of the nav host
                // that holds this fragment.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_settingFragmentFragment_to_specificationFragment, null, null);
                return;
            }
            case 1: {
                SettingFragment fragment = this.settingFragment;
                int flag = SettingFragment.initialFlag;
                String[] items = {"Light", "Dark", "Auto (System Default)"};
                Ref.IntRef checkedItem = new Ref.IntRef();
                // Seeding from the saved value makes the dialog open with the current theme
                // checked, and pressing Ok without a tap re-saves that same choice.
                checkedItem.element = fragment.getSharedPrefManager().getInt(2, "night_mode");
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                materialAlertDialogBuilder.setTitle("Theme");
                ChoiceClickListener onClickListener = new ChoiceClickListener(checkedItem, fragment, 0);
                materialAlertDialogBuilder.setPositiveButton("Ok", onClickListener);
                // The same IntRef object goes to both listeners; a fresh one per click keeps taps
                // in an abandoned dialog from carrying into the next one.
                materialAlertDialogBuilder.setSingleChoiceItems(items, checkedItem.element, new CheckedItemListener(checkedItem, 0));
                materialAlertDialogBuilder.setCancelable(true);
                materialAlertDialogBuilder.create().show();
                return;
            }
            case 2: {
                SettingFragment fragment = this.settingFragment;
                int flag = SettingFragment.initialFlag;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                ViewGroup viewGroup = (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content);
                // Inflating against android.R.id.content with attachToRoot false gives the card
                // layout params without adding it to the activity.
                View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.suggestion_dialog, viewGroup, false);
                CardView cardView = (CardView) dialogView;
                // viewId always holds the last id looked up, so the exception below names the
                // first child that was missing.
                int viewId = R.id.etSuggestion;
                EditText suggestionText = (EditText) ViewBindings.findChildViewById(dialogView, viewId);
                if (suggestionText != null) {
                    viewId = R.id.etTitle;
                    EditText titleText = (EditText) ViewBindings.findChildViewById(dialogView, viewId);
                    if (titleText != null) {
                        viewId = R.id.sendBtn;
                        AppCompatButton sendButton = (AppCompatButton) ViewBindings.findChildViewById(dialogView, viewId);
                        if (sendButton != null) {
                            viewId = R.id.subdomain_label;
                            TextView subdomainLabel = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                            if (subdomainLabel != null) {
                                // The binding is kept on the fragment because the send-button
                                // listener reaches the fields through getSpecsBinding, not through
                                // this local.
                                fragment.specsBinding = new SuggestionDialogBinding(cardView, suggestionText, titleText, sendButton, subdomainLabel);
                                AlertDialog dialog = builder.create();
                                dialog.setView(dialogView, 0, 0, 0, 0);
                                dialog.show();
                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                Window window = dialog.getWindow();
                                // Copying the current attributes first keeps every other window
                                // setting; only size and gravity are then changed to wrap content
                                // (-2) and centre (17).
                                layoutParams.copyFrom(window.getAttributes());
                                layoutParams.width = -2;
                                layoutParams.height = -2;
                                layoutParams.gravity = 17;
                                Window window2 = dialog.getWindow();
                                window2.setAttributes(layoutParams);
                                Window window3 = dialog.getWindow();
                                // A fully transparent colour (0) removes the default dialog
                                // background so only the inflated card is drawn.
                                window3.setBackgroundDrawable(new ColorDrawable(0));
                                ((AppCompatButton) fragment.getSpecsBinding().sendBtn).setOnClickListener(new ClickActionListener(4, fragment, dialog));
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four child views is absent from the inflated
                // layout.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(viewId)));
            }
            case 3: {
                Fragment fragment = this.settingFragment;
                int flag = SettingFragment.initialFlag;
                try {
                    // The market: scheme targets an installed store app; with none present
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // listing over http.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName())));
                    return;
                }
            }
            case 4: {
                Fragment fragment = this.settingFragment;
                int flag = SettingFragment.initialFlag;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                String shareText = fragment.getString(R.string.settings_share_text);
                // Built from the running package name, so for a package a.b the link ends in
                // details?id=a.b&hl=en.
                String shareLink = "http://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName() + "&hl=en";
                intent.putExtra("android.intent.extra.SUBJECT", shareText);
                intent.putExtra("android.intent.extra.TEXT", shareLink);
                // createChooser shows the system picker each time rather than reusing a default
                // share target.
                fragment.startActivity(Intent.createChooser(intent, "Share With"));
                return;
            }
            case 5: {
                Fragment fragment = this.settingFragment;
                int flag = SettingFragment.initialFlag;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                ViewGroup viewGroup = (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.about_dialog, viewGroup, false);
                // Unlike the suggestion form, the window attributes here are set before show(),
                // and no listeners are attached to the inflated view.
                AlertDialog dialog = builder.create();
                dialog.setView(dialogView, 0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                layoutParams.copyFrom(window.getAttributes());
                layoutParams.width = -2;
                layoutParams.height = -2;
                layoutParams.gravity = 17;
                Window window2 = dialog.getWindow();
                window2.setAttributes(layoutParams);
                Window window3 = dialog.getWindow();
                window3.setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
            default: {
                SettingFragment fragment = this.settingFragment;
                int flag = SettingFragment.initialFlag;
                String[] items = {"Stop", "Free", "+90% Discount", "+80% Discount"};
                Ref.IntRef checkedItem = new Ref.IntRef();
                // Seeded from the saved notification_mode so the stored option starts checked;
                // ChoiceClickListener type 1 maps any index past 2 to 3 when saving.
                checkedItem.element = fragment.getSharedPrefManager().getInt(1, "notification_mode");
                TextView messageView = new TextView(fragment.requireContext());
                messageView.setText(fragment.getString(R.string.settings_notifications_free_is_included));
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                materialAlertDialogBuilder.setTitle("Notification");
                ChoiceClickListener onClickListener = new ChoiceClickListener(checkedItem, fragment, 1);
                materialAlertDialogBuilder.setPositiveButton("Ok", onClickListener);
                materialAlertDialogBuilder.setSingleChoiceItems(items, checkedItem.element, new CheckedItemListener(checkedItem, 1));
                materialAlertDialogBuilder.setView(messageView);
                // A back press or outside tap dismisses without calling ChoiceClickListener, so
                // nothing is saved.
                materialAlertDialogBuilder.setCancelable(true);
                materialAlertDialogBuilder.create().show();
                return;
            }
        }
    }
}
