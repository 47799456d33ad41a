// Stand-in for the firebase_auth plugin's GenerateInterfaces: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.firebase.auth;

public final class GenerateInterfaces {
    public static final class Companion {
        public static Object b() {
            return java.util.Arrays.asList("GenerateInterfaces.Companion.b");
        }
    }
}
