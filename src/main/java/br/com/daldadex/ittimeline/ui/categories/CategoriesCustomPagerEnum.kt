package br.com.daldadex.ittimeline.ui.categories

import common.R

enum class CategoriesCustomPagerEnum(val titleResId: Int, val layoutResId: Int) {
    FIRST(1, R.layout.tml_categories_recycler_income),
    SECOND(2, R.layout.tml_categories_recycler_expense),
}
