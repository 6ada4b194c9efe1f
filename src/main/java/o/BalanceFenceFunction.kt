package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object BalanceFenceFunction : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun createViewModel(scope: `in`, parameters: getCurrentState): StatementsViewModel {
        val builder: `FenceUpdateRequest$Builder`? = null
        val listener: Function0<*>? = null
        val interactor = scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(GetMinutesLastBalanceLoadInteractor::class.java), builder, listener) as GetMinutesLastBalanceLoadInteractor
        return StatementsViewModel(interactor)
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return createViewModel(p0 as `in`, p1 as getCurrentState)
    }
}
