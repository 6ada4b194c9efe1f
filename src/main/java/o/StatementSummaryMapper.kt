/*
 * Turns a statement element into a StatementSummaryViewModel by combining its timeline data with
 * the session's matching user account, and missing values become empty strings.
 */
package o

import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement

class StatementSummaryMapper {
    fun map(element: OpBStatementElement?): StatementSummaryViewModel {
        // Picks the first account whose accountType equals the element's, so a null element
        // matches accounts whose type is null.
        val mainUser = UserSessionStore.provideGetCoachNoticeResponse()
            ?.userAccount()
            ?.firstOrNull { it.accountType() == element?.accountType() }

        val statement = element?.timeline()

        val isCrt = mainUser?.productType() == "Puro-Credito"

        // The first flag is true unless the matched account's product type is "Puro-Credito",
        // which includes the case where no account matched.
        return StatementSummaryViewModel(
            isCrt.not(),
            statement?.metadata()?.authCard()?.message() ?: "",
            statement?.metadata()?.authCard()?.title() ?: "",
            statement?.callToAction() ?: "",
            statement?.metadata()?.infoCard()?.cardName() ?: "",
            statement?.amount().toString(),
            mainUser?.orientationPaymentMethod() ?: "",
            mainUser?.processPaymentMethod() ?: "",
            mainUser?.processType() ?: "",
            mainUser?.account() ?: "",
            mainUser?.agency() ?: ""
        )
    }

    companion object
}
