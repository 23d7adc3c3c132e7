// Stand-in: Firebase Realtime Database's FirebaseDatabase (not served), in memory: one tree of
// values for the whole run, reached through references to its paths (database.RemoteReference, the
// name under which the recovered code holds a DatabaseReference).
package database;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteDatabase {
    private static RemoteDatabase instance;

    /** The root of the tree: each child is a value or a further map of children. */
    final Map<String, Object> root = new LinkedHashMap<>();

    private long pushCount;

    private RemoteDatabase() {
    }

    public static synchronized RemoteDatabase getInstance() {
        if (instance == null) {
            instance = new RemoteDatabase();
        }
        return instance;
    }

    /** The reference to path, slash-separated from the root. */
    public RemoteReference getReference(String path) {
        return new RemoteReference(this, path);
    }

    /** A new child key, later ones sorting after earlier ones as Firebase's push keys do. */
    synchronized String nextPushKey() {
        return String.format("-%019d", pushCount++);
    }
}
