package support

import br.com.daldadex.ittimeline.model.timeline.ITTimeline
import java.util.Date
import o.CreditCardInformation

/**
 * Delegates timeline requests to the repository.
 */
class AvailableLimitRepository(private val repository: CreditCardInformation) {

    /**
     * Fetches the timeline from the repository.
     *
     * @return ITTimeline object returned by the repository
     */


    suspend fun fetchAvailable(startDate: Date, endDate: Date, increment: String, interval: String): ITTimeline =
        repository.fetchTimeline(startDate, endDate, increment, interval)

}
