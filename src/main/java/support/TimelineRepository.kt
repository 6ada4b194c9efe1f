package support

import br.com.daldadex.ittimeline.model.timeline.ITLis

/**
 * Reads the timeline that [ParcelQuantity] hands on.
 */
interface TimelineRepository {
    suspend fun getTimeline(): ITLis
}
