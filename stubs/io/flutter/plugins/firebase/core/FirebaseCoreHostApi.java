// Stand-in for the firebase_core plugin's FirebaseCoreHostApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.firebase.core;

public final class FirebaseCoreHostApi {
    public static final class Companion {
        public static Object e() {
            return java.util.Arrays.asList("FirebaseCoreHostApi.Companion.e");
        }
    }
}
