/*
 * Singleton that keeps one credit card purchase context and routes a credit segment to the
 * activity that shows it. setParameters must run before route, because the context and parameters
 * are lateinit and are read while routing. currentSegment then returns the last segment started.
 * All state is shared by every caller until it is overwritten.
 */
package support

import android.content.Context
import br.com.daldadex.feature.open.onboarding.CreditSegment
import br.com.daldadex.feature.open.onboarding.view.WebViewOpbShare
import br.com.daldadex.feature.open.onboarding.view.noPa.SpaOfferActivity
import br.com.daldadex.feature.open.onboarding.view.psa.PsaOfferActivity
import br.com.daldadex.feature.open.onboarding.view.noCardAvailable.NoCardAvailableActivity
import br.com.daldadex.feature.open.onboarding.view.noCardAvailable.ReturnPageActivity

object OpenBankingOfferStarter {
    private lateinit var opbCreditCardPurchaseParameters: OpbCreditCardPurchaseParameters
    private lateinit var currentContextScreen: CreditSegment
    private var isReturnFlow: Boolean = false
    private lateinit var context: Context

    fun opbParameters(): OpbCreditCardPurchaseParameters =
        opbCreditCardPurchaseParameters

    /**
     * Throws UninitializedPropertyAccessException until start has run at least once.
     */
    fun currentSegment(): CreditSegment =
        currentContextScreen

    fun setReturnFlow(value: Boolean) {
        isReturnFlow = value
    }

    fun setParameters(context: Context, cardPurchaseParameters: OpbCreditCardPurchaseParameters) {
        this.context = context
        opbCreditCardPurchaseParameters = cardPurchaseParameters
    }

    /**
     * Only SPA, PSA and NO_CARD_AVAILABLE open a screen here; RETURN_OPF and the two web segments
     * fall to the else branch and do nothing.
     */
    fun route(creditSegment: CreditSegment, parametersCount: Int) {
        when (creditSegment) {
            CreditSegment.SPA -> routeSpa(parametersCount)
            CreditSegment.PSA -> start(CreditSegment.PSA)
            CreditSegment.NO_CARD_AVAILABLE -> start(CreditSegment.NO_CARD_AVAILABLE)
            else -> Unit
        }
    }

    private fun routeSpa(parametersCount: Int) {
        // Order matters: the return flag beats the card check, so hasNoCard is not evaluated while
        // isReturnFlow is true.
        when {
            isReturnFlow -> start(CreditSegment.RETURN_OPF)
            hasNoCard(parametersCount) -> start(CreditSegment.NO_CARD_AVAILABLE)
            else -> start(CreditSegment.SPA)
        }
    }

    /**
     * Builds a fresh checker for the stored card id on every call and passes parametersCount to
     * its check.
     */
    private fun hasNoCard(parametersCount: Int): Boolean {
        return CardStatusChecker(
            context,
            opbCreditCardPurchaseParameters.creditCard().id()
        ).check(parametersCount)
    }

    // Remembers the segment and opens the screen that belongs to it
    private fun start(creditSegment: CreditSegment) {
        currentContextScreen = creditSegment

        // This when has no else, so it must list every CreditSegment value, and a new value needs
        // a branch here.
        val intent = when (creditSegment) {
            CreditSegment.SPA -> SpaOfferActivity.newIntent(context)
            CreditSegment.PSA -> PsaOfferActivity.newIntent(context)
            CreditSegment.NO_CARD_AVAILABLE -> NoCardAvailableActivity.newIntent(
                context
            )
            CreditSegment.RETURN_OPF -> ReturnPageActivity.newIntent(context)
            CreditSegment.WEB_FIRST_OFFERT, CreditSegment.WEB_SECOND_OFFERT ->
                WebViewOpbShare.createIntent(context, creditSegment)
        }

        context.startActivity(intent)
    }
}
