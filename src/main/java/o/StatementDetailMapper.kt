/*
 * Flattens a nullable statement element and its timeline into a detail model, handing fields over
 * positionally and leaving absent ones null. The category name is looked up by matching the
 * element's category code against the timeline's category list.
 */
package o

import br.com.daldadex.opbtimeline.features.details.model.OpBDetailStatementModel
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineCategory

class StatementDetailMapper {

    /**
     * Every argument goes through safe calls, so a null element or timeline gives a model with
     * null fields; arguments are positional and must follow the constructor's order.
     */
    fun toDetailModel(element: OpBStatementElement?): OpBDetailStatementModel {
        val timeline = element?.timeline;
        return OpBDetailStatementModel(
            timeline?.cardType,
            timeline?.cardName,
            timeline?.establishmentName,
            timeline?.establishmentCode,
            timeline?.eventOriginName,
            timeline?.interbankMatch,
            timeline?.accountNumber,
            timeline?.namesList,
            element?.categoryCode,
            element?.id,
            element?.type,
            findCategoryName(timeline?.categories, element?.categoryCode),
            timeline?.value,
            timeline?.installmentAmount,
            timeline?.debitedAmount,
            timeline?.debitedBonusPoints,
            timeline?.creditedBonusPoints,
            timeline?.metadata?.isPreAuthorizedDebit,
            timeline?.international,
            timeline?.metadata?.digitalWallet,
            timeline?.metadata?.infoCard,
            timeline?.metadata?.authCard,
            timeline?.amount,
            timeline
        )
    }

    /**
     * Returns null when the list is null or no category code matches.
     */
    private fun findCategoryName(list: List<OpBFinancialEventsTimelineCategory>?, categoryCode: String?) : String? {
        var name : String? = null
        // forEach keeps scanning after a match, so with duplicate codes the last wins: entries A
        // to "Food" then A to "Meals" give "Meals".
        list?.forEach { category ->
            if (category.code == categoryCode){
                name = category.name
            }
        }
        return name
    }

}
