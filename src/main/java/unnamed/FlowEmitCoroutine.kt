package unnamed

/**
 * Kind picks the body. Kind 0 runs flow.d in the given scope. Kind 1 runs a7.g with the given
 * collector. Kind 2 emits the given value to the collector held in source.
 */
class FlowEmitCoroutine(
    @JvmField val source: Any?,
    completion: ja?,
    @JvmField val kind: Byte
) :
    z70(2, completion),
    km {

    @JvmField
    var resumed: Boolean = false
    @JvmField
    var create_value: Any? = null

    /**
     * create keeps source and kind and stores the argument in create_value, which invokeSuspend
     * reads once.
     */
    override fun create(value: Any?, completion: ja?): ja {
        return when (this.kind.toInt()) {
            0 -> FlowEmitCoroutine(
                this.source,
                completion,
                0
            ).also { it.create_value = value }
            1 -> FlowEmitCoroutine(
                this.source,
                completion,
                1
            ).also { it.create_value = value }
            else -> FlowEmitCoroutine(
                this.source,
                completion,
                2
            ).also { it.create_value = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ja?) as FlowEmitCoroutine).invokeSuspend(yb0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = yb0.a
        when (this.kind.toInt()) {
            0 -> {
                val scope = create_value as v00?
                val suspended = cb.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ge0.G(result)
                    } else {
                        u3.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ge0.G(result)
                    val flow = source as x6
                    // create_value is cleared before the call that may suspend, so the frame does
                    // not keep it.
                    create_value = null
                    // resumed is set before the suspending call, so on resumption only the result
                    // is checked.
                    resumed = true
                    if (flow.d(scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                // outcome stays yb0.a when the call completed without suspending.
                return outcome
            }
            1 -> {
                val collector = create_value as hj?
                val suspended = cb.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ge0.G(result)
                    } else {
                        u3.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ge0.G(result)
                    val target = source as a7
                    create_value = null
                    resumed = true
                    if (target.g(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val value = create_value
                val suspended = cb.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        ge0.G(result)
                    } else {
                        u3.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ge0.G(result)
                    val collector = source as hj
                    create_value = null
                    resumed = true
                    if (collector.emit(value, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
