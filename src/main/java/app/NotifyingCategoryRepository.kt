/*
 * Wraps another CategoryRepository and delegates each method to it, adding change notification.
 * Reads such as icons, category lists, redesign data and the enabled checks pass straight through.
 * Adding, editing, sending an event and updating a statement's inner category set categoryUpdated
 * to true after the wrapped call returns. Observers reach that flag through onCategoryUpdated.
 */
package app

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.ITCategoryEvent
import br.com.daldadex.ittimeline.model.category.ITCategoryIcon
import br.com.daldadex.ittimeline.model.category.ITCategoryUpdateResponse
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryNew
import br.com.daldadex.ittimeline.model.timeline.ITStatement
import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory

class NotifyingCategoryRepository(private val externalRepository: CategoryRepository): CategoryRepository {

    /**
     * Only true is ever written here, so the flag tells observers that a write happened, not what
     * it did.
     */
    private val categoryUpdated: ObservableValue<Boolean> = ObservableValue()
    /**
     * Returns the backing ObservableValue itself each time, not a copy.
     */
    val onCategoryUpdated
        get() = categoryUpdated


    override suspend fun addCategory(category: ITCategory): ITCategory {
        // The also block runs only after the wrapped call returns, so if it throws, no
        // notification is sent.
        return externalRepository.addCategory(category).also {
            categoryUpdated.setValue(true)
        }
    }

    override suspend fun getCategoryIcons(): List<ITCategoryIcon> {
        return externalRepository.getCategoryIcons()
    }

    override suspend fun getCategories(): List<ITCategory> {
        return externalRepository.getCategories()
    }

    override suspend fun sendCategoryEvent(event: ITCategoryEvent): Boolean {
        // The flag is set whatever Boolean comes back, so a false reply still notifies observers.
        return externalRepository.sendCategoryEvent(event).also {
            categoryUpdated.setValue(true)
        }
    }

    override suspend fun getRedesignCategories(): ITCategoryNew {
        return externalRepository.getRedesignCategories()
    }

    override suspend fun isCategoriesEnabled(): Boolean {
        return externalRepository.isCategoriesEnabled()
    }

    override suspend fun isRedesignEnabled(): Boolean {
        return externalRepository.isRedesignEnabled()
    }

    override suspend fun editCategory(category: ITCategory): ITCategory {
        return externalRepository.editCategory(category).also {
            categoryUpdated.setValue(true)
        }
    }

    override suspend fun updateStatementInnerCategory(
        backgroundChangeEnabled: Boolean,
        statement: ITStatement,
        category: PreferenceUpdateInnerCategory
    ): ITCategoryUpdateResponse {
        // The flags and arguments are passed through unchanged, and the flag is set whatever the
        // response holds.
        return externalRepository.updateStatementInnerCategory(backgroundChangeEnabled, statement, category).also {
            categoryUpdated.setValue(true)
        }
    }

}
