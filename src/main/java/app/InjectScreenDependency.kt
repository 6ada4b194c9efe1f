package app

import android.content.ComponentCallbacks
import o.getStartServiceAction
import o.FenceUpdateRequest

class InjectScreenDependency(
        private val callbacks: ComponentCallbacks?,
        private val builder: FenceUpdateRequest.Builder?,
        private val listener: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        return getStartServiceAction.CardSelected(callbacks).GradientCard1().CardSelected()
                .GradientDnsDTO(ScreenDependency::class, builder, listener)
    }
}
