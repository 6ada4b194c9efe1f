package o

import kotlin.jvm.internal.Lambda

internal object CreditCardAuthListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(obj1: Any?, obj2: Any?): Any? = buildAuthorization(
        obj1 as FenceEvent,
        obj2 as ResolveParameters
    )

    fun buildAuthorization(event: FenceEvent, state: ResolveParameters): OpBCreditCardAuthorization {
        return OpBCreditCardAuthorization()
    }
}
