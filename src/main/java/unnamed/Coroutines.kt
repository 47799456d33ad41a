/*
 * A minimal suspend machinery. Frames return COROUTINE_SUSPENDED to pause and are restarted
 * through resumeWith, and failures travel as Failure values that Results unwraps. On top of this
 * sit a BufferedChannel that carries elements from a ProducerCoroutine's sends to an
 * EmitAllFrame's receives, withContext and context merging through ContextUtils, flow abortion
 * through AbortFlowException, and a SharedFlowImpl that replays and broadcasts values
 * synchronously.
 */
package unnamed

import java.util.concurrent.CancellationException

// The coroutine and flow runtime: single-threaded, resumed in place.
enum class CoroutineSingletons { COROUTINE_SUSPENDED }

/**
 * Only ATOMIC exists, and ProducerCoroutine.start ignores the value anyway, starting the block at
 * once.
 */
enum class CoroutineStart { ATOMIC }

enum class SharingCommand { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

interface Function3 {
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
}

// A suspend block: create gives a fresh frame for a receiver, invokeSuspend runs it.
abstract class SuspendLambda(arity: Int, completion: Continuation?) : ContinuationBase(completion) {
    /**
     * withContext and ProducerCoroutine.start call create, so blocks passed to them must override
     * it; the default throws.
     */
    open fun create(value: Any?, completion: Continuation?): Continuation = throw UnsupportedOperationException("create")
}

// Failure wrapper: a frame resumed with it throws exception at Results.throwOnFailure.
class Failure(@JvmField val exception: Throwable)

/**
 * exceptionOrNull gives null for any non-Failure result, including null and UnitValue;
 * throwOnFailure rethrows the wrapped exception unchanged.
 */
object Results {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? Failure)?.exception

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}

/**
 * Only capacity is used; overflow, onUndelivered and mask are accepted and dropped, so behavior
 * follows BufferedChannel's capacity rules.
 */
object Channels {
    @JvmStatic
    fun channel(capacity: Int, overflow: Any?, onUndelivered: Function1?, mask: Int) = BufferedChannel(capacity)
}

// Frames of FilterFlowCollector.emit (kind 0 and kind 1). label carries Int.MIN_VALUE while the
// frame is being resumed.
class TakeWhileFrame(@JvmField val owner: FilterFlowCollector, completion: Continuation?) : ContinuationBase(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var value: Any? = null
    @JvmField var index = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR keeps the existing state bits and sets the sign bit: label 1 becomes Int.MIN_VALUE +
        // 1.
        label = label or Int.MIN_VALUE
        // Re-enters emit with this frame in place of a fresh one, passing null instead of a new
        // value.
        return owner.emit(null, this)
    }
}

/**
 * Same resume scheme as TakeWhileFrame, plus a downstream collector field held in the frame.
 */
class OnEachFrame(@JvmField val owner: FilterFlowCollector, completion: Continuation?) : ContinuationBase(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var value: Any? = null
    @JvmField var downstream: FlowCollector? = null
    @JvmField var index = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}

// Thrown by a collector to stop its flow; collectWhile ends the flow when it catches its own.
class AbortFlowException(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed") {
    companion object {
        @JvmStatic
        fun collectWhile(flow: Flow, collector: FlowCollector, completion: Continuation?): Any? {
            // end handles an abort that arrives later as a Failure result, after the flow has
            // suspended.
            val end = object : ContinuationBase(completion) {
                override fun invokeSuspend(result: Any?): Any? {
                    // Only this collector's own abort counts as normal completion. Any other
                    // failure is rethrown, so nested collectWhile calls don't swallow each other's
                    // aborts.
                    if ((result as? Failure)?.exception.let { it is AbortFlowException && it.owner === collector }) return UnitValue.INSTANCE
                    Results.throwOnFailure(result)
                    return result
                }
            }
            return try {
                // An abort thrown synchronously, before any suspension, is caught here instead of
                // reaching end.
                flow.collect(collector, end)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) throw e
                UnitValue.INSTANCE
            }
        }
    }
}

/**
 * collect returns either its result or COROUTINE_SUSPENDED, in which case the outcome reaches
 * completion later.
 */
fun interface Flow {
    fun collect(collector: FlowCollector?, completion: Continuation?): Any?
}

fun interface ChannelFlowOperator {
    fun flowCollect(collector: FlowCollector?, completion: Continuation?): Any?
}

fun interface CoroutineScope {
    fun getContext(): Context
}

interface ProducerScope : CoroutineScope {
    fun send(element: Any?, completion: Continuation?): Any?
}

// A channel flow: context, capacity, overflow (not used: a full channel suspends the sender), and
// collectTo, which sends the flow's elements into the producer scope.
abstract class ChannelFlow(@JvmField val context: Context?, @JvmField val capacity: Int, @JvmField val onBufferOverflow: Any?) {
    abstract fun collectTo(scope: ProducerScope?, completion: Continuation?): Any?
}

/**
 * A null scope or null context counts as EMPTY; elements of context override the scope's elements
 * under the same key.
 */
object CoroutineContexts {
    @JvmStatic
    fun newCoroutineContext(scope: CoroutineScope?, context: Context?): Context =
        ContextUtils.plusContext(scope?.getContext() ?: ContextUtils.EMPTY, context ?: ContextUtils.EMPTY)
}

// withContext: the block runs at once with context added to the caller's; when it suspends, its
// result reaches completion later.
object Builders {
    @JvmStatic
    fun withContext(block: SuspendLambda, context: Context, completion: Continuation): Any? {
        // completion.context is Continuation.getContext; context's elements replace same-key ones
        // from the caller.
        val ctx = ContextUtils.plusContext(completion.context, context)
        // The block completes into scope, which reports the merged context and turns a Failure
        // into a throw. ContinuationBase then catches that throw and passes it on to completion as
        // a Failure.
        val scope = object : ContinuationBase(completion) {
            override fun getContext() = ctx
            override fun invokeSuspend(result: Any?) = result.also { Results.throwOnFailure(it) }
        }
        // Calls invokeSuspend directly with UnitValue, so an unsuspended result returns straight
        // to the caller and a thrown exception reaches the caller rather than completion.
        return (block.create(null, scope) as ContinuationBase).invokeSuspend(UnitValue.INSTANCE)
    }
}

/**
 * Returned by receive after close; a null cause means a normal close, which EmitAllFrame ends on
 * quietly.
 */
class ChannelClosed(@JvmField val cause: Throwable?)

class ChannelResult(@JvmField val holder: Any?)

// Channel queue. capacity: N > 0 buffers N, 0 hands each element to a receiver, -1 keeps the latest
// only, -2 buffers 64, Int.MAX_VALUE has no limit. A send to a full channel suspends until a
// receive makes room; a receive from an empty open channel suspends until a send.
class BufferedChannel(capacity: Int) {
    /**
     * -2 maps to 64 here and -1 is handled in send. Any other negative cap makes queue.size < cap
     * false, so every send without a waiting receiver suspends.
     */
    private val cap = if (capacity == -2) 64 else capacity
    private val queue = ArrayDeque<Any?>()
    /**
     * Suspended senders are kept with their elements in arrival order.
     */
    private val senders = ArrayDeque<Pair<Continuation?, Any?>>()
    /**
     * The single parked receiver; it is cleared before it is resumed.
     */
    private var receiver: Continuation? = null
    private var closed: ChannelClosed? = null

    fun send(completion: Continuation?, element: Any?): Any? {
        // Sending after close throws the close cause, or IllegalStateException for a normal close.
        closed?.let { throw it.cause ?: IllegalStateException("Channel was closed") }
        val r = receiver
        if (r != null) {
            // Cleared before resuming, so a receive made during that resume can park again.
            receiver = null
            // The element bypasses the queue; a receiver is parked only while the queue and
            // senders are empty.
            r.resumeWith(element)
        } else if (cap == -1) {
            // The newest element replaces any unreceived one, so capacity -1 never suspends a
            // sender.
            queue.clear()
            queue.add(element)
        } else if (queue.size < cap) {
            queue.add(element)
        } else {
            // This completion is resumed with UnitValue once a receive takes its element.
            senders.add(completion to element)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }

    // The next element, a ChannelClosed once closed and drained, or the suspended marker.
    fun receive(completion: Continuation?): Any? {
        val s = senders.removeFirstOrNull()
        if (queue.isEmpty() && s == null) {
            // An open, empty channel parks completion; a closed one returns its ChannelClosed and
            // parks nothing.
            if (closed == null) receiver = completion
            return closed ?: CoroutineSingletons.COROUTINE_SUSPENDED
        }
        // With cap 1, queue [a] and a sender parked with b, receive returns a, moves b to the
        // queue's tail and resumes that sender. With cap 0 the queue is empty and b is returned
        // directly.
        val v = if (queue.isEmpty()) s!!.second else queue.removeFirst().also { if (s != null) queue.add(s.second) }
        // The sender is resumed only after the value and queue are settled, so whatever it does
        // next sees the updated queue.
        s?.first?.resumeWith(UnitValue.INSTANCE)
        return v
    }

    fun close(cause: Throwable?) {
        // A second close is ignored, keeping the first cause.
        if (closed != null) return
        val c = ChannelClosed(cause)
        closed = c
        // A parked receiver implies an empty queue, so it gets the ChannelClosed at once.
        receiver?.let { receiver = null; it.resumeWith(c) }
    }

    fun cancel(cause: Throwable) {
        // Closes first so later sends throw, then drops buffered elements and fails every parked
        // sender with cause.
        close(cause)
        queue.clear()
        while (senders.isNotEmpty()) senders.removeFirst().first?.resumeWith(Failure(cause))
    }
}

// Producer coroutine: its block sends into the channel, which closes when the block ends.
class ProducerCoroutine(private val ctx: Context?, @JvmField val channel: BufferedChannel) : Job, ProducerScope, Continuation {
    /**
     * Ignores start; the block's frame completes into this object, so resumeWith below sees the
     * block's final result.
     */
    fun start(start: CoroutineStart, receiver: Any?, block: SuspendLambda) = block.create(receiver, this).resumeWith(UnitValue.INSTANCE)

    override fun send(element: Any?, completion: Continuation?) = channel.send(completion, element)

    override fun getContext(): Context = ctx ?: ContextUtils.EMPTY

    /**
     * A Failure closes with its exception, which EmitAllFrame rethrows; any other result closes
     * normally.
     */
    override fun resumeWith(result: Any?) = channel.close(Results.exceptionOrNull(result))
}

// emitAll: receives each element of the producer's channel and emits it to the collector.
class EmitAllFrame(private val collector: FlowCollector, private val channel: BufferedChannel, completion: Continuation?) : ContinuationBase(completion) {
    /**
     * Phase flag: false means the next step is a receive; true means r holds a received value or
     * ChannelClosed to handle.
     */
    private var received = false

    override fun invokeSuspend(result: Any?): Any? {
        var r = result
        try {
            while (true) {
                // A Failure from a resumed emit or receive is rethrown here and reaches the catch
                // below.
                Results.throwOnFailure(r)
                if (received) {
                    received = false
                    if (r is ChannelClosed) {
                        r.cause?.let { throw it }
                        return UnitValue.INSTANCE
                    }
                    // emit's return value, normally UnitValue, becomes r for the next receive step
                    // unless it suspends.
                    r = collector.emit(r, this)
                } else {
                    received = true
                    r = channel.receive(this)
                }
                // On suspension the phase flag is already set, so a later resumeWith continues at
                // the right step.
                if (r === CoroutineSingletons.COROUTINE_SUSPENDED) return r
            }
        } catch (e: Throwable) {
            // Any failure, including a collector's abort, cancels the channel, so a parked
            // producer is failed instead of left waiting.
            channel.cancel(e)
            throw e
        }
    }

    companion object {
        /**
         * consume is not read. The frame starts with UnitValue and the flag false, so its first
         * step is a receive.
         */
        @JvmStatic
        fun emitAll(collector: FlowCollector?, producer: ProducerCoroutine, consume: Boolean, completion: Continuation?): Any? =
            EmitAllFrame(collector!!, producer.channel, completion).invokeSuspend(UnitValue.INSTANCE)
    }
}

// Shared flow: keeps the last `replay` values (its replay cache) and hands each new value to its
// collectors at once, so no collector lags and no emitter waits (queueSize stays 0).
class SharedFlowImpl(private val replay: Int) : FilteringFlow {
    private val buffer = ArrayList<Any?>()
    private val collectors = ArrayList<FlowCollector>()
    /**
     * Absolute index of buffer[0]; indices keep growing while buffer holds only the retained
     * slots.
     */
    private var head = 0L
    /**
     * Absolute index where the replay cache starts; it is never below head.
     */
    private var replayIndex = 0L
    @JvmField var minCollectorIndex = 0L
    @JvmField var bufferSize = 0
    @JvmField var queueSize = 0

    fun head() = head

    val replayCache: List<Any?>
        get() = synchronized(this) { ArrayList(buffer.subList((replayIndex - head).toInt(), bufferSize)) }

    override fun test(value: Any?): Boolean {
        synchronized(this) {
            buffer.add(value)
            // With replay 2 and values a, b, c: end reaches 3, the replay index becomes max(0, 1)
            // = 1, the new head min(3, 1) = 1 drops a, and the cache is [b, c].
            val end = head + ++bufferSize
            updateBufferLocked(maxOf(replayIndex, end - replay), end, end, end)
        }
        // Iterates over a snapshot so a collector subscribing from inside emit doesn't disturb the
        // loop. Collectors get a null continuation and their return values are ignored, so a
        // suspending collector is not waited for.
        for (c in collectors.toList()) c.emit(value, null)
        return true
    }

    override fun emit(value: Any?, continuation: Continuation?): Any? {
        test(value)
        return UnitValue.INSTANCE
    }

    override fun collect(collector: FlowCollector?, completion: Continuation?): Any? {
        // Replays the cache before registering, so a new collector sees retained values first and
        // then every later value.
        for (v in replayCache) collector!!.emit(v, null)
        collectors.add(collector!!)
        // Always returns the suspended marker and never stores completion, so collect does not
        // finish on its own.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    // Replay cache from newReplayIndex to the buffer end; slots below the new head are dropped.
    fun updateBufferLocked(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEndIndex: Long, newQueueEndIndex: Long) {
        // Head moves to the lower of the replay start and the slowest collector's index.
        val newHead = minOf(newMinCollectorIndex, newReplayIndex)
        // Offsets are relative to the old head; newHead must not fall below head, or subList
        // throws.
        buffer.subList(0, (newHead - head).toInt()).clear()
        head = newHead
        replayIndex = newReplayIndex
        minCollectorIndex = newMinCollectorIndex
        bufferSize = (newBufferEndIndex - newHead).toInt()
        queueSize = (newQueueEndIndex - newBufferEndIndex).toInt()
    }
}
