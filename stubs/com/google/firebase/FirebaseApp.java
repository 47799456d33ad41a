// Stand-in for Firebase's FirebaseApp: the app a plugin call is made for.
package com.google.firebase;

public final class FirebaseApp {
}
