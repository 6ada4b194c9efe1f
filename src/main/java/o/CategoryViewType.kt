package o

/**
 * Kind of a row in the Olivia category list: a parent category or one of its daughters; each
 * CategoryRowType gives its own.
 */
enum class CategoryViewType {
    CATEGORY_PARENT,
    CATEGORY_DAUGHTER
}
