package o

import kotlin.jvm.internal.Lambda

internal object BalanceRequestListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(obj1: Any?, obj2: Any?): Any? = buildBalanceRequest(
        obj1 as FenceEvent,
        obj2 as ResolveParameters
    )

    fun buildBalanceRequest(event: FenceEvent, state: ResolveParameters): OpBBalanceRequestData {
        return OpBBalanceRequestData()
    }
}
