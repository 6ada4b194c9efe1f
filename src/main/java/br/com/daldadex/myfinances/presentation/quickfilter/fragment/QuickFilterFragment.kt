/*
 * Holds callback objects that each forward their call or argument to one method of the quick
 * filter fragment, plus a comparator that sorts filter keys by declaration order. Item selection
 * is the one callback with its own logic: it turns the chosen item into a filter key, then drives
 * the fragment and its view model in turn.
 */
package br.com.daldadex.myfinances.presentation.quickfilter.fragment

import br.com.daldadex.myfinances.entity.FilterCardContainer
import br.com.daldadex.myfinances.entity.PeriodData

import common.CategoriesListAdapter

private class ReloadViewModelData(private val receiver: QuickFilterFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.reloadViewModelData()
    }
}

// Maps the selected item to the filter key at the same position and applies it.
private class SelectFilterItem(
    private val items: List<QuickFilterFragment.FilterItem>,
    private val keys: List<CategoriesListAdapter.Companion.FilterKey>,
    private val fragment: QuickFilterFragment
) : (QuickFilterFragment.FilterItem) -> Unit {
    override fun invoke(selected: QuickFilterFragment.FilterItem) {
        onItemSelected(selected)
    }

    /**
     * The item's position picks the key, so items and keys must stay aligned. An item missing from
     * items gives -1 and the indexing throws, and duplicates resolve to the first match. For
     * example, items [A, B, C] with keys [K1, K2, K3] turn B into position 1 and key K2.
     */
    fun onItemSelected(selected: QuickFilterFragment.FilterItem) {
        val position = items.indexOf(selected)
        val key = keys[position]
        // The fragment's own selection is updated and the sheet hidden before the view model hears
        // of the key.
        fragment.updateSelectedFilter(key)
        fragment.hideBottomSheet()
        fragment.quickFilterViewModel.onFilterSelected(key)
    }
}

/**
 * Same behavior as HideBottomSheetAction and HideBottomSheetCallback below.
 */
private class HideBottomSheet(private val receiver: QuickFilterFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.hideBottomSheet()
    }
}

private class SetupAccountAndCardsFilterButton(private val receiver: QuickFilterFragment) : (FilterCardContainer) -> Unit {
    override fun invoke(container: FilterCardContainer) {
        receiver.setupAccountAndCardsFilterButton(container)
    }
}

// Orders filter keys by their declaration order.
class FilterKeyOrdinalComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast to FilterKey, so any other type throws; ordinal 0 against ordinal 2
     * gives a negative result.
     */
    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as CategoriesListAdapter.Companion.FilterKey).ordinal,
            (b as CategoriesListAdapter.Companion.FilterKey).ordinal
        )
}

private class HideBottomSheetAction(private val receiver: QuickFilterFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.hideBottomSheet()
    }
}

private class SetupLoadingStateOpB(private val receiver: QuickFilterFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        receiver.setupLoadingStateOpB(isLoading)
    }
}

private class HideBottomSheetCallback(private val receiver: QuickFilterFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.hideBottomSheet()
    }
}

private class SetupLoadingState(private val receiver: QuickFilterFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        receiver.setupLoadingState(isLoading)
    }
}

private class SetupPeriodFilterButton(private val receiver: QuickFilterFragment) :
    (Pair<CategoriesListAdapter.Companion.FilterKey, PeriodData>) -> Unit {
    override fun invoke(data: Pair<CategoriesListAdapter.Companion.FilterKey, PeriodData>) {
        receiver.setupPeriodFilterButton(data)
    }
}
