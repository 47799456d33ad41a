/*
 * Supports the share call. ShareIntentCoroutine turns an options map into an ACTION_SEND intent,
 * and ShareLauncher starts that intent from its Android context. ShareCall pairs a method call's
 * result with a ShareHandler, whose State records whether the call has been answered and which
 * callback answers it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.atomic.AtomicBoolean

// Starts share intents from its Android context; the intent is built in workContext.
class ShareLauncher(@JvmField val context: android.content.Context, @JvmField val workContext: Context) {
    fun startShare(intent: Intent?) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
        // Activity context starts the intent without it.
        if (context !is Activity) intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

// A pending share call: the method call's result and the handler of the share's outcome.
class ShareCall(@JvmField val result: MethodChannel.Result, @JvmField val handler: ShareHandler)

class ShareHandler {
    @JvmField val resultState = State()

    // done once the call is answered; callback answers it when the share ends.
    class State {
        @JvmField val done = AtomicBoolean()
        @JvmField var callback: MethodChannel.Result? = null
    }
}

// Builds the share intent: ACTION_SEND with options "text" (required), "subject" and "mimeType"
// (default text/plain).
class ShareIntentCoroutine(
    private val launcher: ShareLauncher?,
    private val options: Map<*, *>?,
    completion: Continuation?,
    private val kind: Byte
) : SuspendLambda(2, completion) {
    /**
     * Makes a fresh coroutine with the same launcher, options and kind for the new completion;
     * value is not used.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation = ShareIntentCoroutine(launcher, options, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume rethrows here, before any intent is built.
        Results.throwOnFailure(result)
        val intent = Intent(Intent.ACTION_SEND)
        // options must be non-null, and a missing or null mimeType falls back to text/plain.
        intent.type = options!!["mimeType"] as String? ?: "text/plain"
        // text is cast to a non-null String, so a missing text throws. subject is only added when
        // present.
        intent.putExtra(Intent.EXTRA_TEXT, options["text"] as String)
        (options["subject"] as String?)?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
        return intent
    }
}
