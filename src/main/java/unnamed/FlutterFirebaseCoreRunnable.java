/*
 * Runnable that carries a context, a completion source and a plugin to one of two static plugin
 * helpers. The constructor used sets kind, and run dispatches on it. Kind 0 calls
 * FlutterFirebaseCorePlugin.h and kind 1 calls FlutterFirebaseCorePlugin.b, each with the same
 * three values.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;

public final class FlutterFirebaseCoreRunnable implements Runnable {
    public final byte kind;
    public final Context context;
    public final TaskCompletionSource completionSource;
    public final FlutterFirebaseCorePlugin plugin;

    /**
     * The argument order context, source, plugin selects kind 0.
     */
    public FlutterFirebaseCoreRunnable(Context context, TaskCompletionSource completionSource, FlutterFirebaseCorePlugin plugin) {
        this.kind = (byte) 0;
        this.context = context;
        this.completionSource = completionSource;
        this.plugin = plugin;
    }

    /**
     * The argument order context, plugin, source selects kind 1. Swapping those two arguments at a
     * call site changes which helper runs.
     */
    public FlutterFirebaseCoreRunnable(Context context, FlutterFirebaseCorePlugin plugin, TaskCompletionSource completionSource) {
        this.kind = (byte) 1;
        this.context = context;
        this.plugin = plugin;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FlutterFirebaseCorePlugin.h(this.context, this.completionSource, this.plugin);
                return;
            default:
                FlutterFirebaseCorePlugin.b(this.context, this.completionSource, this.plugin);
                return;
        }
    }
}
