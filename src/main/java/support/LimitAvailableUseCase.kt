/*
 * Passes a date range and flag straight to CreditCardInformation.fetchTimeline and returns its
 * ITTimeline, suspending until that call completes.
 */
package support

import br.com.daldadex.ittimeline.model.timeline.ITTimeline
import java.util.Date
import o.CreditCardInformation

class LimitAvailableUseCase(
    private val repository: CreditCardInformation
) {
    suspend fun fetchTimeline(
        startDate: Date,
        endDate: Date,
        flag: Boolean
    ): ITTimeline {
        return repository.fetchTimeline(startDate, endDate, flag)
    }
}
