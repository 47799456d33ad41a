// Stand-in for the firebase_messaging plugin's FlutterFirebaseMessagingReceiver: its message call answers the broadcast's pending result with the call.
package io.flutter.plugins.firebase.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public final class FlutterFirebaseMessagingReceiver {
    public static void a(RemoteMessage message, Context context, BroadcastReceiver.PendingResult result) {
        result.setResultData(String.valueOf(java.util.Arrays.asList("FlutterFirebaseMessagingReceiver.a", message, context, result)));
    }
}
