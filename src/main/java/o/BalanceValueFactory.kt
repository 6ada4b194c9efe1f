package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object BalanceValueFactory : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = create(
        p1 as FenceHost,
        p2 as InjectionParameters
    )

    fun create(scope: FenceHost, parameters: InjectionParameters): BalanceValue {
        val callback = scope.resolve(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), null, null) as BusinessUiCallback
        return BalanceValue(callback)
    }
}
