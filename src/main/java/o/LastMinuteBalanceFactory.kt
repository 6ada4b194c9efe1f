package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object LastMinuteBalanceFactory : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = create(
        p1 as FenceHost,
        p2 as InjectionParameters
    )

    fun create(scope: FenceHost, parameters: InjectionParameters): LastMinuteBalanceLoad {
        val callback = scope.resolve(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), null, null) as BusinessUiCallback
        val mapper = scope.resolve(
            Reflection.getOrCreateKotlinClass(br.com.daldadex.pf.feature.messenger.mapper.ChatMessengerMapper::class.java),
            null,
            null
        ) as br.com.daldadex.pf.feature.messenger.mapper.ChatMessengerMapper
        return LastMinuteBalanceLoad(callback, mapper)
    }
}
