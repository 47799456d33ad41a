/*
 * Runs one of four suspending bodies, selected by kind. Kind 3, built by the four-argument
 * constructor, handles a share request: it builds an Intent in the launcher's work context, starts
 * the share with it, and reports any non-cancellation failure to the MethodChannel result. Kinds 0
 * to 2 come from the other constructor. Kind 0 turns a ChannelFlow into a producer channel and
 * emits everything from it into a collector; kind 1 sends one element to a BufferedChannel and
 * wraps the outcome in a ChannelResult; kind 2 applies a SharingCommand to a SharedFlowImpl.
 * invoke runs a fresh instance from create, and the resumed flag separates the first entry from a
 * resumption.
 */
package unnamed

import android.content.Intent
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CancellationException

class ShareFlowCoroutine : SuspendLambda, Function2 {

    /**
     * Set just before each body's suspending call. On resumption, only the result is checked.
     */
    @JvmField
    var resumed: Boolean = false
    @JvmField
    val kind: Byte
    /**
     * Meaning per kind: source is the target collector (0), the channel (1), the upstream flow (2)
     * or the ShareCall (3). options is the ChannelFlow, the element, the SharedFlowImpl or the
     * options map. data is the scope, the unused create argument, the SharingCommand or the
     * ShareLauncher.
     */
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
        completion: Continuation?
    ) : super(2, completion) {
        // In kind 3, data holds the launcher, and create copies it instead of replacing it with
        // the create argument.
        this.kind = 3
        this.data = data
        this.source = source
        this.options = options
    }

    /**
     * For kinds 0 to 2 the argument becomes data; kind 1 clears it before sending. For kind 3 the
     * argument is ignored and the launcher, call and options are copied.
     */
    override fun create(owner: Any?, completion: Continuation?): Continuation {
        return when (this.kind.toInt()) {
            0 -> ShareFlowCoroutine(this.source, this.options, completion, 0).also { it.data = owner }
            1 -> ShareFlowCoroutine(this.source, this.options, completion, 1).also { it.data = owner }
            2 -> ShareFlowCoroutine(this.source, this.options, completion, 2).also { it.data = owner }
            else -> ShareFlowCoroutine(this.data as ShareLauncher?, this.source as ShareCall?, this.options as Map<*, *>?, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation?) as ShareFlowCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val unit = UnitValue.INSTANCE
                val scope = data as CoroutineScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val collector = source as FlowCollector?
                    val flow = options as ChannelFlow
                    val context = flow.context
                    val capacity = flow.capacity
                    // capacity -3 is replaced by -2 for the producer channel
                    val channelCapacity = if (capacity == -3) -2 else capacity
                    val overflow = flow.onBufferOverflow
                    val start = CoroutineStart.ATOMIC
                    // The producer body is FlowEmitCoroutine kind 0, which calls flow.collectTo
                    // with the producer as its scope, so upstream values end up in the channel.
                    val block = FlowEmitCoroutine(flow, null, 0)
                    val channel = Channels.channel(channelCapacity, overflow, null, 4)
                    // The producer's context combines the calling scope with the flow's own
                    // context.
                    val producerContext = CoroutineContexts.newCoroutineContext(scope, context)
                    val producer = ProducerCoroutine(producerContext, channel)
                    // ATOMIC start means the producer cannot be cancelled before its block begins
                    // running.
                    producer.start(start, producer, block)
                    data = null
                    resumed = true
                    // emitAll reads everything the producer sends and emits it into collector.
                    val emitted = EmitAllFrame.emitAll(collector, producer, true, this)
                    // Both branches equal emitted when emitted is suspended, so this returns
                    // suspended only when emitAll did.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                // value stays UnitValue.INSTANCE on success, so a completed send yields a
                // ChannelResult holding UnitValue.INSTANCE.
                var value: Any? = UnitValue.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any? = if (resumed) {
                    if (!resumed) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption, a failed send arrives as a failure result. throwOnFailure
                    // rethrows it, and it is caught into a Failure.
                    try {
                        Results.throwOnFailure(result)
                        value
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    Results.throwOnFailure(result)
                    val channel = source as BufferedChannel
                    val element = options
                    try {
                        data = null
                        resumed = true
                        // If send suspends, the caller gets COROUTINE_SUSPENDED, and the
                        // ChannelResult is built only when this body resumes.
                        if (channel.send(this, element) === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // a failed send is reported as a closed result
                if (outcome is Failure) {
                    value = ChannelClosed(Results.exceptionOrNull(outcome))
                }
                return ChannelResult(value)
            }
            2 -> {
                val shared = options as SharedFlowImpl?
                val command = data as SharingCommand
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    when (command) {
                        SharingCommand.START -> {
                            val upstream = source as Flow
                            data = null
                            resumed = true
                            // START collects the upstream into shared. If that suspends,
                            // resumption only checks the result.
                            if (upstream.collect(shared, this) === suspended) {
                                return suspended
                            }
                        }
                        // STOP leaves the shared flow untouched and falls through to return
                        // UnitValue.INSTANCE.
                        SharingCommand.STOP -> {
                        }
                        // Resets the replay cache while holding the lock on shared. With head() = 10,
                        // bufferSize = 3 and queueSize = 2, the arguments are 13, minCollectorIndex,
                        // 13 and 15.
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> synchronized(shared!!) {
                            shared.updateBufferLocked(shared.head() + shared.bufferSize, shared.minCollectorIndex, shared.head() + shared.bufferSize, shared.head() + shared.bufferSize + shared.queueSize)
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val unit = UnitValue.INSTANCE
                val call = source as ShareCall
                val methodResult = call.result as MethodChannel.Result
                val handler = call.handler as ShareHandler
                val launcher = data as ShareLauncher
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // On resumption, result carries the Intent produced through withContext, so the
                // same variable serves both paths.
                var intent = result
                // failure receives any non-cancellation Throwable from building or starting the
                // share. CancellationException is rethrown on every path, so cancellation is never
                // reported as a share error.
                val failure: Throwable = run {
                    if (resumed) {
                        if (!resumed) {
                            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            Results.throwOnFailure(intent)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            return@run e
                        }
                    } else {
                        Results.throwOnFailure(intent)
                        try {
                            val context = launcher.workContext
                            // ShareIntentCoroutine kind 1 gets the launcher and the options map.
                            // The value it produces is cast to Intent and handed to startShare.
                            val block = ShareIntentCoroutine(launcher, options as Map<*, *>?, null, 1)
                            resumed = true
                            // withContext runs the intent-building block in
                            // launcher.workContext. If it suspends, the built intent arrives later
                            // as result.
                            intent = Builders.withContext(block, context, this)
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
                        // startShare runs after withContext has returned, in this coroutine's own
                        // context rather than in launcher.workContext.
                        launcher.startShare(intent as Intent?)
                        // When exceptionOrNull finds no error, the call returns without touching
                        // the method result.
                        val error = Results.exceptionOrNull(unit) ?: return unit
                        // Before any error is sent, handler.resultState is marked done and its
                        // callback dropped, matching the block after run.
                        val state = handler.resultState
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
                // A failure captured by run is wrapped in Failure so that exceptionOrNull can pull
                // it out. The error is then sent as "Share failed" with the exception's message
                // and the exception itself.
                val error = Results.exceptionOrNull(Failure(failure)) ?: return unit
                val state = handler.resultState
                state.done.set(true)
                state.callback = null
                methodResult.error("Share failed", error.message, error)
                return unit
            }
        }
    }

    /**
     * create uses this constructor for kinds 0 to 2, taking kind from its argument.
     */
    constructor(source: Any?, options: Any?, completion: Continuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.source = source
        this.options = options
    }
}
