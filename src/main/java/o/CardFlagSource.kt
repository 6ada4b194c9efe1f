/*
 * Passes a category to the Creator repository and returns the category it loads.
 */
package o

import br.com.daldadex.ittimeline.model.category.ITCategory

class CardFlagSource(private val repository: Creator) {

    suspend fun fetch(category: ITCategory): ITCategory =
        repository.load(category)
}
