package settings.dialog;

import android.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.jaltelin.pccorner.domain.model.suggestion.Suggestion;
import com.jaltelin.pccorner.presentation.settings.SettingFragment;

import timber.log.Timber;

/**
 * Answers the anonymous sign-in started by the suggestion dialog's send button: once signed in, the
 * suggestion is pushed under the user's uid in the fragment's "suggestions" reference. The dialog
 * closes either way.
 */
public final class SuggestionSentHandler implements OnCompleteListener<AuthResult> {
    /** The kind of message sent; 0, a suggestion, is the only one. */
    public final int type;

    public final SettingFragment settingFragment;
    public final Suggestion suggestion;
    public final AlertDialog alertDialog;

    public SuggestionSentHandler(SettingFragment settingFragment, Suggestion suggestion, AlertDialog alertDialog, int type) {
        this.type = type;
        this.settingFragment = settingFragment;
        this.suggestion = suggestion;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            String uid = task.getResult().getUser().getUid();
            settingFragment.suggestionsRef.child(uid).push().setValue(suggestion);
            Timber.d("suggestion sent");
        } else {
            Timber.d("signInAnonymously:failure " + task.getException());
        }
        alertDialog.dismiss();
    }
}
