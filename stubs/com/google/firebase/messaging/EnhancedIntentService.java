// Stand-in for Firebase Messaging's EnhancedIntentService: its intent call completes its task with the call.
package com.google.firebase.messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class EnhancedIntentService {
    public static void a(EnhancedIntentService service, Intent intent, TaskCompletionSource done) {
        done.setResult(java.util.Arrays.asList("EnhancedIntentService.a", service, intent, done));
    }
}
