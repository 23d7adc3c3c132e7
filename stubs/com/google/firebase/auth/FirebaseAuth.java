// Stand-in: Firebase Authentication (not served), plain: an anonymous sign-in that succeeds on
// this machine, answered through the served play-services-tasks Task. (Minimal copy with the
// start's members only; the specs/settings stand-in is the full one.)
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInAnonymously() {
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        result.setResult(new AuthResult() {
        });
        return result.getTask();
    }
}
