/*
 * Implements the category repository contract by handing every call to another category repository
 * supplied at construction. No method adds caching, mapping or checks. Arguments pass through
 * unchanged, and results reach the caller as they are, including anything the wrapped instance
 * throws.
 */
package o

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.ITCategoryEvent
import br.com.daldadex.ittimeline.model.category.ITCategoryIcon
import br.com.daldadex.ittimeline.model.category.ITCategoryUpdateResponse
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryNew
import br.com.daldadex.ittimeline.model.timeline.ITStatement
import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory

/**
 * The wrapped repository has the same interface type, so any implementation can sit behind this
 * one, including another instance of this class.
 */
class CategoryRepositoryImpl(private val externalRepository: CategoryRepository) : CategoryRepository {

    override suspend fun createCategory(category: ITCategory): ITCategory {
        return externalRepository.createCategory(category)
    }

    override suspend fun getCategoryIcons(): List<ITCategoryIcon> {
        return externalRepository.getCategoryIcons()
    }

    override suspend fun getCategories(): List<ITCategory> {
        return externalRepository.getCategories()
    }

    override suspend fun getRedesignCategory(): ITCategoryNew {
        return externalRepository.getRedesignCategory()
    }

    /**
     * Both feature flags are read from the wrapped repository on every call and are not stored
     * here.
     */
    override suspend fun isCategoryEnabled(): Boolean {
        return externalRepository.isCategoryEnabled()
    }

    override suspend fun isRedesignEnabled(): Boolean {
        return externalRepository.isRedesignEnabled()
    }

    override suspend fun sendCategoryEvent(category: ITCategoryEvent): Boolean {
        return externalRepository.sendCategoryEvent(category)
    }

    override suspend fun updateCategory(category: ITCategory): ITCategory {
        return externalRepository.updateCategory(category)
    }

    /**
     * The scope flag, statement and inner-category preference are passed in the order the wrapped
     * method declares them, so the update response comes straight from it.
     */
    override suspend fun updateStatementInnerCategory(selectScope: Boolean, transaction: ITStatement, selectedCategory: PreferenceUpdateInnerCategory): ITCategoryUpdateResponse {
        return externalRepository.updateStatementInnerCategory(selectScope, transaction, selectedCategory)
    }

    override suspend fun updateStatementCategory(selectScope: Boolean, transaction: ITStatement, selectedCategory: ITCategory): ITCategoryUpdateResponse {
        return externalRepository.updateStatementCategory(selectScope, transaction, selectedCategory)
    }
}
