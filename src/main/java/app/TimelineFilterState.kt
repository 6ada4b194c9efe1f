/*
 * Sealed set of screen states: a message, categories with a loading flag, element or item lists,
 * account cards, parent categories with a loading flag, or nothing. Because the class is sealed, a
 * when over it can be exhaustive without an else branch.
 */
package app

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent
import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.ITElement

sealed class TimelineFilterState {
    class Message(val message: String?) : TimelineFilterState()
    class Categories(categorisList: List<ITCategory>, val isLoading: Boolean) : TimelineFilterState() {
        /**
         * This exposes the constructor list under another name by plain assignment, so later
         * changes to a mutable source list show through.
         */
        val categories: List<ITCategory> = categorisList
    }
    class Elements protected constructor() : TimelineFilterState() {
        var elements: List<ITElement>? = null
            private set
    }
    class AccountCards(val accountCardList: List<CreditCardItemList>) : TimelineFilterState()
    class ItemList protected constructor() : TimelineFilterState() {
        var items: List<ITElement>? = null
            private set
    }
    class ParentCategories(val categories: List<ITCategoryParent>, val isLoading: Boolean) : TimelineFilterState()
    class Empty : TimelineFilterState()
}
