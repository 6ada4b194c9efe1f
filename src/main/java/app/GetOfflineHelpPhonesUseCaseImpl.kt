package app

class GetOfflineHelpPhonesUseCaseImpl(
    private val repository: OfflineHelpPhonesRepository ) : GetOfflineHelpPhonesUseCase {


    override suspend fun getPhones(appType: AppType): List<HelpPhone> =
        repository.loadPhones(offlinePhonesFor(appType))

    fun offlinePhonesFor(appType: AppType): Int = if (AppType.ITAU_PERSONNALITE == appType) {
        R.array.offline_help_phones_list_person
    } else {
        R.array.offline_help_phones_list
    }

}
