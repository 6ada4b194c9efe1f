/*
 * Supplies Koin's CardViewModel definition, resolving both constructor dependencies from the given
 * scope and ignoring the parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewCreator : (Scope, ParametersHolder) -> CardViewModel {

    override fun invoke(startTimer: Scope, value: ParametersHolder) =
        createCard(startTimer, value)

    fun createCard(startTimer: Scope, value: ParametersHolder): CardViewModel {
        // Both lookups pass no qualifier and no parameters, so the unnamed definition of each type
        // is used. get throws if none is registered.
        val customTypefaceView: CardChargeServiceTitleView_ = startTimer.get(CardChargeServiceTitleView_::class, null, null)
        val widgetCard: FaqFilter = startTimer.get(FaqFilter::class, null, null)
        return CardViewModel(customTypefaceView, widgetCard)
    }

}
