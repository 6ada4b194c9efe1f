package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda

class ModuleInformationBottomSheetViewButtonProvider(private val callbacks: ComponentCallbacks, private val builder: `FenceUpdateRequest$Builder`?, private val listener: Function0<*>?) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return getStartServiceAction.CardSelected(callbacks).GradientCard1().CardSelected().GradientDnsDTO(DisplaysCollector.CardSelected(MyFinancesLinkButton::class.java), builder, listener)
    }
}
