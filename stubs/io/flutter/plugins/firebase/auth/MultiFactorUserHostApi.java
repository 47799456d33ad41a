// Stand-in for the firebase_auth plugin's MultiFactorUserHostApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.firebase.auth;

public final class MultiFactorUserHostApi {
    public static final class Companion {
        public static Object j() {
            return java.util.Arrays.asList("MultiFactorUserHostApi.Companion.j");
        }
    }
}
