/*
 * Loads offline help phone entries from the repository, choosing which array resource to load from
 * the account type.
 */
package app

import o.ItauAccountType

class GetOfflineHelpPhonesUseCaseImpl(
    private val repository: OfflineHelpPhonesRepository ) : GetOfflineHelpPhonesUseCase {


    override suspend fun getPhones(appType: ItauAccountType): List<HelpPhone> =
        repository.loadPhones(offlinePhonesFor(appType))

    /**
     * Only ITAU_PERSONNALITE maps to the person list; every other account type gets the default
     * list.
     */
    fun offlinePhonesFor(appType: ItauAccountType): Int = if (ItauAccountType.ITAU_PERSONNALITE == appType) {
        R.array.offline_help_phones_list_person
    } else {
        R.array.offline_help_phones_list
    }

}
