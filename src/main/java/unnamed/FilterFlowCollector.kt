package unnamed

/**
 * Kind 0 forwards a value only while the predicate returns true. Kind 1 runs the action on each
 * value and then always forwards it.
 */
class FilterFlowCollector : hj {

    @JvmField
    val kind: Byte
    @JvmField
    val downstream: hj?
    @JvmField
    val predicate: km?

    constructor(flow: hj?, predicate: km?) {
        kind = 1
        this.downstream = flow
        this.predicate = predicate
    }

    override fun emit(value: Any?, completion: ja?): Any? {
        var current = value
        var outcome: Any? = yb0.a
        val action = predicate
        var index = 0
        var target = downstream
        when (kind.toInt()) {
            0 -> {
                val frame: wj
                // reuse the caller's frame when it is flagged for resumption
                if (completion is wj && (completion.b and Int.MIN_VALUE) != 0) {
                    // Removing the flag bit leaves the plain label in b.
                    completion.b -= Int.MIN_VALUE
                    frame = completion
                } else {
                    frame = wj(this, completion)
                }
                var frameResult = frame.a
                val suspended = cb.COROUTINE_SUSPENDED
                val label = frame.b
                // Label 0 means first entry. Label 1 means resumed after the predicate or action.
                // Label 2 means resumed after the downstream emit.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ge0.G(frameResult)
                            return outcome
                        }
                        u3.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    index = frame.e
                    current = frame.d
                    ge0.G(frameResult)
                } else {
                    ge0.G(frameResult)
                    frame.d = current
                    frame.e = 0
                    frame.b = 1
                    frameResult = action!!.invoke(current, frame)
                    if (frameResult === suspended) {
                        return suspended
                    }
                }
                // stop the flow once the predicate rejects a value
                if (!(frameResult as Boolean)) {
                    throw b(this)
                }
                // The value is not needed after the downstream emit, so d is cleared. Label 2
                // leaves only the result check on resumption.
                frame.d = null
                frame.e = index
                frame.b = 2
                if (target!!.emit(current, frame) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            else -> {
                val frame: ik
                // reuse the caller's frame when it is flagged for resumption
                if (completion is ik && (completion.b and Int.MIN_VALUE) != 0) {
                    completion.b -= Int.MIN_VALUE
                    frame = completion
                } else {
                    frame = ik(this, completion)
                }
                val frameResult = frame.a
                val suspended = cb.COROUTINE_SUSPENDED
                val label = frame.b
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ge0.G(frameResult)
                            return outcome
                        }
                        u3.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    index = frame.f
                    target = frame.e
                    current = frame.d
                    ge0.G(frameResult)
                } else {
                    ge0.G(frameResult)
                    frame.d = current
                    // Kind 1 keeps the downstream in the frame and restores it from there on
                    // resumption.
                    frame.e = target
                    frame.f = 0
                    frame.b = 1
                    // The action's result is ignored; only whether it suspended matters.
                    if (action!!.invoke(current, frame) === suspended) {
                        return suspended
                    }
                }
                frame.d = null
                frame.e = null
                frame.f = index
                frame.b = 2
                if (target!!.emit(current, frame) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
        }
    }

    constructor(predicate: km?, flow: hj?) {
        kind = 0
        this.predicate = predicate
        this.downstream = flow
    }
}
