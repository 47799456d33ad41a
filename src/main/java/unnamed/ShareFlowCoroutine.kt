package unnamed

import android.content.Intent
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CancellationException

/**
 * One class holds four suspend bodies, chosen by kind. Kind 0 starts a producer for a flow and
 * feeds its channel to a collector. Kind 1 sends one element to a channel. Kind 2 acts on a
 * sharing command. Kind 3 builds a share intent, starts it, and reports failures to the method
 * channel.
 */
class ShareFlowCoroutine : z70, km {

    @JvmField
    var resumed: Boolean = false
    @JvmField
    val kind: Byte
    @JvmField
    val source: Any?
    @JvmField
    val options: Any?
    @JvmField
    var data: Any? = null

    constructor(
        data: ShareLauncher?,
        source: ShareCall?,
        options: Map<*, *>?,
        completion: ja?
    ) : super(2, completion) {
        // Kind 3 is the share path. create and invokeSuspend treat every kind above 2 the same
        // way.
        this.kind = 3
        this.data = data
        this.source = source
        this.options = options
    }

    /**
     * create builds a fresh instance of the same kind, so each run starts with resumed false. The
     * owner argument becomes data, which the body reads as its input.
     */
    override fun create(owner: Any?, completion: ja?): ja {
        return when (this.kind.toInt()) {
            0 -> ShareFlowCoroutine(this.source, this.options, completion, 0).also { it.data = owner }
            1 -> ShareFlowCoroutine(this.source, this.options, completion, 1).also { it.data = owner }
            2 -> ShareFlowCoroutine(this.source, this.options, completion, 2).also { it.data = owner }
            else -> ShareFlowCoroutine(this.data as ShareLauncher?, this.source as ShareCall?, this.options as Map<*, *>?, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ja?) as ShareFlowCoroutine).invokeSuspend(yb0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val unit = yb0.a
                val scope = data as bb?
                val suspended = cb.COROUTINE_SUSPENDED
                // resumed is set just before the first suspending call. On resumption, only the
                // result of that call is checked.
                if (resumed) {
                    if (!resumed) {
                        u3.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ge0.G(result)
                } else {
                    ge0.G(result)
                    val collector = source as hj?
                    val flow = options as x6
                    val context = flow.a
                    val capacity = flow.b
                    // capacity -3 is replaced by -2 for the producer channel
                    val channelCapacity = if (capacity == -3) -2 else capacity
                    val overflow = flow.c
                    val start = fb.ATOMIC
                    val block = FlowEmitCoroutine(flow, null, 0)
                    val channel = ge0.a(channelCapacity, overflow, null, 4)
                    val producerContext = za0.A(scope, context)
                    val producer = u00(producerContext, channel)
                    // The producer starts ATOMIC before the collector begins reading from it.
                    producer.W(start, producer, block)
                    // data is cleared before suspending, so the frame no longer holds the scope.
                    data = null
                    resumed = true
                    val emitted = id.q(collector, producer, true, this)
                    // Both branches equal emitted when emitted is suspended, so this returns
                    // suspended only when id.q did.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                var value: Any? = yb0.a
                val suspended = cb.COROUTINE_SUSPENDED
                val outcome: Any? = if (resumed) {
                    if (!resumed) {
                        u3.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ge0.G(result)
                        value
                    } catch (e: Throwable) {
                        r20(e)
                    }
                } else {
                    ge0.G(result)
                    val channel = source as h40
                    val element = options
                    try {
                        data = null
                        resumed = true
                        if (channel.e(this, element) === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        r20(e)
                    }
                }
                // a failed send is reported as a closed result
                if (outcome is r20) {
                    value = g7(s20.a(outcome))
                }
                return i7(value)
            }
            2 -> {
                val shared = options as l50?
                val command = data as p50
                val suspended = cb.COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        u3.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ge0.G(result)
                } else {
                    ge0.G(result)
                    when (command) {
                        p50.START -> {
                            val upstream = source as gj
                            data = null
                            resumed = true
                            if (upstream.collect(shared, this) === suspended) {
                                return suspended
                            }
                        }
                        // STOP takes no action here.
                        p50.STOP -> {
                        }
                        // Resets the replay cache while holding the lock on shared. With o() = 10,
                        // l = 3 and m = 2, the arguments are 13, k, 13 and 15.
                        p50.STOP_AND_RESET_REPLAY_CACHE -> synchronized(shared!!) {
                            shared.t(shared.o() + shared.l, shared.k, shared.o() + shared.l, shared.o() + shared.l + shared.m)
                        }
                    }
                }
                return yb0.a
            }
            else -> {
                val unit = yb0.a
                val call = source as ShareCall
                val methodResult = call.result as MethodChannel.Result
                val handler = call.handler as ShareHandler
                val launcher = data as ShareLauncher
                val suspended = cb.COROUTINE_SUSPENDED
                var intent = result
                // The run block yields the throwable from either building the intent or starting
                // the share. CancellationException is always rethrown, so cancellation is never
                // reported as a share error.
                val failure: Throwable = run {
                    if (resumed) {
                        if (!resumed) {
                            u3.m("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ge0.G(intent)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            return@run e
                        }
                    } else {
                        ge0.G(intent)
                        try {
                            val context = launcher.workContext as ua
                            val block = ShareIntentCoroutine(launcher, options as Map<*, *>?, null, 1)
                            resumed = true
                            // mq.Z runs the intent-building block in launcher.workContext. If it
                            // suspends, the built intent arrives later as result.
                            intent = mq.Z(block, context, this)
                            if (intent === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            return@run e
                        }
                    }
                    try {
                        launcher.startShare(intent as Intent?)
                        // When s20.a finds no error, the call returns without touching the method
                        // result.
                        val error = s20.a(unit) ?: return unit
                        val state = handler.resultState
                        // Marks the result state done and drops its callback before sending the
                        // error.
                        state.done.set(true)
                        state.callback = null
                        methodResult.error("Share failed", error.message, error)
                        return unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Failures from building the intent or from startShare end here. They are reported
                // with the code "Share failed" and the throwable's message.
                val error = s20.a(r20(failure)) ?: return unit
                val state = handler.resultState
                state.done.set(true)
                state.callback = null
                methodResult.error("Share failed", error.message, error)
                return unit
            }
        }
    }

    /**
     * Constructor for kinds 0 to 2. data is filled in later by create.
     */
    constructor(source: Any?, options: Any?, completion: ja?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.source = source
        this.options = options
    }
}
