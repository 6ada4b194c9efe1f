/*
 * Lookup tables that turn segment enum ordinals into small case numbers. VAREJO or SPA give 1,
 * PERSONNALITE or PSA give 2, and every other constant keeps the IntArray default of 0.
 */
package o

import br.com.daldadex.feature.open.onboarding.CreditSegment
import support.CoverageProbes

object BaseOpbOfferActivityMappings {
    private val probes by lazy {
        CoverageProbes.getProbes(
            8988897891547334487L,
            "br/com/daldadex/feature/open/onboarding/view/BaseOpbOfferActivity\$WhenMappings",
            1
        )
    }

    @JvmField
    val customerSegmentMap = IntArray(CustomerSegment.values().size)

    @JvmField
    val creditSegmentMap = IntArray(CreditSegment.values().size)

    /**
     * Runs once, on first access of the object; setting probe flag 0 records that the tables were
     * filled.
     */
    init {
        customerSegmentMap[CustomerSegment.VAREJO.ordinal] = 1
        customerSegmentMap[CustomerSegment.PERSONNALITE.ordinal] = 2
        creditSegmentMap[CreditSegment.SPA.ordinal] = 1
        creditSegmentMap[CreditSegment.PSA.ordinal] = 2
        probes[0] = true
    }
}
