/*
 * Builds the investment cards for a search response and maps each investment type to a display
 * name and a color resource. getCardList feeds each category's balance and the shared total
 * patrimony to addInvestmentCard, which keeps only positive shares and builds cards through
 * createCard. createCard combines investmentName, the money formatter and percentOf.
 * investmentName and investmentColor are also public lookups on their own.
 */
package app

import android.content.Context
import br.com.daldadex.textvoice.features.cards.investiments.model.SearchInvestmentsResponse
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsBase

internal object CardListMapper {
    /**
     * Cards come out in the order of these calls, not the enum's declaration order, so reorder the
     * calls to change the display order. The list is empty when no category has a positive share.
     */
    fun getCardList(context: Context, response: SearchInvestmentsResponse): List<InvestmentCard> {
        val investmentCardList = ArrayList<InvestmentCard>()
        addInvestmentCard(
            InvestmentType.FUND,
            response.getFund(),
            response.getTotalPatrimony(),
            context,
            investmentCardList
        )
        addInvestmentCard(
            InvestmentType.REAL_STATE,
            response.getRealState(),
            response.getTotalPatrimony(),
            context,
            investmentCardList
        )
        addInvestmentCard(
            InvestmentType.FIXED_INCOME,
            response.getFixedIncome(),
            response.getTotalPatrimony(),
            context,
            investmentCardList
        )
        addInvestmentCard(
            InvestmentType.SOCIAL_SECURITY,
            response.getSocialSecurity(),
            response.getTotalPatrimony(),
            context,
            investmentCardList
        )
        addInvestmentCard(
            InvestmentType.SAVINGS,
            response.getSavings(),
            response.getTotalPatrimony(),
            context,
            investmentCardList
        )
        addInvestmentCard(
            InvestmentType.SUPER_SAVINGS,
            response.getSuperSavings(),
            response.getTotalPatrimony(),
            context,
            investmentCardList
        )
        addInvestmentCard(
            InvestmentType.ACTIONS,
            response.getActions(),
            response.getTotalPatrimony(),
            context,
            investmentCardList
        )
        return investmentCardList
    }

    /**
     * Appends to cards in place; a null base, a null total balance or a share that is not positive
     * leaves the list unchanged.
     */
    private fun addInvestmentCard(
        type: InvestmentType,
        base: InvestmentsBase?,
        totalPatrimony: Double,
        context: Context,
        cards: ArrayList<InvestmentCard>
    ) {
        val totalBalance = base?.getTotalBalance()
        if (totalBalance != null) {
            val value = totalBalance.toDouble()
            // percentOf returns 0 when totalPatrimony is not positive, so a zero total adds no
            // card even for a nonzero balance; negative balances are dropped here too.
            if (percentOf(totalPatrimony, value) > 0) {
                val card = createCard(context, type, value, totalPatrimony)
                cards.add(card)
            }
        }
    }

    private fun createCard(
        context: Context,
        type: InvestmentType,
        value: Double,
        totalPatrimony: Double
    ): InvestmentCard {
        val title: String = investmentName(context, type)
        val amountValue: String = NumberFormatHelper.Companion.getMoneyFormatter().format(value)
        // Uses the same inputs as the filter in addInvestmentCard, so it is above 0 here; value
        // 500 with totalPatrimony 2000 gives 25.0.
        val percentPatrimony: Float = percentOf(totalPatrimony, value)
        return InvestmentCard(type, title, amountValue, percentPatrimony, value)
    }

    fun investmentName(context: Context, type: InvestmentType): String {
        // There is no else branch, so a new InvestmentType constant won't compile until it gets a
        // name here.
        return when (type) {
            InvestmentType.FUND -> context.resources.getString(R.string.investment_fund)
            InvestmentType.REAL_STATE -> context.resources.getString(R.string.investment_real_state)
            InvestmentType.FIXED_INCOME -> context.resources.getString(R.string.investment_cdb_fixed_income_structured)
            InvestmentType.SOCIAL_SECURITY -> context.resources.getString(R.string.investment_private_pension)
            InvestmentType.SAVINGS -> context.resources.getString(R.string.investment_savings)
            InvestmentType.SUPER_SAVINGS -> context.resources.getString(R.string.investment_super_savings)
            InvestmentType.ACTIONS -> context.resources.getString(R.string.investment_stocks)
        }
    }

    fun investmentColor(type: InvestmentType): Int {
        // The else branch lets a new InvestmentType compile silently, and resolveColor gives it
        // the black fallback unless it is listed there.
        return when (type) {
            InvestmentType.FUND -> R.color.redesign_investment_fund
            InvestmentType.FIXED_INCOME -> R.color.redesign_investment_cdb
            InvestmentType.ACTIONS -> R.color.redesign_investment_stock
            else -> resolveColor(type)
        }
    }

    // Colors for the types not handled directly in investmentColor
    private fun resolveColor(type: InvestmentType): Int {
        if (InvestmentType.SOCIAL_SECURITY == type) return R.color.redesign_investment_private_pension
        if (InvestmentType.REAL_STATE == type) return R.color.redesign_investment_real_state
        if (InvestmentType.SAVINGS == type) return R.color.redesign_investment_savings
        return if (InvestmentType.SUPER_SAVINGS == type) R.color.redesign_investment_super_savings else R.color.black_000000
    }

    private fun percentOf(total: Double, value: Double): Float {
        // Scale is 0 to 100 for a value within the total, e.g. 500 of 2000 gives 25.0f; a total
        // that is not positive yields 0f rather than a division.
        return if (total > 0) ((value * 100 / total).toFloat()) else 0f
    }
}
