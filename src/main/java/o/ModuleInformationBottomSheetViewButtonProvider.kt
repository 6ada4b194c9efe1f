package o

import android.content.ComponentCallbacks

class ModuleInformationBottomSheetViewButtonProvider(private val callbacks: ComponentCallbacks, private val builder: `FenceUpdateRequest$Builder`?, private val listener: Function0<*>?) :
    DeviceCoresCollector(0), Function0<Any?> {
    override fun invoke(): Any? {
        return getStartServiceAction.CardSelected(callbacks).GradientCard1().CardSelected().GradientDnsDTO(DisplaysCollector.CardSelected(MyFinancesLinkButton::class.java), builder, listener)
    }
}
