/*
 * Builds four lookup tables once, in the object's initializer. Each is an IntArray sized to the
 * InvestmentType count and indexed by ordinal. typeOrder and secondTypeOrder hold the same 1 to 7
 * numbering. marketTypeOrder and savingsTypeOrder each number only a subset of the types, starting
 * again from 1. Any ordinal left unassigned reads as 0, the IntArray default.
 */
package o

import app.InvestmentType

/**
 * Branch numbers indexed by [InvestmentType] ordinal.
 */
object IncentiveStateMappings {

    @JvmField
    val typeOrder = IntArray(InvestmentType.values().size)

    @JvmField
    val secondTypeOrder: IntArray

    @JvmField
    val marketTypeOrder: IntArray

    @JvmField
    val savingsTypeOrder: IntArray

    /**
     * The last three arrays are assigned here rather than at their declarations, so they are
     * non-null before any of their entries are filled.
     */
    init {
        typeOrder[InvestmentType.ACTIONS.ordinal] = 1
        typeOrder[InvestmentType.FUND.ordinal] = 2
        typeOrder[InvestmentType.FIXED_INCOME.ordinal] = 3
        typeOrder[InvestmentType.SOCIAL_SECURITY.ordinal] = 4
        typeOrder[InvestmentType.REAL_STATE.ordinal] = 5
        typeOrder[InvestmentType.SAVINGS.ordinal] = 6
        typeOrder[InvestmentType.SUPER_SAVINGS.ordinal] = 7
        secondTypeOrder = IntArray(InvestmentType.values().size)
        secondTypeOrder[InvestmentType.ACTIONS.ordinal] = 1
        secondTypeOrder[InvestmentType.FUND.ordinal] = 2
        secondTypeOrder[InvestmentType.FIXED_INCOME.ordinal] = 3
        secondTypeOrder[InvestmentType.SOCIAL_SECURITY.ordinal] = 4
        secondTypeOrder[InvestmentType.REAL_STATE.ordinal] = 5
        secondTypeOrder[InvestmentType.SAVINGS.ordinal] = 6
        secondTypeOrder[InvestmentType.SUPER_SAVINGS.ordinal] = 7
        // Only ACTIONS, FUND and FIXED_INCOME get numbers, as 1, 2 and 3; for example,
        // marketTypeOrder[SAVINGS.ordinal] stays 0.
        marketTypeOrder = IntArray(InvestmentType.values().size)
        marketTypeOrder[InvestmentType.ACTIONS.ordinal] = 1
        marketTypeOrder[InvestmentType.FUND.ordinal] = 2
        marketTypeOrder[InvestmentType.FIXED_INCOME.ordinal] = 3
        // The numbering restarts at 1, so SOCIAL_SECURITY reads 1 here but 4 in typeOrder.
        savingsTypeOrder = IntArray(InvestmentType.values().size)
        savingsTypeOrder[InvestmentType.SOCIAL_SECURITY.ordinal] = 1
        savingsTypeOrder[InvestmentType.REAL_STATE.ordinal] = 2
        savingsTypeOrder[InvestmentType.SAVINGS.ordinal] = 3
        savingsTypeOrder[InvestmentType.SUPER_SAVINGS.ordinal] = 4
    }
}
