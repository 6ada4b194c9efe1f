/*
 * Holds a list of categories, defaulting to an empty list. Equality, hash code and string form all
 * come from that list alone, so two models whose lists hold equal elements in the same order are
 * equal.
 */
package app

import br.com.daldadex.myfinances.entity.Category

class DetailsModel(private val categoryList: List<Category> = ArrayList()) {
    fun getCategories(): List<Category> {
        return categoryList
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is DetailsModel) {
            return false
        }
        return categoryList == obj.categoryList
    }

    override fun hashCode(): Int {
        return categoryList.hashCode()
    }

    override fun toString(): String {
        return "DetailsModel(categories=$categoryList)"
    }
}
