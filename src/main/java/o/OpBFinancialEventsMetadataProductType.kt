package o

object OpBFinancialEventsMetadataProductType {
    fun create(investment: Double?, socialSecurity: Double?): OpBFinancialEventsMetadataInstitutions {
        return OpBFinancialEventsMetadataInstitutions(`AccessibilityUtils$setViewEnable$1`.unbox(investment), `AccessibilityUtils$setViewEnable$1`.unbox(socialSecurity))
    }
}
