// Stand-in for the firebase_auth plugin's MultiFactorTotpHostApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.firebase.auth;

public final class MultiFactorTotpHostApi {
    public static final class Companion {
        public static Object b() {
            return java.util.Arrays.asList("MultiFactorTotpHostApi.Companion.b");
        }
    }
}
