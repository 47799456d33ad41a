package unnamed

import java.util.concurrent.CancellationException

// Kotlin short names of the coroutine and flow runtime: single-threaded, resumed in place.
typealias ja = Continuation
typealias hj = FlowCollector
typealias km = unnamed.Function2
typealias yb0 = UnitValue
typealias u3 = StateChecks
typealias ua = Context

enum class cb { COROUTINE_SUSPENDED }

enum class fb { ATOMIC }

enum class p50 { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

interface lm {
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
}

// A suspend block: create gives a fresh frame for a receiver, invokeSuspend runs it.
abstract class z70(arity: Int, completion: ja?) : ContinuationBase(completion) {
    open fun create(value: Any?, completion: ja?): ja = throw UnsupportedOperationException("create")
}

// Failure wrapper: a frame resumed with it throws exception at ge0.G.
class r20(@JvmField val exception: Throwable)

object s20 {
    @JvmStatic
    fun a(result: Any?): Throwable? = (result as? r20)?.exception
}

object ge0 {
    @JvmStatic
    fun G(result: Any?) {
        if (result is r20) throw result.exception
    }

    @JvmStatic
    fun a(capacity: Int, overflow: Any?, onUndelivered: Function1?, mask: Int) = h40(capacity)
}

// Frames of FilterFlowCollector.emit (kind 0 and kind 1).
class wj(@JvmField val owner: FilterFlowCollector, completion: ja?) : ContinuationBase(completion) {
    @JvmField var a: Any? = null
    @JvmField var b = 0
    @JvmField var d: Any? = null
    @JvmField var e = 0

    override fun invokeSuspend(result: Any?): Any? {
        a = result
        b = b or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}

class ik(@JvmField val owner: FilterFlowCollector, completion: ja?) : ContinuationBase(completion) {
    @JvmField var a: Any? = null
    @JvmField var b = 0
    @JvmField var d: Any? = null
    @JvmField var e: hj? = null
    @JvmField var f = 0

    override fun invokeSuspend(result: Any?): Any? {
        a = result
        b = b or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}

// Thrown by a collector to stop its flow; collectWhile ends the flow when it catches its own.
class b(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed") {
    companion object {
        @JvmStatic
        fun collectWhile(flow: gj, collector: hj, completion: ja?): Any? {
            val end = object : ContinuationBase(completion) {
                override fun invokeSuspend(result: Any?): Any? {
                    if ((result as? r20)?.exception.let { it is b && it.owner === collector }) return yb0.a
                    ge0.G(result)
                    return result
                }
            }
            return try {
                flow.collect(collector, end)
            } catch (e: b) {
                if (e.owner !== collector) throw e
                yb0.a
            }
        }
    }
}

fun interface gj {
    fun collect(collector: hj?, completion: ja?): Any?
}

fun interface a7 {
    fun g(collector: hj?, completion: ja?): Any?
}

fun interface bb {
    fun getContext(): ua
}

interface v00 : bb {
    fun send(element: Any?, completion: ja?): Any?
}

// A channel flow: context, capacity, overflow (not used: a full channel suspends the sender), and
// d, which sends the flow's elements into the producer scope.
abstract class x6(@JvmField val a: ua?, @JvmField val b: Int, @JvmField val c: Any?) {
    abstract fun d(scope: v00?, completion: ja?): Any?
}

object za0 {
    @JvmStatic
    fun A(scope: bb?, context: ua?): ua =
        ContextUtils.plusContext(scope?.getContext() ?: ContextUtils.EMPTY, context ?: ContextUtils.EMPTY)
}

// withContext: the block runs at once with context added to the caller's; when it suspends, its
// result reaches completion later.
object mq {
    @JvmStatic
    fun Z(block: z70, context: ua, completion: ja): Any? {
        val ctx = ContextUtils.plusContext(completion.context, context)
        val scope = object : ContinuationBase(completion) {
            override fun getContext() = ctx
            override fun invokeSuspend(result: Any?) = result.also { ge0.G(it) }
        }
        return (block.create(null, scope) as ContinuationBase).invokeSuspend(yb0.a)
    }
}

class g7(@JvmField val cause: Throwable?)

class i7(@JvmField val holder: Any?)

// Channel queue. capacity: N > 0 buffers N, 0 hands each element to a receiver, -1 keeps the latest
// only, -2 buffers 64, Int.MAX_VALUE has no limit. A send to a full channel suspends until a
// receive makes room; a receive from an empty open channel suspends until a send.
class h40(capacity: Int) {
    private val cap = if (capacity == -2) 64 else capacity
    private val queue = ArrayDeque<Any?>()
    private val senders = ArrayDeque<Pair<ja?, Any?>>()
    private var receiver: ja? = null
    private var closed: g7? = null

    // send
    fun e(completion: ja?, element: Any?): Any? {
        closed?.let { throw it.cause ?: IllegalStateException("Channel was closed") }
        val r = receiver
        if (r != null) {
            receiver = null
            r.resumeWith(element)
        } else if (cap == -1) {
            queue.clear()
            queue.add(element)
        } else if (queue.size < cap) {
            queue.add(element)
        } else {
            senders.add(completion to element)
            return cb.COROUTINE_SUSPENDED
        }
        return yb0.a
    }

    // The next element, a g7 once closed and drained, or the suspended marker.
    fun receive(completion: ja?): Any? {
        val s = senders.removeFirstOrNull()
        if (queue.isEmpty() && s == null) {
            if (closed == null) receiver = completion
            return closed ?: cb.COROUTINE_SUSPENDED
        }
        val v = if (queue.isEmpty()) s!!.second else queue.removeFirst().also { if (s != null) queue.add(s.second) }
        s?.first?.resumeWith(yb0.a)
        return v
    }

    fun close(cause: Throwable?) {
        if (closed != null) return
        val c = g7(cause)
        closed = c
        receiver?.let { receiver = null; it.resumeWith(c) }
    }

    fun cancel(cause: Throwable) {
        close(cause)
        queue.clear()
        while (senders.isNotEmpty()) senders.removeFirst().first?.resumeWith(r20(cause))
    }
}

// Producer coroutine: its block sends into the channel, which closes when the block ends.
class u00(private val ctx: ua?, @JvmField val channel: h40) : Job, v00, ja {
    fun W(start: fb, receiver: Any?, block: z70) = block.create(receiver, this).resumeWith(yb0.a)

    override fun send(element: Any?, completion: ja?) = channel.e(completion, element)

    override fun getContext(): ua = ctx ?: ContextUtils.EMPTY

    override fun resumeWith(result: Any?) = channel.close(s20.a(result))
}

// emitAll: receives each element of the producer's channel and emits it to the collector.
class id(private val collector: hj, private val channel: h40, completion: ja?) : ContinuationBase(completion) {
    private var received = false

    override fun invokeSuspend(result: Any?): Any? {
        var r = result
        try {
            while (true) {
                ge0.G(r)
                if (received) {
                    received = false
                    if (r is g7) {
                        r.cause?.let { throw it }
                        return yb0.a
                    }
                    r = collector.emit(r, this)
                } else {
                    received = true
                    r = channel.receive(this)
                }
                if (r === cb.COROUTINE_SUSPENDED) return r
            }
        } catch (e: Throwable) {
            channel.cancel(e)
            throw e
        }
    }

    companion object {
        @JvmStatic
        fun q(collector: hj?, producer: u00, consume: Boolean, completion: ja?): Any? =
            id(collector!!, producer.channel, completion).invokeSuspend(yb0.a)
    }
}

// Shared flow: keeps the last `replay` values (its replay cache) and hands each new value to its
// collectors at once, so no collector lags and no emitter waits (queue size m stays 0).
class l50(private val replay: Int) : FilteringFlow {
    private val buffer = ArrayList<Any?>()
    private val collectors = ArrayList<hj>()
    private var head = 0L
    private var replayIndex = 0L
    @JvmField var k = 0L
    @JvmField var l = 0
    @JvmField var m = 0

    fun o() = head

    val replayCache: List<Any?>
        get() = synchronized(this) { ArrayList(buffer.subList((replayIndex - head).toInt(), l)) }

    override fun test(value: Any?): Boolean {
        synchronized(this) {
            buffer.add(value)
            val end = head + ++l
            t(maxOf(replayIndex, end - replay), end, end, end)
        }
        for (c in collectors.toList()) c.emit(value, null)
        return true
    }

    override fun emit(value: Any?, continuation: ja?): Any? {
        test(value)
        return yb0.a
    }

    override fun collect(collector: hj?, completion: ja?): Any? {
        for (v in replayCache) collector!!.emit(v, null)
        collectors.add(collector!!)
        return cb.COROUTINE_SUSPENDED
    }

    // Replay cache from newReplayIndex to the buffer end; slots below the new head are dropped.
    fun t(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEndIndex: Long, newQueueEndIndex: Long) {
        val newHead = minOf(newMinCollectorIndex, newReplayIndex)
        buffer.subList(0, (newHead - head).toInt()).clear()
        head = newHead
        replayIndex = newReplayIndex
        k = newMinCollectorIndex
        l = (newBufferEndIndex - newHead).toInt()
        m = (newQueueEndIndex - newBufferEndIndex).toInt()
    }
}
