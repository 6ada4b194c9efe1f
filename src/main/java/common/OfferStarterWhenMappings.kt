package common

import br.com.daldadex.feature.open.onboarding.CreditSegment

/**
 * Tabela de ordinais de [CreditSegment] usada pelo `when` que escolhe a oferta.
 */
object OfferStarterWhenMappings {
    @JvmField
    val `$SwitchMap$br$com$itau$feature$open$onboarding$CreditSegment` =
        IntArray(CreditSegment.values().size).apply {
            this[CreditSegment.SPA.ordinal] = 1
            this[CreditSegment.PSA.ordinal] = 2
            this[CreditSegment.NO_CARD_AVAILABLE.ordinal] = 3
            this[CreditSegment.RETURN_OPF.ordinal] = 4
        }
}
