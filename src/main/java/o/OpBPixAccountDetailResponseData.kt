package o

import android.content.ComponentCallbacks

class OpBPixAccountDetailResponseData constructor(private val client: ComponentCallbacks, private val fenceUpdateRequest: FenceUpdateRequest.Builder,
                                                  private val config: NoArgFunction) : DeviceCoresCollector(0), NoArgFunction {
    override fun invoke(): Any {
        return ComponentCallbacksLookup.of(client).GradientCard1().CardSelected()
            .GradientDnsDTO(DisplaysCollector.CardSelected(InjectedService::class.java), fenceUpdateRequest, config)
    }
}
