/*
 * Loads balance account details, picking the primary or fallback loader on ReleasesDetailsResponse
 * by the result of unregisterCallbackMessenger, with the same arguments passed to either.
 */
package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse

suspend fun ReleasesDetailsResponse.loadDetails(deviceInfo: String, identity: String): BalanceAccountResponse =
    if (ChequeCommonQuestions_.FragmentBuilder_.unregisterCallbackMessenger()) {
        ReleasesDetailsResponse.loadPrimary(this, deviceInfo, identity)
    } else {
        ReleasesDetailsResponse.loadFallback(this, deviceInfo, identity)
    }
