// Stand-in: Firestore's DocumentReference (not served): get() is answered, as Firestore answers
// it, through a snapshot listen on the document. See FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The document's snapshot, given by the first answer of a listen on it. */
    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> result = new TaskCompletionSource<>();
        result.setResult(firestore.listen(path));
        return result.getTask();
    }
}
