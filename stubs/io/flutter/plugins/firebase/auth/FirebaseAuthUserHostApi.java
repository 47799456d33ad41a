// Stand-in for the firebase_auth plugin's FirebaseAuthUserHostApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.firebase.auth;

public final class FirebaseAuthUserHostApi {
    public static final class Companion {
        public static Object b() {
            return java.util.Arrays.asList("FirebaseAuthUserHostApi.Companion.b");
        }
    }
}
