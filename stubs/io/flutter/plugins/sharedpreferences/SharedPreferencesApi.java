// Stand-in for the shared_preferences plugin's SharedPreferencesApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.sharedpreferences;

public final class SharedPreferencesApi {
    public static final class Companion {
        public static Object e() {
            return java.util.Arrays.asList("SharedPreferencesApi.Companion.e");
        }
    }
}
