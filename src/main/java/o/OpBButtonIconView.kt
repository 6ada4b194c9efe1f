/*
 * Converts timeline list data into an OpBFinancialEventsDataResponse and stores it under the LIS
 * category. bindTimeline and bindLis each pass a conversion lambda to runListener. runListener
 * runs the lambda and hands the result to OpBFinancialEventsMetadataProducts.updateMetadata.
 */
package o

import br.com.daldadex.ittimeline.model.timeline.ITLis
import br.com.daldadex.pf.api.model.Lis

object OpBButtonIconView {
    // Counters that drive the opaque branch checks
    private var recoveryCounter = 1
    private var accentCounter = 0

    init {
        val step = accentCounter + 109
        recoveryCounter = step % 128
        if (step % 2 == 0) {
            (null as OpBButtonIconView?)!!.hashCode()
        }
    }

    fun bindTimeline(lis: ITLis) {
        runListener { OpBFinancialEventsTimelineInternational.fromItLis(lis) }
        val step = accentCounter + 91
        recoveryCounter = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    @JvmStatic
    fun bindLis(lis: Lis) {
        runListener { OpBFinancialEventsTimelineInternational.toResponse(lis) }
        val step = accentCounter + 55
        recoveryCounter = step % 128
    }

    /**
     * The conversion runs inside this method, just before updateMetadata. If the lambda throws, no
     * metadata is stored.
     */
    private fun runListener(listener: () -> OpBFinancialEventsDataResponse) {
        val step = accentCounter + 91
        recoveryCounter = step % 128
        val response = listener()
        OpBFinancialEventsMetadataProducts.updateMetadata(OpBFinancialEventsTimelineCategory.LIS, response)
        if (step % 2 == 0) {
            (null as OpBButtonIconView?)!!.hashCode()
        }
        val step2 = recoveryCounter + 43
        accentCounter = step2 % 128
        if (step2 % 2 != 0) {
            8 / 0
        }
    }
}
