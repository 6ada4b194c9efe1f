/*
 * Holds ten fixed values, each made by passing a getScrollStatus nested GradientCard0 result to
 * closeActivation.GradientCard1.GradientDnsDTO.
 */
package o

object newStance {
    /**
     * Because these are properties of an object, all ten are built once, in declaration order, on
     * first access to newStance, and every caller then shares those same instances.
     */
    val flagA = closeActivation.GradientCard1.GradientDnsDTO(getScrollStatus.GradientCard1.Data.GradientCard0())
    val flagB = closeActivation.GradientCard1.GradientDnsDTO(getScrollStatus.BaseActivity.GradientCard1.GradientCard0())
    val flagC = closeActivation.GradientCard1.GradientDnsDTO(getScrollStatus.Data.GradientCard1.GradientCard0())
    val flagD = closeActivation.GradientCard1.GradientDnsDTO(getScrollStatus.GradientCard0.GradientCard0.GradientCard0())
    val flagE = closeActivation.GradientCard1.GradientDnsDTO(getScrollStatus.GradientDnsDTO.GradientDnsDTO.GradientCard0())
    val flagF = closeActivation.GradientCard1.GradientDnsDTO(getScrollStatus.CardListActivity.GradientCard1.GradientCard0())
    val flagG = closeActivation.GradientCard1.GradientDnsDTO(getScrollStatus.CardSelected.GradientDnsDTO.GradientCard0())
    val flagH = closeActivation.GradientCard1.GradientDnsDTO(getScrollStatus.Phones.GradientDnsDTO.GradientCard0())
    val flagI = closeActivation.GradientCard1.GradientDnsDTO(getScrollStatus.PasswordRecovery.GradientDnsDTO.GradientCard0())
    val flagJ = closeActivation.GradientCard1.GradientDnsDTO(getScrollStatus.TextIconView.GradientCard1.GradientCard0())
}
