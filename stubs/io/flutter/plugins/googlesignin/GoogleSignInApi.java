// Stand-in for the google_sign_in plugin's GoogleSignInApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.googlesignin;

public final class GoogleSignInApi {
    public static final class Companion {
        public static Object c() {
            return java.util.Arrays.asList("GoogleSignInApi.Companion.c");
        }
    }
}
