package app

import o.ItauAccountType

/** The help phone numbers shown while the app is offline, for the customer's kind of account. */
interface GetOfflineHelpPhonesUseCase {
    suspend fun getPhones(appType: ItauAccountType): List<HelpPhone>
}
