// Stand-in for the firebase_core plugin's FlutterFirebaseCorePlugin: its background calls complete their task with the call.
package io.flutter.plugins.firebase.core;

import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public final class FlutterFirebaseCorePlugin {
    public static void h(Context context, TaskCompletionSource done, FlutterFirebaseCorePlugin plugin) {
        done.setResult(java.util.Arrays.asList("FlutterFirebaseCorePlugin.h", context, done, plugin));
    }

    public static void b(Context context, TaskCompletionSource done, FlutterFirebaseCorePlugin plugin) {
        done.setResult(java.util.Arrays.asList("FlutterFirebaseCorePlugin.b", context, done, plugin));
    }

    public static void f(FirebaseApp app, TaskCompletionSource done, FlutterFirebaseCorePlugin plugin) {
        done.setResult(java.util.Arrays.asList("FlutterFirebaseCorePlugin.f", app, done, plugin));
    }
}
