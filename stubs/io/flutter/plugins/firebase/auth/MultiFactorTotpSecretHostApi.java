// Stand-in for the firebase_auth plugin's MultiFactorTotpSecretHostApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.firebase.auth;

public final class MultiFactorTotpSecretHostApi {
    public static final class Companion {
        public static Object e() {
            return java.util.Arrays.asList("MultiFactorTotpSecretHostApi.Companion.e");
        }
    }
}
