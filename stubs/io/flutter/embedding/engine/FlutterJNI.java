// Stand-in for Flutter's FlutterJNI: a log call, named with its message.
package io.flutter.embedding.engine;

public final class FlutterJNI {
    public static Object a(String message) {
        return java.util.Arrays.asList("FlutterJNI.a", message);
    }
}
