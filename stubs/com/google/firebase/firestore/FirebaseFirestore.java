// Stand-in: Firebase Firestore (not served), in memory, written from the app's calls: the app
// reads one document (collection(...).document(...).get()), which Firestore answers through a
// snapshot listen on that document. The stand-in keeps the listens registered, in memory and in
// order, and answers each with the document's snapshot through the served play-services-tasks
// Task; it holds no documents (the app writes none), so the answer is a document that doesn't
// exist.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final List<String> listens = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The document paths listened to so far, oldest first. */
    public synchronized List<String> getListens() {
        return Collections.unmodifiableList(new ArrayList<>(listens));
    }

    /** Registers a listen on the document at path and gives its current snapshot. */
    synchronized DocumentSnapshot listen(String path) {
        listens.add(path);
        return new DocumentSnapshot(path.substring(path.lastIndexOf('/') + 1), null);
    }
}
