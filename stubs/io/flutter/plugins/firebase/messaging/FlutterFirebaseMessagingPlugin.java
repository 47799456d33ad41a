// Stand-in for the firebase_messaging plugin's FlutterFirebaseMessagingPlugin: its background call completes its task with the call.
package io.flutter.plugins.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Map;

public final class FlutterFirebaseMessagingPlugin {
    public static void p(FlutterFirebaseMessagingPlugin plugin, Map arguments, TaskCompletionSource done) {
        done.setResult(java.util.Arrays.asList("FlutterFirebaseMessagingPlugin.p", plugin, arguments, done));
    }
}
