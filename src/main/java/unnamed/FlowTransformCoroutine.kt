/*
 * Implements a three-argument suspending step. Given a collector and a value, it passes the value
 * to the owner function and emits the owner's result to the collector. label tracks progress: 0
 * before the owner call, 1 after the owner suspended, and 2 after the emit suspended.
 */
package unnamed

class FlowTransformCoroutine(
    @JvmField val owner: ShareFlowCoroutine?,
    completion: Continuation?
) : SuspendLambda(3, completion), Function3 {
    @JvmField
    var savedCollector: FlowCollector? = null
    @JvmField
    var label: Byte = 0
    @JvmField
    var collector: FlowCollector? = null
    @JvmField
    var value: Any? = null

    /**
     * Each invoke runs a new instance with the same owner, so separate calls never share collector
     * or value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector?
        val create = FlowTransformCoroutine(owner, p3 as Continuation?)
        create.collector = collector
        create.value = p2
        return create.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var localCollector = collector
        val localValue = value
        var outcome = result

        when (label.toInt()) {
            0 -> {
                Results.throwOnFailure(outcome)
                collector = null
                value = null
                // collector is cleared here, but its value is kept in savedCollector so it can be
                // restored if the owner call suspends.
                savedCollector = localCollector
                label = 1
                outcome = owner!!.invoke(localValue, this)
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1 -> {
                localCollector = savedCollector
                Results.throwOnFailure(outcome)
            }
            2 -> {
                Results.throwOnFailure(outcome)
                return UnitValue.INSTANCE
            }
            else -> {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        collector = null
        value = null
        savedCollector = null
        label = 2

        // outcome is now the owner's result, either returned directly or delivered on resumption
        // at label 1.
        if (localCollector!!.emit(outcome, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        return UnitValue.INSTANCE
    }
}
