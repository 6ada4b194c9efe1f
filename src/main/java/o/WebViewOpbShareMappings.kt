/*
 * Lookup table that turns CreditSegment ordinals into case numbers: SPA gives 1, PSA gives 2, and
 * any other constant keeps the default 0.
 */
package o

import br.com.daldadex.feature.open.onboarding.CreditSegment
import support.CoverageProbes

object WebViewOpbShareMappings {
    private val probes by lazy {
        CoverageProbes.getProbes(
            -8113402149241393228L,
            "br/com/daldadex/feature/open/onboarding/view/WebViewOpbShare\$WhenMappings",
            1
        )
    }

    @JvmField
    val creditSegmentMap = IntArray(CreditSegment.values().size)

    /**
     * Runs on first access of the object and sets probe flag 0.
     */
    init {
        creditSegmentMap[CreditSegment.SPA.ordinal] = 1
        creditSegmentMap[CreditSegment.PSA.ordinal] = 2
        probes[0] = true
    }
}
