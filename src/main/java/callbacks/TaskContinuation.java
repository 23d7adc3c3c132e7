package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import logging.Logger;

/**
 * Receives the app's remote document, read once the anonymous sign-in succeeded (see
 * ui.GamesActivityCallbacks), and logs what it holds.
 */
public final class TaskContinuation implements OnSuccessListener<DocumentSnapshot> {

    @Override public void onSuccess(DocumentSnapshot document) {
        Logger.logger.debug("remote document %s: %s", document.getId(), document.getData());
    }

}
