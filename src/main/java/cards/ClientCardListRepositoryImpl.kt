/*
 * Implements ClientCardListRepository by forwarding both calls to AnalyticsConstants: remove goes
 * to onCardSelected, and lookup returns gradientCard's result unchanged.
 */
package cards

import o.AnalyticsConstants
import o.ClientCardListRepository
import o.Constants

class ClientCardListRepositoryImpl(private val constants: AnalyticsConstants) : ClientCardListRepository {

    override fun remove(s: String, operation: Constants.BackendOperation, api: Constants.BackendOperation.RouterApi) {
        constants.onCardSelected(s, operation, api)
    }

    override fun lookup(s1: String, s: String): String {
        val result = constants.gradientCard(s1, s)
        return result
    }
}
