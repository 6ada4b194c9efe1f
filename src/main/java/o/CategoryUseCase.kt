/*
 * Loads categories from the repository and orders them by entrance priority. Parent categories are
 * sorted the same way and then filtered, dropping those without children or carrying the
 * unavailable label.
 */
package o

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent

class CategoryUseCase(
    private val repository: ClientPackage.Creator
) {

    suspend fun loadCategories(): List<ITCategory> {
        val categoryList = repository.loadCategories().sortByEntrancePriority()

        return categoryList
    }

    /**
     * Sorting happens before filtering, and sortedWith is stable. Kept parents therefore stay in
     * priority order, and ties keep repository order.
     */
    suspend fun loadParentCategories(): List<ITCategoryParent> {
        val parentList = repository.loadNewCategories().data.sortParentsByPriority()

        // Keeps only parents that have children and are not marked as unavailable
        val filteredList = ArrayList<ITCategoryParent>()

        for (parent in parentList) {
            val categoryChild = parent.categoryChild
            val isCategoryChildValid = !categoryChild.isNullOrEmpty()
            // Only an exact match ignoring case is dropped; a name with extra spaces or text still
            // passes.
            val isParentNameUnavailable = parent.name.equals("categoria indisponível", ignoreCase = true)

            if (isCategoryChildValid && !isParentNameUnavailable) {
                filteredList.add(parent)
            }
        }

        return filteredList
    }

    private fun List<ITCategory>.sortByEntrancePriority() = sortedWith(
        compareBy { it.metaData.entrancePriority }
    )

    private fun List<ITCategoryParent>.sortParentsByPriority() = sortedWith(
        compareBy { it.newMetadataIT.entrancePriority }
    )

    companion object
}
