/*
 * Forwards each category event to the Creator and returns its handleCategoryEvent result
 * unchanged.
 */
package support

import br.com.daldadex.ittimeline.model.category.ITCategoryEvent
import o.ClientPackage

class ITCategoryEventGate(private val repository: ClientPackage.Creator) {
    suspend fun check(event: ITCategoryEvent) = repository.handleCategoryEvent(event)
}
