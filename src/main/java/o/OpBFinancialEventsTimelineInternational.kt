/*
 * Builds an OpBFinancialEventsDataResponse of total and used limit, either from a Lis or from an
 * ITLis that may be null.
 */
package o

import br.com.daldadex.ittimeline.model.timeline.ITLis
import br.com.daldadex.pf.api.model.Lis

object OpBFinancialEventsTimelineInternational {

    fun toResponse(moedaLis: Lis): OpBFinancialEventsDataResponse {
        val total: Double = moedaLis.totalLimit
        val used: Double = moedaLis.limitUsed

        return OpBFinancialEventsDataResponse(total, used)
    }

    fun fromItLis(timelineLis: ITLis?): OpBFinancialEventsDataResponse {
        // A null timelineLis makes both safe calls yield null, and each is then passed through
        // orZero.
        return OpBFinancialEventsDataResponse(timelineLis?.getTotal().orZero(),
            timelineLis?.getUsed().orZero()
        )
    }
}
