package o

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewCreator : (Scope, DefinitionParameters) -> CardViewModel {

    override fun invoke(startTimer: Scope, value: DefinitionParameters) =
        createCard(startTimer, value)

    fun createCard(startTimer: Scope, value: DefinitionParameters): CardViewModel {
        val customTypefaceView: CardChargeServiceTitleView_ = startTimer.get(CardChargeServiceTitleView_::class, null, null)
        val widgetCard: FaqFilter = startTimer.get(FaqFilter::class, null, null)
        return CardViewModel(customTypefaceView, widgetCard)
    }

}
