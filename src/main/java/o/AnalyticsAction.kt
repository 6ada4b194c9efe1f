/*
 * Provides a fixed set of analytics action labels, each wrapped in an AnalyticsActionValue. Every
 * public function returns a private value that is built once when the object is first used, so
 * repeated calls hand back the same instance rather than a new one. Two labels use a
 * dash-and-colon form, while the other six share one colon-separated prefix.
 */
package o

object AnalyticsAction {

    fun notCanIncreaseLimit(): AnalyticsActionValue {
        return notCanIncreaseLimitValue
    }

    fun completion(): AnalyticsActionValue {
        return completionValue
    }

    fun shareWithPA(): AnalyticsActionValue {
        return shareWithPAValue
    }

    fun dontShareWithPA(): AnalyticsActionValue {
        return dontShareWithPAValue
    }

    fun aboutOpenBanking(): AnalyticsActionValue {
        return aboutOpenBankingValue
    }

    fun shareWithoutPA(): AnalyticsActionValue {
        return shareWithoutPAValue
    }

    fun dontShareWithoutPA(): AnalyticsActionValue {
        return dontShareWithoutPAValue
    }

    fun continueWithPA(): AnalyticsActionValue {
        return continueWithPAValue
    }

    /**
     * The functions above read these values before they appear in the source, which works because
     * the object initializes all of its properties before any outside call runs.
     */
    private val notCanIncreaseLimitValue = AnalyticsActionValue(
        "AumentoDeLimite-NaoFoiPossivelAumentarOSeuLimite:VoltarParaInicio"
    )

    private val completionValue = AnalyticsActionValue(
        "AumentoDeLimite-Conclusao:VoltarParaInicio"
    )

    /**
     * This and the five values below differ only in their last colon-separated segment.
     */
    private val shareWithPAValue = AnalyticsActionValue(
            "Cartoes:GestaoDeLimites:AumentoDeLimite:CompartilharDadosPA"
    )

    private val dontShareWithPAValue = AnalyticsActionValue(
        "Cartoes:GestaoDeLimites:AumentoDeLimite:NaoCompartilharPA"
    )

    private val aboutOpenBankingValue = AnalyticsActionValue(
        "Cartoes:GestaoDeLimites:AumentoDeLimite:SobreOpenBanking"
    )

    private val shareWithoutPAValue = AnalyticsActionValue(
        "Cartoes:GestaoDeLimites:AumentoDeLimite:CompartilharDadosSemPA"
    )

    private val dontShareWithoutPAValue = AnalyticsActionValue(
        "Cartoes:GestaoDeLimites:AumentoDeLimite:NaoCompartilharSemPA"
    )

    private val continueWithPAValue = AnalyticsActionValue(
        "Cartoes:GestaoDeLimites:AumentoDeLimite:ContinuarAumentoLimitePA"
    )

}
