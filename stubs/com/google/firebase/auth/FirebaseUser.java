// Stand-in for Firebase Auth's FirebaseUser: the signed-in user a plugin call is made for.
package com.google.firebase.auth;

public final class FirebaseUser {
}
