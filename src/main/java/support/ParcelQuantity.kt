/*
 * Wraps a TimelineRepository so a suspending fetch returns its ITLis timeline unchanged.
 */
package support

import br.com.daldadex.ittimeline.model.timeline.ITLis

class ParcelQuantity(private val repository: TimelineRepository) {
    suspend fun fetch(): ITLis = repository.getTimeline()
}
