package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class OpBPixAccountDetailResponseData constructor(private val client: ComponentCallbacks, private val fenceUpdateRequest: FenceUpdateRequest.Builder,
                                                  private val config: Function0<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return ComponentCallbacksLookup.of(client).GradientCard1().CardSelected()
            .GradientDnsDTO(Reflection.getOrCreateKotlinClass(InjectedService::class.java), fenceUpdateRequest, config)
    }
}
