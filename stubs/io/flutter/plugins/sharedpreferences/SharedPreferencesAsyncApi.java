// Stand-in for the shared_preferences plugin's SharedPreferencesAsyncApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.sharedpreferences;

public final class SharedPreferencesAsyncApi {
    public static final class Companion {
        public static Object k() {
            return java.util.Arrays.asList("SharedPreferencesAsyncApi.Companion.k");
        }
    }
}
