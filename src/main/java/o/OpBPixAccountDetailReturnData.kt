package o

import android.content.ComponentCallbacks

class OpBPixAccountDetailReturnData constructor(private val clientCallbacks: ComponentCallbacks, private val fenceUpdateRequest: FenceUpdateRequest.Builder,
                                                private val config: NoArgFunction) : DeviceCoresCollector(0), NoArgFunction {
    override fun invoke(): Any {
        return ComponentCallbacksLookup.of(clientCallbacks).GradientCard1().CardSelected()
            .GradientDnsDTO(DisplaysCollector.CardSelected(InjectedService::class.java), fenceUpdateRequest, config)
    }
}
