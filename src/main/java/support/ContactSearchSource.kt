package support

import br.com.daldadex.feature.banks.commons.model.FilterModel

/**
 * Loads contacts for an optional search text and narrows them with a FilterModel.
 */
interface ContactSearchSource {

    /**
     * Load contacts
     * @param[content] search content
     */
    suspend fun loadContacts(content: String?): ContactListResult.Loaded

    /**
     * Filter the grantors
     * @param[filter] filter to apply
     */
    suspend fun filterContacts(filter: FilterModel): ContactListResult.Filtered
}
