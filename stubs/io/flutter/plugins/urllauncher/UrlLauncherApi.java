// Stand-in for the url_launcher plugin's UrlLauncherApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.urllauncher;

public final class UrlLauncherApi {
    public static final class Companion {
        public static Object c() {
            return java.util.Arrays.asList("UrlLauncherApi.Companion.c");
        }
    }
}
