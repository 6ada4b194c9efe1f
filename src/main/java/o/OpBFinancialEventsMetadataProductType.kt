/*
 * Builds an OpBFinancialEventsMetadataInstitutions from two nullable amounts, passing each through
 * orZero first.
 */
package o

object OpBFinancialEventsMetadataProductType {
    fun create(investment: Double?, socialSecurity: Double?): OpBFinancialEventsMetadataInstitutions {
        return OpBFinancialEventsMetadataInstitutions(investment.orZero(), socialSecurity.orZero())
    }
}
