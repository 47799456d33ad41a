/*
 * Wraps a downstream FlowCollector so that each emitted value first passes through a suspending
 * two-argument function. The constructor's argument order picks the kind. In kind 0 the function's
 * result is treated as a Boolean: values are forwarded while it returns true, and
 * AbortFlowException is thrown on the first false. In kind 1 the function runs only for its
 * effect, and the value is forwarded whatever it returns. emit works as a state machine whose
 * frame label records where it resumes: 1 after the function suspended, 2 after the downstream
 * emit suspended.
 */
package unnamed

class FilterFlowCollector : FlowCollector {

    /**
     * Chooses the emit branch. The (predicate, flow) constructor sets 0 and the (flow, predicate)
     * constructor sets 1.
     */
    @JvmField
    val kind: Byte
    @JvmField
    val downstream: FlowCollector?
    @JvmField
    val predicate: Function2?

    constructor(flow: FlowCollector?, predicate: Function2?) {
        kind = 1
        this.downstream = flow
        this.predicate = predicate
    }

    /**
     * Returns UnitValue.INSTANCE once the value is fully handled. Returns COROUTINE_SUSPENDED when
     * the function or the downstream suspends; the same frame then re-enters this method later
     * with its label set.
     */
    override fun emit(value: Any?, completion: Continuation?): Any? {
        var current = value
        var outcome: Any? = UnitValue.INSTANCE
        val action = predicate
        var index = 0
        var target = downstream
        when (kind.toInt()) {
            0 -> {
                val frame: TakeWhileFrame
                // reuse the caller's frame when it is flagged for resumption
                if (completion is TakeWhileFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    // Removing the flag bit leaves the plain label.
                    completion.label -= Int.MIN_VALUE
                    frame = completion
                } else {
                    frame = TakeWhileFrame(this, completion)
                }
                // On resumption at label 1, frameResult holds the Boolean that the suspended
                // predicate finally produced.
                var frameResult = frame.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Results.throwOnFailure(frameResult)
                            return outcome
                        }
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 means the predicate suspended. The value and index come back from
                    // the frame because locals do not survive the suspension.
                    index = frame.index
                    current = frame.value
                    Results.throwOnFailure(frameResult)
                } else {
                    Results.throwOnFailure(frameResult)
                    // The value is saved in the frame before the predicate runs, so a resumed call
                    // still has it to emit.
                    frame.value = current
                    frame.index = 0
                    frame.label = 1
                    frameResult = action!!.invoke(current, frame)
                    if (frameResult === suspended) {
                        return suspended
                    }
                }
                // stop the flow once the predicate rejects a value
                if (!(frameResult as Boolean)) {
                    // Values after the first rejected one never reach the downstream collector.
                    throw AbortFlowException(this)
                }
                // The value is not needed after the downstream emit, so value is cleared. Label 2
                // leaves only the result check on resumption.
                frame.value = null
                frame.index = index
                frame.label = 2
                if (target!!.emit(current, frame) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            else -> {
                val frame: OnEachFrame
                // reuse the caller's frame when it is flagged for resumption
                if (completion is OnEachFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    // Example: a resumed frame with label Int.MIN_VALUE + 1 ends up with label 1
                    // here.
                    completion.label -= Int.MIN_VALUE
                    frame = completion
                } else {
                    frame = OnEachFrame(this, completion)
                }
                val frameResult = frame.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Results.throwOnFailure(frameResult)
                            return outcome
                        }
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    index = frame.index
                    // Unlike kind 0, this branch restores the downstream from the frame instead of
                    // reading the field.
                    target = frame.downstream
                    current = frame.value
                    Results.throwOnFailure(frameResult)
                } else {
                    Results.throwOnFailure(frameResult)
                    frame.value = current
                    frame.downstream = target
                    frame.index = 0
                    frame.label = 1
                    // Only suspension of the function matters here. Its return value is discarded,
                    // and the original value is what gets forwarded.
                    if (action!!.invoke(current, frame) === suspended) {
                        return suspended
                    }
                }
                // Both saved fields are cleared before the downstream emit, so the frame does not
                // retain them while it waits at label 2.
                frame.value = null
                frame.downstream = null
                frame.index = index
                frame.label = 2
                if (target!!.emit(current, frame) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
        }
    }

    constructor(predicate: Function2?, flow: FlowCollector?) {
        kind = 0
        this.predicate = predicate
        this.downstream = flow
    }
}
