/*
 * Groups eight values in one immutable data class, so equals, hashCode, copy and componentN are
 * generated over all eight properties.
 */
package o

import br.com.daldadex.ittimeline.itbusiness.tracking.interfaces.IBusinessTracking
import br.com.daldadex.ittimeline.util.theme.IbusinessTheme
import br.com.daldadex.myfinances.entity.MyFinancesData

data class MyFinancesInitializerData(
    val myFinancesConfigInterfaceImpl: LottieAnimationListener,
    val myFinanceData: MyFinancesData?,
    val eventBusManager: onStatementResultDialogOK,
    val timelineTracking: IBusinessTracking,
    val timelineThemeManager: IbusinessTheme,
    val timelineRepo: CreditCardInformation,
    val timelineCategoriesRepo: ClientPackage.Creator,
    val realMonthRepository: PixSuspendApi
) {

    /**
     * Replaces the generated toString, so the printed label MyFinancesBasePfmInitializerData
     * differs from the class name, and each property is shown through its own toString.
     */
    override fun toString(): String =
        "MyFinancesBasePfmInitializerData(myFinancesConfigInterfaceImpl=" + myFinancesConfigInterfaceImpl +
            ", myFinanceData=" + myFinanceData +
            ", eventBusManager=" + eventBusManager +
            ", timelineTracking=" + timelineTracking +
            ", timelineThemeManager=" + timelineThemeManager +
            ", timelineRepo=" + timelineRepo +
            ", timelineCategoriesRepo=" + timelineCategoriesRepo +
            ", realMonthRepository=" + realMonthRepository + ")"
}
