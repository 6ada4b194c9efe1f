/*
 * Defines the category pager's pages in order, each pairing a title string resource with a layout
 * resource.
 */
package br.com.daldadex.ittimeline.ui.categories

import common.R

enum class CategoriesCustomPagerEnum(val titleResId: Int, val layoutResId: Int) {
    FIRST(R.string.tml_category_in, R.layout.tml_categories_recycler_income),
    SECOND(R.string.tml_category_out, R.layout.tml_categories_recycler_expense),
}
