package ui;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.TaskContinuation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.DocumentReference;
import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.base.GamesActivity;
import com.google.android.material.snackbar.Snackbar;

import logging.Logger;

import preferences.SharedPrefManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback class that handles responses to operations performed
 * by an instance of [GamesActivity].
 *
 * @property activity Instance of [GamesActivity] to which this class responds.
 */
public final class GamesActivityCallbacks implements ActivityResultCallback<Boolean>, OnCompleteListener<AuthResult> {

    public final GamesActivity activity;

    /**
     * Handles the result of a permission request.
     *
     * If the permission is granted, a toast is displayed to inform the user.
     * If the permission is denied, a snack bar is shown to remind the user about the denial.
     * The snack bar contains an action to navigate to the app's settings.
     * The snack bar is shown while the stored count is at most three,
     * keeping track of the number of times it has been shown using shared preferences.
     *
     * @param result boolean indicating whether the permission was granted.
     */
    @Override public void onActivityResult(Boolean result) {
        GamesActivity activity = this.activity;
        Boolean isGranted = (Boolean) result;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        // The Boolean is unboxed here, so a null result would fail at this point; checkExpression
        // runs first.
        if (isGranted) {
            Toast.makeText(
                    activity,
                    activity.getString(R.string.toast_notification_granted),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            SharedPrefManager sharedPrefManager = activity.sharedPrefManager;
            if (sharedPrefManager != null) {
                int snackBarCount = sharedPrefManager.getInt(0, "snack_bar_count");
                // Counts 0 through 3 show the bar and then store count+1, so it appears at most
                // four times. After that the count stays at 4 and nothing is shown.
                if (snackBarCount <= 3) {
                    Snackbar
                            .make(
                                    (ConstraintLayout) activity.getBinding().root,
                                    activity.getString(R.string.snack_bar_notification_denied),
                                    Snackbar.LENGTH_LONG
                            )
                            .setAction("Settings", new GamesClickListener(0, activity))
                            .show();
                    // The manager is read again from the activity before storing the incremented
                    // count.
                    SharedPrefManager sharedPrefManager2 = activity.sharedPrefManager;
                    if (sharedPrefManager2 != null) {
                        sharedPrefManager2.putInt(snackBarCount + 1, "snack_bar_count");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefManager");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefManager");
                throw null;
            }
        }
    }

    /**
     * Handles the completion of the sign-in process.
     *
     * If the sign-in task is successful, logs a success message and starts listening
     * for snapshots on the Firestore instance of the activity.
     * Logs a failure message with the task's error if the sign-in task is not successful.
     *
     * @param task task containing the result of the sign-in process.
     */
    @Override public void onComplete(Task<AuthResult> task) {
        GamesActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Logger.logger.debug("signInAnonymously:success");
            DocumentReference firestore = activity.firestore;
            // Firestore reads the document through a one-time listen on it; the document is
            // handed to the listener once read.
            firestore.get().addOnSuccessListener(new TaskContinuation());
            return;
        }
        // On failure nothing is listened to; only the error is logged.
        Logger.logger.debug("signInAnonymously:failure", task.getException());
    }

    public GamesActivityCallbacks(GamesActivity activity) {
        this.activity = activity;
    }

}
