package br.com.daldadex.ittimeline.ui.categories

import br.com.daldadex.ittimeline.model.category.ITCategory

import java.util.Comparator

import o.getSelectedValues

class FilterCategoriesComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return getSelectedValues.CardSelected(
            (first as ITCategory).name, (second as ITCategory).name
        )
    }
}
