// Stand-in for the firebase_auth plugin's FirebaseAuthHostApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.firebase.auth;

public final class FirebaseAuthHostApi {
    public static final class Companion {
        public static Object E() {
            return java.util.Arrays.asList("FirebaseAuthHostApi.Companion.E");
        }
    }
}
