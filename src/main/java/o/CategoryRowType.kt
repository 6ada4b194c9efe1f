/*
 * Models category list rows as either a parent or a daughter, each wrapping an
 * OpBCategoryOliviaElement and reporting the CategoryViewType used to display it.
 */
package o

import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement

sealed class CategoryRowType {
    
    abstract val container: CategoryViewType

    /**
     * Unlike Daughter, the parent's element may be null.
     */
    data class Parent(val categoryOliviaElement: OpBCategoryOliviaElement?) : CategoryRowType() {
        override val container: CategoryViewType
            get() = CategoryViewType.CATEGORY_PARENT

        /**
         * Replaces the generated data-class text with the OpBCategoryOliviaParentRowType label.
         */
        override fun toString(): String =
            "OpBCategoryOliviaParentRowType(categoryOliviaElement=$categoryOliviaElement)"
    }

    data class Daughter(val categoryOliviaElement: OpBCategoryOliviaElement) : CategoryRowType() {

        override val container: CategoryViewType
            get() = CategoryViewType.CATEGORY_DAUGHTER

        override fun toString(): String =
            "OpBCategoryOliviaDaughterRowType(categoryOliviaElement=$categoryOliviaElement)"
    }
}
