// Stand-in: Firebase Realtime Database's DatabaseReference (not served), under the name the
// recovered code holds it by: a path into database.RemoteDatabase's in-memory tree, whose values
// are written and read there. Writes answer through play-services-tasks' Task, already complete.
package database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteReference {
    private final RemoteDatabase database;
    private final String path;

    RemoteReference(RemoteDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public RemoteReference child(String name) {
        return new RemoteReference(database, path + "/" + name);
    }

    /** A reference to a new child under a fresh key. */
    public RemoteReference push() {
        return child(database.nextPushKey());
    }

    /** Stores value at this path, replacing what was there. */
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            Map<String, Object> node = database.root;
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(parts[i], next);
                }
                node = (Map<String, Object>) next;
            }
            node.put(parts[parts.length - 1], value);
        }
        return Tasks.forResult(null);
    }

    /** What is stored at this path (a map of the children for an inner path), or null. */
    public Object getValue() {
        synchronized (database) {
            Object node = database.root;
            for (String part : path.split("/")) {
                if (!(node instanceof Map)) {
                    return null;
                }
                node = ((Map<String, Object>) node).get(part);
            }
            return node;
        }
    }
}
