/*
 * Keeps timeline filter responses for the whole process in one shared object, with separate slots
 * for the user's own account and for a represented account. storeFilters and currentFilters choose
 * the slot each time they are called by comparing the connected account with the signed-in user's
 * document. Reads therefore follow whichever account is connected at read time, not at store time.
 * Two helpers count selected options in a response or a single filter card.
 */
package support

import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersObject

object FilterStateHolder {

    private var userFilters: OpBFiltersResponse? = null
    private var defaultFilters: OpBFiltersResponse? = null
    /**
     * Plain flags for callers to set and read; nothing in this object changes them.
     */
    var isFilterChanged: Boolean = false
    var isFilterApplied: Boolean = false

    fun storeFilters(response: OpBFiltersResponse?) {
        // A connected account other than the user's own keeps its filters apart.
        val isRepresentingAccount = TimelineFragment.accountState.connectedAccount?.accountId != null
                && TimelineFragment.accountState.connectedAccount?.accountId != UserDataHolder.userData()?.userDocument

        if (isRepresentingAccount) {
            // Stored even when the response is null, so a null response clears the represented
            // account's filters.
            userFilters = response
        } else {
            // A null response is ignored here, so the default filters survive a failed or empty
            // load.
            response?.let {
                defaultFilters = it
            }
        }
    }

    fun currentFilters(): OpBFiltersResponse? {
        // Repeats the account test from storeFilters, so a read after the connected account
        // changes returns the other slot.
        val isRepresentingAccount = TimelineFragment.accountState.connectedAccount?.accountId != null
                && TimelineFragment.accountState.connectedAccount?.accountId != UserDataHolder.userData()?.userDocument
        return if (isRepresentingAccount) {
            userFilters
        } else {
            defaultFilters
        }
    }

    /**
     * Adds up the selected options on every card, leaving out the option with the excluded key.
     * Null filters or null elements count as 0. For example, cards with 2 and 3 selected options,
     * one of which is the excluded option, give 4.
     */
    fun countSelected(response: OpBFiltersResponse?): Int {
        return response?.filters?.sumOf { card ->
            card.elements?.count { option -> option.isSelected && option.id != ExcludedFilterOptions.Option.key } ?: 0
        } ?: 0
    }

    /**
     * Counts only selected options whose id is one of the five listed keys; any other selected
     * option, or a null object or element list, adds nothing.
     */
    fun countSelectedIn(filtersObject: OpBFiltersObject?): Int {
        return filtersObject?.let {
            it.elements?.count { opBFilter ->
                opBFilter.isSelected && when (opBFilter.id) {
                    FilterOptions.OptionA.key, FilterOptions.OptionB.key,
                    FilterOptions.OptionC.key, FilterOptions.OptionD.key,
                    FilterOptions.OptionE.key -> true

                    else -> false
                }
            } ?: 0
        } ?: 0
    }
}
