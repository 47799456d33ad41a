package unnamed

/**
 * Three-argument suspend block. It passes the value to owner and emits owner's result to the
 * collector.
 */
class FlowTransformCoroutine(
    @JvmField val owner: ShareFlowCoroutine?,
    completion: ja?
) : z70(3, completion), lm {
    @JvmField
    var savedCollector: hj? = null
    @JvmField
    var label: Byte = 0
    @JvmField
    var collector: hj? = null
    @JvmField
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as hj?
        val create = FlowTransformCoroutine(owner, p3 as ja?)
        create.collector = collector
        create.value = p2
        return create.invokeSuspend(yb0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var localCollector = collector
        val localValue = value
        var outcome = result

        when (label.toInt()) {
            0 -> {
                ge0.G(outcome)
                collector = null
                value = null
                // Keeps the collector across owner's suspension and clears the input fields.
                savedCollector = localCollector
                label = 1
                outcome = owner!!.invoke(localValue, this)
                if (outcome === cb.COROUTINE_SUSPENDED) return cb.COROUTINE_SUSPENDED
            }
            1 -> {
                localCollector = savedCollector
                ge0.G(outcome)
            }
            2 -> {
                ge0.G(outcome)
                return yb0.a
            }
            else -> {
                u3.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        collector = null
        value = null
        savedCollector = null
        // Label 2 leaves only the emit's result to check on resumption.
        label = 2

        if (localCollector!!.emit(outcome, this) === cb.COROUTINE_SUSPENDED) return cb.COROUTINE_SUSPENDED
        return yb0.a
    }
}
