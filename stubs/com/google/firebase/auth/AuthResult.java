// Stand-in: Firebase Authentication's AuthResult (not served): the result of a sign-in. See
// FirebaseAuth.
package com.google.firebase.auth;

public interface AuthResult {
}
