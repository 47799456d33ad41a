/*
 * Wraps one suspending call as a two-argument coroutine body. The first argument is stored in
 * input and passed to a call on source. invoke builds a fresh instance through create and starts
 * it with UnitValue.INSTANCE. invokeSuspend makes the call on its first entry and sets resumed; on
 * a later resumption it only rethrows a failed result. ShareFlowCoroutine uses kind 0 as a
 * producer block, so in that case input is the producer's scope.
 */
package unnamed

/**
 * Kind picks the body. Kind 0 runs flow.collectTo in the given scope. Kind 1 runs
 * ChannelFlowOperator.flowCollect with the given collector. Kind 2 emits the given value to the
 * collector held in source.
 */
class FlowEmitCoroutine(
    @JvmField val source: Any?,
    completion: Continuation?,
    @JvmField val kind: Byte
) :
    SuspendLambda(2, completion),
    Function2 {

    /**
     * Stays false until the body has made its one suspending call. A true value tells
     * invokeSuspend that it is being resumed rather than started.
     */
    @JvmField
    var resumed: Boolean = false
    /**
     * Holds the argument given to create. It is set to null once read, so it is not kept across a
     * suspension.
     */
    @JvmField
    var input: Any? = null

    /**
     * create keeps source and kind and stores the argument in input, which invokeSuspend
     * reads once.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        return when (this.kind.toInt()) {
            0 -> FlowEmitCoroutine(
                this.source,
                completion,
                0
            ).also { it.input = value }
            1 -> FlowEmitCoroutine(
                this.source,
                completion,
                1
            ).also { it.input = value }
            else -> FlowEmitCoroutine(
                this.source,
                completion,
                2
            ).also { it.input = value }
        }
    }

    /**
     * invoke never runs this instance itself; it always runs the copy that create returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation?) as FlowEmitCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Returns COROUTINE_SUSPENDED when the wrapped call suspends, and UnitValue.INSTANCE
     * otherwise. A failure passed in result is rethrown by throwOnFailure on both the first entry
     * and a resumed entry.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        when (this.kind.toInt()) {
            0 -> {
                val scope = input as ProducerScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val flow = source as ChannelFlow
                    // input is cleared before the call that may suspend, so the frame does
                    // not keep it.
                    input = null
                    // resumed is set before the call. If collectTo suspends, the next
                    // invokeSuspend then takes the resumption branch instead of collecting a
                    // second time.
                    resumed = true
                    if (flow.collectTo(scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                // outcome stays UnitValue.INSTANCE when the call completed without suspending.
                return outcome
            }
            1 -> {
                // In kind 1 the argument is the collector that flowCollect delivers into.
                val collector = input as FlowCollector?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val target = source as ChannelFlowOperator
                    input = null
                    resumed = true
                    if (target.flowCollect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // In kind 2 the argument is the value to emit, and source is the collector that
                // receives it.
                val value = input
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val collector = source as FlowCollector
                    input = null
                    resumed = true
                    // As in the other kinds, the emit's own return value is ignored unless it is
                    // the suspension marker.
                    if (collector.emit(value, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
