/*
 * Implementers receive each selected PFMStatementOnboardingItemView through onItemSelected.
 */
package o

interface MyFinancesFreePeriodInformativeCard {
    fun onItemSelected(itemView: PFMStatementOnboardingItemView)
}
